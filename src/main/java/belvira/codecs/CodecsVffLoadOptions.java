package belvira.codecs;

import java.util.Map;

/**
 * The view is not kept in this object; it lives in the owner's per-thread load settings, so two
 * instances sharing an owner see the same value.
 */
public class CodecsVffLoadOptions {
   private CodecsOptions owner;

   CodecsVffLoadOptions(CodecsOptions owner) {
      this.owner = owner;
   }

   /**
    * @hide
    */
   CodecsVffLoadOptions copy(CodecsOptions owner) {
      // The copy reads the view from this owner and writes it into the new owner's thread
      // settings.
      CodecsVffLoadOptions newOptions = new CodecsVffLoadOptions(owner);
      newOptions.setView(getView());

      return newOptions;
   }

   /**
    * Sets or retrieves the view side, where to project the Y axis.
    * <p><b>Refer to</b>&nbsp;<a href="CodecsVffView.html"><b>CODEC_LOAD_VFF_VIEW</b></a>for possible values</p>
    */
   public CodecsVffView getView() {
      return owner.getThreadData().pThreadLoadSettings.VFFOptions.View;
   }

   /**
    * @hide
    */
   void readXml(Map<String,String>  nodeAttributes) {
      // The current view is passed as the default, so a missing "Vff.Load.View" attribute leaves
      // the setting unchanged.
      this.setView(CodecsVffView.forValue(CodecsOptionsSerializer.readOption(nodeAttributes, "Vff.Load.View", this.getView().getValue())));
   }

   /**
    * Sets or retrieves the view side, where to project the Y axis.
    * @see #getView()
    * @param value New value for view
    */
   public void setView(CodecsVffView value) {
      owner.getThreadData().pThreadLoadSettings.VFFOptions.View = value;
   }

   /**
    * @hide
    */
   void writeXml(Map<String,String> nodeAttributes) {
      // The view is written as its ordinal, matching what readXml converts back with forValue.
      CodecsOptionsSerializer.writeOption(nodeAttributes, "Vff.Load.View", this.getView().getValue());
   }
}
