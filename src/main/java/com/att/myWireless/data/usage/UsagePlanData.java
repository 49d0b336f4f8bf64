/*
 * Turns usage-service XML responses into an ordered list of plan objects for one account view, and
 * lets callers look them up and attach usage afterwards. The document constructor checks whether
 * the root's allPlans element has content. If it does, it builds GroupPlan and IndividualPlan
 * objects from the CTN listing. Otherwise it finds the first non-empty usage node and builds plans
 * that carry that usage. Later responses are attached to existing plans through complete, setUsage
 * and the status setters, which all share the findResponseNode probe and the plans list held by
 * this object.
 */
package com.att.myWireless.data.usage;

import com.att.myWireless.cms.usage.UsageLanding;
import com.att.myWireless.data.UserData;
import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.model.MessageStatusList;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.Util;
import com.att.myWireless.util.XmlUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class UsagePlanData {
	/**
	 * Filled in order: group plans first, then individual plans, for each builder; getPlan and the
	 * has checks scan it front to back.
	 */
	private List<Plan> plans = null;

	public UsagePlanData() {
		plans = new ArrayList<Plan>();
	}

	/**
	 * Chooses the builder from the document itself. messageStatus is passed to both builders, and
	 * startCtn is used only when the response is a usage response.
	 */
	public UsagePlanData(final String startCtn, final Document document, final MessageStatus messageStatus, boolean firstRequest) {
		plans = new ArrayList<Plan>();
		Element docRoot = document.getDocumentElement();
		if(isPlanResponse(docRoot)) {
			createPlansFromPlanResponse(docRoot, messageStatus);
		} else {
			createPlansFromUsageResponse(startCtn,docRoot, messageStatus);
		}
	}

	public List<Plan> getPlans() {
		return plans;
	}

	/**
	 * Returns the first plan whose own CTN matches; otherwise returns the first group that lists
	 * the CTN among its members; otherwise returns null. Plans are tried in list order, so an
	 * earlier plan wins over a later exact match.
	 */
	public Plan getPlan(final String ctn) {
		Plan returnPlan = null;
		for (Plan plan : plans) {
			// The inner break below only leaves the member loop, so this check stops the outer
			// loop on the next pass once a group has matched.
			if (returnPlan != null)
				break;
			if (plan.getCtn().equals(ctn)) {
				returnPlan = plan;
				break;
			} else {
				if (plan instanceof GroupPlan) {
					GroupPlan groupPlan = (GroupPlan) plan;
					// Reads the field directly because members stays null until setMembers runs.
					if (groupPlan.members != null) {
						List<UserData> members = groupPlan.getMembers();
						for (UserData userData : members) {
							if (userData.getCtn().equals(ctn)) {
								returnPlan = groupPlan;
								break;
							}
						}
					}
				}
			}
		}

		return returnPlan;
	}

	/**
	 * Each groupPlan element under allCTNs becomes one GroupPlan whose members are its
	 * individualCTN children. The individualCTN elements read from allCTNs become stand-alone
	 * IndividualPlans. Both are appended to plans, groups first.
	 */
	public void createPlansFromPlanResponse(final Element docRoot, MessageStatus messageStatus) {

		List<Element> groups = XmlUtil.getElements(docRoot,
				new PathElement[] {
						new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "allCTNs", null,
								null, null),
						new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "groupPlan", null,
								null, null) });
		Logger.log("createPlansFromPlanResponse", "groupsSize" + groups.size());

		for (int i = 0; i < groups.size(); i++) {
			// Reset for each group; becomes true if any one member carries a true isLoggedIn
			// attribute.
			boolean isGroupLoggedIn = false;

			Element element = groups.get(i);
			String planName = element.getAttribute("groupName");
			List<Element> groupInds = XmlUtil.getElements(element,
					new PathElement[] { new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel",
							"individualCTN", null, null, null) });

			List<UserData> groupMembers = new ArrayList<UserData>();
			for (Element indvEl : groupInds) {
				UserData userData = new UserData();

				String isLoggedInStr = indvEl.getAttribute("isLoggedIn");
				boolean loginCheck = Util.getBoolean(isLoggedInStr);
				if (loginCheck) {
					isGroupLoggedIn = true;
				}
				String ctn = XmlUtil.getElementText(indvEl,
						new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "ctn", null, null,
								null), 0);
				String firstName = XmlUtil.getElementText(indvEl,
						new PathElement[] {
								new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "user",
										null, null, null),
								new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel",
										"firstName", null, null, null) },
						0);
				String lastName = XmlUtil.getElementText(indvEl,
						new PathElement[] {
								new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "user",
										null, null, null),
								new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel",
										"lastName", null, null, null) },
						0);

				userData.setCtn(ctn);
				userData.setFirstName(firstName);
				userData.setLastName(lastName);

				userData.setLoggedIn(loginCheck);

				groupMembers.add(userData);
			}

			// The group has no CTN of its own, so it borrows its first member's. For example,
			// members with CTNs A then B give a plan CTN and query CTN of A. A group with no
			// members gets null for both.
			String planCtn = null;
			if (groupMembers.size() > 0) {
				planCtn = groupMembers.get(0).getCtn();
				Logger.log("", "Picking on ctn from member in groups, CTN: " + planCtn);
			}

			Logger.log("UsagePlanData.createPlansFromPlanResp", "GroupPlan ctn " + planCtn);
			// The same value serves as both the plan CTN and the query CTN.
			GroupPlan groupPlan = new GroupPlan(planCtn, planName, isGroupLoggedIn, planCtn);
			groupPlan.setMembers(groupMembers);

			plans.add(groupPlan);
		}

		List<Element> individuals = XmlUtil.getElements(docRoot,
				new PathElement[] {
						new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "allCTNs", null,
								null, null),
						new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "individualCTN",
								null, null, null, false) });

		for (int i = 0; i < individuals.size(); i++) {
			Element element = individuals.get(i);
			String isLoggedIn = element.getAttribute("isLoggedIn");
			String planCtn = XmlUtil.getElementText(element,
					new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "ctn", null, null,
							null), 0);

			String firstName = XmlUtil.getElementText(element,
					new PathElement[] {
							new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "user", null,
									null, null),
							new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "firstName",
									null, null, null) },
					0);
			String lastName = XmlUtil.getElementText(element,
					new PathElement[] {
							new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "user", null,
									null, null),
							new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "lastName",
									null, null, null) },
					0);

			// Unlike group members, the login flag here is not stored on a separate UserData; it
			// becomes the plan's own loggedIn value.
			IndividualPlan individualPlan = new IndividualPlan(planCtn, Util.getBoolean(isLoggedIn), planCtn);
			individualPlan.setFirstName(firstName);
			individualPlan.setLastName(lastName);
			plans.add(individualPlan);
		}

	}

	/**
	 * Builds plans from the one usage node that findResponseNode picks. All of them share the same
	 * UsageData instance and message status. If no node qualifies, plans stays unchanged and only
	 * a log line is written.
	 */
	private void createPlansFromUsageResponse(final String startCtn,final Element docRoot, MessageStatus messageStatus) {
		Logger.log("createPlansFromUsageResponse", "init");
		String[] responseNodes = findResponseNode(docRoot);
		if (responseNodes != null) {
			String accountType = responseNodes[0];
			String usageType = responseNodes[1];
			UsageData usageData = new UsageData(accountType, usageType, docRoot);
			UsageLanding helper = CMSClassLoader.getCMSClass(UsageLanding.class);
			int groupCount = usageData.getGroupCount();
			// One GroupPlan per group reported by UsageData. Each is keyed by startCtn and titled
			// from the CMS helper, because the usage response carries no group name here.
			for (int i = 0; i < groupCount; i++) {
				GroupPlan groupPlan =   new GroupPlan(startCtn, helper.getGroupSectionTitle(), Util.getBoolean("false"),startCtn);
				plans.add(groupPlan);

				List<UserData> members = usageData.getGroupAccounts(i);
				groupPlan.setMembers(members);
				// setUsage stores the data in the voice slot only when usageType is exactly voice;
				// any other value goes to the data slot.
				groupPlan.setUsage(usageType, usageData);

				groupPlan.setUsageMessageStatus(usageType, messageStatus);
				// The queried flag follows the detected usage type: data marks data as queried,
				// and everything else, including null, marks voice as queried.
				if (usageType != null && usageType.equals("data")) {
					groupPlan.setDataQueried(true);
				} else {
					groupPlan.setVoiceQueried(true);
				}
			}

			for (String acctCtn : usageData.getIndividualAccounts()) {
				// An individual plan is flagged logged in only when its CTN equals the starting
				// CTN.
				IndividualPlan individualPlan = new IndividualPlan(acctCtn, acctCtn.equals(startCtn), acctCtn);
				plans.add(individualPlan);
				individualPlan.setUsage(usageType, usageData);
				individualPlan.setUsageMessageStatus(usageType, messageStatus);
				if (usageType != null && usageType.equals("data")) {
					individualPlan.setDataQueried(true);
				} else {
					individualPlan.setVoiceQueried(true);
				}
			}
		} else {

			Logger.log("createPlans", "everything failed no valid children");
		}

	}

	/**
	 * Fallback that adds one logged-in individual plan for tn, carrying separate voice and data
	 * statuses but no usage. It appends to plans, so calling it again adds a duplicate.
	 */
	public void createPlans(final String tn, MessageStatus voiceMessageStatus, MessageStatus dataMessageStatus) {
		IndividualPlan individualPlan = new IndividualPlan(tn, true, tn);
		individualPlan.setVoiceMessageStatus(voiceMessageStatus);
		individualPlan.setDataMessageStatus(dataMessageStatus);

		plans.add(individualPlan);
	}

	/**
	 * Looks at the first allPlans element in the usage data model namespace. It is a plan response
	 * only if that element is not marked xsi:nil true and has child elements.
	 */
	private boolean isPlanResponse(final Element docRoot) {
		Element allPlans =
				XmlUtil.getElements(docRoot, new PathElement[] { new PathElement(
						"http://wireless.att.com/MyAccount/services/UsageDataModel", "allPlans", null, null, null) }).get(
						0);

		String isNil = allPlans.getAttribute("xsi:nil");
		Logger.log("isPlanResponse", "isNil" + isNil);

		if (isNil != null && isNil.equals("true")) {
			return false;
		}

		return XmlUtil.hasChildElements(allPlans);

	}

	/**
	 * Tries the four usage nodes in a fixed order: group voice, group data, individual voice,
	 * individual data. The name for each is built from the account type, the usage type passed
	 * through Util.firstCharUpper, and the suffix Usage. It returns {accountType, usageType} for
	 * the first node that is not nil-true and has child elements, or null when none qualifies.
	 */
	private String[] findResponseNode(final Element docRoot) {
		String[] acctTypes = new String[] { "group", "individual" };
		String[] usageTypes = new String[] { "voice", "data" };
		for (String acctType : acctTypes) {
			for (String usageType : usageTypes) {
				String queryRoot = acctType + Util.firstCharUpper(usageType) + "Usage";
				Element element =
				XmlUtil.getElements(docRoot, new PathElement[] { new PathElement(
								"http://wireless.att.com/MyAccount/services/UsageDataModel", queryRoot, null, null,
								null, false) }).get(0);

				String xsiNil = element.getAttribute("xsi:nil");
				// A missing attribute counts as not nil, so such a node is still checked for
				// children.
				if (xsiNil == null || !xsiNil.equals("true")) {
					Logger.log("findResponseNode", usageType + ":" + acctType);

					if (XmlUtil.hasChildElements(element)) {
						return new String[] { acctType, usageType };

					}
				}
			}
		}

		return null;
	}

	/**
	 * The read-side contract that callers use. Usage and status setters that take a usage type
	 * live only on GenericPlan.
	 */
	public interface Plan {
		public String getCtn();

		public boolean isLoggedIn();

		public UsageData getDataUsage();

		public UsageData getVoiceUsage();

		public MessageStatus getVoiceMessageStatus();

		public void setVoiceMessageStatus(final MessageStatus messageStatus);

		public MessageStatus getDataMessageStatus();

		public void setDataMessageStatus(final MessageStatus messageStatus);

		public MessageStatusList getDataMessageStatusList();

		public void setDataMessageStatusList(final MessageStatusList messageStatusList);

		public boolean isVoiceQueried();

		public void setVoiceQueried(final boolean queried);

		public boolean isDataQueried();

		public void setDataQueried(final boolean queried);

		public String getQueryCtn();

	}

	/**
	 * Shared state for both plan kinds. It is an inner class extending UserData, so it writes the
	 * inherited ctn and loggedIn fields directly. Its private constructor limits construction to
	 * the nested subclasses.
	 */
	public abstract class GenericPlan extends UserData implements Plan {
		private String queryCtn = null;
		private UsageData dataUsage = null;
		private UsageData voiceUsage = null;
		private boolean queriedVoice;
		private boolean queriedData;
		private MessageStatus voiceMessageStatus = null;
		private MessageStatus dataMessageStatus = null;
		/**
		 * Starts non-null so setUsageMessageStatus can append data statuses without a prior setter
		 * call.
		 */
		private MessageStatusList dataMessageStatusList = new MessageStatusList();

		private GenericPlan(final String ctn, final boolean isLoggedIn, final String queryCtn) {
			this.ctn = ctn;
			this.queryCtn = queryCtn;
			this.loggedIn = isLoggedIn;
		}

		public void setDataUsage(UsageData dataUsage) {
			this.dataUsage = dataUsage;
		}

		public void setVoiceUsage(UsageData voiceUsage) {
			this.voiceUsage = voiceUsage;
		}

		public UsageData getDataUsage() {
			return dataUsage;
		}

		public UsageData getVoiceUsage() {
			return voiceUsage;
		}

		/**
		 * usageType must be non-null: exactly voice selects the voice slot, and any other string
		 * selects the data slot.
		 */
		void setUsage(final String usageType, final UsageData usageData) {
			Logger.log("setUsage", "usageType for ctn " + ctn + ":" + usageType);
			if (usageType.equals("voice")) {
				this.voiceUsage = usageData;
			} else {
				this.dataUsage = usageData;
			}
		}

		/**
		 * The two slots behave differently: a voice status replaces the single stored value, while
		 * a data status is appended to dataMessageStatusList. The single dataMessageStatus field
		 * is left as it was.
		 */
		void setUsageMessageStatus(final String usageType, final MessageStatus messageStatus) {
			Logger.log("setUsage", "usageType for ctn " + ctn + ":" + usageType);
			if (usageType.equals("voice")) {
				this.voiceMessageStatus = messageStatus;
			} else {
				this.dataMessageStatusList.addMessageStatusToList(messageStatus);
			}
		}

		public MessageStatus getVoiceMessageStatus() {
			return voiceMessageStatus;
		}

		public void setVoiceMessageStatus(MessageStatus messageStatus) {
			this.voiceMessageStatus = messageStatus;
		}

		public MessageStatus getDataMessageStatus() {
			return dataMessageStatus;
		}

		public void setDataMessageStatus(MessageStatus messageStatus) {
			this.dataMessageStatus = messageStatus;
		}

		@Override
		public boolean isVoiceQueried() {
			return queriedVoice;
		}

		@Override
		public void setVoiceQueried(boolean queried) {
			queriedVoice = queried;

		}

		@Override
		public boolean isDataQueried() {
			return queriedData;
		}

		@Override
		public void setDataQueried(boolean queried) {
			queriedData = queried;
		}

		@Override
		public String toString() {
			StringBuffer sBuf = new StringBuffer();
			Util.appendToStr(sBuf, "planType", "individual");
			Util.appendToStr(sBuf, "ctn", ctn);
			Util.appendToStr(sBuf, "Name", firstName + " " + lastName);
			Util.appendToStr(sBuf, "loggedIn", "" + loggedIn);
			Util.appendToStr(sBuf, "dataUsageNull", (dataUsage == null) + "");
			Util.appendToStr(sBuf, "voiceUsageNull", (voiceUsage == null) + "");
			Util.appendToStr(sBuf, "queried voice", "" + queriedVoice);
			Util.appendToStr(sBuf, "queried data", "" + queriedData);
			Util.appendToStr(sBuf, "queryCtn", "" + queryCtn);

			return sBuf.toString();
		}

		@Override
		public String getQueryCtn() {
			return queryCtn;
		}

		@Override
		public MessageStatusList getDataMessageStatusList() {

			return dataMessageStatusList;
		}

		@Override
		public void setDataMessageStatusList(MessageStatusList messageStatusList) {
			this.dataMessageStatusList = messageStatusList;
		}

	}

	public class IndividualPlan extends GenericPlan {
		public IndividualPlan(final String ctn, final boolean isLoggedIn, final String queryCtn) {
			super(ctn, isLoggedIn, queryCtn);
		}
	}

	public class GroupPlan extends GenericPlan {
		/**
		 * Set only at construction. The usage-response path takes this name from the CMS helper
		 * and the plan-response path takes it from the groupName attribute.
		 */
		private String groupName = null;
		private List<UserData> members = null;

		

		private GroupPlan(final String ctn, final String groupName, final boolean isLoggedIn, final String queryCtn) {
			super(ctn, isLoggedIn, queryCtn);
			this.groupName = groupName;
		}

		public String getGroupName() {
			return groupName;
		}

		/**
		 * Private, so members can only be assigned by the builders in the enclosing class. The
		 * list is stored as given, without copying.
		 */
		private void setMembers(final List<UserData> members) {
			this.members = members;
		}

		public List<UserData> getMembers() {
			return members;
		}

		@Override
		public String toString() {
			StringBuffer sBuf = new StringBuffer();
			Util.appendToStr(sBuf, "planType", "group");
			Util.appendToStr(sBuf, "ctn", ctn);
			Util.appendToStr(sBuf, "Name", firstName + " " + lastName);
			Util.appendToStr(sBuf, "loggedIn", "" + loggedIn);
			Util.appendToStr(sBuf, "dataUsageNull", (super.dataUsage == null) + "");
			Util.appendToStr(sBuf, "voiceUsageNull", (super.voiceUsage == null) + "");
			Util.appendToStr(sBuf, "members", "" + members);
			Util.appendToStr(sBuf, "groupName", groupName);
			Util.appendToStr(sBuf, "queried voice", "" + super.queriedVoice);
			Util.appendToStr(sBuf, "queried data", "" + super.queriedData);

			return sBuf.toString();
		}
	}

	/**
	 * Adds a later usage response to an existing group. The usage slot follows the type detected
	 * in the document, but the queried flag follows the caller's dataType. With dataType data, the
	 * data flag is set even when the document held voice usage.
	 */
	public void complete(final GroupPlan groupPlan, final Document document, final String dataType) {
		Element docRoot = document.getDocumentElement();
		String[] responseNodes = findResponseNode(docRoot);
		if (responseNodes == null) {
			Logger.log("createPlans", "everything failed no valid children");
		} else {
			String accountType = responseNodes[0];
			String usageType = responseNodes[1];
			UsageData usageData = new UsageData(accountType, usageType, docRoot);
			groupPlan.setUsage(usageType, usageData);

			if (dataType != null && dataType.equals("data")) {
				groupPlan.setDataQueried(true);
			} else {
				groupPlan.setVoiceQueried(true);
			}

		}
	}

	/**
	 * Same detection as complete, but it sets no queried flag. The plan must be a GenericPlan, or
	 * the cast throws ClassCastException.
	 */
	public void setUsage(final Plan plan, final Document document) {
		Element docRoot = document.getDocumentElement();
		String[] responseNodes = findResponseNode(docRoot);
		if (responseNodes == null) {
			Logger.log("createPlans", "everything failed no valid children");
		} else {
			String accountType = responseNodes[0];
			String usageType = responseNodes[1];
			UsageData usageData = new UsageData(accountType, usageType, docRoot);

			GenericPlan genericPlan = (GenericPlan) plan;
			genericPlan.setUsage(usageType, usageData);
		}
	}

	/**
	 * Stops at the first GroupPlan found; an empty list gives false.
	 */
	public boolean hasGroup() {
		boolean hasGroup = false;

		for(Plan plan:plans){
			if(plan instanceof GroupPlan){
				hasGroup = true;
				break;
			}
		}
		
		return hasGroup;
	}
	
	/**
	 * Same scan as hasGroup, for IndividualPlan.
	 */
	public boolean hasIndivigual() {
		boolean  hasIndv= false;

		for(Plan plan:plans){
			if(plan instanceof IndividualPlan){
				hasIndv = true;
				break;
			}
		}
		
		return hasIndv;
	}

	/**
	 * Casts to GenericPlan, so only plans built by this class are accepted.
	 */
	public void setVoiceMessageStatus(final Plan plan, final MessageStatus messageStatus) {
		GenericPlan genericPlan = (GenericPlan) plan;
		genericPlan.setVoiceMessageStatus(messageStatus);
	}

	public void setDataMessageStatus(final Plan plan, final MessageStatus messageStatus) {
		GenericPlan genericPlan = (GenericPlan) plan;
		genericPlan.setDataMessageStatus(messageStatus);
	}

	/**
	 * Replaces the whole data status list on the given plan through the same cast.
	 */
	public void setDataMessageStatusList(final Plan plan, final MessageStatusList messageStatusList) {
		GenericPlan genericPlan = (GenericPlan) plan;
		genericPlan.setDataMessageStatusList(messageStatusList);
	}
}
