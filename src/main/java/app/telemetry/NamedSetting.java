/*
 * Abstract model exposing a string key, with an abstract builder that sets it.
 */
package app.telemetry;

public abstract class NamedSetting extends ModelBase {

  public abstract String getKey();

  public static abstract class NamedSettingBuilder {
    public abstract NamedSetting.NamedSettingBuilder setKey(String key);
  }
}
