package com.att.myWireless.data.features;

import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.XmlUtil;

import org.w3c.dom.Element;

/**
 * A line's voice rate plan, read from a rate plan details answer (FeaturesDataModel elements):
 * name and monthly cost, the minutes it includes and its per-use rates. A missing value is null.
 */
public class RatePlanData {

	private static final String NS = "http://wireless.att.com/MyAccount/services/FeaturesDataModel";

	private final Element root;

	public RatePlanData(Element root) {
		this.root = root;
	}

	public String getRatePlanName() {
		return text("ratePlanName");
	}

	public String getRatePlanCost() {
		return text("ratePlanCost");
	}

	public String getAnytime() {
		return text("anytime");
	}

	public String getNightsWeekend() {
		return text("nightsWeekend");
	}

	public String getMobileToMobile() {
		return text("mobileToMobile");
	}

	public String getLongDistance() {
		return text("longDistance");
	}

	public String getRoaming() {
		return text("roaming");
	}

	public String getAdditionalMins() {
		return text("additionalMins");
	}

	public String getRollOver() {
		return text("rollOver");
	}

	private String text(String name) {
		return XmlUtil.getElementText(root, new PathElement(NS, name, null, null, null), 0);
	}
}
