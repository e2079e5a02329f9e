package com.sz.android.http;

import android.os.Handler;
import android.os.Looper;

import com.sz.android.http.callback.Callback;
import com.sz.android.http.callback.ResponseCall;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request. execute() sends it off the main thread and answers the callback on the main
 * thread. Bodies are not logged: requests may carry passwords, answers carry tokens.
 */
public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Non-2xx answers and transport failures go to onError; see ResponseCall for the codes.
     */
    @SuppressWarnings("unchecked")
    public void execute(final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final String tag = request.method() + " " + request.url();
        HttpLog.i("request " + tag);
        KHttpUtil.CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HttpLog.e("failed " + tag, e);
                main.post(() -> callback.onError(new ResponseCall(ResponseCall.TRANSPORT_ERROR, 0), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int httpCode = response.code();
                HttpLog.i("response " + httpCode + " " + tag);
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + httpCode);
                    }
                    final Object result = callback.parseResponse(response);
                    main.post(() -> callback.onResponse(result));
                } catch (final Exception e) {
                    int code = response.isSuccessful() ? ResponseCall.TRANSPORT_ERROR : httpCode;
                    main.post(() -> callback.onError(new ResponseCall(code, httpCode), e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
