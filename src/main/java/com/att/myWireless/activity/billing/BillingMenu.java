package com.att.myWireless.activity.billing;

/**
 * Marker interface with no members, for the billing screens (as HomeMenu, UsageMenu and
 * FeaturesMenu are for theirs).
 */
public interface BillingMenu {
}
