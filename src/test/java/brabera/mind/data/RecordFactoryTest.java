/*
 * Builds single-row result sets in memory and feeds them to the SLTD, SMV and TDAWN factories. The
 * checks cover three things: that encrypted columns are decrypted with the shared crypto helper,
 * that the detail blob fills the other fields, and that the record id is validated. documentRow
 * and vehicleRow encrypt their columns with the same helper that the factories later decrypt with.
 * SMV records are also checked for equality, hashing and ordering by record id, whatever the
 * letter case.
 */
package brabera.mind.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.spec.SecretKeySpec;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;
import javax.sql.rowset.serial.SerialBlob;

import org.junit.jupiter.api.Test;

import brabera.mind.util.IMindCryptoHelper;
import brabera.mind.util.MindThreadSafeCryptoHelper;

class RecordFactoryTest
{
	/**
	 * This is 32 hex digits, which the SLTD and SMV factories accept. Those factories refuse "7"
	 * or this id shortened by one digit, while TDAWN takes "7".
	 */
	private static final String RECORD_ID = "00112233445566778899AABBCCDDEEFF";

	private final IMindCryptoHelper crypto;

	RecordFactoryTest() throws Exception
	{
		// One helper and key serve both for building the encrypted columns and for the factories'
		// decryption, so they agree.
		crypto = new MindThreadSafeCryptoHelper(new SecretKeySpec("0123456789abcdef".getBytes(), "AES"));
	}

	/** One database row of the given column names and values; byte arrays become BLOB columns. */
	static ResultSet row(Object... namesAndValues) throws SQLException
	{
		// Arguments alternate name and value, so n pairs give n columns. A trailing name without a
		// value is dropped by the integer division.
		int columns = namesAndValues.length / 2;
		RowSetMetaDataImpl md = new RowSetMetaDataImpl();
		md.setColumnCount(columns);
		for (int i = 1; i <= columns; i++)
		{
			md.setColumnName(i, (String) namesAndValues[2 * i - 2]);
			// Column i takes its name from index 2i-2 and its value from index 2i-1; for example,
			// column 2 reads entries 2 and 3.
			md.setColumnType(i, namesAndValues[2 * i - 1] instanceof byte[] ? Types.BLOB : Types.VARCHAR);
		}
		CachedRowSet rs = RowSetProvider.newFactory().createCachedRowSet();
		rs.setMetaData(md);
		// A CachedRowSet takes updates only on the insert row, and insertRow then adds that row to
		// the set.
		rs.moveToInsertRow();
		for (int i = 1; i <= columns; i++)
		{
			Object value = namesAndValues[2 * i - 1];
			if (value instanceof byte[])
				rs.updateObject(i, new SerialBlob((byte[]) value));
			else
				rs.updateString(i, (String) value);
		}
		rs.insertRow();
		rs.moveToCurrentRow();
		// Going back to before the first row and calling next leaves the cursor on the single row,
		// as a factory expects when handed a live query result.
		rs.beforeFirst();
		rs.next();
		return rs;
	}

	private ResultSet documentRow(String recordId, byte[] detail) throws Exception
	{
		// DIN and registration country are stored encrypted because the factory decrypts them,
		// while type stays plain text.
		return row("recordId", recordId, "detail", detail, "din", crypto.aesEncrypt("P1234567"),
				"registrationCountry", crypto.aesEncrypt("FR"), "type", "PASSPORT");
	}

	private ResultSet vehicleRow(String recordId, byte[] detail) throws Exception
	{
		return row("recordId", recordId, "detail", detail, "vin", crypto.aesEncrypt("VF1234567890ABCDE"),
				"registrationmark", crypto.aesEncrypt("AB-123-CD"), "enginenumber", crypto.aesEncrypt("ENG42"),
				"gearboxnumber", crypto.aesEncrypt("GB7"), "securitynumber", crypto.aesEncrypt("SEC9"));
	}

	@Test
	void readsAnSltdRecord() throws Exception
	{
		SLTDBlobData detail = new SLTDBlobData();
		detail.setRegistrationCountry("FR");
		detail.setTheftPlace("Lyon");

		SLTDData data = SLTDFactory.getFromDatabase(crypto, documentRow(RECORD_ID, MindDataFactory.serializeToByteArray(detail)));

		assertEquals("P1234567", data.getDin());
		assertEquals("FR", data.getRegistrationCountry());
		assertEquals("PASSPORT", data.getType());
		// Fields print in a fixed order with a trailing comma: Lyon from the blob is the tenth
		// field and the record id comes last.
		assertEquals("P1234567,PASSPORT,FR,null,null,null,null,null,null,Lyon,null,null,null,null,null,null,"
				+ "null,null,null,null,null,null,null," + RECORD_ID + ",", data.toString());

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Java serialization must keep every field, which is checked by comparing the toString
		// output of the deserialized copy.
		new ObjectOutputStream(bytes).writeObject(data);
		Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(data.toString(), copy.toString());
	}

	@Test
	void readsAnSmvRecordThatIsEqualByRecordIdInAnyCase() throws Exception
	{
		SMVBlobData detail = new SMVBlobData();
		detail.setMake("Renault");

		SMVData data = SMVFactory.getFromDatabase(crypto, vehicleRow(RECORD_ID, MindDataFactory.serializeToByteArray(detail)));

		assertEquals("VF1234567890ABCDE", data.getVin());
		assertEquals("AB-123-CD", data.getRegistrationMark());
		assertEquals("ENG42", data.getEngineNumber());
		assertEquals("GB7", data.getGearboxNumber());
		assertEquals("SEC9", data.getSecurityNumber());
		// The decrypted column values do not appear in this line; only the blob's make and the
		// record id do.
		assertEquals("null,null,Renault,null,null,null,null,null,null,null,null,null,null,null," + RECORD_ID + ",",
				data.toString());

		SMVData lowerCase = new SMVData();
		lowerCase.setRecordId(RECORD_ID.toLowerCase());
		// Equality, compareTo and hashCode ignore the case of the hex id, so a lowercase copy
		// counts as the same record, even in a HashSet.
		assertTrue(data.equals(lowerCase));
		assertEquals(0, data.compareTo(lowerCase));
		Set<SMVData> set = new HashSet<SMVData>();
		set.add(data);
		assertTrue(set.contains(lowerCase));

		SMVData later = new SMVData();
		// Replacing the first two digits with FF makes this id sort after RECORD_ID, so the
		// TreeSet yields RECORD_ID first whatever the insertion order.
		later.setRecordId("FF" + RECORD_ID.substring(2));
		TreeSet<SMVData> sorted = new TreeSet<SMVData>(List.of(later, data));
		assertEquals(RECORD_ID, sorted.first().getRecordId());
	}

	@Test
	void readsATdawnRecordWithAnyRecordId() throws Exception
	{
		TDAWNBlobData detail = new TDAWNBlobData();
		detail.setEntityId("2026/42");

		// TDAWN accepts the non-hex id "7", which the other two factories refuse.
		TDAWNData data = TDAWNFactory.getFromDatabase(crypto, documentRow("7", MindDataFactory.serializeToByteArray(detail)));

		assertEquals("P1234567", data.getDin());
		assertEquals("FR", data.getRegistrationCountry());
		assertEquals("P1234567,PASSPORT,null,null,null,2026/42,null,null,null,7,", data.toString());
	}

	@Test
	void refusesARecordIdThatIsNotHex() throws Exception
	{
		byte[] empty = new byte[0];
		// SLTD is reached here through an instance built on the helper rather than the static
		// method, so both entry points must reject the id.
		assertThrows(SQLException.class, () -> new SLTDFactory(crypto).getFromDatabase(documentRow("7", empty)));
		assertThrows(SQLException.class, () -> SMVFactory.getFromDatabase(crypto, vehicleRow(RECORD_ID.substring(1), empty)));
	}
}
