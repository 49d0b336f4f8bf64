package com.ixnotec.profile.dcapi;

/**
 * A named value of a conversion.
 */
public class ConversionAttribute extends NamedValue {

}
