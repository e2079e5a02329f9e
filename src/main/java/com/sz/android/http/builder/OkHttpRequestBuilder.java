package com.sz.android.http.builder;

import com.sz.android.http.RequestCall;

import java.util.Map;

import okhttp3.Request;

/**
 * Common part of the builders. The setters return the concrete builder type T.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;
    private Map<String, String> headers;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T headers(Map<String, String> headers) {
        this.headers = headers;
        return (T) this;
    }

    /**
     * The url, method and body of the request.
     */
    protected abstract Request.Builder request();

    public RequestCall build() {
        Request.Builder builder = request();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return new RequestCall(builder.build());
    }
}
