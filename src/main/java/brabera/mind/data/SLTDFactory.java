/*
 * Builds SLTDData from one result row. The detail column is parsed into an SLTDBlobData, din and
 * registrationCountry are read with BlobUtils.readEncryptedString using the helper given to the
 * constructor, and recordId and type are taken as strings.
 */
package brabera.mind.data;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.sql.ResultSet;
import java.sql.SQLException;

import brabera.mind.util.BlobUtils;
import brabera.mind.util.IMindCryptoHelper;

public class SLTDFactory extends MindDataFactory<SLTDData, SLTDBlobData>
{
	private IMindCryptoHelper crypto;
	
	public SLTDFactory(IMindCryptoHelper crypto)
	{
		this.crypto = crypto;
	}
	
	@Override
	public SLTDData getFromDatabase(ResultSet rs) throws IOException, SQLException, GeneralSecurityException
	{
		SLTDData data = new SLTDData();
		
		SLTDBlobData blob = new SLTDBlobData();
		BlobUtils.readObject(rs.getBlob("detail"), blob);
		data.setDetail(blob);
		
		data.setRecordId(rs.getString("recordId"));
		// The query must select the id as hex text of at least 32 characters. A shorter value
		// aborts the row with SQLException.
		if (data.getRecordId().length()<32)
			throw new SQLException("BUG : please use HEX(RecordId) RecordId in query");
		
		data.setDin(BlobUtils.readEncryptedString(crypto, rs.getBlob("din")));
		data.setRegistrationCountry(BlobUtils.readEncryptedString(crypto, rs.getBlob("registrationCountry")));
		data.setType(rs.getString("type"));
		return data;
	}
	
	public static SLTDData getFromDatabase(IMindCryptoHelper crypto, ResultSet rs) throws IOException, SQLException, GeneralSecurityException
	{
		// Creates a new factory on every call.
		SLTDFactory factory = new SLTDFactory(crypto);
		return factory.getFromDatabase(rs);
	}
	

}
