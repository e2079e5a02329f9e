/*
 * Shows a consent dialog whose body is HTML from a string resource, with each link in it turned
 * into an uncolored-underline clickable span that opens TermsActivity. The left and right buttons
 * both dismiss the dialog and then report which side was pressed to an optional DialogListener.
 * The layout, window sizing and lifecycle order come from BaseDialog, which calls initCreate once
 * the view exists.
 */
package com.sz.android.remind.view.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;

import androidx.annotation.NonNull;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.DialogAuthBinding;
import com.sz.android.remind.module.setting.TermsActivity;

/**
 * @describe 授权提示
 */
public class AuthDialog extends BaseDialog<DialogAuthBinding> {
    public static final int DIALOG_RIGHT = 1;
    public static final int DIALOG_LEFT = 2;
    public static final int DIALOG_DISMISS = 3;
    private DialogListener listener;

    public static AuthDialog newInstance() {
        AuthDialog fragment = new AuthDialog();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_auth;
    }

    @Override
    protected void initCreate() {
        // The resource text is parsed as HTML so its anchor tags become URLSpans that can be found
        // and wrapped below.
        String html = getString(R.string.r_auth_content);
        Spanned spanned = Html.fromHtml(html);
        // A mutable copy is needed because setSpan cannot be called on the Spanned returned by
        // Html.fromHtml.
        SpannableStringBuilder builder=new SpannableStringBuilder(spanned);
        // Each anchor in the HTML yields one URLSpan here; if the text has no anchors the loop
        // does nothing and the text shows without tappable parts.
        URLSpan[] urlSpans = builder.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan span : urlSpans) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            int flag = builder.getSpanFlags(span);
            // The replacement span draws the link text without an underline in a fixed color, and
            // routes taps by the anchor's href value rather than opening it as a URL.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#7da1ff"));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    String url = span.getURL();
                    LogUtils.e(TAG, "tttttttt2 " + url);
                    // An href of "1" opens TermsActivity with INTENT_TYPE 2, and "2" opens it with
                    // INTENT_TYPE 1; any other href is ignored.
                    if ("1".equals(url)) {
                       mContext.startActivity(new Intent(mContext, TermsActivity.class).putExtra("INTENT_TYPE", 2));
                    } else if ("2".equals(url)) {
                        Intent intent = new Intent(mContext, TermsActivity.class);
                        intent.putExtra("INTENT_TYPE", 1);
                        mContext.startActivity(intent);
                    }
                }
            };
            // Reusing the original start, end and flags makes the new span cover exactly the
            // anchor's text.
            builder.setSpan(clickableSpan, start, end,flag);
        }

        mBinding.dialogAuthLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the callback sees it
                // already closing and receives DIALOG_LEFT.
                dismiss();
                if (listener != null) listener.onClick(v, DIALOG_LEFT);
            }
        });
        mBinding.dialogAuthRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onClick(v, DIALOG_RIGHT);
            }
        });
        mBinding.dialogAuthContent.setText(builder);
        mBinding.dialogAuthContent.setLinksClickable(true);
        mBinding.dialogAuthContent.setAutoLinkMask(Linkify.ALL);
        // LinkMovementMethod passes taps on the text to its ClickableSpans; without it the onClick
        // handlers above would never fire.
        mBinding.dialogAuthContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * The int passed to onClick is DIALOG_LEFT or DIALOG_RIGHT, depending on which button was
     * pressed.
     */
    public interface DialogListener {
        void onClick(View v, int lr);
    }
}
