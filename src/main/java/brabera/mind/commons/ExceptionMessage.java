package brabera.mind.commons;

import java.io.Serializable;

/**
 * One message of a ValidationException, with the arguments it was raised with, if any.
 */
public class ExceptionMessage implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String message;

	private final Object[] arguments;

	public ExceptionMessage(String message, Object[] arguments)
	{
		this.message = message;
		this.arguments = arguments;
	}

	public String getMessage()
	{
		return this.message;
	}
}
