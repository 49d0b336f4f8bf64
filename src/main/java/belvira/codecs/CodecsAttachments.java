package belvira.codecs;

import belvira.LeadCollection;
import belvira.RasterImageFormat;

/**
* A collection of {@link CodecsAttachment} objects, used to describe attachments added or read from a file.
*/
public class CodecsAttachments extends LeadCollection<CodecsAttachment> {

  /** RasterImageFormat. */
  private int _originalFormat = 0;

  /**
   * Adds a CodecsAttachment into the collection of attachments.
   *
   * @param attachment Attachment of the {@link CodecsAttachment} type.
   */
  void addAttachment(CodecsAttachment attachment) {
    // Null attachments are dropped without any error instead of being stored.
    if (attachment == null) return;
    add(attachment);
  }

  /** Gets the original RasterImageFormat of the attachment file. */
  public RasterImageFormat getOriginalFormat() {
    // Stored as an int; the default 0 is turned back into a format by forValue.
    return RasterImageFormat.forValue(this._originalFormat);
  }

  /** Sets the original RasterImageFormat of the attachment file. */
  public void setOriginalFormat(RasterImageFormat value) {
    // Throws NullPointerException when value is null.
    this._originalFormat = value.getValue();
  }

}
