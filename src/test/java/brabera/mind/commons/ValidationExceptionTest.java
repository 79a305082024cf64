/*
 * Checks that a ValidationException gathers messages under string keys, drops them by key, sorts
 * the keys as strings, lists them in toString, and throws itself only once it holds a message.
 */
package brabera.mind.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class ValidationExceptionTest
{
	@Test
	void collectsMessagesByPositionAndRaisesOnlyOnceOneIsAdded() throws Exception
	{
		ValidationException rejected = new ValidationException();
		// With no message added yet, this call must return without throwing.
		rejected.raiseIfRejected();

		rejected.addMessage("Name is missing", "2");
		rejected.addMessage("Date is wrong", "10");
		rejected.addMessages(Collections.singletonMap("1", new ExceptionMessage("Type is unknown", null)));
		rejected.removeMessage("1");

		assertEquals("Name is missing", rejected.getMessage("2"));
		// A removed key reads back as an empty string rather than null.
		assertEquals("", rejected.getMessage("1"));
		rejected.sortMessagesByKeys();
		// Keys sort as strings, so "10" comes before "2".
		assertEquals(Arrays.asList("10", "2"), new ArrayList<String>(rejected.getMessages().keySet()));
		assertEquals("brabera.mind.commons.ValidationException : received invalid form data :"
				+ "\n\t\t=> Date is wrong\n\t\t=> Name is missing", rejected.toString());
		assertSame(rejected, assertThrows(ValidationException.class, rejected::raiseIfRejected));
	}
}
