/*
 * Builds a GET request whose query is the url's own query plus the given params; headers and
 * sending come from the base builder.
 */
package com.sz.android.http.builder;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET with the params as the query.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    private Map<String, String> params;

    public GetBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    protected Request.Builder request() {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // OkHttp percent-encodes names and values, and the parameters follow the map's
                // iteration order.
                query.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        return new Request.Builder().url(query.build()).get();
    }
}
