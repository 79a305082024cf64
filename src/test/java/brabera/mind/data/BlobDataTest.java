/*
 * Round-trips detail blobs through MindDataFactory serialization and BlobUtils reading, both plain
 * and AES-encrypted with optional GZIP, and checks that each field kind comes back: date, int
 * under a byte key, and string. The encrypt helper builds the encrypted form from the crypto
 * helper's output stream, so the reading side is checked against that layering. One test also
 * checks that a field cleared with an empty string or null reads back as null.
 */
package brabera.mind.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.zip.GZIPOutputStream;

import javax.crypto.spec.SecretKeySpec;
import javax.sql.rowset.serial.SerialBlob;

import org.junit.jupiter.api.Test;

import brabera.mind.util.BlobUtils;
import brabera.mind.util.IMindCryptoHelper;
import brabera.mind.util.MindCryptoHelper;

class BlobDataTest
{
	private static final Date EXPIRY = new Date(1893456000000L);

	/** Writes a blob as BlobUtils.readEncryptedObject reads it. */
	private static byte[] encrypt(IMindCryptoHelper crypto, MindBlobData blob, boolean useCompression) throws Exception
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// The AES stream wraps the GZIP stream, which wraps the buffer, so data is encrypted first
		// and the ciphertext is then compressed when useCompression is true.
		OutputStream os = useCompression ? new GZIPOutputStream(bos) : bos;
		MindDataFactory.serializeToStream(crypto.getAesOutputStream(os), blob);
		return bos.toByteArray();
	}

	@Test
	void readsBackDateIntAndStringFields() throws Exception
	{
		SLTDBlobData blob = new SLTDBlobData();
		blob.setExpiryDate(EXPIRY);
		// Map key 30 holds the int 7, and the copy must expose it through intData under the same
		// byte key.
		blob.setMapEntry((byte) 30, 7);
		blob.setAddInfo("info");
		// A non-ASCII place name checks that string fields keep every character through the round
		// trip.
		blob.setTheftPlace("Saint-Étienne");

		SLTDBlobData copy = new SLTDBlobData();
		BlobUtils.readObject(new SerialBlob(MindDataFactory.serializeToByteArray(blob)), copy);

		assertEquals(EXPIRY, copy.getExpiryDate());
		assertEquals(7, copy.intData.get((byte) 30));
		assertEquals("info", copy.getAddInfo());
		assertEquals("Saint-Étienne", copy.getTheftPlace());
	}

	@Test
	void emptyOrNullValueClearsItsField() throws Exception
	{
		TDAWNBlobData blob = new TDAWNBlobData();
		blob.setFraudType("forged");
		blob.setInsertBy("agent");
		blob.setExpiryDate(EXPIRY);
		// Setting an empty string or null after a real value must clear the field, so the copy
		// sees null and not the old value or an empty string.
		blob.setFraudType("");
		blob.setInsertBy(null);
		blob.setExpiryDate(null);

		TDAWNBlobData copy = new TDAWNBlobData();
		BlobUtils.readObject(new SerialBlob(MindDataFactory.serializeToByteArray(blob)), copy);

		assertNull(copy.getFraudType());
		assertNull(copy.getInsertBy());
		assertNull(copy.getExpiryDate());
	}

	@Test
	void readsEncryptedBlobToItsLastString() throws Exception
	{
		IMindCryptoHelper crypto = new MindCryptoHelper(new SecretKeySpec("0123456789abcdef".getBytes(), "AES"));
		SMVBlobEncryptedData sensitive = new SMVBlobEncryptedData();
		sensitive.setVin("VF1234567890ABCDE");
		sensitive.setEngineNumber("ENG42");
		sensitive.setRegistrationMark("AB-123-CD");
		SLTDBlobData document = new SLTDBlobData();
		document.setExpiryDate(EXPIRY);
		document.setAddInfo("info");
		document.setTheftPlace("Lyon");

		// The same checks run without and then with GZIP, and the reader must be told which one
		// the writer used.
		for (boolean useCompression : new boolean[] { false, true })
		{
			SMVBlobEncryptedData sensitiveCopy = new SMVBlobEncryptedData();
			// This call passes the encrypted byte array directly, while the document below is read
			// through a SerialBlob, so both input forms are covered.
			BlobUtils.readEncryptedObject(crypto, encrypt(crypto, sensitive, useCompression), sensitiveCopy, useCompression);
			SMVData vehicle = new SMVData();
			vehicle.setSensitiveDetail(sensitiveCopy);
			vehicle.setRecordId("7");
			// Fields are comma-separated with a trailing comma, unset fields print as null, and
			// the record id 7 comes after the sensitive fields.
			assertEquals("VF1234567890ABCDE,ENG42,null,null,AB-123-CD,7,", vehicle.toString());

			SLTDBlobData documentCopy = new SLTDBlobData();
			BlobUtils.readEncryptedObject(crypto, new SerialBlob(encrypt(crypto, document, useCompression)), documentCopy,
					useCompression);
			assertEquals(EXPIRY, documentCopy.getExpiryDate());
			assertEquals("info", documentCopy.getAddInfo());
			assertEquals("Lyon", documentCopy.getTheftPlace());
		}
	}
}
