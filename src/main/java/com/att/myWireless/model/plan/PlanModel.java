package com.att.myWireless.model.plan;

/**
 * A plan as the overview shows it; its tier names the bill-and-pay state of the account.
 */
public class PlanModel {

	/** The bill-and-pay tiers: balance due, no payment, credit, autopay, and their multi-account forms. */
	public enum PlanTier {
		bp_iv_bal_due, bp_iv_no_payment, bp_iv_cr, bp_iv_ap, bp_iv_cb, bp_iv_multi_bal, bp_iv_multi_cr,
		bp_iv_multi_no_payment, bp_iv_bal_esmt
	}
}
