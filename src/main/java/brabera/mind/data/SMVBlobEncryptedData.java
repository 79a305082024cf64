/*
 * Keeps five string fields under codes 1 to 5 in its own maps, apart from SMVBlobData, so
 * serializeTo on it produces a stream holding only these values. Null or empty input removes a
 * field.
 */
package brabera.mind.data;

/**
 * This sub-class is used to wrap stolen motor vehicles sensitive data.<br/>
 * For security reasons, these special values must be encrypted in the BLOB field.
 */
public class SMVBlobEncryptedData extends MindBlobData
{
	/**
	 * These codes overlap SMVBlobData's, which causes no clash because each object writes its own
	 * stream. Renumbering one breaks the reading of stored data.
	 */
	private static final Byte ENGINE_NUMBER = (byte) 1;
	private static final Byte GEARBOX_NUMBER = (byte) 2;
	private static final Byte REGISTRATION_MARK = (byte) 3;
	private static final Byte SECURITY_NUMBER = (byte) 4;
	private static final Byte VIN = (byte) 5;

	public String getEngineNumber()
	{
		return this.stringData.get(ENGINE_NUMBER);
	}

	public void setEngineNumber(String engineNumber)
	{
		setMapEntry(ENGINE_NUMBER, engineNumber);
	}

	public String getGearboxNumber()
	{
		return this.stringData.get(GEARBOX_NUMBER);
	}

	public void setGearboxNumber(String gearboxNumber)
	{
		setMapEntry(GEARBOX_NUMBER, gearboxNumber);
	}

	public String getRegistrationMark()
	{
		return this.stringData.get(REGISTRATION_MARK);
	}

	public void setRegistrationMark(String registrationMark)
	{
		setMapEntry(REGISTRATION_MARK, registrationMark);
	}

	public String getSecurityNumber()
	{
		return this.stringData.get(SECURITY_NUMBER);
	}

	public void setSecurityNumber(String securityNumber)
	{
		setMapEntry(SECURITY_NUMBER, securityNumber);
	}

	public String getVin()
	{
		return this.stringData.get(VIN);
	}

	public void setVin(String vin)
	{
		setMapEntry(VIN, vin);
	}

}
