/*
 * Holds one vehicle record keyed by a record id: five identifying strings as plain fields, a
 * detail blob and an encrypted-detail blob. Equality, hashing and ordering use only the record id,
 * compared without regard to case, so instances can go in hash sets or be sorted by id. toString
 * renders the two blobs' fields and the id as one comma-separated line.
 */
package brabera.mind.data;

import java.io.Serializable;

public class SMVData implements Serializable, Comparable<Object> {
    private final static long serialVersionUID = 1L;
    /**
     * Plain identifying strings; SMVFactory fills these from decrypted database columns.
     */
    private String vin;
    private String registrationMark;
    private String gearboxNumber;
    private String engineNumber;
    private String securityNumber;
    private String recordId;
    private SMVBlobData detail;
    private SMVBlobEncryptedData sensitiveDetail;
    
    public String getRecordId() {
        return recordId;
    }
    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
    public SMVBlobData getDetail() {
        return detail;
    }
    public void setDetail(SMVBlobData detail) {
        this.detail = detail;
    }
    public SMVBlobEncryptedData getSensitiveDetail() {
        return sensitiveDetail;
    }
    public void setSensitiveDetail(SMVBlobEncryptedData sensitiveDetail) {
        this.sensitiveDetail = sensitiveDetail;
    }
    @Override
    public String toString() {
        // Identifying values are printed from sensitiveDetail, not from the plain fields, followed
        // by the detail fields and the id. Each value ends with a comma, nulls print as "null",
        // and a null blob's whole group is skipped. With both blobs null and id "A1" the result is
        // "A1,".
        StringBuilder buf = new StringBuilder();
        if (sensitiveDetail!=null) {
            buf.append(sensitiveDetail.getVin()).append(",");
            buf.append(sensitiveDetail.getEngineNumber()).append(",");
            buf.append(sensitiveDetail.getGearboxNumber()).append(",");
            buf.append(sensitiveDetail.getSecurityNumber()).append(",");
            buf.append(sensitiveDetail.getRegistrationMark()).append(",");
        }
        if (detail!=null) {
            buf.append(detail.getRegistrationYear()).append(",");
            buf.append(detail.getRegistrationCountry()).append(",");
            buf.append(detail.getMake()).append(",");
            buf.append(detail.getModel()).append(",");
            buf.append(detail.getVehicleType()).append(",");
            buf.append(detail.getAirbagsNumber()).append(",");
            buf.append(detail.getRadioNumber()).append(",");
            buf.append(detail.getColorCode()).append(",");
            buf.append(detail.getNationalReferenceNumber()).append(",");
            buf.append(detail.getTheftDate()).append(",");
            buf.append(detail.getTheftPlace()).append(",");
            buf.append(detail.getTheftReportedBy()).append(",");
            buf.append(detail.getInputDate()).append(",");
            buf.append(detail.getReviewDate()).append(",");  
        }
        buf.append(recordId).append(",");
        return buf.toString();
    }
    public String getVin() {
        return vin;
    }
    public void setVin(String vin) {
        this.vin = vin;
    }
    public String getRegistrationMark() {
        return registrationMark;
    }
    public void setRegistrationMark(String registrationMark) {
        this.registrationMark = registrationMark;
    }
    public String getGearboxNumber() {
        return gearboxNumber;
    }
    public void setGearboxNumber(String gearboxNumber) {
        this.gearboxNumber = gearboxNumber;
    }
    public String getEngineNumber() {
        return engineNumber;
    }
    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }
    public String getSecurityNumber() {
        return securityNumber;
    }
    public void setSecurityNumber(String securityNumber) {
        this.securityNumber = securityNumber;
    }

    /**
     * Orders ascending by record id, ignoring case: this "abc" against other "ABD" gives a
     * negative number. other must be an SMVData and both ids must be non-null, or a cast or
     * null-pointer exception is thrown.
     */
    public int compareTo(Object other) {
        String rec1 = ((SMVData)other).getRecordId(); 
        String rec2 = getRecordId();
        if (rec1.equalsIgnoreCase(rec2))
            return 0;
        else
            return rec2.compareToIgnoreCase(rec1);
    }
    @Override
    public boolean equals(Object other) {
        String rec1 = ((SMVData)other).getRecordId(); 
        String rec2 = getRecordId();
        if (rec1.equalsIgnoreCase(rec2))
            return true;
        else
            return false;
    }
    /**
     * Upper-casing matches the case-insensitive equals, so "ab" and "AB" hash alike; a null id
     * throws here.
     */
    public int hashCode() {
        return recordId.toUpperCase().hashCode();
    }
}
