package com.sz.android.http;

import com.sz.android.http.builder.GetBuilder;
import com.sz.android.http.builder.PostFormBuilder;
import com.sz.android.http.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

/**
 * Entry point: one builder per request type, all sent through one shared client.
 */
public class KHttpUtil {

    static final OkHttpClient CLIENT = new OkHttpClient();

    public static PostStringBuilder postJson() {
        return new PostStringBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }
}
