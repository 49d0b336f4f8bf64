/*
 * Holds the result of reading a MICR line: five text fields (auxiliary, routing, account, check
 * number, amount) and one EPC character, each with integer positions (a begin and an end for each
 * text field, one index for the EPC). The text fields and the EPC have public setters, but every
 * position accessor is package-private, so only code in this package records where a field was
 * found. equals, hashCode and toString all read the same seventeen fields, so a new field must be
 * added to all three to keep them in step.
 */
package belvira.ocr;

import java.util.Objects;

public class OcrMicrData
{
	@Override
	public boolean equals(Object other)
	{
		boolean ret;
		ret=false;
		// Requires the exact class, so a subclass instance is never equal to an OcrMicrData even
		// when every field matches.
		if(other!= null && other.getClass()==OcrMicrData.class)
		{
			OcrMicrData obj=(OcrMicrData)other;
			// Positions and the EPC compare with ==, while the strings go through Objects.equals,
			// so two objects whose routing fields are both null still match here.
			if(obj._auxiliaryBegin== _auxiliaryBegin && obj._auxiliaryEnd== _auxiliaryEnd && obj._epcIndex== _epcIndex && obj._routingBegin== _routingBegin && obj._routingEnd== _routingEnd && obj._accountBegin== _accountBegin && obj._accountEnd== _accountEnd&& obj._checkNumberBegin== _checkNumberBegin && obj._checkNumberEnd== _checkNumberEnd&& obj._amountBegin== _amountBegin && obj._amountEnd== _amountEnd && Objects.equals(obj._auxiliary, _auxiliary) && obj._epc== _epc && Objects.equals(obj._routing, _routing) && Objects.equals(obj._account, _account) && Objects.equals(obj._checkNumber, _checkNumber) && Objects.equals(obj._amount, _amount))
				ret= true;

		}
		return ret;
	}
	public int hashCode()
	{
		int hashCode=0;
		// Sums the hashes of the same fields that equals compares. Boxed Integer and Character
		// hashes are just their values, so positions 3 and 7 add 10. Because the sum ignores field
		// order, equal objects always get the same hash, and the int sum wraps on overflow.
		hashCode=Integer.valueOf(_auxiliaryBegin).hashCode() +  Integer.valueOf(_auxiliaryEnd).hashCode() + Integer.valueOf(_epcIndex).hashCode() + Integer.valueOf(_routingBegin).hashCode() + Integer.valueOf(_routingEnd).hashCode() + Integer.valueOf(_accountBegin).hashCode() + Integer.valueOf(_accountEnd).hashCode() + Integer.valueOf(_checkNumberBegin).hashCode() + Integer.valueOf(_checkNumberEnd).hashCode() + Integer.valueOf(_amountBegin).hashCode() +  Integer.valueOf(_amountEnd).hashCode() + _auxiliary.hashCode()+ Character.valueOf(_epc).hashCode() + _routing.hashCode()+_account.hashCode()+_checkNumber.hashCode()+_amount.hashCode() ;
		return hashCode;

	}

	public String getAccount()
	{
		return _account;
	}
	/**
	 * Like every position, this one holds -1 until a setter in this package stores a value.
	 */
	int getAccountBegin()
	{
		return _accountBegin;
	}
	void setAccountBegin(int value)
	{
		_accountBegin= value;
	}
	int getAccountEnd()
	{
		return _accountEnd;
	}
	void setAccountEnd(int value)
	{
		_accountEnd= value;
	}

	public String getAmount()
	{
		return _amount;
	}
	int getAmountBegin()
	{
		return _amountBegin;
	}
	void setAmountBegin(int value)
	{
		_amountBegin= value;
	}
	int getAmountEnd()
	{
		return _amountEnd;
	}
	void setAmountEnd(int value)
	{
		_amountEnd= value;
	}

	public String getAuxiliary()
	{
		return _auxiliary;
	}
	int getAuxiliaryBegin()
	{
		return _auxiliaryBegin;
	}
	void setAuxiliaryBegin(int value)
	{
		_auxiliaryBegin= value;
	}
	int getAuxiliaryEnd()
	{
		return _auxiliaryEnd;
	}
	void setAuxiliaryEnd(int value)
	{
		_auxiliaryEnd= value;
	}

	public String getCheckNumber()
	{
		return _checkNumber;
	}
	int getCheckNumberBegin()
	{
		return _checkNumberBegin;
	}
	void setCheckNumberBegin(int value)
	{
		_checkNumberBegin= value;
	}
	int getCheckNumberEnd()
	{
		return _checkNumberEnd;
	}
	void setCheckNumberEnd(int value)
	{
		_checkNumberEnd= value;
	}

	public char getEpc()
	{
		return _epc;
	}
	int getEpcIndex()
	{
		return _epcIndex;
	}
	void setEpcIndex(int value)
	{
		_epcIndex= value;
	}
	public void setEpc(char value)
	{
		_epc= value;
	}

	public String getRouting()
	{
		return _routing;
	}
	int getRoutingBegin()
	{
		return _routingBegin;
	}
	void setRoutingBegin(int value)
	{
		_routingBegin= value;
	}
	int getRoutingEnd()
	{
		return _routingEnd;
	}
	void setRoutingEnd(int value)
	{
		_routingEnd= value;

	}

	public void setAccount(String value)
	{
		_account= value;

	}

	public void setAmount(String value)
	{
		_amount= value;

	}

	public void setAuxiliary(String value)
	{
		_auxiliary= value;

	}

	public void setCheckNumber(String value)
	{
		_checkNumber= value;
	}

	public void setRouting(String value)
	{
		_routing= value;
	}

	public String toString()
	{
		// Appends the seventeen values in field declaration order, each followed by one space. A
		// newly built object prints eleven -1 values, and its empty strings add nothing but their
		// trailing space.
		String str=""; //$NON-NLS-1$
		str+=(_auxiliaryBegin + " ");
		str+=(_auxiliaryEnd + " ");
		str+=(_epcIndex + " ");
		str+=(_routingBegin + " ");
		str+=(_routingEnd + " ");
		str+=(_accountBegin + " ");
		str+=(_accountEnd + " ");
		str+=(_checkNumberBegin + " ");
		str+=(_checkNumberEnd + " ");
		str+=(_amountBegin + " ");
		str+=(_amountEnd + " ");
		str+=(_auxiliary + " ");
		str+=(_epc + " ");
		str+=(_routing + " ");
		str+=(_account + " ");
		str+=(_checkNumber + " ");
		str+=(_amount + " ");
		return str;
	}

	private int _auxiliaryBegin;
	private int _auxiliaryEnd;
	private int _epcIndex;
	private int _routingBegin;
	private int _routingEnd;
	private int _accountBegin;
	private int _accountEnd;
	private int _checkNumberBegin;
	private int _checkNumberEnd;
	private int _amountBegin;
	private int _amountEnd;
	private String _auxiliary;
	private char _epc;
	private String _routing;
	private String _account;
	private String _checkNumber;
	private String _amount;

	/**
	 * Positions start at -1 and text fields start as empty strings rather than null, so equals,
	 * hashCode and toString all work on a new object before any setter is called.
	 */
	public OcrMicrData()
	{
		_auxiliaryBegin= -1;
		_auxiliaryEnd= -1;
		_epcIndex= -1;
		_routingBegin= -1;
		_routingEnd= -1;
		_accountBegin= -1;
		_accountEnd= -1;
		_checkNumberBegin= -1;
		_checkNumberEnd= -1;
		_amountBegin= -1;
		_amountEnd= -1;
		_auxiliary= new String();
		_epc= '\0';
		_routing= new String();
		_account= new String();
		_checkNumber= new String();
		_amount= new String();
	}
}
