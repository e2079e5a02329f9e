package com.sz.android.remind.view.pop;

/**
 * Title of a popup; a text is shown only when non-empty, so the left and right buttons keep their
 * layout texts while these stay null.
 */
public class TitleConfig {
    private String titleText;
    private String leftText;
    private String rightText;

    public TitleConfig(String title) {
        this.titleText = title;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}
