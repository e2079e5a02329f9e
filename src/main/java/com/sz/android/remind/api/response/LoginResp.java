/*
 * Wraps one LoginData, holding the access token and the account strings, on top of BaseResp's code
 * and msg.
 */
package com.sz.android.remind.api.response;

/**
 * Login response: the token and the account.
 */
public class LoginResp extends BaseResp {
    /**
     * Null until set. Callers reach the token through getData(), so they must check data for null
     * first.
     */
    private LoginData data;

    public LoginData getData() {
        return data;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    public static class LoginData {
        /**
         * Both LoginData fields are plain strings, and LoginData is not Serializable, unlike the
         * category and thing entries.
         */
        private String access_token;
        private String account;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
