package com.ixnotec.profile.profilepojo;

/**
 * Attributes of a product.
 */
public class ProductAttributes extends AdditionalProperties<String> {

}
