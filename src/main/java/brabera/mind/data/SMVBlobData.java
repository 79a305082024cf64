/*
 * Holds one record's details in the inherited maps under byte codes 1 to 17, with 9 and 12 unused.
 * It also keeps a separate SMVBlobEncryptedData for further fields. Codes 3, 11 and 14 are dates
 * and the rest are strings. No setter here fills the int map.
 */
package brabera.mind.data;

import java.util.Date;

public class SMVBlobData extends MindBlobData
{

	/**
	 * Not part of the three maps, so serializeTo on this object writes none of these values, and
	 * they must be serialized on their own. volatile makes a replacement set on one thread visible
	 * to readers on others.
	 */
	private volatile SMVBlobEncryptedData sensitiveDetails;

	/**
	 * Codes are the keys in the stored bytes, so renumbering one makes existing data read back
	 * under another field. Bytes stored under 9 or 12 still load into the map, but no getter
	 * returns them.
	 */
	private static final Byte AIRBAGS_NUMBER = (byte) 1;
	private static final Byte COLOR_CODE = (byte) 2;

	/**
	 * A date code, so it must stay positive for readFrom's date loop.
	 */
	private static final Byte INPUT_DATE = (byte) 3;
	private static final Byte MAKE = (byte) 4;
	private static final Byte MODEL = (byte) 5;
	private static final Byte NATIONAL_REFERENCE_NUMBER = (byte) 6;
	private static final Byte RADIO_NUMBER = (byte) 7;
	private static final Byte REGISTRATION_COUNTRY = (byte) 8;

	private static final Byte REGISTRATION_YEAR = (byte) 10;
	private static final Byte REVIEW_DATE = (byte) 11;

	private static final Byte THEFT_COUNTRY = (byte) 13;
	private static final Byte THEFT_DATE = (byte) 14;
	private static final Byte THEFT_PLACE = (byte) 15;
	private static final Byte THEFT_REPORTED_BY = (byte) 16;
	private static final Byte VEHICLE_TYPE = (byte) 17;

	/**
	 * May be null, since nothing in this class creates it.
	 */
	public SMVBlobEncryptedData getSensitiveDetails()
	{
		return sensitiveDetails;
	}

	public void setSensitiveDetails(SMVBlobEncryptedData sensitiveDetails)
	{
		this.sensitiveDetails = sensitiveDetails;
	}

	/**
	 * Kept as text in the string map, not in the int map.
	 */
	public String getAirbagsNumber()
	{
		return this.stringData.get(AIRBAGS_NUMBER);
	}

	public void setAirbagsNumber(String airbagsNumber)
	{
		setMapEntry(AIRBAGS_NUMBER, airbagsNumber);
	}

	public String getColorCode()
	{
		return this.stringData.get(COLOR_CODE);
	}

	public void setColorCode(String colorCode)
	{
		setMapEntry(COLOR_CODE, colorCode);
	}

	/**
	 * Returns the stored Date instance, not a copy.
	 */
	public Date getInputDate()
	{
		return this.dateData.get(INPUT_DATE);
	}

	public void setInputDate(Date inputDate)
	{
		setMapEntry(INPUT_DATE, inputDate);
	}

	public String getMake()
	{
		return this.stringData.get(MAKE);
	}

	public void setMake(String make)
	{
		setMapEntry(MAKE, make);
	}

	public String getModel()
	{
		return this.stringData.get(MODEL);
	}

	public void setModel(String model)
	{
		setMapEntry(MODEL, model);
	}

	public String getNationalReferenceNumber()
	{
		return this.stringData.get(NATIONAL_REFERENCE_NUMBER);
	}

	public void setNationalReferenceNumber(String nationalReferenceNumber)
	{
		setMapEntry(NATIONAL_REFERENCE_NUMBER, nationalReferenceNumber);
	}

	public String getRadioNumber()
	{
		return this.stringData.get(RADIO_NUMBER);
	}

	public void setRadioNumber(String radioNumber)
	{
		setMapEntry(RADIO_NUMBER, radioNumber);
	}

	public String getRegistrationCountry()
	{
		return this.stringData.get(REGISTRATION_COUNTRY);
	}

	public void setRegistrationCountry(String registrationCountry)
	{
		setMapEntry(REGISTRATION_COUNTRY, registrationCountry);
	}

	/**
	 * Stored as a string, not in the date or int map.
	 */
	public String getRegistrationYear()
	{
		return this.stringData.get(REGISTRATION_YEAR);
	}

	public void setRegistrationYear(String registrationYear)
	{
		setMapEntry(REGISTRATION_YEAR, registrationYear);
	}

	public Date getReviewDate()
	{
		return this.dateData.get(REVIEW_DATE);
	}

	public void setReviewDate(Date reviewDate)
	{
		setMapEntry(REVIEW_DATE, reviewDate);
	}

	public String getTheftCountry()
	{
		return this.stringData.get(THEFT_COUNTRY);
	}

	public void setTheftCountry(String theftCountry)
	{
		setMapEntry(THEFT_COUNTRY, theftCountry);
	}

	/**
	 * Dates are written as 8-byte millisecond counts ahead of all string fields.
	 */
	public Date getTheftDate()
	{
		return this.dateData.get(THEFT_DATE);
	}

	public void setTheftDate(Date theftDate)
	{
		setMapEntry(THEFT_DATE, theftDate);
	}

	public String getTheftPlace()
	{
		return this.stringData.get(THEFT_PLACE);
	}

	public void setTheftPlace(String theftPlace)
	{
		setMapEntry(THEFT_PLACE, theftPlace);
	}

	public String getTheftReportedBy()
	{
		return this.stringData.get(THEFT_REPORTED_BY);
	}

	public void setTheftReportedBy(String theftReportedBy)
	{
		setMapEntry(THEFT_REPORTED_BY, theftReportedBy);
	}

	public String getVehicleType()
	{
		return this.stringData.get(VEHICLE_TYPE);
	}

	public void setVehicleType(String vehicleType)
	{
		setMapEntry(VEHICLE_TYPE, vehicleType);
	}

}
