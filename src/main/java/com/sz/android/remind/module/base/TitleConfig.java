/*
 * Holds the settings that setTitle in BaseActivity and BaseFragment reads to lay out the title
 * bar: whether it shows, the centre text, a text or image for each side, and flags that force each
 * side's image visible. The constructors set only the show flag, the title and the left flag;
 * other fields keep null, 0 or false until set through setters before the config is passed in.
 */
package com.sz.android.remind.module.base;

public class TitleConfig {
    private String title;
    private String leftText;
    /**
     * Drawable resource id; 0 means no image, and a non-zero id wins over leftText in setTitle.
     */
    private int leftImg;
    private String rightText;
    private int rightImg;
    private boolean titleShow;
    private boolean leftShow;//强制显示左侧图片
    /**
     * Forces the right image visible, like leftShow; no constructor sets it.
     */
    private boolean rightShow;

    public TitleConfig(boolean titleShow) {
        this.titleShow = titleShow;
    }

    public TitleConfig(boolean titleShow, String title) {
        this.title = title;
        this.titleShow = titleShow;
    }

    /**
     * leftShow here makes the left image visible even when leftImg stays 0.
     */
    public TitleConfig(boolean titleShow, String title, boolean leftShow) {
        this.title = title;
        this.titleShow = titleShow;
        this.leftShow = leftShow;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public int getLeftImg() {
        return leftImg;
    }

    public void setLeftImg(int leftImg) {
        this.leftImg = leftImg;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public int getRightImg() {
        return rightImg;
    }

    public void setRightImg(int rightImg) {
        this.rightImg = rightImg;
    }

    public boolean isTitleShow() {
        return titleShow;
    }

    public void setTitleShow(boolean titleShow) {
        this.titleShow = titleShow;
    }

    public boolean isLeftShow() {
        return leftShow;
    }

    public void setLeftShow(boolean leftShow) {
        this.leftShow = leftShow;
    }

    public boolean isRightShow() {
        return rightShow;
    }

    public void setRightShow(boolean rightShow) {
        this.rightShow = rightShow;
    }
}
