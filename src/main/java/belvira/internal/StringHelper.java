package belvira.internal;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import belvira.LeadPoint;
import belvira.LeadRect;
import belvira.LeadRectD;
import belvira.RasterException;

/** @exclude */
public class StringHelper {

	private static String INVALID_INPUT_MSG = "Invalid input";
	
	/**
	 * Null-safe and case-sensitive: two nulls are equal, exactly one null is not, and otherwise
	 * compareTo decides.
	 */
	public static boolean compareStrings(String str1, String str2) {
		if (str1 == str2)
			return true;

		if (str1 == null && str2 != null)
			return false;

		if (str1 != null && str2 == null)
			return false;
		
		if (str1.compareTo(str2) != 0)
			return false;
		return true;
	}
	
	/**
	 * The backslash is doubled first so that the backslashes added by the later replacements are
	 * not doubled again; a tab becomes \t, not \\t. Characters such as ., (, ), ], } and ^ are
	 * left alone.
	 */
	public static String escape(String txt) {
		txt = txt.replace("\\", "\\\\");
		txt = txt.replace("\t", "\\t");
		txt = txt.replace("\b", "\\b");
		txt = txt.replace("\n", "\\n");
		txt = txt.replace("\r", "\\r");
		txt = txt.replace("\f", "\\f");
		txt = txt.replace("'", "\\'");
		txt = txt.replace("\"", "\\\"");
		txt = txt.replace("?", "\\?");
		txt = txt.replace("*", "\\*");
		txt = txt.replace("+", "\\+");
		txt = txt.replace("|", "\\|");
		txt = txt.replace("{", "\\{");
		txt = txt.replace("[", "\\[");
		return txt;
	}
		
	public static String fromBoolean(boolean value) {
		return Boolean.toString(value);
	}

	public static String fromCharacter(char value) {
		return Character.toString(value);
	}
	
	public static String fromDateTime(Date value) {
		return value.toString();
	}
	
	public static String fromDouble(double value) {
		return Double.toString(value);
	}

	public static String fromInt32(int value) {
		return Integer.toString(value);
	}
	
	public static String fromPoint(LeadPoint value) {
		return String.format("%d, %d", value.getX(), value.getY());
	}

	/**
	 * Gives "l, t, r, b"; toRectangle reads that back through the branch of toLeadRectD that takes
	 * a single fourth value.
	 */
	public static String fromRectangle(LeadRect value) {
		return String.format("%d, %d, %d, %d", value.getLeft(), value.getTop(), value.getRight(), value.getBottom());
	}
	
	public static String fromString(String value) {
		String tmp = "";
		
		if(!isNullOrEmpty(value))
			tmp = value.trim();

		return tmp;
	}
	
	public static String fromUuid(UUID value) {
		return value.toString();
	}
	
	public static String insert(String str, int index, String value) {
		return str.substring(0, index) + value + str.substring(index);
	}

	public static boolean isNullOrEmpty(String value) {
		if(value == null || value.length() < 1)
			return true;
		else
			return false;
	}
	
	public static boolean isNullOrWhiteSpace(String value) {
		if(isNullOrEmpty(value)) return true;

		for(int i = 0; i < value.length(); i++) {
			if(!Character.isWhitespace(value.charAt(i))) 
				return false;              
		}
		return true;
	}
	
	/**
	 * Covers every Unicode numeric category, so Roman numeral letters and superscript digits
	 * count, not only 0-9.
	 */
	public static boolean isNumber(char ch) {
		switch(Character.getType(ch)) {
			case Character.DECIMAL_DIGIT_NUMBER:
			case Character.LETTER_NUMBER:
			case Character.OTHER_NUMBER:
				return true;
		}
		return false;
	}
	
	public static String join(String separator, String[] list) {
		if (list == null)
			return null;

		return StringHelper.join(separator, list, 0, list.length);
	}

	/**
	 * Takes at most count elements from startIndex and stops at the array end. A null entry adds
	 * nothing but keeps its separator, so ["a", null, "c"] with "," gives "a,,c".
	 */
	public static String join(String separator, String[] list, int startIndex, int count) {
		
		if(list == null) return null;
		String str = "";

		for(int x = startIndex; x < list.length && x - startIndex < count; ++x) {
			if(separator != null && x > startIndex)
				str += separator;
			if(list[x] != null)
				str += list[x];
		}

		return str;
	}
	
	/**
	 * remove("abcdef", 1, 2) gives "a" + "def" = "adef".
	 */
	public static String remove(String str, int startIndex, int count) {
		return str.substring(0, startIndex) + str.substring(startIndex + count);
	}

	/**
	 * The search resumes after the inserted text, so a replacement that contains toReplace is not
	 * matched again: replacing "a" with "aa" in "a" ends at "aa".
	 */
	public static void replace(StringBuilder src, String toReplace, String replaceWith) {
		int index = src.indexOf(toReplace);
		while(index != -1) {
			src.replace(index, index + toReplace.length(), replaceWith);
			index += replaceWith.length(); // Move to the end of the replacement
			index = src.indexOf(toReplace, index);
		}
	}

	/**
	 * The delimiter becomes a regex behind a backslash, so punctuation and spaces match literally.
	 * String.split drops trailing empty entries and the leading one is dropped below, so ",a,b,"
	 * gives ["a", "b"].
	 */
	public static String [] split(String value, String delim) {
		if(isNullOrEmpty(value) || isNullOrEmpty(delim))
			return new String[] {""};
		
		String []array = value.split("\\" + delim);

		if(array.length > 1 && array[0].length() == 0)
			array = Arrays.copyOfRange(array, 1, array.length); // Drop the empty entry produced when the value starts with the delimiter

		// A value made only of delimiters, such as ",,", splits to an empty array and is returned
		// as [""], like empty input.
		if(array == null || array.length == 0)
			return new String[] {""};
		else
			return array;
	}

	public static String substring(String value, int startIndex, int length) {
		return value.substring(startIndex, startIndex + length);
	}
	
	/**
	 * Case-insensitive "true" or exactly "1" give true and anything else gives false; only a null
	 * argument reaches the catch.
	 */
	public static boolean toBoolean(String value) {
		boolean result = false;
		try {
			String tmp = value.trim();
			result = Boolean.parseBoolean(tmp);

			if(!result)
				result = tmp.equals("1");
		}
		catch(Throwable t){
			throw new RasterException(INVALID_INPUT_MSG);
		}

		return result;
	}

	/**
	 * No trimming, so " x" gives a space.
	 */
	public static char toCharacter(String value) {
		char result = 0;
		try {
			result = value.charAt(0);
		}
		catch(Throwable t) {
			throw new RasterException(INVALID_INPUT_MSG);
		}

		return result;
	}

	/**
	 * Only the yyyy/MM/dd pattern is tried; null, empty or unparsable text returns the current
	 * time instead of failing.
	 */
	public static Date toDateTime(String value) {
		Date date = Calendar.getInstance().getTime();

		if(!isNullOrEmpty(value)) {
			try {
				DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
				date = df.parse(value);
			}
			catch(Throwable t) {
				// Fall back to the current time
			}
		}

		return date;
	}


	public static double toDouble(String value) {
		double result = 0;

		try {
			String tmp = value.trim();
			result = Double.parseDouble(tmp);
		}
		catch(Throwable t) {
			throw new RasterException(INVALID_INPUT_MSG);
		}

		return result;
	}
	
	/**
	 * Text outside the int range, e.g. "3000000000", fails like malformed text.
	 */
	public static int toInt32(String value) {
		int result = 0;
		try {
			String tmp = value.trim();
			result = Integer.parseInt(tmp);
		}
		catch(Throwable t) {
			throw new RasterException(INVALID_INPUT_MSG);
		}

		return result;
	}

	/**
	 * Needs exactly four comma fields. If the fourth holds two space-separated tokens, as in
	 * "1,2,30,40 x", only the first token is used and the values go to the LeadRectD constructor.
	 * A lone fourth value, as in "1,2,30,40", goes through LeadRectD.fromLTRB.
	 */
	public static LeadRectD toLeadRectD(String pszData) {
		String vals[] = StringHelper.split(pszData, ",");
		boolean old = false;

		if(vals.length != 4)
			throw new RuntimeException("Invalid XML data");

		double left = toDouble(vals[0]);
		double top = toDouble(vals[1]);
		double val3 = toDouble(vals[2]);
		String bottomOrHeight = vals[3].trim();

		double val4;

		String vals2[] = StringHelper.split(bottomOrHeight, " ");
		if(vals2.length == 2) {
			val4 = toDouble(vals2[0]);
			old = true;
		}
		else if(vals2.length == 1) {
			val4 = toDouble(vals2[0]);
		}
		else {
			throw new RuntimeException("Invalid XML data");
		}

		if(old) {
			return new LeadRectD(left, top, val3, val4);
		}
		else {
			return LeadRectD.fromLTRB(left, top, val3, val4);
		}

	}

	
	public static String toLowerCase(String str) {
		return str.toLowerCase();
	}

	/**
	 * Uses String.split directly, so ",5" yields an empty first token that toInt32 rejects, while
	 * "3, 4" works because toInt32 trims. A null value throws here, before any RasterException
	 * wrapping.
	 */
	public static LeadPoint toPoint(String value) {
		LeadPoint point;
		String []array = value.split(",");
		int []ia = new int[array.length];

		for(int x = 0; x < ia.length; ++x)
			ia[x] = toInt32(array[x]);

		if(ia.length == 2)
			point = new LeadPoint(ia[0], ia[1]);
		else
			throw new RasterException(INVALID_INPUT_MSG);

		return point;
	}
	
	public static LeadRect toRectangle(String value) {
		return toLeadRectD(value).toLeadRect();
	}

	public static String toString(String value) {
		String tmp = "";

		if(value != null)
			tmp = value.trim();

		return tmp;
	}
	
	/**
	 * Null or empty text gives new UUID(0, 0); anything else goes to UUID.fromString, which throws
	 * on a malformed string.
	 */
	public static UUID toUuid(String value) {
		UUID uuid = new UUID(0,0);

		if(!isNullOrEmpty(value))
			uuid = UUID.fromString(value);

		return uuid;
	}
	
	/**
	 * Builds one alternation such as "^-+|-+$|^x+|x+$" and removes the matches in a single pass,
	 * so mixed runs are only partly stripped: "-xa" with {'-', 'x'} gives "xa".
	 */
	public static String trim(String str, char [] chars) {
		if(isNullOrEmpty(str) || chars.length == 0)
			return str;

		String pattern = "";

		for(int i = 0; i < chars.length; i++) {
			if(i > 0)
				pattern += "|";

			pattern += String.format("^%c+|%c+$", chars[i], chars[i]);
		}

		return str.replaceAll(pattern, "");
	}

	/**
	 * terminator is a character set, not a suffix: trimEnd("abc;;,", ";,") gives "abc".
	 */
	public static String trimEnd(String str, String terminator) {
		if(isNullOrEmpty(str) || isNullOrEmpty(terminator))
			return str;

		if(terminator.length() > str.length())
			return str;

		return str.replaceAll("[" + terminator + "]+$", "");
	}
	
	/**
	 * startString is a regex and its first match anywhere is removed: trimStart("abab", "b") gives
	 * "aab".
	 */
	public static String trimStart(String str, String startString) {
		return str.replaceFirst(startString, "");
	}
	
	/**
	 * Removes at most one character: "ab;;" with {';'} gives "ab;".
	 */
	public static String trimEnd(String str, char [] chars) {
		for(char ch : chars) {
			if(str.endsWith(String.valueOf(ch)))
				return str.substring(0, str.length() - 1);
		}

		return str;
	}
	
	/**
	 * Strips trailing U+0020 spaces only, not tabs; all-space input gives "".
	 */
	public static String trimEnd(String str) {
		int i;

		for(i = str.length(); i > 0 && str.charAt(i - 1) == ' '; i--)
			{}

		return str.substring(0, i);
	}

}
