/*
 * Collects validation messages keyed by a position string and throws itself as an IOException once
 * any exist. Callers add messages, then call raiseIfRejected. sortMessagesByKeys reorders the map
 * so that toString lists the entries by key.
 */
package brabera.mind.commons;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ValidationException extends IOException
{
	private static final long serialVersionUID = -5342606580972952872L;
	
	/**
	 * Created lazily by getMessages. A second message at the same position replaces the first.
	 */
	private Map<String, ExceptionMessage> messages;

	public void setMessages(Map<String, ExceptionMessage> messages)
	{
		this.messages = messages;
	}

	public Map<String, ExceptionMessage> getMessages() {
		if (null == this.messages)
			this.messages = new HashMap<String, ExceptionMessage>();
		return this.messages;
	}

	public void addMessage(String message, String position)
	{
		getMessages().put(position, new ExceptionMessage(message, null));
	}

	public void addMessage(ExceptionMessage message, String position)
	{
		getMessages().put(position, message);
	}

	public void addMessages(Map<String, ExceptionMessage> messages)
	{
		if (messages != null)
			getMessages().putAll(messages);
	}

	public void removeMessage(String position)
	{
		getMessages().remove(position);
	}

	public String getMessage(String position)
	{
		ExceptionMessage msg = getMessages().get(position);
		// A position without a message yields an empty string rather than null.
		return null == msg ? "" : msg.getMessage();
	}

	public void raiseIfRejected() throws IOException
	{
		// Reads the field directly so the check never allocates an empty map.
		if ((null != this.messages) && (!this.messages.isEmpty()))
		{
			throw this;
		}
	}

	public void sortMessagesByKeys()
	{
		// A TreeMap orders keys as strings, e.g. "10" before "9", and keeps later additions sorted
		// too.
		final Map<String, ExceptionMessage> sortMap = new TreeMap<String, ExceptionMessage>(getMessages());
		setMessages(sortMap);
	}
	
	
	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder(128);
		sb.append(super.toString()).append(" : received invalid form data :");
		for (String key : getMessages().keySet())
		{
			sb.append("\n\t\t=> ").append(getMessage(key));
		}
		return sb.toString();
	}

}
