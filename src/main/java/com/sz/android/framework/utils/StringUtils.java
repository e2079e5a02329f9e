package com.sz.android.framework.utils;

/**
 * <pre>
 *     desc   : 字符串工具类
 * </pre>
 */
public class StringUtils {
    /**
     * 判断字符串为null或长度为0
     *
     * @param cs 字符串
     * @return {@code true}: null或空字符串<br>{@code false}: 非空字符串
     */
    public static boolean isEmpty(String cs) {
        // Pure Java, so it needs no Android classes. Whitespace-only strings count as non-empty.
        return (cs == null || cs.length() == 0);
    }

}
