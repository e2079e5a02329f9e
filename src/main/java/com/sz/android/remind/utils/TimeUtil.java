/*
 * Converts between epoch-millisecond values and date text using SimpleDateFormat patterns in the
 * default locale. Unparseable input is not thrown: the stack trace is printed and the method
 * returns an empty string when formatting or 0 when parsing.
 */
package com.sz.android.remind.utils;

import com.sz.android.framework.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

	public static String format2Time(long time,String dateFormat) {
		return new SimpleDateFormat(dateFormat, Locale.getDefault()).format(new Date(time));
	}
	/**
	 * Takes the milliseconds as decimal text; a NumberFormatException from non-numeric text yields
	 * an empty string.
	 */
	public static String format2Time(String time,String dateFormat) {
		try {
			final long parseLong = Long.parseLong(time);
			LogUtils.e("TimeUtils", "format2Time()-parseLong " + parseLong);
		
			return format2Time(parseLong,dateFormat);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return "";
	}
	/**
	 * A new formatter is built on every call, so no SimpleDateFormat is shared between threads; a
	 * ParseException yields 0.
	 */
	public static long format2Timestamp(String time,String dateFormat) {
		SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
		try {
			return format.parse(time).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}
	public static long format2Timestamp(long time,String dateFormat) {
		return format2Timestamp(String.valueOf(time), dateFormat);
	}
	public static String getCurrentTimeMillis(){
		return String.valueOf(getCurrentTimeMillisL());
	}

	private static long getCurrentTimeMillisL() {
		return System.currentTimeMillis();
	}
	

	
}
