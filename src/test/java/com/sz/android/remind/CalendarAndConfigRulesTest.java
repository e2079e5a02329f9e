/*
 * Pins down the rules the UI tests rest on: lunar and solar conversion and day counts in
 * CalendarUtils, the common fields MainManager puts into requests, and the AppConfig read from the
 * assets properties file. Expected values are fixed calendar dates, so a change to the lunar
 * tables or the day arithmetic shows up here. The config test compares against the raw properties
 * file rather than hard-coded values.
 */
package com.sz.android.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import com.sz.android.remind.api.ApiConfig;
import com.sz.android.remind.api.request.BaseReq;
import com.sz.android.remind.api.request.LoginReq;
import com.sz.android.remind.common.AppConfig;
import com.sz.android.remind.common.AppConfigConstant;
import com.sz.android.remind.common.manager.AppHelper;
import com.sz.android.remind.common.manager.MainManager;
import com.sz.android.remind.utils.CalendarInfo;
import com.sz.android.remind.utils.CalendarUtils;
import com.sz.android.remind.utils.DeviceUtils;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the jobs rest on: lunar conversions and day counts, common request fields, the app config. */
@RunWith(RobolectricTestRunner.class)
public class CalendarAndConfigRulesTest extends AppHarness {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void lunarCalendarAndDayCounts() {
        // Input is a yyyyMMdd string; 2026-02-17 is lunar new year, so real month and day are 1
        // and 1 while getMonth and getDay give the same values padded to two digits.
        CalendarInfo newYear = CalendarUtils.solarToLunar("20260217");
        assertEquals("2026 1 1 01 01", newYear.getYear() + " " + newYear.getRealMonth() + " " + newYear.getRealDay() + " "
                + newYear.getMonth() + " " + newYear.getDay());
        assertFalse(newYear.isLeapMonth());
        // The day before still belongs to lunar 2025, month 12, day 29, so the lunar year does not
        // follow the solar year.
        CalendarInfo lastDay = CalendarUtils.solarToLunar("20260216");
        assertEquals("2025 12 29", lastDay.getYear() + " " + lastDay.getRealMonth() + " " + lastDay.getRealDay());
        // 2025-07-25 falls in the leap sixth month: isLeapMonth is true while getRealMonth still
        // reports 6.
        CalendarInfo leap = CalendarUtils.solarToLunar("20250725");
        assertTrue(leap.isLeapMonth());
        assertEquals(6, leap.getRealMonth());

        // published dates where the new moon lies near Beijing midnight
        CalendarInfo newYear2027 = CalendarUtils.solarToLunar("20270206");
        assertEquals("2027 1 1", newYear2027.getYear() + " " + newYear2027.getRealMonth() + " " + newYear2027.getRealDay());
        CalendarInfo eve2027 = CalendarUtils.solarToLunar("20270205");
        assertEquals("2026 12 29", eve2027.getYear() + " " + eve2027.getRealMonth() + " " + eve2027.getRealDay());
        assertEquals("20300203", CalendarUtils.lunarToSolar("20300101", false));
        assertEquals(6, CalendarUtils.getLeapMonth(1987));

        // getLeapMonth returns the leap month of a lunar year, or 0 when the year has none, as for
        // 2026.
        assertEquals(6, CalendarUtils.getLeapMonth(2025));
        assertEquals(0, CalendarUtils.getLeapMonth(2026));
        // The same lunar 2025-06-01 maps to two solar dates a month apart, depending on the leap
        // flag.
        assertEquals("20250725", CalendarUtils.lunarToSolar("20250601", true));
        assertEquals("20250625", CalendarUtils.lunarToSolar("20250601", false));
        assertEquals("20260217", CalendarUtils.lunarToSolar("20260101", false));

        assertEquals("正月 冬月 腊月", CalendarUtils.getLunarNameOfMonth(1) + " " + CalendarUtils.getLunarNameOfMonth(11) + " "
                + CalendarUtils.getLunarNameOfMonth(12));
        StringBuilder days = new StringBuilder();
        // The sampled days sit on both sides of the 10, 20 and 30 boundaries where the naming
        // pattern changes.
        for (int day : new int[]{1, 10, 11, 20, 21, 30}) days.append(CalendarUtils.getLunarNameOfDay(day)).append(' ');
        assertEquals("初一 初十 十一 二十 廿一 三十 ", days.toString());

        // daysBetween counts calendar-day boundaries, not elapsed 24-hour spans: 23:00 to 01:00
        // the next day gives 1. The argument order does not matter, and two times on the same day
        // give 0.
        assertEquals(1, CalendarUtils.daysBetween(local(2026, 2, 16, 23, 0), local(2026, 2, 17, 1, 0)));
        assertEquals(1, CalendarUtils.daysBetween(local(2026, 2, 17, 1, 0), local(2026, 2, 16, 23, 0)));
        assertEquals(0, CalendarUtils.daysBetween(local(2026, 2, 17, 0, 1), local(2026, 2, 17, 23, 59)));
        // 2024 is a leap year, so noon on 1 January 2024 to midnight on 1 January 2025 counts 366
        // days, though fewer full days elapse.
        assertEquals(366, CalendarUtils.daysBetween(local(2024, 1, 1, 12, 0), local(2025, 1, 1, 0, 0)));

        assertEquals(29, CalendarUtils.getSumOfDayInMonthForGregorianByMonth(2024, 2));
        // 2100 is divisible by 100 but not by 400, so its February has 28 days.
        assertEquals(28, CalendarUtils.getSumOfDayInMonthForGregorianByMonth(2100, 2));
        assertEquals(31, CalendarUtils.getSumOfDayInMonthForGregorianByMonth(2025, 12));
    }

    @Test
    public void commonRequestFields() {
        // buildCommReq creates a LoginReq with the shared device, build and hotfix fields filled
        // from the context and app config.
        LoginReq req = MainManager.get().buildCommReq(ctx, LoginReq.class);
        assertNotNull(req.getDevice_code());
        assertEquals(DeviceUtils.getGuid(ctx), req.getDevice_code());
        assertEquals(Build.BRAND, req.getBrand());
        assertEquals(Build.VERSION.RELEASE, req.getOs_version());
        assertEquals(AppHelper.get().getAppConfig().getHotfixVersion(), req.getHotter_version());
        assertTrue(Integer.parseInt(req.getScreen_width()) > 0);

        BaseReq base = new BaseReq();
        base.setDevice_code("dc");
        base.setOaid("oa");
        // mergeBase copies the base's fields into a new instance of the given class. Fields the
        // base lacks, such as account, stay null, and a null base yields null.
        LoginReq merged = MainManager.get().mergeBase(LoginReq.class, base);
        assertEquals("dc oa", merged.getDevice_code() + " " + merged.getOaid());
        assertNull(merged.getAccount());
        assertNull(MainManager.get().mergeBase(LoginReq.class, null));
    }

    @Test
    public void appConfigFromProperties() throws Exception {
        Properties props = new Properties();
        try (InputStream in = ctx.getAssets().open(AppConfigConstant.CONFIG_FILE)) {
            props.load(in);
        }
        AppConfig config = AppHelper.get().getConfig(ctx, AppConfigConstant.CONFIG_FILE, AppConfig.class);
        assertEquals(props.getProperty("packageId"), config.getPackageId());
        assertEquals(props.getProperty("channelId"), config.getChannelId());
        assertEquals(props.getProperty("releaseU"), config.getReleaseU());
        assertEquals(props.getProperty("pluginName"), config.getPluginName());
        assertEquals(props.getProperty("hotfixVersion"), config.getHotfixVersion());
        assertEquals(props.getProperty("packageId"), AppHelper.get().getPackageId());
        // releaseU holds the server URL in Base64; decoded, it must point at the loopback address
        // and equal ApiConfig.SERVER_URL.
        String url = new String(Base64.getDecoder().decode(props.getProperty("releaseU")), StandardCharsets.UTF_8);
        assertTrue(url.startsWith("http://127.0.0.1:"));
        assertEquals(url, ApiConfig.SERVER_URL);
        // A config file that does not exist yields null rather than an exception.
        assertNull(AppHelper.get().getConfig(ctx, "missing.properties", AppConfig.class));
    }
}
