/*
 * Contract for AES helpers: one-shot encryption of strings or bytes, decryption of bytes back to a
 * String, and cipher streams that wrap an input or output. BlobUtils reads encrypted data through
 * the input stream.
 */
package brabera.mind.util;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

public interface IMindCryptoHelper {
	public byte[] aesEncrypt(String input) throws GeneralSecurityException;

	public byte[] aesEncrypt(byte[] input) throws GeneralSecurityException;

	public String aesDecrypt(byte[] input) throws GeneralSecurityException;

	public abstract CipherInputStream getAesInputStream(InputStream is)
			throws GeneralSecurityException;

	public abstract CipherOutputStream getAesOutputStream(OutputStream os)
			throws GeneralSecurityException;
}
