/*
 * Wraps one parsed usage response and reads values from it by walking namespaced element paths
 * with XmlUtil. The usage type given at construction is run through Util.firstCharUpper and
 * spliced into the element names, between "group" or "individual" and "Usage", and is appended as
 * is to "Usage" for bucket containers. Callers pick a scope with a navigate method, which returns
 * an AccountInfo whose bucket and individual roots point into the same document. Bucket, tier and
 * name lookups then read below those roots. The bill-cycle methods read nextBillCycle from the
 * root and turn it into day counts.
 */
package com.att.myWireless.data.usage;

import com.att.myWireless.data.UserData;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.Util;
import com.att.myWireless.util.XmlUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class UsageData {
	/**
	 * Every lookup in this class and in AccountInfo starts from this element; it is set once by a
	 * constructor and not reassigned.
	 */
	private Element docRoot = null;
	private String accountType;
	private String usageType;

	/**
	 * Both constructors are package-private, so only code in this package builds instances. This
	 * one starts from the document element; the Element overload below uses the given element as
	 * the root, which lets a subtree serve as the whole response.
	 */
	UsageData(String accountType, String usageType, Document doc) {
		this.accountType = accountType;
		this.usageType = usageType;
		this.docRoot = doc.getDocumentElement();
	}

	UsageData(String accountType, String usageType, Element doc) {
		this.accountType = accountType;
		this.usageType = usageType;
		this.docRoot = doc;
	}
	/* number of usage groups; a single nil group counts as none */
	public int getGroupCount() {
		String groupRoot = "group"
				+ Util.firstCharUpper(usageType)
				+ "Usage";
		List<Element> list = XmlUtil.getElements(
				docRoot,
				new PathElement[] { new PathElement(
						"http://wireless.att.com/MyAccount/services/UsageDataModel",
						groupRoot,
						null, null,
						null)
				});
		// DOM getAttribute gives an empty string when the attribute is absent, so only a literal
		// "true" yields zero. Two or more groups are counted even if each is marked nil.
		if (list.size() == 1) {
			String xsiNil = list.get(0).getAttribute("xsi:nil");
			if (xsiNil != null
					&&
					xsiNil.equals("true"))
				return 0;
		}
		return list.size();
	}

	/**
	 * Returns one UserData per ctn element that XmlUtil finds below the chosen group, with only
	 * the ctn set. The list is empty when the group has no ctn elements.
	 */
	public List<UserData> getGroupAccounts(int groupId) {
		List<UserData> members = new ArrayList<UserData>();
		String groupRoot = "group"
				+ Util.firstCharUpper(usageType)
				+ "Usage";
		List<Element> list = XmlUtil.getElements(
				docRoot,
				new PathElement[] { new PathElement(
						"http://wireless.att.com/MyAccount/services/UsageDataModel",
						groupRoot,
						null, null,
						null)
				});
		// groupId indexes the group elements in document order and must lie in 0 to size minus
		// one, or List.get throws. A lone nil group is still in this list, so index 0 returns it
		// even when getGroupCount reports 0.
		Element group = list.get(groupId);
		List<Element> tList = XmlUtil.getElements(group,
				new PathElement[] { new PathElement(
						"http://wireless.att.com/MyAccount/services/UsageDataModel",
						"ctn",
						null, null,
						null)
				});
		for (Element element : tList) {
			UserData userData = new UserData();
			String ctn = XmlUtil.getText(element);
			userData.setCtn(ctn);
			members.add(userData);
		}

		return members;
	}

	/* ctns for the separate individuals involved as sublines/line */
	public List<String> getIndividualAccounts() {
		// Follows a two-step path, the individual usage element and then its ctn, and returns the
		// ctn texts through XmlUtil.toStringList.
		String groupRoot = "individual"
				+ Util.firstCharUpper(usageType)
				+ "Usage";
		List<Element> tList = XmlUtil.getElements(
				docRoot,
				new PathElement[] { new PathElement(
						"http://wireless.att.com/MyAccount/services/UsageDataModel",
						groupRoot,
						null, null,
						null, false),
						new PathElement(
								"http://wireless.att.com/MyAccount/services/UsageDataModel",
								"ctn",
								null, null,
								null)
						});
		return XmlUtil.toStringList(tList);
	}

	/* bringing to individual, group or bucket level */

	public AccountInfo navigateToGroup(int groupId) {
		// Each navigate call builds a fresh AccountInfo and caches nothing, so repeated calls
		// search the document again.
		AccountInfo accountInfo = new AccountInfo();
		accountInfo.initGroup(groupId);
		return accountInfo;
	}

	public AccountInfo navigateToGroup(int groupId, String accountId) {
		AccountInfo accountInfo = new AccountInfo();
		accountInfo.initGroup(groupId, accountId);
		return accountInfo;
	}

	public AccountInfo navigateToAccount(String accountId) {
		AccountInfo accountInfo = new AccountInfo();
		accountInfo.initAccount(accountId);
		return accountInfo;
	}

	/* information for this instance of the usage request */

	public String getNextBillCycle() {
		// Reads from the Usage namespace rather than UsageDataModel. Index 0 takes the first
		// match.
		return XmlUtil.getElementText(docRoot, new PathElement[] {
				new PathElement(
						"http://wireless.att.com/MyAccount/services/Usage",
						"nextBillCycle",
						null, null, null) },
				0);
	}

	/**
	 * The days of the month before the next bill date. A null parse result makes setTime throw.
	 */
	public int getDaysInCycle()
	{
		Date nextBillDate = getDateObject(getNextBillCycle());
		Calendar tCal = Calendar.getInstance();
		tCal.setTime(nextBillDate);

		Calendar oCal = Calendar.getInstance();
		oCal.setTime(nextBillDate);

		// Stepping back one calendar month makes the result the length of the month that ends on
		// the bill date. A bill date on the 15th, after a 31-day month, gives 31.
		oCal.add(Calendar.MONTH, - 1);

		long timeDiff =  tCal.getTimeInMillis() - oCal.getTimeInMillis();
		// Rounding rather than truncating absorbs daylight-saving shifts: 30 days minus one hour
		// is 29.96 days and still rounds to 30.
		int numDays = (int) Math.round(timeDiff / 86400000.0);
		Logger.log("","num of days " + numDays);
		return numDays;
	}
	/**
	 * Counts days used as cycle length minus days left plus one. Days left is the number of whole
	 * days in the gap between now and the next bill date, plus one.
	 */
	public int getTotalDaysUsed()
	{
		Date nextBillDate = getDateObject(getNextBillCycle());
		Calendar tCal = Calendar.getInstance();
		tCal.setTime(nextBillDate);

		Calendar oCal = Calendar.getInstance();

		long diffDays =  tCal.getTimeInMillis() - oCal.getTimeInMillis();
		// Worked example: a bill date 2.5 days ahead gives floor(2.5) + 1 = 3 days left, and in a
		// 30-day cycle 30 - 3 + 1 = 28 days used. If the bill date has passed, the difference is
		// negative, so days left drops and days used can exceed the cycle length.
		int daysLeft = (int) Math.floor(diffDays / 86400000.0) + 1;
		return  getDaysInCycle() - daysLeft + 1;
	}
	public Date getDateObject(String dueDate) {
		// A new formatter is built on each call because SimpleDateFormat instances are not
		// thread-safe. A parse failure, including a null input, is caught and printed, and null is
		// returned.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-hh:ss");
		Date date = null;
		try {
			date = simpleDateFormat.parse(dueDate);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return date;
	}

	/**
	 * Inner (non-static) class that reads the enclosing docRoot and usageType. It holds two roots:
	 * bucketRoot, where null means no buckets, and individualRoot, where null means group scope.
	 * Only the navigate methods can create it, through the private constructor.
	 */
	public class AccountInfo {
		private Element bucketRoot = null;
		private Element individualRoot = null;

		private AccountInfo() {
		}

		private final String GPRS_TIER_NODE = "gprsTier";

		/**
		 * Group scope: bucketRoot becomes the first <usageType>Usage element under the chosen
		 * group. get(0) throws if the group has none, and get(groupId) throws if the index is out
		 * of range.
		 */
		private void initGroup(int groupId) {
			String groupRoot = "group"
					+ Util.firstCharUpper(usageType)
					+ "Usage";
			List<Element> list = XmlUtil.getElements(
					docRoot,
					new PathElement[] { new PathElement(
							"http://wireless.att.com/MyAccount/services/UsageDataModel",
							groupRoot,
							null, null,
							null)
					});
			Element group = list.get(groupId);
			bucketRoot = XmlUtil.getElements(
					group,
					new PathElement[] { new PathElement(
							"http://wireless.att.com/MyAccount/services/UsageDataModel",
							usageType
							+ "Usage",
							null, null,
							null)
					}).get(0);
			individualRoot = null;
		}
		
		/**
		 * The ctn lookup passes accountId as the third PathElement argument, which every other
		 * lookup leaves null. If it finds nothing, both roots stay null, so isGroup reports true
		 * and the bucket methods return empty lists.
		 */
		private void initGroup(int groupId, String accountId) {
			String groupRoot = "group"
					+ Util.firstCharUpper(usageType)
					+ "Usage";
			List<Element> list = XmlUtil.getElements(
					docRoot,
					new PathElement[] { new PathElement(
							"http://wireless.att.com/MyAccount/services/UsageDataModel",
							groupRoot,
							null, null,
							null)
					});
			Element group = list.get(groupId);
			List<Element> rootList = XmlUtil.getElements(
					group,
					new PathElement[] { new PathElement(
							"http://wireless.att.com/MyAccount/services/UsageDataModel",
							"ctn",
							accountId, null, null) });
			
			if (rootList.size() > 0) {
				// The ctn's parent element is taken as the individual entry, and its usage buckets
				// are searched below it.
				individualRoot = (Element) rootList.get(0).getParentNode();
				bucketRoot = XmlUtil.getElements(
						individualRoot,
						new PathElement[] { new PathElement(
								"http://wireless.att.com/MyAccount/services/UsageDataModel",
								usageType
								+ "Usage",
								null, null,
								null)
						}).get(0);
			}
		}

		/**
		 * Scans individual ctn elements in order and compares their text exactly with accountId.
		 * The first match wins. With no match, or a null accountId (equals(null) is false), both
		 * roots stay null.
		 */
		private void initAccount(String accountId) {
			String groupRoot = "individual"
					+ Util.firstCharUpper(usageType)
					+ "Usage";
			List<Element> tList = XmlUtil.getElements(
					docRoot,
					new PathElement[] { new PathElement(
							"http://wireless.att.com/MyAccount/services/UsageDataModel",
							groupRoot,
							null, null,
							null, false),
							new PathElement(
									"http://wireless.att.com/MyAccount/services/UsageDataModel",
									"ctn",
									null, null,
									null) });
			for (int i = 0; i < tList.size(); i++) {
				if (XmlUtil.getText(tList.get(i)).equals(accountId)) {
					individualRoot = (Element) tList.get(i).getParentNode();
					bucketRoot = XmlUtil.getElements(
							individualRoot,
							new PathElement[] { new PathElement(
									"http://wireless.att.com/MyAccount/services/UsageDataModel",
									usageType
									+ "Usage",
									null, null,
									null)
							}).get(0);
					break;
				}
			}
		}

		/**
		 * Also true when an account or group-member lookup found no match, since those paths leave
		 * individualRoot null.
		 */
		public boolean isGroup() {
			return (individualRoot == null);
		}

		public List<Element> getAllBuckets() {
			if (bucketRoot == null) {
				return new ArrayList<Element>();
			}

			// Builds a new list on each call, so changes to it do not reach the document or later
			// calls.
			return XmlUtil
					.getElements(
							bucketRoot,
							new PathElement[] { new PathElement(
									"http://wireless.att.com/MyAccount/services/UsageDataModel",
									"bucket",
									null, null,
									null) });
		}

		public List<Element> getBuckets(String category) {
			List<Element> buckets = new ArrayList<Element>();
			for (Element element : getAllBuckets()) {
				// The comparison is exact and case-sensitive. A null category matches nothing, and
				// a bucket without a category attribute reads as an empty string, so it matches
				// only "".
				if (element.getAttribute("category").equals(category)) {
					buckets.add(element);
				}
			}
			return buckets;
		}

		/**
		 * Returns one entry per bucket in bucket order, with duplicates kept. A bucket without the
		 * attribute contributes an empty string.
		 */
		public List<String> getCategories() {
			if (bucketRoot != null) {
				List<Element> tList = XmlUtil
						.getElements(bucketRoot,
								new PathElement[] { new PathElement(
										"http://wireless.att.com/MyAccount/services/UsageDataModel",
										"bucket",
										null, null,
										null) });
				ArrayList<String> categories = new ArrayList<String>();
				for (Element e : tList) {
					categories.add(e.getAttribute("category"));
				}
				return categories;
			} else {
				return new ArrayList<String>();
			}
		}

		public String getCategory(Element bucketElement) {
			if (bucketElement == null) {
				return null;
			}
			// Searches from the given element for a bucket element with getFirstElement and
			// returns that element's category, or null when the search finds nothing.
			Element bukcetElement = XmlUtil
					.getFirstElement(
							bucketElement,
							new PathElement(
									"http://wireless.att.com/MyAccount/services/UsageDataModel",
									"bucket",
									null, null, null));

			return (bukcetElement == null) ? null : bukcetElement
					.getAttribute("category");
		}

		public String getUsed(Element bucketElement, String category) {
			if (bucketElement == null) {
				return "";
			}
			// A null bucket gives an empty string, while a bucket that is present goes through
			// Util.nvl with "0" as the fallback. The same split holds for the other bucket value
			// getters below.
			return Util.nvl(XmlUtil.getElementText(
					bucketElement,
					new PathElement[] { new PathElement(
							"http://wireless.att.com/MyAccount/services/UsageDataModel",
							"used",
							null, null,
							null) }, 0), "0");
		}
		
		public String getUOM(Element bucketElement) {
			if (bucketElement == null) {
				return "";
			}
			
			String uom = bucketElement.getAttribute("UOM");
			// DOM getAttribute returns an empty string for a missing attribute, so a bucket
			// without UOM also yields "".
			return (uom == null) ? "" : uom;
		}
		
		public String getOverage(Element bucketElement, String category) {
			if (bucketElement == null) {
				return "";
			}
			return Util.nvl(XmlUtil.getElementText(
					bucketElement,
					new PathElement[] { new PathElement(
							"http://wireless.att.com/MyAccount/services/UsageDataModel",
							"overage",
							null, null,
							null) }, 0), "0");
		}

		public String getRemaining(Element bucketElement, String category) {
			if (bucketElement == null) {
				return "";
			}
			return Util.nvl(XmlUtil.getElementText(
					bucketElement,
					new PathElement[] { new PathElement(
							"http://wireless.att.com/MyAccount/services/UsageDataModel",
							"remaining",
							null, null,
							null) }, 0), "0");
		}

		public String getAllocated(Element bucketElement, String category) {
			if (bucketElement == null) {
				return "";
			}
			return Util.nvl(XmlUtil.getElementText(
					bucketElement,
					new PathElement[] { new PathElement(
							"http://wireless.att.com/MyAccount/services/UsageDataModel",
							"allocated",
							null, null,
							null) }, 0), "0");
		}

		public String getStatusDate(Element bucketElement, String category) {
			if (bucketElement == null) {
				return "";
			}
			return Util.nvl(XmlUtil.getElementText(
					bucketElement,
					new PathElement[] { new PathElement(
							"http://wireless.att.com/MyAccount/services/UsageDataModel",
							"statusDate",
							null, null,
							null) }, 0), "0");
		}

		/* <individual> information */
		public String getFirstName() {
			// The path crosses two namespaces: user lives in UsageDataModel and firstName in
			// CommonDataModel. In group scope there is no individual, so the result is "".
			return (individualRoot == null) ? ""
					: Util.nvl(XmlUtil.getElementText(
							individualRoot,
							new PathElement[] {
									new PathElement(
											"http://wireless.att.com/MyAccount/services/UsageDataModel",
											"user",
											null,
											null,
											null),
									new PathElement(
											"http://wireless.att.com/MyAccount/services/CommonDataModel",
											"firstName",
											null,
											null,
											null) },
							0));
		}

		public String getLastName() {
			return (individualRoot == null) ? ""
					: Util.nvl(XmlUtil.getElementText(
							individualRoot,
							new PathElement[] {
									new PathElement(
											"http://wireless.att.com/MyAccount/services/UsageDataModel",
											"user",
											null,
											null,
											null),
									new PathElement(
											"http://wireless.att.com/MyAccount/services/CommonDataModel",
											"lastName",
											null,
											null,
											null) },
							0));
		}

		public boolean isGPRSTierType(Element bucketElement, String category) {
			if (bucketElement == null) {
				return false;
			}
			List<Element> tierRoot = XmlUtil.getElements(
					bucketElement,
					new PathElement[] { new PathElement(
							"http://wireless.att.com/MyAccount/services/UsageDataModel",
							GPRS_TIER_NODE,
							null, null,
							null) });
			// True when at least one gprsTier element sits below the bucket. The tier getters that
			// follow read children of that element.
			return tierRoot != null && tierRoot.size() > 0;
		}

		public String getGPRSTierPlanAllocated(Element bucketElement,
				String category) {
			if (bucketElement == null) {
				return "";
			}
			// gprsTier/planAllocated
			return Util.nvl(XmlUtil.getElementText(
					bucketElement,
					new PathElement[] {
							new PathElement(
									"http://wireless.att.com/MyAccount/services/UsageDataModel",
									GPRS_TIER_NODE,
									null,
									null,
									null),
							new PathElement("http://wireless.att.com/MyAccount/services/UsageDataModel",
									"planAllocated", null,
									null, null) }, 0),
					"0");
		}

		public String getGPRSTierAdditionalAdded(Element bucketElement,
				String category) {
			if (bucketElement == null) {
				return "";
			}
			// gprsTier/additionalBucketsAdded
			return Util
					.nvl(XmlUtil
							.getElementText(
									bucketElement,
									new PathElement[] {
											new PathElement(
													"http://wireless.att.com/MyAccount/services/UsageDataModel",
													GPRS_TIER_NODE,
													null,
													null,
													null),
											new PathElement(
													"http://wireless.att.com/MyAccount/services/UsageDataModel",
													"additionalBucketsAdded",
													null, null, null) }, 0),
							"0");
		}

		public String getGPRSTierAdditionalName(Element bucketElement,
				String category) {
			if (bucketElement == null) {
				return "";
			}
			// gprsTier/additionalAllocated
			return Util.nvl(XmlUtil.getElementText(
					bucketElement,
					new PathElement[] {
							new PathElement(
									"http://wireless.att.com/MyAccount/services/UsageDataModel",
									GPRS_TIER_NODE,
									null,
									null,
									null),
							new PathElement(
									"http://wireless.att.com/MyAccount/services/UsageDataModel",
									"additionalAllocated",
									null, null, null) }, 0),
					"0");
		}

		public String getGPRSTierAdditionalCost(Element bucketElement,
				String category) {
			if (bucketElement == null) {
				return "";
			}
			// gprsTier/additionalBucketCost
			return Util
					.nvl(XmlUtil
							.getElementText(
									bucketElement,
									new PathElement[] {
											new PathElement(
													"http://wireless.att.com/MyAccount/services/UsageDataModel",
													GPRS_TIER_NODE,
													null,
													null,
													null),
											new PathElement(
													"http://wireless.att.com/MyAccount/services/UsageDataModel",
													"additionalBucketCost",
													null, null, null) }, 0),
							"0");
		}

		public boolean hasGPRSTierUpgrade(Element bucketElement, String category) {
			if (bucketElement == null) {
				return false;
			}
			// gprsTier/upgradeFeature
			String tierRoot = Util
					.nvl(XmlUtil
							.getElementText(
									bucketElement,
									new PathElement[] {
											new PathElement(
													"http://wireless.att.com/MyAccount/services/UsageDataModel",
													GPRS_TIER_NODE,
													null,
													null,
													null),
											new PathElement(
													"http://wireless.att.com/MyAccount/services/UsageDataModel",
													"upgradeFeature",
													null, null, null) }, 0),
							"0");
			// Boolean.parseBoolean is true only for "true", ignoring case. The "0" fallback and
			// any other text therefore give false.
			return tierRoot != null ? Boolean.parseBoolean(tierRoot) : false;
		}
	}
}
