/*
 * Carries a user record inside the BaseResp wrapper: the outer class holds a single UserInfo in
 * data, and UserInfo holds ten String and three int values, each with one getter and one setter.
 * No method validates, converts or copies anything. Each setter overwrites its field and each
 * getter returns it, so callers see exactly what was last stored. A String never set stays null
 * and an int stays 0.
 */
package com.sz.android.remind.api.response;

/**
 * User info response.
 */
public class UserResp extends BaseResp {
    /**
     * Null until setData is called, so readers of getData must handle a response whose data was
     * never filled in.
     */
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer UserResp instance. The snake_case
     * field and accessor names are kept exactly as they stand.
     */
    public static class UserInfo {
        private String uid;
        private String phone;
        private String wx_nickname;
        private String qq_nickname;
        private String gg_nickname;
        private String email;
        private String icon;
        /**
         * sort, is_top and top_warn are raw ints with no range check, and each is 0 when never
         * set.
         */
        private int sort;
        private int is_top;
        private int top_warn;
        /**
         * The three time values are held as unparsed strings, nothing here checks their format,
         * and they stay null until set.
         */
        private String warn_time;
        private String tomorrow_warn_time;
        private String regular_warn_time;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWx_nickname() {
            return wx_nickname;
        }

        public void setWx_nickname(String wx_nickname) {
            this.wx_nickname = wx_nickname;
        }

        public String getQq_nickname() {
            return qq_nickname;
        }

        public void setQq_nickname(String qq_nickname) {
            this.qq_nickname = qq_nickname;
        }

        public String getGg_nickname() {
            return gg_nickname;
        }

        public void setGg_nickname(String gg_nickname) {
            this.gg_nickname = gg_nickname;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public int getTop_warn() {
            return top_warn;
        }

        public void setTop_warn(int top_warn) {
            this.top_warn = top_warn;
        }

        public String getWarn_time() {
            return warn_time;
        }

        public void setWarn_time(String warn_time) {
            this.warn_time = warn_time;
        }

        public String getTomorrow_warn_time() {
            return tomorrow_warn_time;
        }

        public void setTomorrow_warn_time(String tomorrow_warn_time) {
            this.tomorrow_warn_time = tomorrow_warn_time;
        }

        public String getRegular_warn_time() {
            return regular_warn_time;
        }

        public void setRegular_warn_time(String regular_warn_time) {
            this.regular_warn_time = regular_warn_time;
        }
    }
}
