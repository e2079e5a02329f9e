/*
 * Converts between JSON text and Java objects through fastjson's JSON class. Failures are logged
 * via LogUtils.e and never thrown: jsonToBean gives null for empty input or a parse error, and
 * beanToJson gives an empty string for null or a serialization error.
 */
package com.sz.android.framework.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtils {

    private static final String TAG = "JsonUtils";

    /**
     * json串转成实体类
     *
     * @param json  格式化json字符串
     * @param clazz 实体类的.class
     * @param <T>   泛型
     * @return 返回对应实体类
     */
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }

        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            LogUtils.e(TAG, "jsonToBean parse exception " + e.getMessage());
        }
        return null;
    }


    /**
     * bean对象转成json串
     *
     * @param bean bean对象
     * @return 返回json串
     */
    public static String beanToJson(Object bean) {
        if (bean == null) {
            return "";
        }

        try {
            return JSON.toJSONString(bean);
        } catch (Exception e) {
            LogUtils.e(TAG, "beanToJson parse exception " + e.getMessage());
        }
        return "";
    }
}
