package belvira.forms.commands;

class FranceIdCard extends MRTD
{
   public FranceIdCard(String[] tokens)
   {
      int code ;
      
      // Shape checks run first, so substring(0, 5) below never sees a line shorter than 36
      // characters.
      if (tokens.length != 2)
      {
         setValid(false) ;

         code = (int) MRTDErrors.UNKNOWN_DOCUMENT_TYPE.getValue() ;
         setErrors(getErrors() | code) ;
         
         return ;
      }

      // # (MRZ first line)
      if (tokens[0].length() != 36)
      {
         setValid(false) ;

         code = (int) MRTDErrors.UNKNOWN_DOCUMENT_TYPE.getValue() ;
         setErrors(getErrors() | code) ;
         
         return ;
      }

      // # (MRZ second line)
      if (tokens[1].length() != 36)
      {
         setValid(false) ;

         code = (int) MRTDErrors.UNKNOWN_DOCUMENT_TYPE.getValue() ;
         setErrors(getErrors() | code) ;
         
         return ;
      }

      // # The first line must start with the French ID card prefix
      if (!tokens[0].substring(0, 5).equals("IDFRA"))
      {
         setValid(false) ;

         code = (int) MRTDErrors.INVALID_STRING.getValue() ;
         setErrors(getErrors() | code) ;
         
         return ;
      }

      // Begin ID parsing
      setType(MRTDType.FRANCE_ID_CARD) ;

      MRTDDataElement element = null ;
      String sType = MRTDTypeToString(getType()) ;

      // This element is synthetic: its readable value is the type name, with no MRZ text,
      // positions of -1 and a valid flag of true.
      element = new MRTDDataElement(MRTDField.TYPE, sType, "", -1, -1, -1, true) ;
      getValues().add(element) ;

      element = readDocumentCodeElement(tokens, 0, 0, 2) ;
      getValues().add(element) ;
      
      element = readIssuingStateElement(MRTDField.ISSUING_STATE, tokens, 0, 2, 3) ;
      getValues().add(element);

      element = readLastNameElement(tokens, 0, 5, 25) ;
      getValues().add(element) ;

      element = readFilterdStringElement(MRTDField.ID_CARD_NUMBER, tokens, 1, 0, 12) ;
      getValues().add(element) ;

      element = checkNumberTestElement(MRTDField.ID_CARD_NUMBER_CHECK_DIGIT, tokens, 1, 12, 1, 
            this.getValueElement(MRTDField.ID_CARD_NUMBER).getMrzCharacters(), 12) ;
      getValues().add(element) ;

      element = readNameElement(tokens, 1, 13, 14) ;
      getValues().add(element) ;

      element = readDateElement(MRTDField.DATE_OF_BIRTH, tokens, 1, 27, 6) ;
      getValues().add(element) ;

      element = checkNumberTestElement(MRTDField.DATE_OF_BIRTH_CHECK_DIGIT, tokens, 1, 33, 1, 
            this.getValueElement(MRTDField.DATE_OF_BIRTH).getMrzCharacters(), 6) ;
      getValues().add(element) ;

      element = readSexElement(tokens, 1, 34, 1) ;
      getValues().add(element) ;

      // # Overall check digit over both lines
      String line12 = tokens[0].substring(0, 36) + tokens[1].substring(0, 35) ;

      element = checkNumberTestElement(MRTDField.OVERALL_CHECK_DIGIT, tokens, 1, 35, 1, line12, 71) ;
      getValues().add(element) ;

      // Any error bit left in the mask after all elements are read marks the whole card invalid.
      if(getErrors() != MRTDErrors.NO_ERROR.getValue())
         setValid(false) ;
   }

   public String toString()
   {
      return "National identity card (France)" ;
   }

}
