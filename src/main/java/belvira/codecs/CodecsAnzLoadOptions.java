/*
 * Exposes the ANZ view setting, which is stored in the owner's thread load settings rather than in
 * this object, so every read and write goes there.
 */
package belvira.codecs;

import java.util.Map;

public class CodecsAnzLoadOptions {

  CodecsAnzLoadOptions(CodecsOptions owner) {
    _owner = owner;
  }

  private CodecsOptions _owner;

  private void setView(CodecsAnzView view) {
    _owner.getThreadData().pThreadLoadSettings.ANZOptions.View = view;
  }

  /**
   * The copy writes the view into the new owner's thread data, not into this owner's.
   */
  CodecsAnzLoadOptions copy(CodecsOptions owner) {
    CodecsAnzLoadOptions result = new CodecsAnzLoadOptions(owner);
    result.setView(getView());
    return result;
  }

  /** Gets the orientation of the anz file. */
  public CodecsAnzView getView() {
    return _owner.getThreadData().pThreadLoadSettings.ANZOptions.View;
  }

  void readXml(Map<String, String> values) {
    // The current view's ordinal is handed to readOption, and the int it returns is mapped back to
    // the enum by ordinal.
    setView(CodecsAnzView.forValue(CodecsOptionsSerializer.readOption(values, "Anz.Load.View", getView().getValue())));
  }

  void writeXml(Map<String, String> values) {
    CodecsOptionsSerializer.writeOption(values, "Anz.Load.View", getView().getValue());
  }

}
