package com.ixnotec.profile.dcapi;

/**
 * A named value of a product.
 */
public class ProductAttribute extends NamedValue {

}
