package belvira.codecs;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import belvira.internal.DateTools;

/** Contains information on an attachment. */
public class CodecsAttachment {

  /** Attachment number. */
  private int _attachmentNumber;

  /** Description of the attached file. */
  private String _description;

  /** Display name of the attached file. */
  private String _displayName;

  /** Length of the attached file. */
  private long _fileLength;

  /** File name of the attached file. */
  private String _fileName;

  /** Time the attached file was created. */
  private long _timeCreated;

  /** Time the attached file was last modified. */
  private long _timeModified;

  /** Metadata associated with the attached file. */
  private HashMap<String, String> _metadata = new HashMap<String, String>();

  /**
   * Adds an entry to the metadata of the attached file.
   *
   * @param key Key
   * @param value Value
   */
  void addMetadata(String key, String value) {
    _metadata.put(key, value);
  }

  /** Attachment number. */
  public int getAttachmentNumber() {
    return this._attachmentNumber;
  }

  /** Description of the attached file. */
  public String getDescription() {
    return this._description;
  }

  /** Display name of the attached file. */
  public String getDisplayName() {
    return this._displayName;
  }

  /** Length of the attached file. */
  public long getFileLength() {
    return this._fileLength;
  }

  /** File name of the attached file. */
  public String getFileName() {
    return this._fileName;
  }

  /** Metadata associated with the attached file. */
  public Map<String, String> getMetadata() {
    // Returns the live map, so callers that change it also change this attachment.
    return this._metadata;
  }

  /** Time the attached file was created. */
  public Date getTimeCreated() {
    // The stored value is in seconds, so it is multiplied by 1000 for Date. For example, 86400
    // becomes 86,400,000 milliseconds, one day after the epoch.
    return DateTools.toUniversalTime(new Date(this._timeCreated * 1000));
  }

  /** Time the attached file was last modified. */
  public Date getTimeModified() {
    // Same conversion as getTimeCreated: seconds times 1000, then converted to universal time.
    return DateTools.toUniversalTime(new Date(this._timeModified * 1000));
  }

  /** Attachment number. */
  public void setAttachmentNumber(int value) {
    this._attachmentNumber = value;
  }

  /** Description of the attached file. */
  public void setDescription(String value) {
    this._description = value;
  }

  /** Display name of the attached file. */
  public void setDisplayName(String value) {
    this._displayName = value;
  }

  /** Length of the attached file. */
  public void setFileLength(long value) {
    this._fileLength = value;
  }

  /** File name of the attached file. */
  public void setFileName(String value) {
    this._fileName = value;
  }

  /** Time the attached file was created. */
  public void setTimeCreated(Date value) {
    // Converted to local time, then divided by 1000 to get seconds; any sub-second part is lost,
    // so 1500 ms stores as 1.
    this._timeCreated = DateTools.toLocalTime(value).getTime() / 1000;
  }

  /** Time the attached file was last modified. */
  public void setTimeModified(Date value) {
    // Same rule as setTimeCreated: local time, truncated to whole seconds.
    this._timeModified = DateTools.toLocalTime(value).getTime() / 1000;
  }

}
