/*
 * Groups the ABC load and save option objects, each built against the same owning CodecsOptions,
 * and can clone both for another owner.
 */
package belvira.codecs;

public class CodecsAbcOptions {
  private CodecsAbcSaveOptions save;
  private CodecsAbcLoadOptions load;

  CodecsAbcOptions(CodecsOptions owner) {
    save = new CodecsAbcSaveOptions(owner);
    load = new CodecsAbcLoadOptions(owner);
  }

  private void setLoad(CodecsAbcLoadOptions load) {
    this.load = load;
  }

  private void setSave(CodecsAbcSaveOptions save) {
    this.save = save;
  }

  /**
   * Builds a fresh pair for the new owner, then replaces both with copies of this instance's load
   * and save options bound to that owner.
   */
  CodecsAbcOptions copy(CodecsOptions owner) {
    CodecsAbcOptions result = new CodecsAbcOptions(owner);
    result.setLoad(getLoad().copy(owner));
    result.setSave(getSave().copy(owner));
    return result;
  }

  /** Defines ABC Load options. */
  public CodecsAbcLoadOptions getLoad() {
    return this.load;
  }

  /** Defines ABC Save options. */
  public CodecsAbcSaveOptions getSave() {
    return this.save;
  }

}
