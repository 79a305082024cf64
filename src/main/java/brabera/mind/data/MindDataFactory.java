/*
 * Base for factories that build a record of type T from one database row. Static helpers render a
 * MindBlobData into bytes through its serializeTo.
 */
package brabera.mind.data;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class MindDataFactory<T, D extends MindBlobData>
{
	
	public abstract T getFromDatabase(ResultSet rs) throws IOException, SQLException, GeneralSecurityException;
	

	public static <D extends MindBlobData> byte[] serializeToByteArray(D blob) throws IOException
	{
		ByteArrayOutputStream bos = null;
		try
		{
			bos = new ByteArrayOutputStream(1024);
			serializeToStream(bos, blob);
			return bos.toByteArray();
		}
		finally
		{
			if (bos != null)	bos.close();
		}
	}

	protected static <D extends MindBlobData> void serializeToStream(OutputStream os, D blob) throws IOException
	{
		final DataOutputStream dos = new DataOutputStream(os);
		blob.serializeTo(dos);
		// Closing the DataOutputStream also closes the stream passed in. A ByteArrayOutputStream
		// still returns its bytes after close.
		dos.close();
	}

}
