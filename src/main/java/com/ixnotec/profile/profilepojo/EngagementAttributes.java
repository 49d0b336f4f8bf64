package com.ixnotec.profile.profilepojo;

import java.util.Set;

/**
 * Attributes of an engagement.
 */
public class EngagementAttributes extends AdditionalProperties<Set<String>> {

}
