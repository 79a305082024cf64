/*
 * Gives typed access to the key-value store inherited from MindBlobData. Each property has a
 * one-byte key; dates are read from dateData and strings from stringData, and every setter stores
 * through setMapEntry.
 */
package brabera.mind.data;

import java.util.Date;

public class TDAWNBlobData extends MindBlobData {
    /**
     * Keys 1 to 8 are distinct, so no two properties share an entry. Renumbering one makes its
     * getter look up a different entry than data written under the old number, and a new property
     * needs an unused number.
     */
    private final static Byte EXPIRY_DATE = (byte)1;
    private final static Byte FRAUD_TYPE = (byte)2;
    private final static Byte HOLDER_DATE_OF_BIRTH = (byte)3;
    private final static Byte INPUT_DATE = (byte)4;
    private final static Byte INSERT_BY = (byte)5;
    private final static Byte REGISTRATION_COUNTRY = (byte)6;
    private final static Byte REVIEW_DATE = (byte)7;
    private final static Byte ENTITY_ID = (byte)8;
    
    /**
     * Dates and strings live in separate maps, so each getter must read the map that matches its
     * value type.
     */
    public Date getExpiryDate() {
        return dateData.get(EXPIRY_DATE);
    }
    public void setExpiryDate(Date expiryDate) {
        setMapEntry(EXPIRY_DATE, expiryDate);
    }
    public String getFraudType() {
        return stringData.get(FRAUD_TYPE);
    }
    public void setFraudType(String fraudType) {
        setMapEntry(FRAUD_TYPE, fraudType);
    }
    public String getEntityId() {
        return stringData.get(ENTITY_ID);
    }
    public void setEntityId(String entityId) {
        setMapEntry(ENTITY_ID, entityId);
    }
    public Date getHolderDateOfBirth() {
        return dateData.get(HOLDER_DATE_OF_BIRTH);
    }
    public void setHolderDateOfBirth(Date holderDateOfBirth) {
        setMapEntry(HOLDER_DATE_OF_BIRTH, holderDateOfBirth);
    }
    public Date getInputDate() {
        return dateData.get(INPUT_DATE);
    }
    public void setInputDate(Date inputDate) {
        setMapEntry(INPUT_DATE, inputDate);
    }
    public String getInsertBy() {
        return stringData.get(INSERT_BY);
    }
    public void setInsertBy(String insertBy) {
        setMapEntry(INSERT_BY, insertBy);
    }
    public String getRegistrationCountry() {
        return stringData.get(REGISTRATION_COUNTRY);
    }
    public void setRegistrationCountry(String registrationCountry) {
        setMapEntry(REGISTRATION_COUNTRY, registrationCountry);    
    }
    public Date getReviewDate() {
        return dateData.get(REVIEW_DATE);
    }
    public void setReviewDate(Date reviewDate) {
        setMapEntry(REVIEW_DATE, reviewDate);
    }    
}
