package belvira.forms.commands;

/**
 * Holds recognized text together with the recognition confidence reported for it.
 */
public class FieldResult
{
   private int confidence ;
   private String text ;
   
   /**
    * Neither argument is validated, so text may be null.
    */
   public FieldResult(String text, int confidence)
   {
      this.text = text ;
      this.confidence = confidence ;
   }
   
   public String getText()
   {
      return this.text ;
   }
   
   public void setText(String text)
   {
      this.text = text ;
   }
   
   /**
    * Get OCR engine confidence rate
    * @return Confidence rate
    */
   public int getConfidence()
   {
      return this.confidence ;
   }
   
   /**
    * Set OCR engine confidence rate
    * @param confidence Confidence rate
    */
   public void setConfidence(int confidence)
   {
      this.confidence = confidence ;
   }
}
