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
 * The Class MindThreadSafeCryptoHelper.
 */
public class MindThreadSafeCryptoHelper implements IMindCryptoHelper {

	/** Registers the provider of AES/ECB/PKCS7Padding, which the JDK lacks. */
	static {
		Security.addProvider(new BouncyCastleProvider());
	}

	private SecretKeySpec skeySpec;

	/**
	 * Instantiates a new mind crypto helper.
	 * 
	 * @param skeySpec
	 *            the skey spec
	 * @throws GeneralSecurityException
	 *             in case of security exception
	 */
	public MindThreadSafeCryptoHelper(SecretKeySpec skeySpec)
			throws GeneralSecurityException {
		this.skeySpec = skeySpec;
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
		if (input != null) {
			Cipher enc = Cipher.getInstance("AES/ECB/PKCS7Padding");
			enc.init(Cipher.ENCRYPT_MODE, this.skeySpec);
			return enc.doFinal(input.getBytes());
		} else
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
		if (input != null) {
			Cipher enc = Cipher.getInstance("AES/ECB/PKCS7Padding");
			enc.init(Cipher.ENCRYPT_MODE, this.skeySpec);
			return enc.doFinal(input);
		} else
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
		Cipher dec = Cipher.getInstance("AES/ECB/PKCS7Padding");
		dec.init(Cipher.DECRYPT_MODE, this.skeySpec);
		return new String(dec.doFinal(input));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see brabera.mind.util.IMindCryptoHelper#getAesInputStream(java.io.
	 * InputStream)
	 */
	public CipherInputStream getAesInputStream(InputStream is)
			throws GeneralSecurityException {
		Cipher dec = Cipher.getInstance("AES/ECB/PKCS7Padding");
		dec.init(Cipher.DECRYPT_MODE, skeySpec);
		return new CipherInputStream(is, dec);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see brabera.mind.util.IMindCryptoHelper#getAesOutputStream(java.io.
	 * OutputStream)
	 */
	public CipherOutputStream getAesOutputStream(OutputStream os)
			throws GeneralSecurityException {
		Cipher enc = Cipher.getInstance("AES/ECB/PKCS7Padding");
		enc.init(Cipher.ENCRYPT_MODE, skeySpec);
		return new CipherOutputStream(os, enc);
	}
}
