package com.sz.android.remind.common;

public interface ErrorCode {
    int FAILED = -1;//失败
    int ERROR = 99;//错误
    /**
     * Response codes are compared with SUCCESS. Any other code is treated as failure.
     */
    int SUCCESS = 0;
    int AUTHORIZED_APP_AGREE = 201;//授权同意
    int AUTHORIZED_APP_DONT_AGREE = 202;//授权不同意
    int AUTHORIZED_APP_NEED = 203;//需要授权


}
