package com.att.myWireless.util.toggles;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Feature toggles with their flag names and default values.
 */
public enum FeatureToggle {

	/**
	 * Every toggle defaults to off. The flag name strings must stay unique across toggles.
	 */
	SHOULD_SUPPORT_NETWORK_BASED_AUTH("svc-mas-network-based-auth", false),
	USE_IVR("svc-use-ivr", false),
	IB_OFFER_LEGACY("svc-mas-show-ib-offer-legacy-card", false),
	IB_OFFER_DYNAMIC_HOME("svc-mas-show-ib-offer-home-card", false),
	BILLING_SCAN_CHECK_SUPPORT("svc-billing-scan-check-support", false),
	SVC_MAS_BILLING_MASTERCARD_CLICK2PAY("svc-mas-billing-mastercard-click2pay", false),
	/** The web screens' global navigation from its responsive (RWD) groups. */
	RWD_GLOBAL_NAV("svc-rwd-global-nav", false);
	private final String flagName;
	private final boolean defaultValue;

	private FeatureToggle(String flagName, boolean defaultValue) {
		this.flagName = flagName;
		this.defaultValue = defaultValue;
	}

	public final boolean getDefaultValue() {
		return this.defaultValue;
	}

	public final String getFlagName() {
		return this.flagName;
	}

	static {
		// Runs after the constants exist, so entries lists them in declaration order.
		entries = EnumEntriesKt.enumEntries(values());
	}

	private static final EnumEntries<FeatureToggle> entries;
}
