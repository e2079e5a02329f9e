package com.sz.android.http.callback;

import okhttp3.Response;

/**
 * Answer of a request. parseResponse runs on the network thread, the other two on the main thread.
 */
public abstract class Callback<T> {

    public abstract T parseResponse(Response response) throws Exception;

    public abstract void onResponse(T response);

    public abstract void onError(ResponseCall call, Exception e);
}
