/*
 * Holds one document record: record id, plaintext document number, registration country, type and
 * a TDAWNBlobData with further details, set one by one by TDAWNFactory. toString turns it into a
 * comma-separated line.
 */
package brabera.mind.data;

import java.io.Serializable;

public class TDAWNData implements Serializable {
    private final static long serialVersionUID = 1L;
    private String recordId;
    private TDAWNBlobData detail;
    private String din;
    private String registrationCountry;
    private String type;
    public String getRecordId() {
        return recordId;
    }
    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
    public TDAWNBlobData getDetail() {
        return detail;
    }
    public void setDetail(TDAWNBlobData detail) {
        this.detail = detail;
    }
    public String getDin() {
        return din;
    }
    public void setDin(String din) {
        this.din = din;
    }
    public String getRegistrationCountry() {
        return registrationCountry;
    }
    public void setRegistrationCountry(String registrationCountry) {
        this.registrationCountry = registrationCountry;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    @Override
    public String toString() {
        // Each value ends with a comma and nulls print as "null". Detail fields appear only when
        // detail is set, and the country printed is the one in detail, not the field. With din
        // "D1", type null, no detail and id "R9" the result is "D1,null,R9,".
        StringBuilder buf = new StringBuilder();
        buf.append(din).append(",");
        buf.append(type).append(",");
        if (detail != null) {
            buf.append(detail.getRegistrationCountry()).append(",");
            buf.append(detail.getExpiryDate()).append(",");
            buf.append(detail.getHolderDateOfBirth()).append(",");
            buf.append(detail.getEntityId()).append(",");
            buf.append(detail.getFraudType()).append(",");
            buf.append(detail.getInputDate()).append(",");
            buf.append(detail.getInsertBy()).append(",");
        }
        buf.append(recordId).append(",");
        return buf.toString();
    }

}
