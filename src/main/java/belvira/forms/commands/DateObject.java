/*
 * Pairs a recognized date with its bounds and OCR field result. Equality and hash code use only
 * the date's year, so two objects dated in the same year are equal.
 */
package belvira.forms.commands;

import java.util.Calendar;

import belvira.LeadRect;

class DateObject
{
	private LeadRect bounds = new LeadRect() ;
	private Calendar date ;
	private FieldResult fieldData ;

	/**
	 * Stored as given; only getBounds clones.
	 */
	public void setBounds(LeadRect bounds) 
	{
		this.bounds = bounds ;
	}

	public LeadRect getBounds()
	{
		return this.bounds.clone() ;
	}

	public FieldResult getFieldData()
	{
		return fieldData ;
	}

	/**
	 * The date must be set first, both here and in equals, since both call date.get.
	 */
	@Override
	public int hashCode() 
	{ 
		return Integer.valueOf(date.get(Calendar.YEAR)).hashCode() ;
	}
	@Override
	public boolean equals(Object obj) 
	{ 	      
		if (obj instanceof DateObject)
		{
			return date.get(Calendar.YEAR) == ((DateObject)obj).date.get(Calendar.YEAR) ;
		}
		else 
			return false ;
	}

	public void setDate(Calendar date)
	{
		this.date = date ;
	}

	public Calendar getDate()
	{
		return this.date ;
	}

	public void setFieldData(FieldResult fieldData) 
	{
		this.fieldData = fieldData ;
	}
}
