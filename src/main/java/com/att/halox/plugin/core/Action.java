package com.att.halox.plugin.core;

/** What an EAP-AKA run is for. */
public enum Action {
	DELIVERY_EAP_AKA_TOKEN
}
