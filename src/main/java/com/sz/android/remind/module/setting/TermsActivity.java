package com.sz.android.remind.module.setting;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.remind.api.response.InitResp;
import com.sz.android.remind.common.manager.MainManager;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.ActivityTermsBinding;
import com.sz.android.remind.module.base.BaseActivity;
import com.sz.android.remind.module.base.TitleConfig;

public class TermsActivity extends BaseActivity<ActivityTermsBinding> {

  public static final String INTENT_TYPE = "INTENT_TYPE";

  public static final int TYPE_PRIVACY_POLICY = 1;
  public static final int TYPE_USER_AGREEMENT = 2;

  private int type;
  private String url;
  private WebView webView;

  @Override
  protected int layoutId() {
    return R.layout.activity_terms;
  }

  @Override
  protected TitleConfig title() {
    return new TitleConfig(true, "", true);
  }

  @Override
  protected void initCreate() {
    Intent intent = getIntent();
    if (intent != null) {
      // Default 0 means no type was given; type also stays 0 when the intent is null.
      type = intent.getIntExtra(INTENT_TYPE, 0);
    }
    if (type == 0) return;

    InitResp.AppServerData data = MainManager.get().getAppServerData();
    // Any nonzero type other than 1 falls into the user-agreement branch.
    if (type == TYPE_PRIVACY_POLICY) {
      setTitleText(getString(R.string.r_privacy_policy));
      // With no server data, url stays null and load returns without loading anything.
      if (data != null) url = data.getPrivacy_url();
    } else {
      setTitleText(getString(R.string.r_user_agreement));
      if (data != null) url = data.getService_url();
    }

    LogUtils.e(TAG, "terms url " + url);
    webView = mBinding.termsWebview;
    initWebView();
  }

  @Override
  protected void clickLeft() {
    finish();
  }

  private void initWebView() {
    if (webView == null) return;
    webView.setBackgroundColor(Color.WHITE);
    webView.setVerticalScrollBarEnabled(false);
    webView.setHorizontalScrollBarEnabled(false);
    WebSettings webSettings = webView.getSettings();
    webSettings.setAllowFileAccess(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      webSettings.setAllowFileAccessFromFileURLs(true);
      webSettings.setAllowUniversalAccessFromFileURLs(true);
    }
    // Later replaced by the SINGLE_COLUMN setting below, which is the one in effect.
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSettings.setSupportZoom(false);
    webSettings.setBuiltInZoomControls(false);
    webSettings.setUseWideViewPort(true);
    webSettings.setSupportMultipleWindows(false);
    webSettings.setLoadWithOverviewMode(true);
    int mDensity = getResources().getDisplayMetrics().densityDpi;
    LogUtils.e(TAG, "densityDpi = " + mDensity);
    // Mapping: low gives CLOSE; medium gives MEDIUM; high, xhigh and tv give FAR; any other
    // density, such as 480 dpi, falls to MEDIUM.
    if (mDensity == DisplayMetrics.DENSITY_HIGH) {
      webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
    } else if (mDensity == DisplayMetrics.DENSITY_MEDIUM) {
      webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
    } else if (mDensity == DisplayMetrics.DENSITY_LOW) {
      webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
    } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
      webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
    } else if (mDensity == DisplayMetrics.DENSITY_TV) {
      webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
    } else {
      webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
    }

    String ua = webView.getSettings().getUserAgentString();
    // Appends ;SzRemind to the WebView's default user agent string sent with requests.
    webView.getSettings().setUserAgentString(ua + ";SzRemind");
    //设置是否适应屏幕宽度
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webSettings.setDefaultTextEncodingName("UTF-8");
    // No-cache mode together with clearCache below means the page is fetched fresh each time the
    // screen opens.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setDomStorageEnabled(true);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setGeolocationEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
    webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      webSettings.setMediaPlaybackRequiresUserGesture(false);
    }
    //进行播放音频时不需要用户手动点击

    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
      }

      @Override
      public void onProgressChanged(WebView view, int newProgress) {//页面载入回调
        super.onProgressChanged(view, newProgress);
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
      }
    });
    // History and cache are cleared before the first load, so load has to run after these calls.
    webView.clearHistory();
    webView.clearCache(true);
    load();
  }

  private void load() {
    // An empty or null url leaves the WebView blank, and no error is shown.
    if (TextUtils.isEmpty(url)) return;

    webView.loadUrl(url);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        // Logs the error and leaves the decision to the default WebViewClient handling.
        LogUtils.e(TAG, "terms ssl error " + error);
        super.onReceivedSslError(view, handler, error);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {//拦截跳转
        // Returning false lets the WebView load the URL itself; returning true means the app
        // handled it.
        if (url == null) return false;
        try {
          // These scheme prefixes are sent to another app via ACTION_VIEW. If starting that app
          // throws, for example when no app can open the link, the stack trace is printed and true
          // is still returned, so the WebView never tries to load the scheme itself.
          if (url.startsWith("weixin://") //微信
              || url.startsWith("alipays:")
              || url.startsWith("alipay")) { //支付宝
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
          }
        } catch (Exception e) {
          e.printStackTrace();
          return true;
        }

        return false;
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
      }
    });

  }

}
