/*
 * Static helpers that convert between Date objects, epoch milliseconds and date strings, mostly in
 * yyyy-MM-dd and yyyy-MM-dd HH:mm:ss form, and that do calendar arithmetic and duration
 * formatting. Each method builds its own SimpleDateFormat or Calendar per call, so no formatter
 * state is shared between calls and the class holds only pattern constants. Many string helpers go
 * through parseDate, which yields null instead of throwing on bad input; callers either catch the
 * resulting exception and return a fallback such as "" or 0, or let it propagate. Results use the
 * device's default time zone and locale except where a method names a locale.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateUtil {

	/**
	 * Shared pattern constants; datePattern and dateTimePattern are the formats most parse and
	 * format helpers below assume, and monthDayPattern keeps its trailing space, so formatSmart
	 * output for the current year ends in a space.
	 */
	public static final String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
	public static final String datePattern = "yyyy-MM-dd";
	public static final String monthDayTimePattern = "MM-dd HH:mm";
	public static final String monthDayPattern = "MM-dd ";
	public static final String dateMinutePattern = "yyyy-MM-dd HH:mm";

	/**
	 * Concatenates the current time as a 14-character stamp with n digits from randomDigits.
	 */
	public static String timestampWithRandomDigits(int n) {
		return formatNow("yyyyMMddhhmmss") + randomDigits(n);
	}

	public static String currentDate() {
		return todayString();
	}

	/**
	 * Formatting the current instant to whole seconds and parsing it back discards the
	 * milliseconds, so the result is now truncated to the second in the default zone.
	 */
	public static Date currentDateTimeTruncated() {
		Date timeNow = new java.util.Date();
		SimpleDateFormat formatter = new SimpleDateFormat(dateTimePattern);
		String strDate = formatter.format(timeNow);

		ParsePosition pos = new ParsePosition(0);
		Date strtodate = formatter.parse(strDate, pos);
		return strtodate;
	}

	public static Date todayDate() {
		Date timeNow = new java.util.Date();
		SimpleDateFormat formatter = new SimpleDateFormat(datePattern);
		String strDate = formatter.format(timeNow);

		ParsePosition pos = new ParsePosition(8);
		Date strtodate = formatter.parse(strDate, pos);
		return strtodate;
	}

	public static String nowDateTimeString() {
		Date dat = new Date();
		SimpleDateFormat df = new SimpleDateFormat(dateTimePattern);
		String strDate = df.format(dat);
		return strDate;
	}

	public static String nowFileStamp() {
		Date dat = new Date();
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd HHmmss");
		String strDate = df.format(dat);
		return strDate;
	}

	public static String todayCompact() {
		Date dat = new java.util.Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		String strDate = formatter.format(dat);
		return strDate;
	}

	public static String todayString() {
		Date dat = new java.util.Date();
		SimpleDateFormat formatter = new SimpleDateFormat(datePattern);
		String strDate = formatter.format(dat);
		return strDate;
	}

	// str 格式2010-09-21
	public static Date parseDate(String str) {
		SimpleDateFormat formatter = new SimpleDateFormat(datePattern);
		ParsePosition pos = new ParsePosition(0);
		Date datetime = formatter.parse(str, pos);
		return datetime;
	}

	// str 格式2010-09-21 06:15:02
	public static Date parseDateTime(String str) {
		SimpleDateFormat formatter = new SimpleDateFormat(dateTimePattern);
		ParsePosition pos = new ParsePosition(0);
		Date datetime = formatter.parse(str, pos);
		return datetime;
	}

	// str 格式20100921
	public static Date parseCompactDate(String str) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		ParsePosition pos = new ParsePosition(0);
		Date datetime = formatter.parse(str, pos);
		return datetime;
	}

	/**
	 * Returns Calendar's DAY_OF_WEEK, where Sunday is 1 and Saturday 7; an unparseable string
	 * gives a null Date and setTime then throws.
	 */
	public static int dayOfWeek(String str) {
		Date date = parseDate(str);
		int weekIndex = 0;
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		weekIndex = c.get(Calendar.DAY_OF_WEEK);
		return weekIndex;
	}

	// 获得日期为周几，周一为1，周日为7
	public static int dayOfWeekIso(String str) throws Exception {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date weekday = sdf.parse(str);
		Calendar c = Calendar.getInstance();
		c.setTime(weekday);
		int weekIndex = c.get(Calendar.DAY_OF_WEEK);
		if (weekIndex != Calendar.SUNDAY) {
			weekIndex = c.get(Calendar.DAY_OF_WEEK) - 1;
		} else {
			weekIndex = 7;
		}
		return weekIndex;
	}

	// 获得当前月第一天为周几
	public static int weekdayOfMonthStart(String str) {
		String strmonth = str.substring(0, 8) + "01";
		Date date = parseDate(strmonth);
		int weekIndex = 0;
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		weekIndex = c.get(Calendar.DAY_OF_WEEK);
		return weekIndex;
	}

	// 获得指定日期2012-01-01的年份（Date.getYear，即年份减1900）
	public static int yearOf(String str) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date date = parseDate(str);

			return date.getYear();
		} catch (Exception e) {
			return 0;
		}
	}

	// 获得指定日期2012-01-01的中文年月日
	public static String chineseDate(String str) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date date = parseDate(str);

			return (date.getYear() + 1900) + "年" + (date.getMonth() + 1) + "月"
					+ date.getDate() + "日";
		} catch (Exception e) {
			return "";
		}
	}

	// 获得指定日期2012-01-01的中文月日
	public static String monthDayChinese(String str) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date date = parseDate(str);

			return date.getMonth() + 1 + "月" + date.getDate() + "日";
		} catch (Exception e) {
			return "";
		}
	}

	// 日期只取2012-08-16 丢掉时分秒
	public static String formatDateOnly(Date datetime) {
		Date date = new Date(datetime.getTime());
		SimpleDateFormat df = new SimpleDateFormat(datePattern);
		return df.format(date);
	}

	public static String formatDate(Date date, String pattern) {
		SimpleDateFormat df = new SimpleDateFormat(pattern);
		return df.format(date);
	}

	// 日期选择器只选年月日：2012-08-16
	public static String formatDate(Date date) {
		return formatDateOnly(date);
	}

	public static String formatDateTime(Date date) {
		SimpleDateFormat df = new SimpleDateFormat(dateTimePattern);
		return df.format(date);
	}

	// 将 yyyy-MM-dd 格式的日期按指定格式输出
	public static String formatParsedDate(String str, String fmt) {
		Date date = parseDate(str);
		SimpleDateFormat df = new SimpleDateFormat(fmt);
		return df.format(date);
	}

	// 取当月第一天所在周的星期日的日期
	public static String weekStartDate(String str) {
		String strmonth = str.substring(0, 8) + "01";
		Date date = parseDate(strmonth);
		int weekIndex = 0;
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		weekIndex = c.get(Calendar.DAY_OF_WEEK);
		return addDays(strmonth, 1 - weekIndex);
	}

	/**
	 * Works in whole seconds: the parsed midnight is shifted by num times 86,400 seconds and
	 * formatted back, e.g. "2013-08-30" plus 3 gives "2013-09-02". An unparseable date leaves temp
	 * null, the dereference throws inside the try, and the result is an empty string.
	 */
	public static String addDays(String iso_date, int num) {
		String Date2 = "";
		SimpleDateFormat dd = new SimpleDateFormat(datePattern);
		try {
			Date temp = parseDate(iso_date);
			long nextDay = temp.getTime() / 1000 + num * 24 * 60 * 60;
			temp.setTime(nextDay * 1000);
			Date2 = dd.format(temp);
		} catch (Exception ex) {
			Date2 = "";
		}
		return Date2;
	}

	/**
	 * Input goes through normalizeDate first, so empty, compact and 年月日 forms are accepted. A
	 * month past December or below January moves the year by one: "2013-11-20" with 3 gives month
	 * 14, which becomes year 2014, month 02; the month is zero-padded to two digits.
	 */
	public static String addMonths(String indate, int months) {
		indate = normalizeDate(indate);
		int year = Integer.parseInt(indate.substring(0, 4));
		int month = Integer.parseInt(indate.substring(5, 7)) + months;
		if (month < 1) {
			month += 12;
			year--;
		} else if (month > 12) {
			month -= 12;
			year++;
		}

		String date = "";
		date = year + "-";
		if (month < 10) {
			date = date + "0" + month;
		} else {
			date = date + month;
		}
		date = date + "-10";
		return date;
	}

	/**
	 * Expects year, month and day separated by hyphens; a missing part throws
	 * ArrayIndexOutOfBoundsException. Single-digit month and day get a leading zero: "2013-8-7"
	 * becomes "2013-08-07".
	 */
	public static String padDateParts(String iso_date) {
		String strArr[] = iso_date.split("-");
		if (strArr[1].length() == 1) {
			strArr[1] = "0" + strArr[1];
		}
		if (strArr[2].length() == 1) {
			strArr[2] = "0" + strArr[2];
		}
		return (strArr[0] + "-" + strArr[1] + "-" + strArr[2]);
	}

	// 检查是否是2012-08-29形式，只接受2012-08-29这样的格式
	public static boolean isDateFormat(String strIn) {
		boolean isPass = false;
		String strArr[] = null;
		if (strIn != null) {
			strArr = strIn.split("-");
			if (3 == strArr.length && strArr[0].length() == 4 && (strArr[1].length() == 2)
					&& (strArr[2].length() == 2)) {
				isPass = true;
			}

		}
		return isPass;
	}

	/**
	 * Empty or null input means today. A 年月日 form is rewritten to hyphens and padded, an
	 * eight-character compact form such as "20130807" gets hyphens inserted, and the result is
	 * parsed and re-formatted into yyyy-MM-dd. Lenient parsing rolls out-of-range fields over, so
	 * "2013-02-30" comes out as "2013-03-02".
	 */
	public static String normalizeDate(String old_date) {
		if (old_date == null) {
			old_date = "";
		}
		if (old_date.equals("")) {
			old_date = DateUtil.todayString();
			return old_date;
		}

		SimpleDateFormat df = new SimpleDateFormat(datePattern);
		if (isChineseDate(old_date)) {
			old_date = padDateParts(old_date.replace("年", "-").replace("月", "-").replace("日", ""));
		}
		String new_date = old_date;
		if (old_date.length() == 8) {
			new_date = old_date.substring(0, 4) + "-"
					+ old_date.substring(4, 6) + "-" + old_date.substring(6, 8);
		}
		new_date = df.format(DateUtil.parseDate(new_date));
		return new_date;
	}

	/**
	 * Requires all three markers, digit-only text before the year and month markers and between
	 * month and day, and a month no greater than 12: "2013年8月7日" passes while "2013年13月7日" does
	 * not.
	 */
	public static boolean isChineseDate(String date) {
		if (date.contains("年") && date.contains("月") && date.contains("日")) {
			int year = date.indexOf("年");
			int month = date.indexOf("月");
			int day = date.indexOf("日");
			if (isDigitsOnly(date.substring(0, year)) == false) {
				return false;
			} else {
				if (isDigitsOnly(date.substring(year + 1, month)) == false) {
					return false;
				}

				if (Integer.valueOf(date.substring(year + 1, month)) > 12) {
					return false;
				}

				if (isDigitsOnly(date.substring(month + 1, day)) == false) {
					return false;
				}

				if (Integer.valueOf(date.substring(year + 1, month)) > 31) {
					return false;
				}
			}

		} else {
			return false;
		}

		return true;
	}

	/**
	 * Splits on the first space, then on hyphens and colons; with bDetail the time part must be
	 * present. Keys are year, month, day and, with bDetail, hour, munite and second, e.g.
	 * "2013-08-07 10:20:30" yields month 8 and munite 20. Non-numeric parts throw
	 * NumberFormatException.
	 */
	public static Map<String, Integer> parseDateParts(String date,
			boolean bDetail) {
		Map<String, Integer> mapDate = new HashMap<String, Integer>();
		String dateArr[] = date.split(" ");
		String tmpDate[] = dateArr[0].split("-");
		mapDate.put("year", new Integer(tmpDate[0]));
		mapDate.put("month", new Integer(tmpDate[1]));
		mapDate.put("day", new Integer(tmpDate[2]));
		if (bDetail) {
			tmpDate = dateArr[1].split(":");
			mapDate.put("hour", new Integer(tmpDate[0]));
			mapDate.put("munite", new Integer(tmpDate[1]));
			mapDate.put("second", new Integer(tmpDate[2]));
		}
		return mapDate;
	}

	// 获得当前日期后n天的日期，格式yyyyMMdd
	public static String dateAfterDays(int ndays) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		Date curDate = new java.util.Date();
		Calendar c = Calendar.getInstance();
		c.setTime(curDate);
		c.set(Calendar.DATE, c.get(Calendar.DATE) + ndays);
		Date curDate1 = null;

		try {
			curDate1 = formatter.parse(formatter.format(c.getTime()));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		return formatter.format(curDate1);
	}

	// 获得当前日期的前三个月的日期 如：当前日期为2013-8-7,那么该方法就会
	// 返回：2013-05-07
	public static String dateThreeMonthsAgo() {
		Date today = new Date();
		new Date();
		Calendar c = Calendar.getInstance();
		c.setTime(today);
		c.add(Calendar.MONTH, -3);
		Date temp = c.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
		String date = sdf.format(temp);
		sdf.format(today);
		return date;
	}

	// 获得当前日期一年前的日期 如：当前日期为2013-8-7,那么该方法就会
	// 返回：2012-08-07
	public static String dateOneYearAgo() {
		Date today = new Date();
		new Date();
		Calendar c = Calendar.getInstance();
		c.setTime(today);
		c.add(Calendar.YEAR, -1);
		Date temp = c.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
		String date = sdf.format(temp);
		sdf.format(today);
		return date;
	}

	// 取时分秒格式 如22:00:00
	public static String currentTime() {
		Date date = new Date();
		SimpleDateFormat datef = new SimpleDateFormat("HH:mm:ss");
		return datef.format(date);
	}

	// 取时分格式 如22:00
	public static String formatHourMinute(Date date) {
		SimpleDateFormat datef = new SimpleDateFormat("HH:mm");
		return datef.format(date);
	}

	/**
	 * In yyyy-MM-dd HH:mm:ss the hour sits at indices 11 to 13 and the minute at 14 to 16, so both
	 * come back as two-digit 24-hour strings.
	 */
	public static String currentHour() {
		Date date = new Date();
		SimpleDateFormat datef = new SimpleDateFormat(dateTimePattern);
		String tmp = datef.format(date);
		return tmp.substring(11, 13);
	}

	public static String currentMinute() {
		Date date = new Date();
		SimpleDateFormat datef = new SimpleDateFormat(dateTimePattern);
		String tmp = datef.format(date);
		return tmp.substring(14, 16);
	}

	// 获得星期
	public static String weekdayName(String iso_date) {
		Date date = parseDate(iso_date);
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		SimpleDateFormat df = new SimpleDateFormat("EEEE");
		return df.format(cal.getTime());
	}

	public static String chineseWeekday(String iso_date) {
		String weekdayName = weekdayName(iso_date);
		String weekday = "";
		if ("1".equals(weekdayName)) {
			weekday = "星期日";
		} else if ("2".equals(weekdayName)) {
			weekday = "星期一";
		} else if ("3".equals(weekdayName)) {
			weekday = "星期二";
		} else if ("4".equals(weekdayName)) {
			weekday = "星期三";
		} else if ("5".equals(weekdayName)) {
			weekday = "星期四";
		} else if ("6".equals(weekdayName)) {
			weekday = "星期五";
		} else if ("7".equals(weekdayName)) {
			weekday = "星期六";
		} else {
			weekday = weekdayName;
		}
		return weekday;
	}

	// 获得同一周中指定星期的日期 0为星期日，1：星期一，以此类推
	public static String dateOfWeekday(String iso_date, String weekdayName) {
		Date date = parseDate(iso_date);
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		if (weekdayName.equals("1")) {
			cal.set(Calendar.DAY_OF_WEEK, 2);
		} else if (weekdayName.equals("2")) {
			cal.set(Calendar.DAY_OF_WEEK, 3);
		} else if (weekdayName.equals("3")) {
			cal.set(Calendar.DAY_OF_WEEK, 4);
		} else if (weekdayName.equals("4")) {
			cal.set(Calendar.DAY_OF_WEEK, 5);
		} else if (weekdayName.equals("5")) {
			cal.set(Calendar.DAY_OF_WEEK, 6);
		} else if (weekdayName.equals("6")) {
			cal.set(Calendar.DAY_OF_WEEK, 7);
		} else if (weekdayName.equals("0")) {
			cal.set(Calendar.DAY_OF_WEEK, 1);
		}
		SimpleDateFormat df = new SimpleDateFormat(datePattern);
		return df.format(cal.getTime());
	}

	/**
	 * Empty or null input returns 0. The result is dt1 minus dt2 in whole days, truncated toward
	 * zero: "2013-08-10" against "2013-08-07" gives 3, and the reverse gives -3.
	 */
	public static long daysBetween(String dt1, String dt2) {
		if (dt1 == null || dt1.equals("")) {
			return 0;
		}
		if (dt2 == null || dt2.equals("")) {
			return 0;
		}
		SimpleDateFormat sdf = new SimpleDateFormat(datePattern);

		Date d1 = null;
		Date d2 = null;
		try {
			d1 = sdf.parse(dt1);
			d2 = sdf.parse(dt2);
		} catch (Exception e) {
		}
		long days = (d1.getTime() - d2.getTime()) / (24 * 60 * 60 * 1000);
		return days;
	}

	/**
	 * Gregorian rule: divisible by 400 is leap, otherwise divisible by 4 but not by 100; 2000 is
	 * leap and 1900 is not.
	 */
	public static boolean isLeapYear(String dt) {
		Date date = parseDate(dt);
		boolean result = false;
		GregorianCalendar c = (GregorianCalendar) Calendar.getInstance();
		c.setTime(date);
		int year = c.get(Calendar.YEAR);
		if (year % 400 == 0) {
			result = true;
		} else if (year % 4 == 0) {
			if (year % 100 != 0) {
				result = true;
			}
		}

		return result;
	}

	// 获得对应月份的最后一天 如2013-08-06 格式 那么就会返回2013-08-31
	public static String lastDayOfMonth(String dt) {
		String old_date = dt.substring(0, 8);

		String new_date = "";
		int mon = Integer.parseInt(dt.substring(5, 7));
		if (mon == 1 || mon == 3 || mon == 5 || mon == 7 || mon == 8
				|| mon == 10 || mon == 12) {
			new_date = old_date + "31";
		} else {
			if (mon == 4 || mon == 6 || mon == 9 || mon == 11) {
				new_date = old_date + "30";
			} else {
				if (isLeapYear(dt)) {
					new_date = old_date + "29";
				} else {
					new_date = old_date + "28";
				}
			}
		}
		return new_date;
	}

	// 获得上个月一号的日期
	public static String firstDayOfPreviousMonth() {
		Calendar cale = null;
		cale = Calendar.getInstance();
		cale.setTime(new Date(System.currentTimeMillis()));

		cale.set(cale.get(Calendar.YEAR), cale.get(Calendar.MONTH) - 1, 1);

		return formatDateOnly(cale.getTime());
	}

	// 获得上个月最后一天的日期
	public static String lastDayOfPreviousMonth() {
		Calendar cale = null;
		cale = Calendar.getInstance();
		cale.setTime(new Date(System.currentTimeMillis()));

		cale.set(cale.get(Calendar.YEAR), cale.get(Calendar.MONTH) - 1, 1);
		cale.roll(Calendar.DATE, -1);

		return formatDateOnly(cale.getTime());
	}

	/**
	 * Returns fractional hours from start to end, e.g. 10:00:00 to 11:30:00 gives 1.5; an end
	 * before the start is negative and a parse failure leaves 0.
	 */
	public static float hoursBetween(String strStart, String strEnd) {
		float hours = 0;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern);
			Date start = sdf.parse(strStart);
			Date end = sdf.parse(strEnd);
			hours = (end.getTime() - start.getTime()) / (3600 * 1000f);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return hours;
	}

	/**
	 * Subtracts whole 24-hour spans from now, so a negative count moves forward; tomorrowDate
	 * passes -1.
	 */
	public static Date dateDaysAgo(long days) {
		Date today = new Date();
		Date anydayAgo = new Date();
		long t = today.getTime() - days * (24 * 3600 * 1000);
		anydayAgo.setTime(t);
		return anydayAgo;
	}

	public static Date tomorrowDate() {
		Date tomorrow = new Date();
		int d = tomorrow.getDate();
		tomorrow = dateDaysAgo(-1);
		return tomorrow;
	}

	// 返回两个 HH:mm 时间之间相差的分钟数（取绝对值）
	public static String timeDifferenceMinutes(String from, String to) {
		String difference = "";
		String fromArr[] = from.split(":");
		String toArr[] = to.split(":");
		double hourdif = Double.parseDouble(fromArr[0])
				+ (Double.parseDouble(fromArr[1]) / 60)
				- (Double.parseDouble(toArr[0]) + (Double
						.parseDouble(toArr[1]) / 60));
		if (hourdif > 0) {
			difference = "" + (hourdif * 60);
		} else {
			difference = "" + (hourdif * 60 * -1);
		}
		return difference;
	}

	// 在 yyyy-MM-dd HH:mm:ss 时间上加上指定分钟数，解析失败返回空串
	public static String addMinutes(String date, String numMinutes) {
		String newdate = "";
		SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern);
		try {
			Date temp = sdf.parse(date);
			long nextDay = temp.getTime() / 1000 + Integer.parseInt(numMinutes)
					* 60;
			temp.setTime(nextDay * 1000);
			newdate = sdf.format(temp);
		} catch (Exception ex) {

		}
		return newdate;
	}

	// 返回两个日期相差的天数，解析失败返回-1
	public static int dayDiffOrNegative(String dat1, String dat2) {
		int mi = -1;
		SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
		try {
			Date date1 = sdf.parse(dat1);
			Date date2 = sdf.parse(dat2);
			mi = (int) ((date1.getTime() - date2.getTime()) / 86400000L);
		} catch (Exception ex) {

		}
		return mi;
	}

	public static String formatNow(String format) {
		Date now = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		String strNow = formatter.format(now);
		return strNow;
	}

	/**
	 * Builds the string one digit at a time from one Random instance; size 0 returns an empty
	 * string, and so does a negative size, since the loop never runs.
	 */
	public static String randomDigits(int size) {
		Random random = new Random();
		if (size == 0) {
			return "";
		}
		String result = "";
		for (int i = 0; i < size; i++) {
			int randomInt = random.nextInt(9);
			result += randomInt;
		}
		return result;
	}

	/**
	 * WEEK_OF_YEAR follows Locale.CHINA week rules and is padded to two digits, so week 5 of 2013
	 * gives "201305".
	 */
	public static String currentYearWeek() {
		Calendar cal = Calendar.getInstance(Locale.CHINA);
		String week = Integer.toString(cal.get(Calendar.WEEK_OF_YEAR));
		if (week.length() == 1) {
			week = "0" + week;
		}
		return Integer.toString(cal.get(Calendar.YEAR)) + week;
	}

	/** 日期是否有效 */
	public static boolean isValidDate(String str) {
		String pattern = "yyyy-MM-dd HH:mm:ss";
		boolean convertSuccess = true;
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);

		if (str == null) {
			return false;
		}

		if (str.length() > datePattern.length()) {
			sdf = new SimpleDateFormat(pattern);
		} else {
			sdf = new SimpleDateFormat(datePattern);
		}
		sdf.setLenient(false);
		try {
			// 如果throw java.text.ParseException，就说明格式不对
			sdf.parse(str);
		} catch (ParseException e) {
			convertSuccess = false;
		}
		return convertSuccess;
	}

	// 应用1: 输入200, 返回"00:03:20"
	public static String formatDurationSeconds(long seconds) {
		String duration = "";
		if (seconds < 59) {
			duration = "00:00:";
			duration += seconds < 10 ? "0" + seconds : seconds;
		} else {
			long min = seconds / 60;
			long sec = seconds % 60;
			if (min < 59) {
				duration += "00:";
				duration += min < 10 ? "0" + min : min;
				duration += ":";
				duration += sec < 10 ? "0" + sec : sec;
			} else {
				long hour = min / 60;
				min = min % 60;
				duration += hour;
				duration += ":" + (min < 10 ? "0" + min : min);
				duration += ":" + (sec < 10 ? "0" + sec : sec);
			}
		}
		return duration;
	}

	// 应用2: 输入"00:01:40", 返回100
	public static int parseDurationSeconds(String time) {
		int seconds = 0;
		if (TextUtils.isEmpty(time)) {
			return seconds;
		}
		String[] splits = time.split(":");

		seconds += Integer.parseInt(splits[0]) * 3600;
		seconds += Integer.parseInt(splits[1]) * 60;
		seconds += Integer.parseInt(splits[2]);

		return seconds;
	}

	// 应用3: 输入100, 返回00:01:40
	public static String formatHms(int totalSeconds) {
		StringBuffer sb = new StringBuffer();
		int hour = totalSeconds / 3600;
		int min = (totalSeconds - hour * 3600) / 60;
		int second = (totalSeconds - hour * 3600) - min * 60;

		if (hour == 0) {
			sb.append("00:");
		} else if (hour >= 10) {
			sb.append(hour + ":");
		} else {
			sb.append("0" + hour + ":");
		}

		if (min == 0) {
			sb.append("00:");
		} else if (min >= 10) {
			sb.append(min + ":");
		} else {
			sb.append("0" + min + ":");
		}

		if (second == 0) {
			sb.append("00");
		} else if (second >= 10) {
			sb.append(second + "");
		} else {
			sb.append("0" + second);
		}
		Log.d("timeutil", "hour = " + sb.toString() + ", seconds = "
				+ totalSeconds);
		return sb.toString();
	}

	// 毫秒时长转为 XX小时、XX分钟，不足一分钟按1分钟
	public static String formatRoughDuration(long duration) {

		// Whole seconds are divided out first; any nonzero hour or minute count is then increased
		// by one, so 90,000 ms (90 s) gives "2分钟", and anything under a minute gives "1分钟".
		duration = duration / 1000;

		int hour = (int) (duration / 3600);
		int min = (int) (duration / 60);

		if (hour > 0) {
			hour += 1;
			return hour + "小时";
		} else if (min > 0) {
			min += 1;
			return min + "分钟";
		} else {
			return "1分钟";
		}
	}

	/**
	 * Picks the largest nonzero unit, counting years as 365 days and months as 30: 40 days gives
	 * "1月", 5 hours gives "5小时", and under a minute gives "1分钟".
	 */
	public static String formatTimeSpan(long duration) {

		/** 获取整天数 **/
		int day = (int) (duration / 86400000);
		int hour = (int) (duration / 3600000);
		int min = (int) (duration / 60000);
		int year = day / 365;
		int month = day / 30;

		if (year > 0) {
			return year + "年";
		} else if (month > 0) {
			return month + "月";
		} else if (day > 0) {
			return day + "天";
		} else if (hour > 0) {
			return hour + "小时";
		} else if (min > 0) {
			return min + "分钟";
		} else {
			return "1分钟";
		}
	}

	// 根据与当前系统时间的差显示为 刚刚、XX分钟前、XX小时前、XX天前
	public static String formatTimeAgo(long time) {
		long diff = System.currentTimeMillis() - time;
		if (diff < 60000) {
			return "刚刚";
		}
		if (diff < 3600000) {
			return diff / 60000 + "分钟前";
		}
		if (diff < 86400000) {
			return diff / 3600000 + "小时前";
		}
		return diff / 86400000 + "天前";
	}

	/**
	 * Midnight of the given yyyy-MM-dd day in the default zone, as epoch milliseconds.
	 */
	public static long toMillis(String dateString) {
		return parseDate(dateString).getTime();
	}

	public static Date toDate(long millis) {
		return new Date(millis);
	}

	// 格林威治毫秒数转化为本地时间
	public static Date toLocalTime(long time) {
		long localTime = time + TimeZone.getDefault().getRawOffset();
		Date date = new Date(localTime);
		return date;
	}

	public static String formatDay(long time) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
			Date date = new Date(time);
			return sdf.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Checks each character against the ASCII digits; an empty string returns true.
	 */
	public static boolean isDigitsOnly(String str) {
		for (char c : str.toCharArray()) {
			if ("0123456789".contains(new Character(c).toString()) == false) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Relies on Date.toString's "EEE MMM dd HH:mm:ss zzz yyyy" layout with English month names,
	 * taking fields 2, 1 and 5: "2013-08-07" gives "07AUG13". An unparseable input yields a null
	 * Date and throws.
	 */
	public static String formatDateAbbrev(String orgDate) {
		SimpleDateFormat ft = new SimpleDateFormat(datePattern);
		Date dt = ft.parse(orgDate, new ParsePosition(0));

		String out_str = dt.toString();
		String day = out_str.split(" ")[2];
		String month = out_str.split(" ")[1];
		String year = out_str.split(" ")[5];
		month = month.toUpperCase();

		String new_date = "";
		new_date = day + month + year.substring(2, 4);
		return new_date;
	}

	/**
	 * Empty or null dat means today. year, month and day are "1" to include that part; format "1"
	 * appends 年, 月 and 日, "2" a hyphen, "3" a slash and "4" a dot, and only format "1" marks the
	 * day. "2013-08-07" with all parts and format "3" gives "2013/08/07"; a non-empty dat must be
	 * zero-padded yyyy-MM-dd.
	 */
	public static String formatDateParts(String dat, String year,
			String month, String day, String format) {
		Date curdat = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
		String currentDate = sdf.format(curdat);
		String dat_year = currentDate.substring(0, 4);
		String dat_month = currentDate.substring(5, 7);
		String dat_day = currentDate.substring(8, 10);

		if (dat == null || dat.equals("")) {
			if (year.equals("1")) {
				if (format.equals("1")) {
					dat_year = dat_year + "年";
				} else if (format.equals("2")) {
					dat_year = dat_year + "-";
				} else if (format.equals("3")) {
					dat_year = dat_year + "/";
				} else if (format.equals("4")) {
					dat_year = dat_year + ".";
				}
			} else {
				dat_year = "";
			}

			if (month.equals("1")) {
				if (format.equals("1")) {
					dat_month = dat_month + "月";
				} else if (format.equals("2")) {
					dat_month = dat_month + "-";
				} else if (format.equals("3")) {
					dat_month = dat_month + "/";
				} else if (format.equals("4")) {
					dat_month = dat_month + ".";
				}
			} else {
				dat_month = "";
			}

			if (day.equals("1")) {
				if (format.equals("1")) {
					dat_day = dat_day + "日";
				}
			} else {
				dat_day = "";
			}
		} else {
			dat_year = dat.substring(0, 4);
			dat_month = dat.substring(5, 7);
			dat_day = dat.substring(8, 10);

			if (year.equals("1")) {
				if (format.equals("1")) {
					dat_year = dat_year + "年";
				} else if (format.equals("2")) {
					dat_year = dat_year + "-";
				} else if (format.equals("3")) {
					dat_year = dat_year + "/";
				} else if (format.equals("4")) {
					dat_year = dat_year + ".";
				}
			} else {
				dat_year = "";
			}

			if (month.equals("1")) {
				if (format.equals("1")) {
					dat_month = dat_month + "月";
				} else if (format.equals("2")) {
					dat_month = dat_month + "-";
				} else if (format.equals("3")) {
					dat_month = dat_month + "/";
				} else if (format.equals("4")) {
					dat_month = dat_month + ".";
				}
			} else {
				dat_month = "";
			}

			if (day.equals("1")) {
				if (format.equals("1")) {
					dat_day = dat_day + "日";
				}
			} else {
				dat_day = "";
			}

		}

		return dat_year + dat_month + dat_day;
	}

	/**
	 * 与当前系统时间同一年份时显示为 MM-dd，否则按给定格式显示
	 */
	public static String formatSmart(long target, String pattern) {
		// format(Object) accepts the long millis directly; the current-year branch uses
		// monthDayPattern, including its trailing space.
		if (isSameYear(target)) {
			SimpleDateFormat sdf = new SimpleDateFormat(monthDayPattern);
			return sdf.format(target);
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			return sdf.format(target);
		}
	}

	/**
	 * 判断给定的日期与当前系统时间是否在同一年份
	 */
	public static boolean isSameYear(long target) {
		int currentYear = Calendar.getInstance().get(Calendar.YEAR);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(DateUtil.toDate(target));
		return currentYear == calendar.get(Calendar.YEAR);
	}

	/**
	 * 比较两个 yyyy-MM-dd 日期，date1 晚于 date2 或解析失败时返回true
	 */
	public static boolean isAfter(String date1, String date2) {
		// Only the leading yyyy-MM-dd of each string is read, so time parts are ignored and two
		// times on the same day compare as not after.
		SimpleDateFormat format = new SimpleDateFormat(datePattern);
		try {
			Date dt1 = format.parse(date1);
			Date dt2 = format.parse(date2);
			if (dt1.getTime() > dt2.getTime()) {
				return true;
			} else if (dt1.getTime() <= dt2.getTime()) {
				return false;
			} else {
				return true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * The pattern is chosen from date1 alone: if it has a space and a colon, both strings are read
	 * as yyyy-MM-dd HH:mm:ss, so a date-only date2 then fails and returns false; otherwise any
	 * time on date2 is ignored. Equal values and parse failures give false.
	 */
	public static boolean isStrictlyAfter(String date1, String date2) {
		SimpleDateFormat format = new SimpleDateFormat(datePattern);
		if (date1.contains(" ") && date1.contains(":")) {
			format = new SimpleDateFormat(dateTimePattern);
		}
		try {
			Date dt1 = format.parse(date1);
			Date dt2 = format.parse(date2);
			if (dt1.getTime() > dt2.getTime()) {
				return true;
			} else if (dt1.getTime() < dt2.getTime()) {
				return false;
			} else {
				return false;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return false;
	}

	/**
	 * 判斷兩個參數月日與年份是否是同一周
	 * */
	public static boolean isSameWeek(Date firstDate, Date secondDate) {
		Calendar calendar1 = Calendar.getInstance();
		Calendar calendar2 = Calendar.getInstance();
		calendar1.setTime(firstDate);
		calendar2.setTime(secondDate);

		int subYear = calendar1.get(Calendar.YEAR) - calendar2.get(Calendar.YEAR);

		if (0 == subYear) // 同年
		{
			if (calendar1.get(Calendar.WEEK_OF_YEAR) == calendar2.get(Calendar.WEEK_OF_YEAR)) return true;
		} else if (1 == subYear && 11 == calendar2.get(Calendar.MONTH))
		// 跨年,判断12月和1月,1月跨年的周一
		{
			if (calendar1.get(Calendar.WEEK_OF_YEAR) == calendar2.get(Calendar.WEEK_OF_YEAR)) return true;
		} else if (-1 == subYear && 11 == calendar1.get(Calendar.MONTH))
		// 跨年,判断12月和1月,1月跨年的周日
		{
			if (calendar1.get(Calendar.WEEK_OF_YEAR) == calendar2.get(Calendar.WEEK_OF_YEAR)) return true;
		}

		return false;
	}

	public static String formatMillis(long time, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(time);
	}

	/**
	 * @param sec 以秒为单位的时长
	 */
	public static String formatClock(int sec) {
		if (sec < 0) {
			sec = 0;
		}
		int hour = sec / 3600;
		int min = (sec % 3600) / 60;
		int s = (sec % 3600) % 60;
		String hret = "";
		if (hour < 10 && hour > 0) { // 在一小时和十小时之间的冒号前面加一个0
			hret = "0" + hour + ":";
		} else if (hour >= 10) { // 超过十小时在冒号前面直接写上小时数
			hret = hour + ":";
		} else { // 不满一小时的，默认冒号前为00
			hret = hret + "00:";
		}

		if (min < 10) { // 分钟数小于10，在冒号前加0
			hret = hret + "0" + min + ":";
		} else { // 不小于10，直接写上分钟数
			hret = hret + min + ":";
		}
		if (s < 10) { // 秒数小于10，在其前面加0
			hret = hret + "0" + s;
		} else { // 不小于10，直接写上秒数
			hret = hret + s;
		}
		return hret;
	}

	/**
	 * @param sec 以秒为单位的时长
	 */
	public static String formatDurationShort(int sec) {
		if (sec < 0) {
			sec = 0;
		}
		int hour = sec / 3600;
		int min = (sec % 3600) / 60;
		int s = (sec % 3600) % 60;
		String ret = "";
		if (hour > 0) {
			ret = hour + "h";
		}

		if (min > 0) {
			ret += min + "'";
		}

		return ret + s + "\"";
	}

	/**
	 * @param sec 以秒为单位的时长
	 */
	public static String formatDurationChinese(int sec) {
		if (sec < 0) {
			sec = 0;
		}
		int hour = sec / 3600;
		int min = (sec % 3600) / 60;
		int s = (sec % 3600) % 60;
		String ret = "";
		if (hour > 0) {
			ret = hour + "小时";
		}

		if (min > 0) {
			ret += min + "分";
		}

		return ret + s + "秒";
	}
}
