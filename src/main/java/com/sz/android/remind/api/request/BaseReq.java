/*
 * Holds sixteen device and app fields as plain strings, each null until its setter runs. EmailReq,
 * EmailRegisterReq, FirebaseReq, InitReq, LoginReq and ThirdLoginReq extend it. The edit,
 * verify-code, phone login and password reset requests do not, so they carry none of these fields.
 * The class neither fills in nor checks any value; callers set them all.
 */
package com.sz.android.remind.api.request;

/**
 * Device and app fields common to every request; MainManager copies them into the subclasses.
 */
public class BaseReq {
    private String device_code;
    private String imei;
    private String android_id;
    private String mac;
    private String oaid;
    private String serial_number;
    private String network;
    private String app_version;
    private String app_version_name;
    private String hotter_version;
    /**
     * Screen sizes are strings here, so whoever sets them must turn a pixel count such as 1080
     * into "1080".
     */
    private String screen_width;
    private String screen_height;
    private String os_version;
    private String phone_type;
    private String brand;
    private String google_id;

    /**
     * Each accessor pair reads or writes its field directly, with no default, trimming or
     * conversion.
     */
    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAndroid_id() {
        return android_id;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getApp_version_name() {
        return app_version_name;
    }

    public void setApp_version_name(String app_version_name) {
        this.app_version_name = app_version_name;
    }

    public String getHotter_version() {
        return hotter_version;
    }

    public void setHotter_version(String hotter_version) {
        this.hotter_version = hotter_version;
    }

    public String getScreen_width() {
        return screen_width;
    }

    public void setScreen_width(String screen_width) {
        this.screen_width = screen_width;
    }

    public String getScreen_height() {
        return screen_height;
    }

    public void setScreen_height(String screen_height) {
        this.screen_height = screen_height;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getPhone_type() {
        return phone_type;
    }

    public void setPhone_type(String phone_type) {
        this.phone_type = phone_type;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getGoogle_id() {
        return google_id;
    }

    public void setGoogle_id(String google_id) {
        this.google_id = google_id;
    }
}
