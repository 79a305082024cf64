package brabera.mind.util;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * The Class MindCryptoHelper.
 */
public class MindCryptoHelper implements IMindCryptoHelper {

	/** Registers the provider of AES/ECB/PKCS7Padding, which the JDK lacks. */
	static {
		Security.addProvider(new BouncyCastleProvider());
	}

	/** The enc. */
	private Cipher enc = Cipher.getInstance("AES/ECB/PKCS7Padding");

	/** The dec. */
	private Cipher dec = Cipher.getInstance("AES/ECB/PKCS7Padding");

	/**
	 * Instantiates a new mind crypto helper.
	 * 
	 * @param skeySpec
	 *            the skey spec
	 * @throws GeneralSecurityException
	 *             in case of security exception
	 */
	public MindCryptoHelper(SecretKeySpec skeySpec) throws GeneralSecurityException {
		enc.init(Cipher.ENCRYPT_MODE, skeySpec);
		dec.init(Cipher.DECRYPT_MODE, skeySpec);
	}

	/**
	 * Aes encrypt.
	 * 
	 * @param input
	 *            the input
	 * @return the byte[]
	 * @throws GeneralSecurityException
	 *             in case of security exception
	 */
	public byte[] aesEncrypt(String input) throws GeneralSecurityException {
		if (input != null)
			return this.enc.doFinal(input.getBytes());
		else
			return null;
	}

	/**
	 * Aes encrypt.
	 * 
	 * @param input
	 *            the input
	 * @return the byte[]
	 * @throws GeneralSecurityException
	 *             in case of security exception
	 */
	public byte[] aesEncrypt(byte[] input) throws GeneralSecurityException {
		if (input != null)
			return this.enc.doFinal(input);
		else
			return null;
	}

	/**
	 * Aes decrypt.
	 * 
	 * @param input
	 *            the input
	 * @return the string
	 * @throws GeneralSecurityException
	 *             in case of security exception
	 */
	public String aesDecrypt(byte[] input) throws GeneralSecurityException {
		return new String(this.dec.doFinal(input));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see brabera.mind.util.IMindCryptoHelper#getAesInputStream(java.io.
	 * InputStream)
	 */
	public CipherInputStream getAesInputStream(InputStream is) {
		return new CipherInputStream(is, this.dec);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see brabera.mind.util.IMindCryptoHelper#getAesOutputStream(java.io.
	 * OutputStream)
	 */
	public CipherOutputStream getAesOutputStream(OutputStream os) {
		return new CipherOutputStream(os, this.enc);
	}
}
