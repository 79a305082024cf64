/*
 * Builds a TDAWNData from the current row of a query result. It decodes the detail column into a
 * TDAWNBlobData and decrypts the din and registrationCountry columns with the supplied crypto
 * helper, while recordId and type are read as plain text. The static overload creates a factory
 * per call.
 */
package brabera.mind.data;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.sql.ResultSet;
import java.sql.SQLException;

import brabera.mind.util.BlobUtils;
import brabera.mind.util.IMindCryptoHelper;

public class TDAWNFactory extends MindDataFactory<TDAWNData, TDAWNBlobData> {
    private IMindCryptoHelper crypto;
    public static int BUFFER_SIZE = 1024;

    public TDAWNFactory(IMindCryptoHelper crypto) {
        this.crypto = crypto;
    }
    @Override
    public TDAWNData getFromDatabase(ResultSet rs) throws IOException, SQLException, GeneralSecurityException {
        TDAWNData data = new TDAWNData();
        TDAWNBlobData blob = new TDAWNBlobData();
        BlobUtils.readObject(rs.getBlob("detail"), blob);
        data.setDetail(blob);
        // Unlike SMVFactory, the record id's length is not checked here.
        data.setRecordId(rs.getString("recordId"));
        data.setDin(BlobUtils.readEncryptedString(crypto, rs.getBlob("din")));
        data.setRegistrationCountry(BlobUtils.readEncryptedString(crypto, rs.getBlob("registrationCountry")));
        data.setType(rs.getString("type"));
        return data;
    }
    public static TDAWNData getFromDatabase(IMindCryptoHelper crypto, ResultSet rs) throws IOException, SQLException, GeneralSecurityException {
        TDAWNFactory factory = new TDAWNFactory(crypto);
        return factory.getFromDatabase(rs);
    }
}
