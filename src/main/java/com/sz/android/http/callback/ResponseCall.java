package com.sz.android.http.callback;

/**
 * What a failed call got. getHttpCode() is the HTTP status, 0 when no answer arrived. getCode() is
 * TRANSPORT_ERROR (-1) when no usable answer arrived, otherwise the HTTP status.
 */
public class ResponseCall {

    public static final int TRANSPORT_ERROR = -1;

    private final int code;
    private final int httpCode;

    public ResponseCall(int code, int httpCode) {
        this.code = code;
        this.httpCode = httpCode;
    }

    public int getCode() {
        return code;
    }

    public int getHttpCode() {
        return httpCode;
    }
}
