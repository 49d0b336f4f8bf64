/*
 * Wraps the text load options bound to one CodecsOptions owner, and can rebuild them for another
 * owner.
 */
package belvira.codecs;

public class CodecsTxtOptions {

   private CodecsTxtLoadOptions load;

   CodecsTxtOptions(CodecsOptions owner) {
      load = new CodecsTxtLoadOptions(owner);
   }

   private void setLoad(CodecsTxtLoadOptions load) {
      this.load = load;
   }


   /**
    * @hide
    */
   CodecsTxtOptions copy(CodecsOptions owner) {
      CodecsTxtOptions newOptions = new CodecsTxtOptions(owner);
      // Swaps the load object the constructor just made for a copy of this one's, made against the
      // new owner.
      newOptions.setLoad(getLoad().copy(owner));

      return newOptions;
   }


   /**
    * Sets and retrieves text file load options.
    */
   public CodecsTxtLoadOptions getLoad() {
      return load;
   }
}
