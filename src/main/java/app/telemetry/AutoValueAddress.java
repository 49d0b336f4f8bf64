/*
 * Immutable geocoded address value: eighteen nullable fields are set once through the constructor
 * and returned unchanged by getters that override GeocodedAddress. equals and hashCode cover every
 * field in the same fixed order. equals accepts any GeocodedAddress and reads the other side
 * through its getters, so values from different implementations can compare equal. The class is
 * abstract; the nested AddressBuilder gathers values through chained setters, and its build()
 * hands them to AddressValue. No field is validated anywhere, so any combination, including all
 * nulls, is accepted.
 */
package app.telemetry;

import java.util.List;

abstract class AutoValueAddress extends GeocodedAddress {
  /**
   * Every field may be null and nothing here checks for presence, so callers must null-check each
   * getter result.
   */
  private final String adminArea;
  private final String subAdminArea;
  private final String countryCode;
  private final String countryName;
  private final String featureName;
  /**
   * Latitude and longitude are boxed Doubles, so a missing coordinate is null rather than 0.0.
   * equals compares them with Double.equals, which treats NaN as equal to NaN and 0.0 as different
   * from -0.0.
   */
  private final Double latitude;
  private final Double longitude;
  private final String locale;
  private final String locality;
  private final String subLocality;
  private final String phone;
  private final String postalCode;
  private final String premises;
  private final String thoroughfare;
  private final String subThoroughfare;
  private final String url;
  /**
   * Raw List kept as the very reference the caller passed; nothing copies it, so later changes to
   * that list show through getAddressLines, equals and hashCode.
   */
  private final List addressLines;
  /**
   * Error chain stored with the address and included in equals, hashCode and toString like any
   * other field.
   */
  private final ExceptionChain error;

  /**
   * Most parameters share the String type, so a swapped pair still compiles and silently stores a
   * value in the wrong field; callers must follow this order exactly.
   */
  public AutoValueAddress(
          String adminArea,
          String subAdminArea,
          String countryCode,
          String countryName,
          String featureName,
          Double latitude,
          Double longitude,
          String locale,
          String locality,
          String subLocality,
          String phone,
          String postalCode,
          String premises,
          String thoroughfare,
          String subThoroughfare,
          String url,
          List addressLines,
          ExceptionChain error) {
    this.adminArea = adminArea;
    this.subAdminArea = subAdminArea;
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.featureName = featureName;
    this.latitude = latitude;
    this.longitude = longitude;
    this.locale = locale;
    this.locality = locality;
    this.subLocality = subLocality;
    this.phone = phone;
    this.postalCode = postalCode;
    this.premises = premises;
    this.thoroughfare = thoroughfare;
    this.subThoroughfare = subThoroughfare;
    this.url = url;
    this.addressLines = addressLines;
    this.error = error;
  }

  @Override
  public String getAdminArea() {
    return adminArea;
  }

  @Override
  public String getSubAdminArea() {
    return subAdminArea;
  }

  @Override
  public String getCountryCode() {
    return countryCode;
  }

  @Override
  public String getCountryName() {
    return countryName;
  }

  @Override
  public String getFeatureName() {
    return featureName;
  }

  @Override
  public Double getLatitude() {
    return latitude;
  }

  @Override
  public Double getLongitude() {
    return longitude;
  }

  @Override
  public String getLocale() {
    return locale;
  }

  @Override
  public String getLocality() {
    return locality;
  }

  @Override
  public String getSubLocality() {
    return subLocality;
  }

  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  public String getPostalCode() {
    return postalCode;
  }

  @Override
  public String getPremises() {
    return premises;
  }

  @Override
  public String getThoroughfare() {
    return thoroughfare;
  }

  @Override
  public String getSubThoroughfare() {
    return subThoroughfare;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public List getAddressLines() {
    // Returns the stored list itself, not a copy, so a caller that mutates it changes this
    // object's state.
    return addressLines;
  }

  @Override
  public ExceptionChain getError() {
    return error;
  }

  /**
   * Lists all eighteen fields; string concatenation prints a null field as the text null, e.g.
   * phone=null when no phone is set.
   */
  @Override
  public String toString() {
    return "Address{"
            + "adminArea=" + adminArea + ", "
            + "subAdminArea=" + subAdminArea + ", "
            + "countryCode=" + countryCode + ", "
            + "countryName=" + countryName + ", "
            + "featureName=" + featureName + ", "
            + "latitude=" + latitude + ", "
            + "longitude=" + longitude + ", "
            + "locale=" + locale + ", "
            + "locality=" + locality + ", "
            + "subLocality=" + subLocality + ", "
            + "phone=" + phone + ", "
            + "postalCode=" + postalCode + ", "
            + "premises=" + premises + ", "
            + "thoroughfare=" + thoroughfare + ", "
            + "subThoroughfare=" + subThoroughfare + ", "
            + "url=" + url + ", "
            + "addressLines=" + addressLines + ", "
            + "error=" + error
            + "}";
  }

  /**
   * Compares field by field with a null-safe check: two nulls match, while a null and a value do
   * not. Any GeocodedAddress qualifies, not only this class.
   */
  @Override
  public boolean equals(Object o) {
    // The same reference short-circuits all eighteen comparisons.
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodedAddress) {
      GeocodedAddress that = (GeocodedAddress) o;
      // The && chain stops at the first differing field; addressLines uses List.equals, so the
      // same elements in the same order match even across different list implementations.
      return (this.adminArea == null ? that.getAdminArea() == null : this.adminArea.equals(that.getAdminArea()))
              && (this.subAdminArea == null ? that.getSubAdminArea() == null : this.subAdminArea.equals(that.getSubAdminArea()))
              && (this.countryCode == null ? that.getCountryCode() == null : this.countryCode.equals(that.getCountryCode()))
              && (this.countryName == null ? that.getCountryName() == null : this.countryName.equals(that.getCountryName()))
              && (this.featureName == null ? that.getFeatureName() == null : this.featureName.equals(that.getFeatureName()))
              && (this.latitude == null ? that.getLatitude() == null : this.latitude.equals(that.getLatitude()))
              && (this.longitude == null ? that.getLongitude() == null : this.longitude.equals(that.getLongitude()))
              && (this.locale == null ? that.getLocale() == null : this.locale.equals(that.getLocale()))
              && (this.locality == null ? that.getLocality() == null : this.locality.equals(that.getLocality()))
              && (this.subLocality == null ? that.getSubLocality() == null : this.subLocality.equals(that.getSubLocality()))
              && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()))
              && (this.postalCode == null ? that.getPostalCode() == null : this.postalCode.equals(that.getPostalCode()))
              && (this.premises == null ? that.getPremises() == null : this.premises.equals(that.getPremises()))
              && (this.thoroughfare == null ? that.getThoroughfare() == null : this.thoroughfare.equals(that.getThoroughfare()))
              && (this.subThoroughfare == null ? that.getSubThoroughfare() == null : this.subThoroughfare.equals(that.getSubThoroughfare()))
              && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()))
              && (this.addressLines == null ? that.getAddressLines() == null : this.addressLines.equals(that.getAddressLines()))
              && (this.error == null ? that.getError() == null : this.error.equals(that.getError()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in equals order, multiplies by 1000003 and then XORs in that
   * field's hash, using 0 for null; int overflow wraps silently. Example: with adminArea null, the
   * first step gives 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003. A field added to equals
   * must be added here too, or equal objects could hash differently.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (adminArea == null) ? 0 : adminArea.hashCode();
    h *= 1000003;
    h ^= (subAdminArea == null) ? 0 : subAdminArea.hashCode();
    h *= 1000003;
    h ^= (countryCode == null) ? 0 : countryCode.hashCode();
    h *= 1000003;
    h ^= (countryName == null) ? 0 : countryName.hashCode();
    h *= 1000003;
    h ^= (featureName == null) ? 0 : featureName.hashCode();
    h *= 1000003;
    h ^= (latitude == null) ? 0 : latitude.hashCode();
    h *= 1000003;
    h ^= (longitude == null) ? 0 : longitude.hashCode();
    h *= 1000003;
    h ^= (locale == null) ? 0 : locale.hashCode();
    h *= 1000003;
    h ^= (locality == null) ? 0 : locality.hashCode();
    h *= 1000003;
    h ^= (subLocality == null) ? 0 : subLocality.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : phone.hashCode();
    h *= 1000003;
    h ^= (postalCode == null) ? 0 : postalCode.hashCode();
    h *= 1000003;
    h ^= (premises == null) ? 0 : premises.hashCode();
    h *= 1000003;
    h ^= (thoroughfare == null) ? 0 : thoroughfare.hashCode();
    h *= 1000003;
    h ^= (subThoroughfare == null) ? 0 : subThoroughfare.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (addressLines == null) ? 0 : addressLines.hashCode();
    h *= 1000003;
    h ^= (error == null) ? 0 : error.hashCode();
    return h;
  }

  /**
   * Mutable builder whose fields all start null and stay null unless set; build passes them on
   * without any checks.
   */
  public static class AddressBuilder extends Builder {
    private String adminArea;
    private String subAdminArea;
    private String countryCode;
    private String countryName;
    private String featureName;
    private Double latitude;
    private Double longitude;
    private String locale;
    private String locality;
    private String subLocality;
    private String phone;
    private String postalCode;
    private String premises;
    private String thoroughfare;
    private String subThoroughfare;
    private String url;
    private List addressLines;
    private ExceptionChain error;

    /**
     * Each setter overwrites its field, so the last call wins, and returns this for chaining;
     * passing null clears a value set earlier.
     */
    @Override
    public Builder setAdminArea(String adminArea) {
      this.adminArea = adminArea;
      return this;
    }

    @Override
    public Builder setSubAdminArea(String subAdminArea) {
      this.subAdminArea = subAdminArea;
      return this;
    }

    @Override
    public Builder setCountryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }

    @Override
    public Builder setCountryName(String countryName) {
      this.countryName = countryName;
      return this;
    }

    @Override
    public Builder setFeatureName(String featureName) {
      this.featureName = featureName;
      return this;
    }

    @Override
    public Builder setLatitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }

    @Override
    public Builder setLongitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    @Override
    public Builder setLocale(String locale) {
      this.locale = locale;
      return this;
    }

    @Override
    public Builder setLocality(String locality) {
      this.locality = locality;
      return this;
    }

    @Override
    public Builder setSubLocality(String subLocality) {
      this.subLocality = subLocality;
      return this;
    }

    @Override
    public Builder setPhone(String phone) {
      this.phone = phone;
      return this;
    }

    @Override
    public Builder setPostalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    @Override
    public Builder setPremises(String premises) {
      this.premises = premises;
      return this;
    }

    @Override
    public Builder setThoroughfare(String thoroughfare) {
      this.thoroughfare = thoroughfare;
      return this;
    }

    @Override
    public Builder setSubThoroughfare(String subThoroughfare) {
      this.subThoroughfare = subThoroughfare;
      return this;
    }

    @Override
    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    @Override
    public Builder setAddressLines(List addressLines) {
      this.addressLines = addressLines;
      return this;
    }

    @Override
    public Builder setError(ExceptionChain error) {
      this.error = error;
      return this;
    }

    /**
     * Each call creates a new AddressValue from the builder's current values, so the builder can
     * be changed and built again. addressLines is passed on as the same list reference.
     */
    @Override
    public GeocodedAddress build() {
      return new AddressValue(
              adminArea,
              subAdminArea,
              countryCode,
              countryName,
              featureName,
              latitude,
              longitude,
              locale,
              locality,
              subLocality,
              phone,
              postalCode,
              premises,
              thoroughfare,
              subThoroughfare,
              url,
              addressLines,
              error);
    }
  }
}
