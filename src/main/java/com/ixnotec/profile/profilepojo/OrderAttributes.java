package com.ixnotec.profile.profilepojo;

/**
 * Attributes of an order.
 */
public class OrderAttributes extends AdditionalProperties<String> {

}
