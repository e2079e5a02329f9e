package com.sz.android.http.callback;

import okhttp3.Response;

/**
 * Hands the answer body over as a string.
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseResponse(Response response) throws Exception {
        return response.body().string();
    }
}
