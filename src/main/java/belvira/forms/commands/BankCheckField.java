/*
 * Holds a bank check field's text and bounds; the bounds are cloned both when stored and when
 * returned.
 */
package belvira.forms.commands;

import belvira.LeadRect;

public class BankCheckField
{
   private String text = "" ;
   private LeadRect bounds = LeadRect.getEmpty() ;
   
   public BankCheckField(String text, LeadRect bounds)
   {
      this.text = text ;
      this.bounds = bounds.clone() ;
   }
   
   /**
    * The text keeps its empty-string default here.
    */
   public BankCheckField(LeadRect bounds)
   {
      this.bounds = bounds.clone() ;
   }
   
   public LeadRect getBounds()
   {
      return this.bounds.clone() ;
   }
   
   public String getText()
   {
      return this.text ;
   }
}
