/*
 * Builds a POST whose url-encoded form body holds the given params; headers and sending come from
 * the base builder.
 */
package com.sz.android.http.builder;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * POST with a form body.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private Map<String, String> params;

    public PostFormBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    protected Request.Builder request() {
        FormBody.Builder body = new FormBody.Builder();
        // With no params the request still posts, with an empty form body.
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // FormBody encodes each field, and the fields follow the map's iteration order.
                body.add(param.getKey(), param.getValue());
            }
        }
        return new Request.Builder().url(url).post(body.build());
    }
}
