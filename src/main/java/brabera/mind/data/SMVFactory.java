/*
 * Builds an SMVData from the current row of a query result. The detail column is decoded into an
 * SMVBlobData, five identifying columns are decrypted through the supplied crypto helper, and the
 * record id is read as text. The static overload is a one-call shortcut that makes a throwaway
 * factory.
 */
package brabera.mind.data;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.sql.ResultSet;
import java.sql.SQLException;

import brabera.mind.util.BlobUtils;
import brabera.mind.util.IMindCryptoHelper;

public class SMVFactory extends MindDataFactory<SMVData, SMVBlobData> {
    private IMindCryptoHelper crypto;
    public SMVFactory(IMindCryptoHelper crypto) {
        this.crypto = crypto;
    }
    @Override
    public SMVData getFromDatabase(ResultSet rs) throws IOException, SQLException, GeneralSecurityException {
        SMVData data = new SMVData();
        SMVBlobData blob = new SMVBlobData();
        BlobUtils.readObject(rs.getBlob("detail"), blob);
        data.setDetail(blob);
        data.setVin(BlobUtils.readEncryptedString(crypto, rs.getBlob("vin")));
        data.setRegistrationMark(BlobUtils.readEncryptedString(crypto, rs.getBlob("registrationmark")));
        data.setEngineNumber(BlobUtils.readEncryptedString(crypto, rs.getBlob("enginenumber")));
        data.setGearboxNumber(BlobUtils.readEncryptedString(crypto, rs.getBlob("gearboxnumber")));
        data.setSecurityNumber( BlobUtils.readEncryptedString(crypto, rs.getBlob("securitynumber")));
        data.setRecordId(rs.getString("recordId"));
        // The id must arrive as a hex string of at least 32 characters, as the message asks the
        // query to select HEX(RecordId). A shorter value stops the read with an SQLException.
        if (data.getRecordId().length()<32)
            throw new SQLException("BUG : please use HEX(RecordId) RecordId in query");
        return data;
    }
    public static SMVData getFromDatabase(IMindCryptoHelper crypto, ResultSet rs) throws IOException, SQLException, GeneralSecurityException {
        SMVFactory factory = new SMVFactory(crypto); 
        return factory.getFromDatabase(rs);
    }
}
