/*
 * Decodes Base64 text into a UTF-8 string. Base64.DEFAULT also accepts line breaks in the input,
 * and empty input or any decode error gives an empty string rather than null.
 */
package com.sz.android.framework.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utils {

    public static String decodeStr(String encodeString) {
        try {
            if (!TextUtils.isEmpty(encodeString)) {
                return new String(Base64.decode(encodeString, Base64.DEFAULT), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

}
