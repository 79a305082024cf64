/*
 * Stores one record's detail fields in the inherited maps, with each getter and setter pair bound
 * to a fixed byte code. Six fields are dates (codes 3, 5, 7, 8, 11, 15) and the rest are strings.
 * No setter here fills the int map, so serializeTo writes no int section for this type. Setting
 * null or an empty string removes a field, so its getter then returns null.
 */
package brabera.mind.data;

import java.util.Date;

public class SLTDBlobData extends MindBlobData
{


	/**
	 * These codes are the keys in the stored bytes, so renumbering or reusing one makes existing
	 * data read back under the wrong field. All of them are positive, which readFrom requires for
	 * date codes.
	 */
	private static final Byte ADD_INFO = (byte) 1;
	private static final Byte DISCOVERY_COUNTRY = (byte) 2;
	/**
	 * Serialized as an 8-byte millisecond count in the date section.
	 */
	private static final Byte DISCOVERY_DATE = (byte) 3;
	private static final Byte DISCOVERY_PLACE = (byte) 4;
	private static final Byte EXPIRY_DATE = (byte) 5;
	private static final Byte FRAUD_TYPE = (byte) 6;
	private static final Byte HOLDER_DATE_OF_BIRTH = (byte) 7;
	private static final Byte INPUT_DATE = (byte) 8;
	private static final Byte INSERT_BY = (byte) 9;
	private static final Byte REGISTRATION_COUNTRY = (byte) 10;
	private static final Byte REVIEW_DATE = (byte) 11;
	private static final Byte NATIONAL_REFERENCE_NUMBER = (byte) 12;
	private static final Byte STATUS_OF_INVESTIGATION = (byte) 13;
	private static final Byte THEFT_COUNTRY = (byte) 14;
	private static final Byte THEFT_DATE = (byte) 15;
	private static final Byte THEFT_PLACE = (byte) 16;
	private static final Byte UPDATE_BY = (byte) 17;
	private static final Byte BATCH_FIRST_DIN = (byte) 18;
	private static final Byte BATCH_LAST_DIN = (byte) 19;
	private static final Byte BATCH_NUMBER = (byte) 20;

	public String getAddInfo() {
		return this.stringData.get(ADD_INFO);
	}

	public void setAddInfo(String addInfo)
	{
		setMapEntry(ADD_INFO, addInfo);
	}
	/**
	 * Returns null both when the value was never set and after it was cleared.
	 */
	public String getBatchFirstDIN() {
		return this.stringData.get(BATCH_FIRST_DIN);
	}

	public void setBatchFirstDIN(String batchFirstDIN)
	{
		setMapEntry(BATCH_FIRST_DIN, batchFirstDIN);
	}

	public String getBatchLastDIN() {
		return this.stringData.get(BATCH_LAST_DIN);
	}

	public void setBatchLastDIN(String batchLastDIN)
	{
		setMapEntry(BATCH_LAST_DIN, batchLastDIN);
	}

	public String getBatchNumber() {
		return this.stringData.get(BATCH_NUMBER);
	}

	public void setBatchNumber(String batchNumber)
	{
		setMapEntry(BATCH_NUMBER, batchNumber);
	}

	public String getDiscoveryCountry() {
		return this.stringData.get(DISCOVERY_COUNTRY);
	}

	public void setDiscoveryCountry(String discoveryCountryCode)
	{
		setMapEntry(DISCOVERY_COUNTRY, discoveryCountryCode);
	}
	/**
	 * Returns the stored Date instance itself, so changing that object changes this record without
	 * a setter call.
	 */
	public Date getDiscoveryDate() {
		return this.dateData.get(DISCOVERY_DATE);
	}

	/**
	 * Keeps the caller's Date instance rather than a copy.
	 */
	public void setDiscoveryDate(Date discoveryDate)
	{
		setMapEntry(DISCOVERY_DATE, discoveryDate);
	}

	public String getDiscoveryPlace() {
		return this.stringData.get(DISCOVERY_PLACE);
	}

	public void setDiscoveryPlace(String discoveryPlace)
	{
		setMapEntry(DISCOVERY_PLACE, discoveryPlace);
	}
	public Date getExpiryDate() {
		return this.dateData.get(EXPIRY_DATE);
	}

	public void setExpiryDate(Date expiryDate)
	{
		setMapEntry(EXPIRY_DATE, expiryDate);
	}

	public String getFraudType() {
		return this.stringData.get(FRAUD_TYPE);
	}

	public void setFraudType(String fraudType)
	{
		setMapEntry(FRAUD_TYPE, fraudType);
	}
	public Date getHolderDateOfBirth() {
		return this.dateData.get(HOLDER_DATE_OF_BIRTH);
	}

	public void setHolderDateOfBirth(Date holderDateOfBirth)
	{
		setMapEntry(HOLDER_DATE_OF_BIRTH, holderDateOfBirth);
	}
	public Date getInputDate() {
		return this.dateData.get(INPUT_DATE);
	}

	public void setInputDate(Date inputDate)
	{
		setMapEntry(INPUT_DATE, inputDate);
	}

	public String getInsertBy() {
		return this.stringData.get(INSERT_BY);
	}

	public void setInsertBy(String insertBy)
	{
		setMapEntry(INSERT_BY, insertBy);
	}
	public String getNationalReferenceNumber() {
		return this.stringData.get(NATIONAL_REFERENCE_NUMBER);
	}

	public void setNationalReferenceNumber(String nationalReferenceNumber)
	{
		setMapEntry(NATIONAL_REFERENCE_NUMBER, nationalReferenceNumber);
	}

	/**
	 * This value lives in the detail map. SLTDData has its own registrationCountry field, but its
	 * toString prints this one.
	 */
	public String getRegistrationCountry() {
		return this.stringData.get(REGISTRATION_COUNTRY);
	}

	public void setRegistrationCountry(String registrationCountryCode)
	{
		setMapEntry(REGISTRATION_COUNTRY, registrationCountryCode);
	}
	public Date getReviewDate() {
		return this.dateData.get(REVIEW_DATE);
	}

	public void setReviewDate(Date reviewDate)
	{
		setMapEntry(REVIEW_DATE, reviewDate);
	}

	public String getStatusOfInvestigation() {
		return this.stringData.get(STATUS_OF_INVESTIGATION);
	}

	public void setStatusOfInvestigation(String statusOfInvestigation)
	{
		setMapEntry(STATUS_OF_INVESTIGATION, statusOfInvestigation);
	}
	public String getTheftCountry() {
		return this.stringData.get(THEFT_COUNTRY);
	}

	public void setTheftCountry(String theftCountryCode)
	{
		setMapEntry(THEFT_COUNTRY, theftCountryCode);
	}
	public Date getTheftDate() {
		return this.dateData.get(THEFT_DATE);
	}

	public void setTheftDate(Date theftDate)
	{
		setMapEntry(THEFT_DATE, theftDate);
	}

	public String getTheftPlace() {
		return this.stringData.get(THEFT_PLACE);
	}

	public void setTheftPlace(String theftPlace)
	{
		setMapEntry(THEFT_PLACE, theftPlace);
	}
	public String getUpdateBy() {
		return this.stringData.get(UPDATE_BY);
	}

	public void setUpdateBy(String updateBy)
	{
		setMapEntry(UPDATE_BY, updateBy);
	}
}
