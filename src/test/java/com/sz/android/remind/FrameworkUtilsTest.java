/*
 * Checks the framework utility classes and the app's date helpers directly, calling each helper
 * with known inputs and comparing against fixed results. Besides normal values, the tests pin the
 * behaviour on empty, null, malformed or missing input, where the helpers return null, 0 or ""
 * instead of throwing. The class does not extend AppHarness and borrows only its static local
 * helper. Shared state is limited to the Robolectric application context, used for resources and
 * shared preferences.
 */
package com.sz.android.remind;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.sz.android.remind.AppHarness.local;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Parcel;

import com.sz.android.framework.utils.Base64Utils;
import com.sz.android.framework.utils.BaseUtils;
import com.sz.android.framework.utils.JsonUtils;
import com.sz.android.framework.utils.ResourceUtils;
import com.sz.android.framework.utils.SPUtil;
import com.sz.android.framework.utils.StringUtils;
import com.sz.android.remind.api.response.LoginResp;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.utils.CalendarInfo;
import com.sz.android.remind.utils.TimeUtil;
import com.sz.android.remind.utils.TimeUtils;

import java.io.ByteArrayInputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 19: the framework utilities and the date helpers, one test per utility class. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkUtilsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void baseUtils() throws Exception {
        // md5Str gives the lowercase hex MD5 of the text, but an empty string returns null, while
        // md5Bytes on empty input returns the digest of no data.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", BaseUtils.md5Str("abc"));
        assertNull(BaseUtils.md5Str(""));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", BaseUtils.md5Bytes(new byte[0]));
        assertEquals(42, BaseUtils.parseInt("42"));
        // parseInt returns 0 for malformed or null input instead of throwing.
        assertEquals(0, BaseUtils.parseInt("4x"));
        assertEquals(0, BaseUtils.parseInt(null));
        // int2Str turns 33 and 34 into "AB", so each value maps to the character 32 code points
        // above it.
        assertEquals("AB", BaseUtils.int2Str(new int[]{33, 34}));
        // hexToBytes reads ASCII hex digits in pairs: "4a" becomes 0x4a and "0f" becomes 0x0f.
        assertArrayEquals(new byte[]{0x4a, 0x0f}, BaseUtils.hexToBytes("4a0f".getBytes()));
        byte[] key = "key".getBytes();
        byte[] data = "4a0fff".getBytes();
        // The hex text is XORed with the repeating key here, so decode must undo the XOR and then
        // read the pairs, giving 0x4a, 0x0f and 0xff.
        for (int i = 0; i < data.length; i++) data[i] ^= key[i % key.length];
        assertArrayEquals(new byte[]{0x4a, 0x0f, (byte) 0xff}, BaseUtils.decode(data, key));

        // A repeated key keeps its last value, so a is "3"; a URL with no query yields null.
        JSONObject params = BaseUtils.parseHttpParams("http://h/p?a=1&b=2&a=3");
        assertEquals("3", params.getString("a"));
        assertEquals("2", params.getString("b"));
        assertNull(BaseUtils.parseHttpParams("http://h/p"));
        // A key without '=' maps to "", an empty value stays "", and only the first '=' splits, so
        // c keeps "x=y".
        params = BaseUtils.parseHttpParams("http://h/p?flag&b=&c=x=y");
        assertEquals("", params.getString("flag"));
        assertEquals("", params.getString("b"));
        assertEquals("x=y", params.getString("c"));
        // The name is the last path segment, with the query dropped and percent escapes decoded.
        assertEquals("a b.apk", BaseUtils.getFileNameFromUrl("http://h/dir/a%20b.apk?x=1"));
        assertEquals("f.zip", BaseUtils.getFileNameFromUrl("http://h/dir/f.zip"));
        // With several matching tags the last one wins; a missing tag or null input gives "".
        assertEquals("3", BaseUtils.parseXmlByTag("<r><a>1</a><b>2</b><a>3</a></r>", "a"));
        assertEquals("", BaseUtils.parseXmlByTag("<r><b>2</b></r>", "a"));
        assertEquals("", BaseUtils.parseXmlByTag(null, "a"));
        // Lines are joined with their newlines removed.
        assertEquals("ab", BaseUtils.convertStreamToString(new ByteArrayInputStream("a\nb".getBytes())));
    }

    @Test
    public void resourceUtils() {
        // Each lookup returns the generated R id of the named resource in the app package, or 0
        // when the name does not exist.
        assertEquals(R.string.r_login, ResourceUtils.getStringByName(ctx, "r_login"));
        assertEquals(R.layout.activity_login, ResourceUtils.getLayoutByName(ctx, "activity_login"));
        assertEquals(R.id.login_wx, ResourceUtils.getIdByName(ctx, "login_wx"));
        assertEquals(R.drawable.icon_default_face, ResourceUtils.getDrawableByName(ctx, "icon_default_face"));
        assertEquals(R.color.color_white, ResourceUtils.getColorByName(ctx, "color_white"));
        assertEquals(R.layout.activity_login, ResourceUtils.getResByName(ctx, "layout", "activity_login"));
        assertEquals(0, ResourceUtils.getStringByName(ctx, "no_such_string"));
        assertEquals(0, ResourceUtils.getLayoutByName(ctx, "no_such_layout"));
        assertEquals(android.R.id.content, ResourceUtils.getAndroidIdByName(ctx, "content"));
        // the project holds no integer array: read the framework's through its package name
        Context framework = new ContextWrapper(ctx) {
            @Override
            public String getPackageName() {
                return "android";
            }
        };
        assertArrayEquals(new int[]{0, 30}, ResourceUtils.getIntArray(framework, "config_longPressVibePattern"));
        try {
            // A null name throws NullPointerException rather than returning 0.
            ResourceUtils.getResByName(ctx, "string", null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void spUtil() {
        SPUtil.setString(ctx, "k", "v");
        // Setting null leaves the stored value as it was, as the raw read from the llsdk_sp_name
        // file shows.
        SPUtil.setString(ctx, "k", null);
        assertEquals("v", ctx.getSharedPreferences("llsdk_sp_name", Context.MODE_PRIVATE).getString("k", null));
        // Missing keys fall back to "", false or 0L, or to the default passed in.
        assertEquals("", SPUtil.getString(ctx, "missing"));
        assertEquals("d", SPUtil.getString(ctx, "missing", "d"));
        SPUtil.setBoolean(ctx, "b", true);
        assertTrue(SPUtil.getBoolean(ctx, "b"));
        assertFalse(SPUtil.getBoolean(ctx, "missing"));
        SPUtil.setInteger(ctx, "i", 7);
        assertEquals(7, SPUtil.getInteger(ctx, "i"));
        assertEquals(-1, SPUtil.getInteger(ctx, "missing", -1));
        SPUtil sp = new SPUtil();
        // 1L << 40 does not fit in an int, so the value must come back with no truncation; the
        // long accessors are instance methods.
        sp.setLong(ctx, "l", 1L << 40);
        assertEquals(1L << 40, sp.getLong(ctx, "l"));
        assertEquals(0L, sp.getLong(ctx, "missing"));
    }

    @Test
    public void jsonUtils() {
        // jsonToBean fills the nested data object of the response bean from the nested JSON
        // object.
        LoginResp resp = JsonUtils.jsonToBean("{\"code\":3,\"msg\":\"m\",\"data\":{\"access_token\":\"t\",\"account\":\"a\"}}",
                LoginResp.class);
        assertEquals(3, resp.getCode());
        assertEquals("t", resp.getData().getAccess_token());
        // The bean survives a round trip through beanToJson and jsonToBean.
        assertEquals("a", JsonUtils.jsonToBean(JsonUtils.beanToJson(resp), LoginResp.class).getData().getAccount());
        // Empty or malformed JSON yields null, and a null bean serialises to "".
        assertNull(JsonUtils.jsonToBean("", LoginResp.class));
        assertNull(JsonUtils.jsonToBean("{not json", LoginResp.class));
        assertEquals("", JsonUtils.beanToJson(null));
    }

    @Test
    public void stringUtils() {
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(""));
        // A single space counts as non-empty, since no trimming is done.
        assertFalse(StringUtils.isEmpty(" "));
    }

    @Test
    public void base64Utils() {
        // The text is decoded as UTF-8, so the trailing multi-byte character must survive; null or
        // invalid input gives "".
        assertEquals("http://127.0.0.1:1/中", Base64Utils.decodeStr("aHR0cDovLzEyNy4wLjAuMToxL+S4rQ=="));
        assertEquals("", Base64Utils.decodeStr(null));
        assertEquals("", Base64Utils.decodeStr("%%%"));
    }

    @Test
    public void timeUtils() {
        long ts = local(2026, 2, 17, 9, 5);
        // format2Time accepts the timestamp as a long or as a numeric string; a non-numeric string
        // gives "".
        assertEquals("20260217 09:05", TimeUtil.format2Time(ts, "yyyyMMdd HH:mm"));
        assertEquals("20260217", TimeUtil.format2Time(String.valueOf(ts), "yyyyMMdd"));
        assertEquals("", TimeUtil.format2Time("x", "yyyyMMdd"));
        // Parsing the formatted text returns the same value local produced, and unparseable text
        // gives 0.
        assertEquals(ts, TimeUtil.format2Timestamp("202602170905", "yyyyMMddHHmm"));
        assertEquals(0, TimeUtil.format2Timestamp("bad", "yyyyMMddHHmm"));

        // formatCalendar keeps month, day, hour and minute as two-digit strings, while the real
        // month and day stay plain numbers.
        CalendarInfo padded = TimeUtils.formatCalendar(2026, 3, 4, 5, 6);
        assertEquals("03 04 05 06 3 4", padded.getMonth() + " " + padded.getDay() + " " + padded.getHour() + " "
                + padded.getMin() + " " + padded.getRealMonth() + " " + padded.getRealDay());

        // With true the date is converted to lunar: 2026-02-17 09:05 becomes lunar 2026, month 1,
        // day 1, keeping the time. With false the solar day 17 is kept, and an empty timestamp
        // gives null.
        CalendarInfo lunar = TimeUtils.formatTimestamp(true, String.valueOf(ts));
        assertEquals("2026 1 1 09 05", lunar.getYear() + " " + lunar.getRealMonth() + " " + lunar.getRealDay() + " "
                + lunar.getHour() + " " + lunar.getMin());
        assertEquals(17, TimeUtils.formatTimestamp(false, String.valueOf(ts)).getRealDay());
        assertNull(TimeUtils.formatTimestamp(true, ""));

        CalendarInfo start = TimeUtils.formatCalendar(2024, 1, 31, 8, 0);
        start.setSolarTimeStamp(local(2024, 1, 31, 8, 0));
        // The third argument is a count and the fourth a unit: from 2024-01-31, unit 0 adds days
        // and unit 1 adds weeks (2 gives February 14). Unit 2 adds a month, clamped to February
        // 29, and unit 3 adds a year.
        assertEquals(local(2024, 2, 1, 8, 0), TimeUtils.calculatorDate(start, false, 1, 0).getSolarTimeStamp());
        assertEquals(local(2024, 2, 14, 8, 0), TimeUtils.calculatorDate(start, false, 2, 1).getSolarTimeStamp());
        assertEquals(local(2024, 2, 29, 8, 0), TimeUtils.calculatorDate(start, false, 1, 2).getSolarTimeStamp());
        assertEquals(local(2025, 1, 31, 8, 0), TimeUtils.calculatorDate(start, false, 1, 3).getSolarTimeStamp());
        // With true in place of false, one week lands on 2024-01-24, seven days earlier rather
        // than later.
        assertEquals(local(2024, 1, 24, 8, 0), TimeUtils.calculatorDate(start, true, 1, 1).getSolarTimeStamp());
        // A negative count yields null.
        assertNull(TimeUtils.calculatorDate(start, false, -1, 0));

        // getWeek returns the one-character weekday name: 2026-02-17 falls on a Tuesday and
        // 2026-02-15 on a Sunday.
        assertEquals("二", TimeUtils.getWeek(ts));
        assertEquals("日", TimeUtils.getWeek(local(2026, 2, 15, 0, 0)));
    }

    @Test
    public void calendarInfoParcel() {
        CalendarInfo info = TimeUtils.formatCalendar(2025, 6, 1, 23, 59);
        info.setLeapMonth(true);
        info.setLunar(true);
        info.setWeek("五");
        info.setSolarTimeStamp(1753372800000L);
        // A null hour is written too, and the copy must keep it null.
        info.setHour(null);
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // The read position must be reset to 0 after writing, or createFromParcel would start
        // reading at the end of the data.
        parcel.setDataPosition(0);
        CalendarInfo copy = CalendarInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Comparing toString output checks the copied fields together, while hour and the two
        // flags are checked separately.
        assertEquals(info.toString(), copy.toString());
        assertNull(copy.getHour());
        assertTrue(copy.isLeapMonth() && copy.isLunar());
    }
}
