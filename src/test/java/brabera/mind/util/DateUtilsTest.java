/*
 * Checks parsing and formatting with the DateUtils patterns, that a wrong pattern throws, and that
 * local and UTC "now" values differ by the default zone's offset.
 */
package brabera.mind.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.ParseException;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class DateUtilsTest {

	private static final long NINE_HOURS = 9 * 3600 * 1000L;

	@Test
	void parsesAndFormatsDates() throws Exception {
		assertEquals("2026-12-17 00:00",
				DateUtils.getDate(DateUtils.getDate("20261217", DateUtils.DATE_FORMAT_WS), DateUtils.DATE_FORMAT_NOW));
		assertThrows(ParseException.class, () -> DateUtils.getDate("17 December", DateUtils.DATE_FORMAT_WS));
	}

	@Test
	void nowIsLocalAndNowUtcIsUtc() throws Exception {
		TimeZone saved = TimeZone.getDefault();
		// Tokyo has a fixed nine-hour offset and no daylight saving, so the expected gap is
		// constant. The default zone is restored in finally so that later tests are unaffected.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
		try {
			assertEquals("JST", DateUtils.currentTimeZone());
			long local = DateUtils.getDate(DateUtils.now(), DateUtils.DATE_FORMAT_NOW).getTime();
			long utc = DateUtils.getDate(DateUtils.nowUtc(), DateUtils.DATE_FORMAT_NOW).getTime();
			// One minute of slack covers the minute-precision format and the two calls falling on
			// either side of a minute boundary.
			assertTrue(Math.abs(local - utc - NINE_HOURS) <= 60000);
			assertTrue(Math.abs(DateUtils.nowDate().getTime() - DateUtils.nowUtcDate().getTime() - NINE_HOURS) <= 60000);
			assertTrue(Math.abs(DateUtils.nowDate().getTime() - System.currentTimeMillis()) <= 60000);
		} finally {
			TimeZone.setDefault(saved);
		}
	}
}
