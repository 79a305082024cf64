package brabera.mind.util;

public class StringUtils {

	/**
	 * Tells whether a string holds a value.
	 * 
	 * @param value
	 *            the string to check
	 * @return true if the string is neither null nor empty
	 */
	public static boolean hasValue(String value) {
		return value != null && !value.isEmpty();
	}
}
