/*
 * Checks that the plain and thread-safe crypto helpers produce interchangeable AES output under
 * the same key. Strings, byte arrays, blobs and streams encrypted by either helper must decrypt
 * with the other. It also checks that both helpers reject ciphertext cut short of a full block.
 */
package brabera.mind.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;
import javax.sql.rowset.serial.SerialBlob;

import org.junit.jupiter.api.Test;

class CryptoTest {

	private static final SecretKeySpec KEY = new SecretKeySpec("0123456789abcdef".getBytes(), "AES");

	@Test
	void eitherHelperDecryptsWhatTheOtherEncrypted() throws Exception {
		IMindCryptoHelper plain = new MindCryptoHelper(KEY);
		IMindCryptoHelper threadSafe = new MindThreadSafeCryptoHelper(KEY);
		// Each pair is encryptor then decryptor, and the two orders check compatibility in both
		// directions.
		IMindCryptoHelper[][] pairs = { { plain, threadSafe }, { threadSafe, plain } };
		for (IMindCryptoHelper[] pair : pairs) {
			assertEquals("P1234567", pair[1].aesDecrypt(pair[0].aesEncrypt("P1234567")));
			assertEquals("FR", pair[1].aesDecrypt(pair[0].aesEncrypt("FR".getBytes())));
			byte[] encrypted = pair[0].aesEncrypt("ENG42");
			assertEquals("ENG42", BlobUtils.readEncryptedString(pair[1], new SerialBlob(encrypted)));
			// readFully must return the blob's bytes unchanged.
			assertArrayEquals(encrypted, BlobUtils.readFully(new SerialBlob(encrypted)));

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			OutputStream os = pair[0].getAesOutputStream(bos);
			os.write("a longer value of several AES blocks".getBytes());
			// The stream is closed before the buffer is read, so all of its output has been
			// written.
			os.close();
			InputStream is = pair[1].getAesInputStream(new ByteArrayInputStream(bos.toByteArray()));
			assertEquals("a longer value of several AES blocks", new String(is.readAllBytes()));
		}
		// A null blob yields null rather than an exception.
		assertNull(BlobUtils.readEncryptedString(plain, null));
	}

	@Test
	void decryptingBytesCutShortOfABlockThrows() throws Exception {
		IMindCryptoHelper plain = new MindCryptoHelper(KEY);
		// Fifteen bytes is one short of the 16-byte AES block, so no complete ciphertext can be
		// formed from them.
		byte[] cut = Arrays.copyOf(plain.aesEncrypt("P1234567"), 15);
		assertThrows(GeneralSecurityException.class, () -> plain.aesDecrypt(cut));
		assertThrows(GeneralSecurityException.class, () -> new MindThreadSafeCryptoHelper(KEY).aesDecrypt(cut));
	}
}
