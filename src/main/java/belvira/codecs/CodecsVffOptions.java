/*
 * Wraps the VFF load options bound to one CodecsOptions owner; copy yields a wrapper whose view
 * setting is written into the new owner's thread load settings.
 */
package belvira.codecs;

public class CodecsVffOptions {
   private CodecsVffLoadOptions load;

   CodecsVffOptions(CodecsOptions owner) {
      load = new CodecsVffLoadOptions(owner);
   }

   private void setLoad(CodecsVffLoadOptions load) {
      this.load = load;
   }

   /**
    * @hide
    */
   CodecsVffOptions copy(CodecsOptions owner) {
      CodecsVffOptions newOptions = new CodecsVffOptions(owner);
      // Carries the current view value over to the new owner.
      newOptions.setLoad(getLoad().copy(owner));

      return newOptions;
   }

   /**
    * Sets and retrieves VFF file load options.
    */
   public CodecsVffLoadOptions getLoad() {
      return load;
   }
}
