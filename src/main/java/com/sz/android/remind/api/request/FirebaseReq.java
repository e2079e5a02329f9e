/*
 * Carries nickname, picture and open_id for Google account login, along with the inherited BaseReq
 * device fields. All three are strings and stay null until set.
 */
package com.sz.android.remind.api.request;

/**
 * Google account login.
 */
public class FirebaseReq extends BaseReq {
    private String nickname;
    private String picture;
    private String open_id;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }
}
