/*
 * Holds the ANZ load options for an owning CodecsOptions; copy rebinds them to a new owner.
 */
package belvira.codecs;

public class CodecsAnzOptions {
  private CodecsAnzLoadOptions load;

  CodecsAnzOptions(CodecsOptions owner) {
    load = new CodecsAnzLoadOptions(owner);
  }

  private void setLoad(CodecsAnzLoadOptions load) {
    this.load = load;
  }

  CodecsAnzOptions copy(CodecsOptions owner) {
    CodecsAnzOptions result = new CodecsAnzOptions(owner);
    // Replaces the constructor-built load options with a copy bound to the new owner.
    result.setLoad(getLoad().copy(owner));
    return result;
  }

  /** Defines ANZ Load options. */
  public CodecsAnzLoadOptions getLoad() {
    return this.load;
  }

}
