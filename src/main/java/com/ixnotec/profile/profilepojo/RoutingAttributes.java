package com.ixnotec.profile.profilepojo;

/**
 * Agent attributes an engagement was routed by.
 */
public class RoutingAttributes extends AdditionalProperties<String> {

}
