/*
 * Turns loosely formatted date strings into Date values in the yyyy-MM-dd HH:mm:ss layout. parse2
 * tries a direct parse and falls back to parseWithPattern, which rewrites the input toward that
 * layout before parsing and returns null if parsing still fails.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateParser {

	public static String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
	
	public static Date parse2(String date) {
		Date result;
		try {
			switch (date.length()) {
			case 34:
				result = new Date(date);
				break;
			default:
				SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN);
				result = formatter.parse(date);
				break;
			}
		} catch (ParseException e) {
			result = parseDefault(date);
		}

		return result;
	}

	public static Date parseDefault(String date) {
		return parseWithPattern(DATE_PATTERN, date);
	}

	public static Date parseWithPattern(String pattern, String date) {
		Date result = null;

		try {
			date = date.trim();
			int len = date.length();

			switch (len) {
			case 8: // yyyyMMdd
			case 10:// yyyyMMddHH
			case 12:// yyyyMMddHHmm
			case 14:// yyyyMMddHHmmss
				long numberDate = NumberParser.parseLong(date, 0);
				if (numberDate > 0) {
					// valid number date >> convert to date format
					StringBuilder dateBuilder = new StringBuilder(date);
					// Cases fall through on purpose, inserting from the right so earlier positions
					// stay valid: yyyyMMddHHmmss (14 chars) gains colons at 12 and 10, a space at
					// 8 and dashes at 6 and 4, ending as 19 chars.
					switch (len) {
					case 14:
						// Append seconds
						dateBuilder.insert(12, ":");
					case 12:
						// Append minutes
						dateBuilder.insert(10, ":");
					case 10:
						dateBuilder.insert(8, " ");
					case 8:
						dateBuilder.insert(6, "-");
						dateBuilder.insert(4, "-");
						date = dateBuilder.toString();
						len = date.length();
					}
				}
				break;
			}

			// basic date format is (yyyy-MM-dd hh:mm:ss) only
			if (len > 19) {
				date = date.substring(0, 19);
			}

			// check exactly hh:MM:ss for default pattern only
			if (len < 11) {
				date += " 00:00:00";
			} else if (len < 14) {
				date += ":00:00";
			} else if (len < 17) {
				date += ":00";
			}

			// Normalize date separator
			if (date.indexOf("-") <= 0) {
				if (date.indexOf(".") > 0) {
					date = date.replace(".", "-");
				} else if (date.indexOf("/") > 0) {
					date = date.replace("/", "-");
				} else {
					if (date.indexOf("年") > 0) {
						date = date.replace("年", "-");
					}
					if (date.indexOf("月") > 0) {
						date = date.replace("月", "-");
					}
					if (date.indexOf("日") > 0) {
						date = date.replace("日", "-");
					}
				}
			}

			SimpleDateFormat formatter = new SimpleDateFormat(pattern);
			result = formatter.parse(date);
		} catch (Exception e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}
		return result;
	}
}
