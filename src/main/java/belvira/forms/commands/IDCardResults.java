/*
 * Holds the recognized fields of an ID card: country, ID number and the birth, issue and expiry
 * dates, each as text with an OCR confidence. Setters store references without checks.
 */
package belvira.forms.commands;

public class IDCardResults
{
	/**
	 * All five fields stay null until set, so every getter can return null.
	 */
	private FieldResult birthDate ;
	private FieldResult country ;
	private FieldResult expireDate ;
	private FieldResult issueDate ;
	private FieldResult idNumber ;

	public void setCountry(FieldResult field) 
	{
		this.country = field ;
	}

	public void setExpireDate(FieldResult field)
	{
		this.expireDate = field ;
	}

	public void setIssueDate(FieldResult field)
	{
		this.issueDate = field ;
	}

	public FieldResult getBirthDate()
	{
		return this.birthDate ;
	}

	public FieldResult getIssueDate()
	{
		return this.issueDate ;
	}

	public FieldResult getExpireDate()
	{
		return this.expireDate ;
	}

	public FieldResult getIDNumber()
	{
		return this.idNumber ;
	}

	public void setIDNumber(FieldResult field)
	{
		this.idNumber = field ;
	}

	public void setBirthDate(FieldResult field)
	{
		this.birthDate = field ;
	}

	public FieldResult getCountry() 
	{
		return this.country ;
	}
}
