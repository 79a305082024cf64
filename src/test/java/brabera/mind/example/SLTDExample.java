/*
 * Reads the connection settings and AES key from system properties, with defaults. It then inserts
 * one SLTD row built from the three command-line arguments and prints every row of the table
 * through SLTDFactory. The arguments are the DIN, the registration country and the type, in that
 * order.
 */
package brabera.mind.example;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.crypto.spec.SecretKeySpec;

import brabera.mind.data.MindDataFactory;
import brabera.mind.data.SLTDBlobData;
import brabera.mind.data.SLTDFactory;
import brabera.mind.util.IMindCryptoHelper;
import brabera.mind.util.MindThreadSafeCryptoHelper;

/**
 * The README's example: stores one SLTD record, given as DIN, registration country and type, in
 * MariaDB, then prints the line of every stored SLTD record.
 */
public class SLTDExample
{
	public static void main(String[] args) throws Exception
	{
		String url = System.getProperty("db.url", "jdbc:mariadb://localhost:3306/mind");
		String user = System.getProperty("db.user", "mind");
		String password = System.getProperty("db.password", "mind");
		String key = System.getProperty("aes.key", "0123456789abcdef");
		// The key's UTF-8 bytes are used directly as the AES key, so their count must be a valid
		// AES key length.
		IMindCryptoHelper crypto = new MindThreadSafeCryptoHelper(new SecretKeySpec(key.getBytes("UTF-8"), "AES"));

		SLTDBlobData detail = new SLTDBlobData();
		// The country goes into the detail blob as plain text and, encrypted, into its own column.
		detail.setRegistrationCountry(args[1]);

		try (Connection con = DriverManager.getConnection(url, user, password))
		{
			try (PreparedStatement ps = con.prepareStatement("INSERT INTO sltd (recordId, detail, din, registrationCountry, type)"
					+ " VALUES (UNHEX(REPLACE(UUID(), '-', '')), ?, ?, ?, ?)"))
			{
				ps.setBytes(1, MindDataFactory.serializeToByteArray(detail));
				// Parameters follow the column list after recordId: detail, din,
				// registrationCountry, type.
				ps.setBytes(2, crypto.aesEncrypt(args[0]));
				ps.setBytes(3, crypto.aesEncrypt(args[1]));
				ps.setString(4, args[2]);
				ps.executeUpdate();
			}
			try (Statement st = con.createStatement();
					ResultSet rs = st.executeQuery("SELECT HEX(recordId) recordId, detail, din, registrationCountry, type FROM sltd"))
			{
				while (rs.next())
					System.out.println(SLTDFactory.getFromDatabase(crypto, rs));
			}
		}
	}
}
