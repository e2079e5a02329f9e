/*
 * Builds and converts reminder dates. Date text or epoch-millisecond strings are parsed into
 * Calendar objects, and a Calendar is turned into a CalendarInfo that holds both the numeric
 * fields and zero-padded month, day, hour and minute strings. That info can then be converted to
 * the lunar calendar through CalendarUtils. calculatorDate steps a reminder forward from its
 * stored solar timestamp, getNextDate picks the year of the next occurrence, and calculateDays
 * counts the days from today to it. Date-text parse failures become null, 0 or an empty string
 * instead of being thrown.
 */
package com.sz.android.remind.utils;

import com.sz.android.framework.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
	public static final String DEFAULT_TIME_PATTERN = "yyyyMMdd-HH:mm";
	
	public static int currentYear() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		return calendar.get(Calendar.YEAR);
	}

	/**
	 * Returns null when the text does not match the pattern, so the callers here check for null
	 * before reading any field.
	 */
	public static Calendar getCalendarFromDate(String dateStr , String dateFormat) {
		SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
		Calendar calendar = null;
		try {
			Date date = format.parse(dateStr);
			calendar = Calendar.getInstance();
			calendar.setTime(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return calendar;
	}
	
	/**
	 * Unlike the date-text variant, non-numeric input throws NumberFormatException here instead of
	 * returning null.
	 */
	public static Calendar getCalendarFromTimestamp(String timestamp) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(Long.parseLong(timestamp));
		return calendar;
	}
	
	public static int getDay(String dateStr ,String dateFormat) {
		Calendar calendar = getCalendarFromDate(dateStr, dateFormat);
		if (calendar != null) {
			return calendar.get(Calendar.DAY_OF_MONTH);
		}
		return 0;
	}

	/**
	 * Calendar.MONTH counts from 0, so one is added; a result of 0 therefore means the text failed
	 * to parse.
	 */
	public static int getMonth(String dateStr , String dateFormat) {
		Calendar calendar = getCalendarFromDate(dateStr, dateFormat);
		if (calendar != null) {
			return calendar.get(Calendar.MONTH) + 1;
		}
		return 0;
	}

	/**
	 * Pads single digits, so day 5 becomes "05"; an unparseable date gives getDay's 0, which pads
	 * to "00".
	 */
	public static String getDayStr(String time, String timeFormat) {
		String day = String.valueOf(getDay(time, timeFormat));
		if (!StringUtils.isEmpty(day) && day.length() < 2) {
			day = "0" + day;
		}
		return day;
	}
	
	/**
	 * Formats the timestamp into timeFormat text, parses it back to read the day, then pads it as
	 * the string overload does.
	 */
	public static String getDayStr(long time, String timeFormat) {
		String dayStr = String.valueOf(getDay(TimeUtil.format2Time(time, timeFormat) , timeFormat));
		if (!StringUtils.isEmpty(dayStr) && dayStr.length() < 2) {
			dayStr = "0" + dayStr;
		}
		return dayStr;
	}

	public static String getMonthStr(String time, String timeFormat) {
		String month = String.valueOf(getMonth(time, timeFormat));
		if (!StringUtils.isEmpty(month) && month.length() < 2) {
			month = "0" + month;
		}
		return month;
	}
	public static String getMonthStr(long time, String timeFormat) {
		String monthStr = String.valueOf(getMonth(TimeUtil.format2Time(time, timeFormat), timeFormat));
		if (!StringUtils.isEmpty(monthStr) && monthStr.length() < 2) {
			monthStr = "0" + monthStr;
		}
		return monthStr;
	}
	
	
	/**
	 * Despite its name, it returns the year as an int, or 0 when parsing fails.
	 */
	public static int getYearStr(String time , String timeFormat) {
		Calendar calendar = getCalendarFromDate(time, timeFormat);
		if (calendar != null) {
			return calendar.get(Calendar.YEAR);
		}
		return 0;
	}

	/**
	 * Joins the CalendarInfo year, month and day into one string, the same form that calculateDays
	 * parses with yyyyMMdd.
	 */
	public static String getDate(String time ,String timeFormat){
		CalendarInfo calendarInfo = formatCalendar(getCalendarFromDate(time, timeFormat));
		if (calendarInfo != null) {
			return calendarInfo.getYear() + calendarInfo.getMonth() + calendarInfo.getDay();
		}
		return "";
	}

	/**
	 * Empty text returns null, but non-numeric text throws NumberFormatException from parseLong.
	 */
	public static CalendarInfo formatTimestamp(boolean isLunar,String timestamp){
		if(StringUtils.isEmpty(timestamp)){
			return null;
		}

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(Long.parseLong(timestamp));
		return formatTimestamp(isLunar , formatCalendar(calendar));
	}
	public static CalendarInfo formatTimestamp(boolean isLunar,CalendarInfo calendarInfoSolar){
		if(calendarInfoSolar == null){
			return null;
		}

		CalendarInfo calendarInfo = null;

		// Only the date part is converted: the solar date is passed as one joined string, and the
		// lunar result is given the solar hour and minute. Any exception falls back to the
		// unconverted solar info.
		if(isLunar) {
			String dateStr = calendarInfoSolar.getYear() + calendarInfoSolar.getMonth() + calendarInfoSolar.getDay();
			try {
				calendarInfo = CalendarUtils.solarToLunar(dateStr);
				calendarInfo.setHour(calendarInfoSolar.getHour());
				calendarInfo.setRealHour(calendarInfoSolar.getRealHour());
				calendarInfo.setMin(calendarInfoSolar.getMin());
				calendarInfo.setRealMin(calendarInfoSolar.getRealMin());
			} catch (Exception e) {
				calendarInfo = calendarInfoSolar;
				e.printStackTrace();
			}
		}else {
			calendarInfo = calendarInfoSolar;
		}
		return calendarInfo;
	}


	public static CalendarInfo formatCalendar(Calendar calendar){
		if(calendar == null){
			return null;
		}

		// Calendar.MONTH is 0-based, so one is added; Calendar.DATE is the day of the month.
		return formatCalendar(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DATE),calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE));
	}

	/**
	 * Keeps the raw numbers alongside two-digit strings; for example, 9:05 on 3 March gives month
	 * "03", day "03", hour "09" and min "05".
	 */
	public static CalendarInfo formatCalendar(int year, int month, int day, int hour, int min) {
		String monthStr = String.valueOf(month);
		String realDay = String.valueOf(day);
		String realHour = String.valueOf(hour);
		String realMin = String.valueOf(min);
		if(monthStr.length() < 2){
			monthStr = "0" + monthStr;
		}

		if(realDay.length() < 2){
			realDay = "0" + realDay;
		}

		if(realHour.length() < 2){
			realHour = "0" + realHour;
		}

		if(realMin.length() < 2){
			realMin = "0" + realMin;
		}

		return new CalendarInfo(year,month,day,hour,min,monthStr,realDay,realHour,realMin);
	}

	/**
	 * repeatUnit: 0 day, 1 week, 2 month, 3 year
	 */
	public static CalendarInfo calculatorDate(CalendarInfo calendarInfo,boolean isLunar,int intervalTime,int repeatUnit){
		// Null info or a negative interval returns null. A repeatUnit outside 0 to 3 leaves the
		// time unchanged and only re-formats it.
		if(calendarInfo == null){
			return null;
		}

		if(intervalTime < 0){
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		//利用上次的提醒的时间戳来计算下次提醒时间
		calendar.setTimeInMillis(calendarInfo.getSolarTimeStamp());

		switch (repeatUnit) {
			case 0:
			case 1:
				// Weeks are converted to days, so repeatUnit 1 with interval 2 moves the date by
				// 14 days; the isLunar flag flips the sign of the step.
				calendar.add(Calendar.DAY_OF_MONTH, intervalTime * (isLunar ? -1 : 1) * (repeatUnit == 1 ? 7 : 1));
				break;
			case 2:
			case 3:
				// Years are converted to months, so repeatUnit 3 with interval 1 moves the date by
				// 12 months. Calendar clamps the day when the target month is shorter.
				calendar.add(Calendar.MONTH, intervalTime * (isLunar ? -1 : 1) * (repeatUnit == 3 ? 12 : 1));
				break;
		}

		CalendarInfo resultCalendarInfo = TimeUtils.formatCalendar(calendar);
		if(resultCalendarInfo == null){
			return null;
		}

		// The joined fields are parsed again with yyyyMMddHHmm, so the seconds and milliseconds of
		// the stepped Calendar are dropped from the stored timestamp.
		long solarTimeStamp = TimeUtil.format2Timestamp(resultCalendarInfo.getYear() + resultCalendarInfo.getMonth() + resultCalendarInfo.getDay()+resultCalendarInfo.getHour() + resultCalendarInfo.getMin(), "yyyyMMddHHmm");

		resultCalendarInfo.setSolarTimeStamp(solarTimeStamp);
		return resultCalendarInfo;
	}

	/**
	 * 下一次时间
	 * @param isLunar	是否是农历
	 */
	public static CalendarInfo getNextDate(boolean isLunar,String nextTimeStamp){

		// The target and the current time both go through the same solar or lunar conversion, so
		// their months and days can be compared.
		long currentTimeMillis = System.currentTimeMillis();
		String currentTimeStampStr = String.valueOf(currentTimeMillis);


			//判断月份。计算年份
			CalendarInfo destCalendarInfo = TimeUtils.formatTimestamp(isLunar, nextTimeStamp);

			CalendarInfo currentCalendarInfo = TimeUtils.formatTimestamp(isLunar, currentTimeStampStr);

			if(destCalendarInfo == null || currentCalendarInfo == null){
				return null;
			}
			int year = currentCalendarInfo.getYear();

			// Only the year is chosen here. A later target year is kept; otherwise the current
			// year is used, plus one if the target month and day have already passed. For example,
			// today 10 May with a target of 3 April gives next year, while a target on today's
			// date stays in the current year.
			if(currentCalendarInfo.getYear() < destCalendarInfo.getYear()){
				year = destCalendarInfo.getYear();
			}else{
				if(currentCalendarInfo.getRealMonth() > destCalendarInfo.getRealMonth()){
					year = year + 1;
				}else if(currentCalendarInfo.getRealMonth() == destCalendarInfo.getRealMonth()){
					if(currentCalendarInfo.getRealDay() > destCalendarInfo.getRealDay()){
						year = year + 1;
					}
				}
			}
			// Mutates and returns the converted target info; hour and minute are never compared.
			destCalendarInfo.setYear(year);
			return destCalendarInfo;


	}




	/**
	 * Both dates are parsed from yyyyMMdd text, so the time of day is ignored; any exception, such
	 * as a null argument, yields 0.
	 */
	public static int calculateDays(boolean isLunar, CalendarInfo nextCalendarInfo) {

		try {

			String current = TimeUtil.format2Time(System.currentTimeMillis(), "yyyyMMdd");



			String nextDateStr = nextCalendarInfo.getYear() + nextCalendarInfo.getMonth() + nextCalendarInfo.getDay();

			if (isLunar) {
				// The month counts as a leap month when it equals the leap month that
				// CalendarUtils reports for that lunar year.
				boolean leapMonth = CalendarUtils.getLeapMonth(nextCalendarInfo.getYear()) == nextCalendarInfo.getRealMonth();
				nextDateStr = CalendarUtils.lunarToSolar(nextDateStr, leapMonth);
			}


			Calendar nextDateCalendar = getCalendarFromDate(nextDateStr, "yyyyMMdd");
			Calendar currentCalendar = getCalendarFromDate(current, "yyyyMMdd");

			CalendarInfo currentCalendarInfo = formatCalendar(currentCalendar);

			System.out.println(currentCalendarInfo.toString());

			int daysBetween = CalendarUtils.daysBetween(nextDateCalendar.getTimeInMillis(), currentCalendar.getTimeInMillis());
			int result = daysBetween;
			// 计算差多少天
			if(nextDateCalendar.before(currentCalendar)) {
				// When the next date is before today, the daysBetween result is negated; equal
				// midnight calendars give 0.
				result = -daysBetween;
			}else if(nextDateCalendar.equals(currentCalendar)) {	//当前时间与设定时间相同。表示今天要提醒
				result = 0;
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return 0;
	}

	/**
	 * Lunar entries get the CalendarUtils name for the month number; solar entries return
	 * realMonth unchanged.
	 */
	public static String getLunarMonth(boolean isLunar, int currMonth, String realMonth) {
		if (isLunar) {
			return CalendarUtils.getLunarNameOfMonth(currMonth);
		}
		return realMonth;
	}
	public static String getLunarDay(boolean isLunar, int currDay, String realDay) {
		if (isLunar) {
			return CalendarUtils.getLunarNameOfDay(currDay);
		}
		return realDay;
	}

	/**
	 * 获取星期几
	 */
	public static String getWeek(long solarTimeStamp) {
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives a 0-based
		// index.
		Calendar calendar = getCalendarFromTimestamp(String.valueOf(solarTimeStamp));
		return CalendarUtils.getWeek(calendar.get(Calendar.DAY_OF_WEEK)-1);
	}





	/**
	 * Non-numeric text throws NumberFormatException.
	 */
	public static CalendarInfo formatTimestampToCalendarInfo(String alarmTime) {
		Calendar calendar = TimeUtils.getCalendarFromTimestamp(alarmTime);
		return formatCalendar(calendar);
	}
}
