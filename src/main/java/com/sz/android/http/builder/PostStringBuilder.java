/*
 * Builds a POST whose body is the string set through content(), with a JSON media type.
 */
package com.sz.android.http.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST with a JSON string body.
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private String content;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected Request.Builder request() {
        // The string is sent as is, encoded in the UTF-8 charset named by the media type; nothing
        // here checks that it is JSON.
        return new Request.Builder().url(url).post(RequestBody.create(content, JSON));
    }
}
