package com.ixnotec.profile.profilepojo;

import java.util.Set;

/**
 * Attributes of the application during a visit.
 */
public class ApplicationAttributes extends AdditionalProperties<Set<String>> {

}
