/*
 * Turns JDBC Blob values or byte arrays into raw bytes, decrypted strings or MindBlobData
 * contents. The object readers wrap the source in a DataInputStream, optionally through GZIP and
 * the helper's AES decrypting stream, pass it to data.readFrom, and close it in finally.
 */
package brabera.mind.util;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.zip.GZIPInputStream;

import brabera.mind.data.MindBlobData;

public class BlobUtils {

	public static byte[] readFully(Blob b) throws SQLException {
		// A null blob yields null. JDBC blob positions start at 1, so this call reads the whole
		// blob.
		if (b != null)
			return b.getBytes(1, (int) b.length());
		else
			return null;
	}

	public static String readEncryptedString(IMindCryptoHelper crypto, Blob b)
			throws GeneralSecurityException, SQLException {
		// A null blob returns null without using crypto; otherwise the blob's full bytes are
		// AES-decrypted into a String.
		if (b != null)
			return crypto.aesDecrypt(readFully(b));
		else
			return null;
	}

	public static void readObject(Blob blob, MindBlobData data) throws IOException,
			SQLException {
		DataInputStream dis = null;
		try {
			// A null blob leaves data unchanged.
			if (blob != null) {
				dis = new DataInputStream(blob.getBinaryStream());
				data.readFrom(dis);
			}
		} finally {
			if (dis != null)
				dis.close();
		}
	}

	public static void readEncryptedObject(IMindCryptoHelper crypto, byte[] obj,
			MindBlobData data, boolean useCompression) throws IOException,
			SQLException, GeneralSecurityException {
		DataInputStream dis = null;
		try {
			// GZIP inflates the raw bytes before AES decrypts them, so compressed input must be a
			// gzip of the ciphertext.
			if (useCompression)
				dis = new DataInputStream(crypto.getAesInputStream(new GZIPInputStream(
						new ByteArrayInputStream(obj))));
			else
				dis = new DataInputStream(
						crypto.getAesInputStream(new ByteArrayInputStream(obj)));
			data.readFrom(dis);
		} finally {
			if (dis != null)
				dis.close();
		}
	}

	public static void readEncryptedObject(IMindCryptoHelper crypto, Blob blob,
			MindBlobData data, boolean useCompression) throws IOException,
			SQLException, GeneralSecurityException {
		DataInputStream dis = null;
		try {
			if (useCompression)
				dis = new DataInputStream(crypto.getAesInputStream(new GZIPInputStream(
						blob.getBinaryStream())));
			else
				dis = new DataInputStream(crypto.getAesInputStream(blob
						.getBinaryStream()));
			data.readFrom(dis);
		} finally {
			if (dis != null)
				dis.close();
		}
	}
}
