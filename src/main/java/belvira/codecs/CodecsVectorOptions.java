/*
 * Wraps the general vector load options bound to one CodecsOptions owner, and can rebuild them for
 * another owner.
 */
package belvira.codecs;

public class CodecsVectorOptions {
   private CodecsVectorLoadOptions load;

   CodecsVectorOptions(CodecsOptions owner) {
      load = new CodecsVectorLoadOptions(owner);
   }

   private void setLoad(CodecsVectorLoadOptions load) {
      this.load = load;
   }


   /**
    * @hide
    */
   CodecsVectorOptions copy(CodecsOptions owner) {
      CodecsVectorOptions newOptions = new CodecsVectorOptions(owner);
      // Replaces the load object the constructor just made with a copy of this one's, made against
      // the new owner.
      newOptions.setLoad(getLoad().copy(owner));

      return newOptions;
   }


   /**
    * Sets and retrieves general vector file load options.
    */
   public CodecsVectorLoadOptions getLoad() {
      return load;
   }
}
