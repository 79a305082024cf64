package brabera.mind.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

	public static final String DATE_FORMAT_NOW = "yyyy-MM-dd HH:mm";
	public static final String DATE_FORMAT_NOW_UTC = "yyyy/MM/dd/HH/mm";
	public static final String DATE_FORMAT_CMD = "MMddHHmmyyyy";
	public static final String DATE_FORMAT_WS = "yyyyMMdd";

	/**
	 * Return the current (local) date format as follows
	 * 
	 * @return String "yyyy-MM-dd HH:mm"
	 */
	public static String now() {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);
		return sdf.format(cal.getTime());
	}

	public static Date nowDate() {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW_UTC);
		String now = sdf.format(cal.getTime());
		String[] nowArgs = now.split("/");
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, Integer.valueOf(nowArgs[0]));
		c.set(Calendar.MONTH, Integer.valueOf(nowArgs[1]) - 1);
		c.set(Calendar.DAY_OF_MONTH, Integer.valueOf(nowArgs[2]));
		c.set(Calendar.HOUR_OF_DAY, Integer.valueOf(nowArgs[3]));
		c.set(Calendar.MINUTE, Integer.valueOf(nowArgs[4]));
		return c.getTime();
	}

	/**
	 * Return the current UTC date format as follows
	 * 
	 * @return String "yyyy-MM-dd HH:mm"
	 */
	public static String nowUtc() {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);
		TimeZone UTC = TimeZone.getTimeZone("UTC");
		sdf.setTimeZone(UTC);
		return sdf.format(cal.getTime());
	}

	public static Date nowUtcDate() {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW_UTC);
		TimeZone UTC = TimeZone.getTimeZone("UTC");
		sdf.setTimeZone(UTC);
		String utcNow = sdf.format(cal.getTime());
		String[] utcNowArgs = utcNow.split("/");
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, Integer.valueOf(utcNowArgs[0]));
		c.set(Calendar.MONTH, Integer.valueOf(utcNowArgs[1]) - 1);
		c.set(Calendar.DAY_OF_MONTH, Integer.valueOf(utcNowArgs[2]));
		c.set(Calendar.HOUR_OF_DAY, Integer.valueOf(utcNowArgs[3]));
		c.set(Calendar.MINUTE, Integer.valueOf(utcNowArgs[4]));
		return c.getTime();
	}

	/**
	 * Return current timezone
	 * 
	 * @return the timezone abbreviation of the default timezone
	 */
	public static String currentTimeZone() {
		SimpleDateFormat currentTimeZoneFormater = new SimpleDateFormat("z");
		Date nowTZ = new Date();
		return currentTimeZoneFormater.format(nowTZ);
	}

	/**
	 * Return a date given by a String containing a date formated in FORMAT
	 * format
	 * 
	 * @param format
	 * @return date
	 * @throws ParseException
	 */
	public static Date getDate(String sDate, String format) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.parse(sDate);
	}

	/**
	 * Return a String containing the given date formated in FORMAT format
	 * 
	 * @param format
	 * @return the formated date
	 */
	public static String getDate(Date date, String format) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date);
	}
}
