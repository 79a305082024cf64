/*
 * Holds typed fields in three maps keyed by a one-byte field code and converts them to and from a
 * compact byte stream. Subclasses bind each getter and setter to a code. setMapEntry drops the
 * entry for an empty string, a null date or a zero int, so an absent value and an empty one read
 * back alike. serializeTo writes dates, then ints, then strings, and readFrom expects that same
 * order.
 */
package brabera.mind.data;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import brabera.mind.util.StringUtils;

public abstract class MindBlobData implements Serializable
{
	protected HashMap<Byte, String> stringData = new HashMap<Byte, String>();
	protected HashMap<Byte, Date> dateData = new HashMap<Byte, Date>();
	protected HashMap<Byte, Integer> intData = new HashMap<Byte, Integer>();

	public void setMapEntry(Byte key, String value)
	{
		if (StringUtils.hasValue(value))
		{
			this.stringData.put(key, value);
		}
		else if (this.stringData.containsKey(key))
		{
			this.stringData.remove(key);
		}
	}

	public void setMapEntry(Byte key, Date value)
	{
		if (value != null)
		{
			this.dateData.put(key, value);
		}
		else if (this.dateData.containsKey(key))
		{
			this.dateData.remove(key);
		}
	}

	public void setMapEntry(Byte key, int value)
	{
		if (value != 0)
		{
			this.intData.put(key, value);
		}
		else if (this.intData.containsKey(key))
		{
			this.intData.remove(key);
		}
	}

	public void serializeTo(DataOutputStream dos) throws IOException
	{
		for (byte key : this.dateData.keySet())
		{
			dos.writeByte(key);
			dos.writeLong(this.dateData.get(key).getTime());
		}
		if (this.intData.size() > 0)
		{
			// Opens the int section; readFrom skips that section when it sees a 0 here instead.
			dos.writeByte(-1);

			for (byte key : this.intData.keySet())
			{
				dos.writeByte(key);
				dos.writeInt(this.intData.get(key));
			}
		}
		for (byte key : this.stringData.keySet())
		{
			// This leading 0 ends readFrom's date or int loop and also separates each string from
			// the next; e.g. strings {1:"ab", 2:"c"} become 0,1,a,b,0,2,c.
			dos.write(0);
			dos.writeByte(key);
			dos.write(this.stringData.get(key).getBytes("UTF-8"));
		}
	}

	public void readFrom(DataInputStream dis) throws IOException
	{
		// A stream that ends inside the date or int section stops reading and keeps the fields
		// parsed so far.
		try
		{
			//
			// read date data
			//
			byte fieldCode = dis.readByte();
			// Date codes must be positive, because the first 0 or -1 byte ends this section.
			while (fieldCode > 0)
			{
				this.dateData.put(fieldCode, new Date(dis.readLong()));
				fieldCode = dis.readByte();
			}

			//
			// read int data
			//
			if (fieldCode == -1)
			{
				fieldCode = dis.readByte();
				while (fieldCode != 0)
				{
					this.intData.put(fieldCode, dis.readInt());
					fieldCode = dis.readByte();
				}
			}

			//
			// read generic string data
			//
			// The string section is the rest of the stream; available() undercounts a cipher stream.
			final byte[] stringValues = dis.readAllBytes();
			if (stringValues.length > 1)
			{
				int i;
				int lastpos = 0;
				for (i = 0; i < stringValues.length; i++)
				{
					// Continuing the example, the remaining bytes 1,a,b,0,2,c split at the 0: code
					// 1 gets "ab", and the tail after the loop gives code 2 "c".
					if (stringValues[i] == 0)
					{
						this.stringData.put(stringValues[lastpos],
								new String(Arrays.copyOfRange(stringValues, lastpos + 1, i), "UTF-8"));
						lastpos = i + 1;
					}
				}
				this.stringData.put(
						stringValues[lastpos],
						new String(Arrays.copyOfRange(stringValues, lastpos + 1, stringValues.length),
								"UTF-8"));
			}
		}
		catch (EOFException eof)
		{
			// skip
		}
	}

}
