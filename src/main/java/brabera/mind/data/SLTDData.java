/*
 * Plain holder for one record: the id, din, registration country and type are kept in fields, and
 * all other details sit in the SLTDBlobData. toString flattens both into one comma-separated line.
 */
package brabera.mind.data;

import java.io.Serializable;

/**
 * SLTD (Stolen Lost Travel Documents) main data class.<br/>
 * contains :
 * <ul>
 * <li>recordId</li>
 * <li>Holder document number (de-normalized relevant data from the details BLOB)</li>
 * <li>Main base data.</li>
 * </ul>
 * For information details, @see {@link SLTDBlobData}
 */
public class SLTDData  implements Serializable
{

	private static final long serialVersionUID = 1L;

	private String recordId;
	/**
	 * Starts as an empty blob, so getDetail returns non-null until setDetail(null) is called.
	 */
	private SLTDBlobData detail = new SLTDBlobData();
	private String din;
	private String registrationCountry;
	private String type;

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId)
	{
		this.recordId = recordId;
	}

	public SLTDBlobData getDetail() {
		return detail;
	}

	public void setDetail(SLTDBlobData detail)
	{
		this.detail = detail;
	}
	
	public String getDin() {
		return din;
	}

	public void setDin(String din)
	{
		this.din = din;
	}

	public String getRegistrationCountry() {
		return registrationCountry;
	}

	public void setRegistrationCountry(String registrationCountry)
	{
		this.registrationCountry = registrationCountry;
	}

	public String getType() {
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}
	
	
	@Override
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		// Each value is followed by a comma, the last one included. A null prints as the text
		// null, and dates print through Date.toString.
		buf.append(din).append(",");
		buf.append(type).append(",");
		// With no detail the line holds only din, type and recordId; e.g. din "X1", type "P",
		// recordId "AB" gives "X1,P,AB,".
		if (detail!=null){
			buf.append(detail.getRegistrationCountry()).append(",");
			buf.append(detail.getExpiryDate()).append(",");
			buf.append(detail.getHolderDateOfBirth()).append(",");
			buf.append(detail.getNationalReferenceNumber()).append(",");
			buf.append(detail.getFraudType()).append(",");
			buf.append(detail.getTheftDate()).append(",");
			buf.append(detail.getTheftCountry()).append(",");
			buf.append(detail.getTheftPlace()).append(",");
			buf.append(detail.getBatchNumber()).append(",");
			buf.append(detail.getBatchFirstDIN()).append(",");
			buf.append(detail.getBatchLastDIN()).append(",");
			buf.append(detail.getDiscoveryDate()).append(",");
			buf.append(detail.getDiscoveryCountry()).append(",");
			buf.append(detail.getDiscoveryPlace()).append(",");
			buf.append(detail.getStatusOfInvestigation()).append(",");
			buf.append(detail.getStatusOfInvestigation()).append(",");
			buf.append(detail.getAddInfo()).append(",");
			buf.append(detail.getInputDate()).append(",");
			buf.append(detail.getReviewDate()).append(",");
			buf.append(detail.getInsertBy()).append(",");
			buf.append(detail.getUpdateBy()).append(",");
		}
		
		// recordId always comes last, after every detail value.
		buf.append(recordId).append(",");
		return buf.toString();
	}
	

}
