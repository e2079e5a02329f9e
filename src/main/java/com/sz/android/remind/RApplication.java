/*
 * Sets up logging, the app helper and push services when the process starts. attachBaseContext
 * hands the base context to AppHelper before onCreate runs. onCreate then turns on prefixed debug
 * logs, initialises AppHelper, and enables JPush debug mode before JPush init.
 */
package com.sz.android.remind;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.http.HttpLog;
import com.sz.android.remind.common.manager.AppHelper;

public class RApplication extends Application {
	@Override public void onCreate() {
		super.onCreate();
		LogUtils.setMsgPrefix("[remind]-");
		LogUtils.DEBUG_LOG = true;
		HttpLog.setMsgPrefix("[remind-http]-");
		HttpLog.DEBUG_LOG = true;
		AppHelper.get().appOnCreate(this);
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
	}

	@Override protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		AppHelper.get().appAttachBaseContext(base, this);
	}
}
