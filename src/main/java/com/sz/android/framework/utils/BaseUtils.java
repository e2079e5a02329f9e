/*
 * Static helpers for streams, files, MD5 hashing, XML and URL parsing, and byte transforms. The
 * methods share no state; decode ends by calling hexToBytes, md5Str calls md5Bytes, and md5File
 * repeats the same hex encoding. Most methods catch their own exceptions, print the stack trace
 * and return a fallback (null, 0 or an empty string), so callers must check results. fileToBytes
 * instead lets its exceptions reach the caller.
 */
package com.sz.android.framework.utils;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class BaseUtils {

    // 密钥
    public static final String DB2_KEY = "YOUR_DB2_KEY";

    /**
     * 这个函数用于将输入流转换成字符串
     */
    public static String convertStreamToString(InputStream is) {
        // readLine strips line terminators and the lines are appended with no separator, so "a\nb"
        // becomes "ab"; the reader decodes with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder builder = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both the caller's stream and the reader are closed here, so the stream cannot be
            // reused after this call.
            try {
                is.close();
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return builder.toString();
    }

    public static String md5Str(String string) {
        // Null or empty input returns null, not the hash of an empty string.
        if (!TextUtils.isEmpty(string)) {
            try {
                return md5Bytes(string.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String md5Bytes(byte[] bytes) {
        try {
            MessageDigest algorithm = MessageDigest.getInstance("MD5");
            byte messageDigest[] = algorithm.digest(bytes);
            StringBuffer hexString = new StringBuffer();
            // Each digest byte becomes exactly two hex digits, high nibble first, so the 16-byte
            // digest gives 32 characters; for example 0x0A gives "0" then "a", keeping the leading
            // zero that a single Integer.toHexString would drop.
            for (byte b : messageDigest) {
                hexString.append(Integer.toHexString((b & 0xf0) >>> 4));
                hexString.append(Integer.toHexString(b & 0xf));
            }
            return hexString.toString().toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String md5File(File file) {
        int i;

        byte[] buffer = new byte[1024];
        try (InputStream fis = new FileInputStream(file)) {

            MessageDigest algorithm = MessageDigest.getInstance("MD5");
            // Hashes the file in 1024-byte chunks until read returns -1, so the whole file never
            // sits in memory.
            while ((i = fis.read(buffer)) > 0) {
                algorithm.update(buffer, 0, i);
            }
            StringBuffer hexString = new StringBuffer();
            byte messageDigest[] = algorithm.digest();
            for (byte b : messageDigest) {
                hexString.append(Integer.toHexString((b & 0xf0) >>> 4));
                hexString.append(Integer.toHexString(b & 0xf));
            }
            return hexString.toString().toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing file, gives null.
            return null;
        }
    }

    /**
     * Returns 0 for null, empty or non-numeric input, so "0" and "abc" give the same result.
     */
    public static int parseInt(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }

    public static String parseXmlByTag(String xmlContent, String tag) {
        if (TextUtils.isEmpty(xmlContent)) {
            return "";
        }

        String result = "";
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            InputStream inputStream = new ByteArrayInputStream(xmlContent.getBytes());
            parser.setInput(inputStream, "utf-8");

            int eventType = parser.getEventType();
            // Scanning continues after a match, so when the tag occurs more than once the last one
            // wins: for <a><t>1</t><t>2</t></a> and tag "t" the result is "2".
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String nodeName = parser.getName();
                        if (tag.equals(nodeName)) {
                            // nextText needs the element to hold only text and leaves the parser
                            // on its END_TAG, from which next() continues; a nested child makes it
                            // throw, which ends parsing with the result found so far.
                            result = parser.nextText();
                        }
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 从下载链接中解析出文件名
     *
     * @param downloadUrl 下载连接
     * @return 返回带拓展名的文件名
     */
    public static String getFileNameFromUrl(String downloadUrl) {
        int idx = downloadUrl.lastIndexOf('?');
        String fileName = null;
        try {
            if (idx > 1) {
                fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1, idx);
            } else {
                fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
            }
            fileName = URLDecoder.decode(fileName, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fileName;
    }

    /**
     * int转字符串
     * 每个int元素+32转为char
     *
     * @param i int类型数值
     * @return 转换后的字符串
     */
    public static String int2Str(int[] i) {

        StringBuilder sb = new StringBuilder();
        // Each value is shifted up by 32 before becoming a char, so {33, 72} gives "Ah" (65 and
        // 104).
        for (int aI : i) {
            // 每个int元素+32转为char
            sb.append((char) (aI + 32));
        }
        return sb.toString();
    }

    /**
     * 十六进制字符对转字节
     *
     * @param a 十六进制字符字节
     * @return 转换后的字节
     */
    public static byte[] hexToBytes(byte a[]) {
        // Each pair of ASCII hex characters makes one byte, so {'4','1'} gives 0x41. An odd
        // trailing character is ignored because the length is halved, and a non-hex character
        // makes Integer.decode throw NumberFormatException.
        byte b[] = new byte[a.length / 2];
        for (int n = 0; n < b.length; n++) {
            b[n] = (byte) (Integer.decode("0x" + (char) a[2 * n] + (char) a[2 * n + 1]) & 0xff);
        }
        return b;
    }

    /**
     * 密码数据转换
     *
     * @param data 源数据
     * @param pwd  密码
     * @return 结果字节
     */
    public static byte[] decode(byte[] data, byte[] pwd) {

        // XORs data in place against pwd repeated cyclically, so the caller's array is changed.
        // With 5 data bytes and a 2-byte pwd, x runs 0,1,0,1,0. The XOR result is then read as hex
        // text by hexToBytes, so it must come out as an even run of hex characters.
        for (int i = 0, x = 0; i < data.length; i++, x++) {
            data[i] ^= pwd[x];
            // 超过长度后从头再来
            if (x == pwd.length - 1) {
                x = -1;
            }
        }
        return hexToBytes(data);
    }

    /**
     * 读文件数据
     *
     * @param filePath 文件名
     * @param offset   起始位置
     * @param len      读取字节长度
     * @return 读取结果字节
     */
    public static byte[] readFile(String filePath, int offset, int len) {
        byte buffer[] = null;
        // Returns null when the file cannot be opened; otherwise a len-byte array, where bytes
        // that the single read did not fill stay 0.
        try {
            InputStream in = new FileInputStream(filePath);
            try {
                buffer = new byte[len];
                in.skip(offset);
                in.read(buffer);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;

    }

    /**
     * 解析http参数
     *
     * @param url 链接
     * @return 参数组
     */
    public static JSONObject parseHttpParams(String url) {
        if (!TextUtils.isEmpty(url)) {
            //如果存在参数，对数据进行解析
            int start = url.indexOf("?");
            if (start > -1) {
                // "a=1&b=2" gives {"a":"1","b":"2"}. A repeated name keeps its last value. A name
                // with no '=' gets "", a value keeps any later '='. Returns null when there is no '?'.
                JSONObject newTaskParams = new JSONObject();
                // Names and values are kept exactly as written, without URL decoding, and a '#'
                // fragment stays attached to the last value.
                String param = url.substring(start + 1);
                String[] params = param.split("&");
                for (int num = 0; num < params.length; num++) {
                    String[] p = params[num].split("=", 2);//第一段是参数名，第二段是参数值
                    try {
                        newTaskParams.putOpt(p[0], p.length > 1 ? p[1] : "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return newTaskParams;
            }
        }
        return null;
    }

    /**
     * file转byte[]
     *
     * @param file 文件
     * @return byte[]
     * @throws Exception 异常
     */
    public static byte[] fileToBytes(File file) throws Exception {
        // Reads the whole file into memory in 1024-byte chunks; try-with-resources closes the
        // stream, and any IO failure propagates to the caller.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] b = new byte[1024];
        int n;
        try (FileInputStream fis = new FileInputStream(file)) {
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
        }
        return bos.toByteArray();
    }
}
