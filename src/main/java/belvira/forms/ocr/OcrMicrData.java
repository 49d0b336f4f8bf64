/*
 * Holds five text fields (auxiliary, routing, account, check number, amount) and one character,
 * each paired with a recorded position. The text fields and the character can be read and written
 * publicly. Their begin/end indexes and the character's index are package-private, so only code in
 * this package records where each field lay. A new instance has every position at -1, every text
 * empty and the character set to a space.
 */
package belvira.forms.ocr;

public class OcrMicrData {

	/**
	 * Begin/end index pairs for each text field, plus one index for the character. Each starts at
	 * -1 and changes only through its package-private setter.
	 */
	private int
		_auxiliaryBegin,
			_auxiliaryEnd,
		_epcIndex,
		_routingBegin,
			_routingEnd,
		_accountBegin,
			_accountEnd,
		_checkNumberBegin,
			_checkNumberEnd,
		_amountBegin,
			_amountEnd;
	
	/**
	 * Field texts start as empty strings rather than null, so the public getters return a non-null
	 * value until a setter stores another.
	 */
	private String	
		_auxiliary,
		_routing,
		_account,
		_checkNumber,
		_amount;
	
	/**
	 * The single character tracked by _epcIndex; it defaults to a space.
	 */
	private char _epc;
	
	public OcrMicrData()
	{
		_auxiliaryBegin = _auxiliaryEnd = -1;
		_epcIndex = -1;
		_routingBegin = _routingEnd = -1;
		_accountBegin = _accountEnd = -1;
		_checkNumberBegin = _checkNumberEnd = -1;
		_amountBegin = _amountEnd = -1;
		_auxiliary = new String();
		_routing = new String();
		_account = new String();
		_checkNumber = new String();
		_amount = new String();
		_epc = ' ';
	}
	
	public String getAccount() 
	{ return _account; }
	
	/**
	 * The position getters return whatever the matching setter last stored, or -1 if it was never
	 * called.
	 */
	int getAccountBegin() 
	{ return _accountBegin; }
	
	int getAccountEnd()
	{ return _accountEnd; }
	
	
	
	public String getAmount() 
	{ return _amount; }

	int getAmountBegin()
	{ return _amountBegin; }

	int getAmountEnd()
	{ return _amountEnd; }
	
	
	
	public String getAuxiliary()
	{ return _auxiliary; }
	
	int getAuxiliaryBegin()
	{ return _auxiliaryBegin; }
	
	int getAuxiliaryEnd()
	{ return _auxiliaryEnd; }
	
	
	
	public String getCheckNumber()
	{ return _checkNumber; }
	
	int getCheckNumberBegin()
	{ return _checkNumberBegin; }
	
	int getCheckNumberEnd()
	{ return _checkNumberEnd; }
	
	
	
	public char getEpc()
	{ return _epc; }
	
	int getEpcIndex()
	{ return _epcIndex; }
	
	
	
	public String getRouting()
	{ return _routing; }
	
	int getRoutingBegin()
	{ return _routingBegin; }
	
	int getRoutingEnd()
	{ return _routingEnd; }
	
	
	
	public void setAccount(String account)
	{ _account = account; }
	
	void setAccountBegin(int accountBegin)
	{ _accountBegin = accountBegin; }
	
	void setAccountEnd(int accountEnd)
	{ _accountEnd = accountEnd; }
	
	
	
	public void setAmount(String amount) 
	{ _amount = amount; }
	
	void setAmountBegin(int amountBegin)
	{ _amountBegin = amountBegin; }
	
	void setAmountEnd(int amountEnd)
	{ _amountEnd = amountEnd; }
	
	
	
	public void setAuxiliary(String auxiliary)
	{ _auxiliary = auxiliary; }
	
	void setAuxiliaryBegin(int auxiliaryBegin)
	{ _auxiliaryBegin = auxiliaryBegin; }
	
	void setAuxiliaryEnd(int auxiliaryEnd)
	{ _auxiliaryEnd = auxiliaryEnd; }
	
	
	
	public void setCheckNumber(String checkNumber)
	{ _checkNumber = checkNumber; }
	
	void setCheckNumberBegin(int checkNumberBegin)
	{ _checkNumberBegin = checkNumberBegin; }
	
	void setCheckNumberEnd(int checkNumberEnd)
	{ _checkNumberEnd = checkNumberEnd; }
	
	
	
	public void setEpc(char epc)
	{ _epc = epc; }
	
	void setEpcIndex(int epcIndex)
	{ _epcIndex = epcIndex; }
	
	
	
	public void setRouting(String routing)
	{ _routing = routing; }
	
	void setRoutingBegin(int routingBegin)
	{ _routingBegin = routingBegin; }
	
	void setRoutingEnd(int routingEnd)
	{ _routingEnd = routingEnd; }
	
}
