package app.telemetry;

import java.util.List;

/**
 * Value holder for a geocoded address with final fields, any of which may be null. A new field has
 * to be added to the constructor, accessor, toString, equals, hashCode, builder and build()
 * together, or equality and hashing drift apart.
 */
abstract class AutoValueAddress extends GeocodedAddress {
  private final String adminArea;
  private final String subAdminArea;
  private final String countryCode;
  private final String countryName;
  private final String featureName;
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
   * The raw list is stored and returned by reference, not copied. Later changes to it alter this
   * object's equality and hash.
   */
  private final List addressLines;
  private final ExceptionChain error;

  /**
   * Stores every argument as given, with no null checks or copies.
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
  public String adminArea() {
    return adminArea;
  }

  @Override
  public String subAdminArea() {
    return subAdminArea;
  }

  @Override
  public String countryCode() {
    return countryCode;
  }

  @Override
  public String countryName() {
    return countryName;
  }

  @Override
  public String featureName() {
    return featureName;
  }

  @Override
  public Double latitude() {
    return latitude;
  }

  @Override
  public Double longitude() {
    return longitude;
  }

  @Override
  public String locale() {
    return locale;
  }

  @Override
  public String locality() {
    return locality;
  }

  @Override
  public String subLocality() {
    return subLocality;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String postalCode() {
    return postalCode;
  }

  @Override
  public String premises() {
    return premises;
  }

  @Override
  public String thoroughfare() {
    return thoroughfare;
  }

  @Override
  public String subThoroughfare() {
    return subThoroughfare;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public List addressLines() {
    return addressLines;
  }

  @Override
  public ExceptionChain error() {
    return error;
  }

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
   * Accepts any GeocodedAddress and compares through its accessors, so another implementation with
   * equal fields compares equal. Each comparison is null-safe: two nulls match, but null and
   * non-null do not. The Double fields use Double.equals, so NaN matches NaN while 0.0 and -0.0
   * differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (o instanceof GeocodedAddress) {
      GeocodedAddress that = (GeocodedAddress) o;
      return (this.adminArea == null ? that.adminArea() == null : this.adminArea.equals(that.adminArea()))
              && (this.subAdminArea == null ? that.subAdminArea() == null : this.subAdminArea.equals(that.subAdminArea()))
              && (this.countryCode == null ? that.countryCode() == null : this.countryCode.equals(that.countryCode()))
              && (this.countryName == null ? that.countryName() == null : this.countryName.equals(that.countryName()))
              && (this.featureName == null ? that.featureName() == null : this.featureName.equals(that.featureName()))
              && (this.latitude == null ? that.latitude() == null : this.latitude.equals(that.latitude()))
              && (this.longitude == null ? that.longitude() == null : this.longitude.equals(that.longitude()))
              && (this.locale == null ? that.locale() == null : this.locale.equals(that.locale()))
              && (this.locality == null ? that.locality() == null : this.locality.equals(that.locality()))
              && (this.subLocality == null ? that.subLocality() == null : this.subLocality.equals(that.subLocality()))
              && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
              && (this.postalCode == null ? that.postalCode() == null : this.postalCode.equals(that.postalCode()))
              && (this.premises == null ? that.premises() == null : this.premises.equals(that.premises()))
              && (this.thoroughfare == null ? that.thoroughfare() == null : this.thoroughfare.equals(that.thoroughfare()))
              && (this.subThoroughfare == null ? that.subThoroughfare() == null : this.subThoroughfare.equals(that.subThoroughfare()))
              && (this.url == null ? that.url() == null : this.url.equals(that.url()))
              && (this.addressLines == null ? that.addressLines() == null : this.addressLines.equals(that.addressLines()))
              && (this.error == null ? that.error() == null : this.error.equals(that.error()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in that field's
   * hash, with null counting as 0. For example, with adminArea null the first step leaves h at
   * 1000003. A null still advances the multiplication, so field position matters, and swapping two
   * fields' values changes the hash. It uses exactly the fields that equals compares.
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
   * Mutable builder in which unset fields stay null and build() does no validation. The builder
   * can be reused, and each build() creates a new AddressValue from the current values.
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
     * Setters accept null and return the builder for chaining.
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

    @Override
    public GeocodedAddress build() {
      // The arguments are positional and most are Strings, so a reordering still compiles but
      // silently moves values between fields.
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
