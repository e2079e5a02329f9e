/*
 * Turns a URL, payload, headers and callback into an HTTP request through KHttpUtil. Each public
 * entry creates a JSON, form or GET builder and passes it to the matching protected hook, where a
 * subclass can add headers or parameters. request then builds and executes it with the callback.
 */
package com.sz.android.remind.api;

import com.sz.android.framework.utils.JsonUtils;
import com.sz.android.framework.utils.LogUtils;
import com.sz.android.http.KHttpUtil;
import com.sz.android.http.builder.GetBuilder;
import com.sz.android.http.builder.OkHttpRequestBuilder;
import com.sz.android.http.builder.PostFormBuilder;
import com.sz.android.http.builder.PostStringBuilder;
import com.sz.android.http.callback.Callback;

import java.util.Map;

public class BaseApi {
	public void postJson(String url, Object obj, Map<String, String> headers, Callback callback) {
		// JsonUtils serialises the request bean into the string sent as the body.
		String requestStr = JsonUtils.beanToJson(obj);
		// the body may carry passwords and verification codes, so only the url is logged
		LogUtils.e("request", "request url: " + url);
		PostStringBuilder builder = KHttpUtil.postJson().url(url).content(requestStr);
		commPostStr(headers, builder);
		request(builder, callback);
	}

	public void post(String url, Map<String, String> params, Map<String, String> headers, Callback callback) {
		PostFormBuilder builder = KHttpUtil.post().url(url);
		commPost(headers, params, builder);
		request(builder, callback);
	}

	public void get(String url, Map<String, String> params, Map<String, String> headers, Callback callback) {
		GetBuilder builder = KHttpUtil.get().url(url);
		commGet(headers, params, builder);
		request(builder, callback);
	}

	/**
	 * Shared final step for all three request kinds; the outcome is delivered to the given
	 * callback.
	 */
	public void request(OkHttpRequestBuilder builder, Callback callback) {
		builder.build().execute(callback);
	}

	/**
	 * Empty in this class: without a subclass override, the headers and params given to the public
	 * methods are ignored.
	 */
	protected void commPostStr(Map<String, String> headers, PostStringBuilder builder) {

	}

	protected void commPost(Map<String, String> headers, Map<String, String> params, PostFormBuilder builder) {
	}

	protected void commGet(Map<String, String> headers, Map<String, String> params, GetBuilder builder) {

	}
}
