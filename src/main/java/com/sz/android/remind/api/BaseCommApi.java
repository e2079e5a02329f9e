/*
 * Fills the base class hooks so the headers and the form or query parameters passed to postJson,
 * post and get reach the request builder.
 */
package com.sz.android.remind.api;

import com.sz.android.http.builder.GetBuilder;
import com.sz.android.http.builder.PostFormBuilder;
import com.sz.android.http.builder.PostStringBuilder;

import java.util.Map;

public class BaseCommApi extends BaseApi {
	@Override protected void commPostStr(Map<String, String> headers, PostStringBuilder builder) {
		super.commPostStr(headers, builder);
		// A null map is skipped, which is how AuthApi sends requests when no token is stored.
		if (headers != null) {
			builder.headers(headers);
		}
	}

	@Override protected void commPost(Map<String, String> headers, Map<String, String> params, PostFormBuilder builder) {
		super.commPost(headers, params, builder);
		if (headers != null) {
			builder.headers(headers);
		}
		// JSON posts carry their data in the body, so only form and GET requests take params.
		if (params != null) {
			builder.params(params);
		}
	}

	@Override protected void commGet(Map<String, String> headers, Map<String, String> params, GetBuilder builder) {
		super.commGet(headers, params, builder);
		if (headers != null) {
			builder.headers(headers);
		}
		if (params != null) {
			builder.params(params);
		}
	}
}
