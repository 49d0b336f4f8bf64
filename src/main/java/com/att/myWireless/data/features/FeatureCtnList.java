/*
 * Parses a feature-list response into CTN entries and lets callers walk its feature groups and
 * features. The constructor builds a group-name-to-list map in document order plus an ungrouped
 * list. When the response itself carries featureInfoGroup elements, it also adds an entry for the
 * account's user TN and attaches this same document as that entry's feature data. setFeatureInfo
 * marks an entry as queried and stores its response root, which getFeatureGroups and
 * navigateToFeatureGroup then read. FeatureGroup and BasicFeatureInfo are views over that root.
 * Their getters query the XML on each call instead of copying values, except for the conflict
 * list, which is captured at construction.
 */
package com.att.myWireless.data.features;

import com.att.myWireless.data.UserData;
import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.XmlUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;


import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class stores and processes feature list responses.
 *
 * A FeatureCtnList has a list of CTNs, each of which has a corresponding
 * MessageStatus (which contains status/fault information) and a root
 * element (which contains feature information.)
 *
 * The feature groups of a CTN are read from the root element stored
 * for that CTN.
 *
 */
public class FeatureCtnList
{
	/**
	 * LinkedHashMap keeps groups in document order. A repeated groupName replaces the earlier list
	 * in this map, while groupNames records the name a second time.
	 */
	private LinkedHashMap<String, List<CtnData>> groupCtnDataList = new LinkedHashMap<String, List<CtnData>>();
	private List<CtnData> individualCtnDataList = new ArrayList<CtnData>();

	private List<String> groupNames = new ArrayList<String>();
    private String accoutnId = null;

	/**
	 * The ctn, firstName, lastName and loggedIn fields assigned in the constructor come from
	 * UserData. The private constructor means only FeatureCtnList creates entries.
	 */
	public class CtnData extends UserData
	{

		/**
		 * queried, root and messageStatus are written together by either setFeatureInfo overload,
		 * never one at a time.
		 */
		private boolean queried = false;
		private Element root = null;
		private MessageStatus messageStatus = null;
		private String groupName = null;

		private RatePlanData ratePlanData = null;

		private CtnData(final String ctn, final String firstName, final String lastName, final String loggedIn, final String groupName)
		{
			this.ctn = ctn;
			this.firstName = firstName;
			this.lastName = lastName;
			// The comparison is case-sensitive. Since DOM getAttribute returns "" for a missing
			// attribute, an entry with no loggedIn attribute ends up false.
			this.loggedIn = loggedIn.equals("true");
			this.groupName = groupName;
		}

		public String getGroupName()
		{
			return groupName;
		}

		public void setGroupName(final String groupName)
		{
			this.groupName = groupName;
		}

		/**
		 * Returns true if feature information has been set for this CTN.
		 * @return true if feature information has been set for this CTN.
		 */
		public boolean isQueried()
		{
			return queried;
		}

		/**
		 * Sets whether feature information has been set for this CTN.
		 * @param queried
		 */
		public void setQueried(boolean queried)
		{
			this.queried = queried;
		}

		/**
		 * Returns the MessageStatus object for the last request made for this CTN.
		 * This is only valid after a call to {@link FeatureCtnList#setFeatureInfo(com.att.myWireless.data.features.FeatureCtnList.CtnData, Document, com.att.myWireless.model.MessageStatus)} on this object. 
		 * @return The MessageStatus object for the last request made for this CTN.
		 */
		public MessageStatus getMessageStatus()
		{
			return messageStatus;
		}

		public RatePlanData getRatePlanData() {
			return ratePlanData;
		}

		/**
		 * Builds RatePlanData from the document's root. A null document only logs an error and
		 * keeps any earlier rate plan.
		 */
		public void setRatePlanData(final Document document) {
			if (document != null) {
				final Element docRoot = document.getDocumentElement();
				final RatePlanData ratePlanData = new RatePlanData(docRoot);
				this.ratePlanData = ratePlanData;
			} else {
				Logger.error("", "setRatePlanData got null value.");
			}
		}
	}

	public FeatureCtnList(final Document document, final MessageStatus messageStatus, final String accountId ) {

        this.accoutnId = accountId;
      
        final Element docRoot = document.getDocumentElement();
        
        // Each groupPlan under allCTNs becomes one named group, and its individualCTN children
        // become that group's entries.
        final List<Element> groupElements = XmlUtil.getElements(docRoot,
                new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel",
                "allCTNs", null, null, null), 
                new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel",
                "groupPlan", null, null, null)});

        for (final Element groupElement : groupElements) {
            final String groupName = groupElement.getAttribute("groupName");
            final List<CtnData> ctnDataList = new ArrayList<CtnData>();
            groupCtnDataList.put(groupName, ctnDataList);
            groupNames.add(groupName);

            final List<Element> individualCtnElements = XmlUtil.getElements(groupElement,
                    new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel",
                    "individualCTN", null, null, null)});
            for(final Element individualCtnElement : individualCtnElements) {
            	addCtnData(ctnDataList, individualCtnElement, groupName);
            }
            
        }
        
        // This second query collects individualCTN elements reached through allCTNs (with this
        // path element's extra false argument) into the ungrouped list, with a null group name.
        final List<Element> individualCtnElements = XmlUtil.getElements(docRoot,
                new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel",
                "allCTNs", null, null, null), 
                new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel",
                "individualCTN", null, null, null, false)});
        for (final Element individualCtnElement : individualCtnElements) {
            addCtnData(individualCtnDataList, individualCtnElement, null);
        }

        final List<Element> featureInfoGroupList = XmlUtil.getElements(docRoot,
                new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/Features",
                "featureInfoGroup", null, null, null, false)});

		// A response carrying featureInfoGroup elements is itself feature data. One entry is
		// created for it, marked logged in, with its names read from a user element in the
		// Features namespace.
		if (featureInfoGroupList.size() > 0) {

            // The TN comes from the model for this account rather than from the document.
            String ctn = WirelessModel.getWirelessModel().getUserTn(accountId, null);
            
            CtnData ctnData = new CtnData(ctn, getFirstName(docRoot, "http://wireless.att.com/MyAccount/services/Features"), 
			        getLastName(docRoot, "http://wireless.att.com/MyAccount/services/Features"), "true", null);

            individualCtnDataList.add(ctnData);

            // Attaching the whole document marks the new entry as queried, so getFeatureGroups can
            // read its groups straight away.
            setFeatureInfo(ctnData, document, messageStatus);
        }
    }

	public List<String> getGroupNames()
	{
		return groupNames;
	}

	public List<CtnData> getCtnDataList(final String groupName)
	{
		return groupCtnDataList.get(groupName);
	}

	public List<CtnData> getIndividualCtnDataList()
	{
		return individualCtnDataList;
	}

	/**
	 * Searches the groups in insertion order, then the ungrouped list, and returns the first entry
	 * whose CTN matches. It returns null when nothing matches.
	 */
	public CtnData locate(final String ctn)
	{
		for (final List<CtnData> ctnDataList : groupCtnDataList.values()) {
			for (final CtnData ctnData : ctnDataList) {
				if (ctnData.getCtn().equals(ctn)) {
					return ctnData;
				}
			}
		}

		for (final CtnData ctnData : individualCtnDataList) {
			if (ctnData.getCtn().equals(ctn)) {
				return ctnData;
			}
		}

		return null;
	}

	/**
	 * Reads the ctn text and the user names under CommonDataModel and appends one entry to the
	 * given list. The list's order follows the document.
	 */
	private void addCtnData(final List<CtnData> ctnDataList, final Element individualCtnElement, final String groupName)
	{
		final String loggedIn = individualCtnElement.getAttribute("loggedIn");

		final String ctn = XmlUtil.getElementText(individualCtnElement, 
			new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel",
			"ctn", null, null, null)}, 0);
		final String firstName = getFirstName(individualCtnElement, "http://wireless.att.com/MyAccount/services/CommonDataModel");

		final String lastName = getLastName(individualCtnElement, "http://wireless.att.com/MyAccount/services/CommonDataModel");
		Logger.log("", "firstName--->"+ firstName);
		Logger.log("", "lastName--->"+ lastName);

		final CtnData ctnData = new CtnData(ctn, firstName, lastName, loggedIn, groupName);
		ctnDataList.add(ctnData);
	}
	
	/**
	 * The user element's namespace is a parameter, because it differs between CTN entries
	 * (CommonDataModel) and the top-level feature response (Features). firstName and lastName are
	 * always looked up in CommonDataModel.
	 */
	private String getFirstName(final Element individualCtn, final String userNameSpace) {
		final String firstName = XmlUtil.getElementText(individualCtn, 
        		new PathElement[]{new PathElement(userNameSpace, "user", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel",
                "firstName", null, null, null)}, 0);
		return firstName;
	}

	private String getLastName(final Element individualCtn, final String userNameSpace) {
		final String lastName = XmlUtil.getElementText(individualCtn, 
				new PathElement[]{new PathElement(userNameSpace, "user", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel",
                "lastName", null, null, null)}, 0);
		return lastName;
	}
	
	/**
	 * Sets the feature list data for a CTN.
	 *
	 * @param ctnData The CtnData for a CTN.
	 * @param document The Document from the response.
	 * @param messageStatus The MessageStatus from the response.
	 */
	public void setFeatureInfo(final CtnData ctnData, final Document document, final MessageStatus messageStatus)
	{
		ctnData.messageStatus = messageStatus;
		ctnData.root = document.getDocumentElement();
		ctnData.queried = true;
	}
	
	/**
	 * Use this overload when there is no document for a CTN. The entry still counts as queried,
	 * but with a null root getFeatureGroups returns an empty list and navigateToFeatureGroup
	 * throws.
	 */
	public void setFeatureInfo(final CtnData ctnData, final MessageStatus messageStatus)
	{
		ctnData.messageStatus = messageStatus;
		ctnData.root = null;
		ctnData.queried = true;
	}

	/**
	 * Returns the feature group names for a CTN, empty if it has no feature data.
	 */
	public List<String> getFeatureGroups(final CtnData ctnData)
	{
		// This local list shadows the groupNames field, so the CTN group names stay unchanged.
		List<String> groupNames = new ArrayList<String>();

		if (ctnData.root != null) {
			final Element root = ctnData.root;
		
			final List<Element> featureInfoGroupList = XmlUtil.getElements(root, 
				new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/Features",
				"featureInfoGroup", null, null, null)});
			for (Element element : featureInfoGroupList) {
				groupNames.add(element.getAttribute("name"));
			}
		}

		return groupNames;
	}

	/**------------------------------------------------------------------
	GROUP NAVIGATION METHODOLOGY



	We fundamentally need to extract 3 views:

	1. A list of "Groups." A group is one of the <featureInfoGroup>
		elements in the response, identified by its name attribute.

	2. A list of features for a Group. There are 2 properties of interest here:

		2A. The number of features in the Group
		2B. A feature, indexed by n

	3. A list of attributes of a feature, in 2 versions:

		3A. A basic feature in the list of features
		3B. A conflicting feature that is part of the conflictList of some other feature

	--------------------------------------------------------------------**/

	/**
	 * Navigates into the root of a group of features.
	 */
	public FeatureGroup navigateToFeatureGroup(final CtnData ctnData, final String featureGroupName)
	{
		// Throws NullPointerException when the entry has no feature document, including after the
		// two-argument setFeatureInfo.
		java.util.Objects.requireNonNull(ctnData.root, "ctnData.root must not be null");

		// Filters featureInfoGroup elements by their name attribute and takes the first match. A
		// name with no match leaves an empty list, and get(0) then throws.
		final Element root = XmlUtil.getElements(ctnData.root,
				new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/Features",
						"featureInfoGroup",
						null,
						new String[]{"name"},
						new String[]{featureGroupName})}).get(0);

		return new FeatureGroup(root);
	}

	public class FeatureGroup
	{
		private Element root;

		private FeatureGroup(final Element root)
		{
			this.root = root;
		}

		/**
		 * Returns the number of features in a group.
		 */
		public final int getFeatureCountInGroup()
		{
			// Features inside a group use the FeaturesDataModel namespace, unlike the group
			// element itself, which uses Features.
			final List<Element> fgElements = XmlUtil.getElements(root,
					new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
					"featureInfo", null, null, null)});
			return fgElements.size();
		}

		/**
		 * Navigates into the root of a particular feature in a group.
		 */
		public final FeatureInfo navigateToFeatureInfo(final int featureInfoPos)
		{
			// featureInfoPos is zero-based and must be below getFeatureCountInGroup(). The list is
			// re-queried on every call.
			Element root = XmlUtil.getElements(this.root, 
					new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
					"featureInfo", null, null, null)}).get(featureInfoPos);
			return new FeatureInfo(root);
		}

		/**
		 * Adds no members of its own. Features reached by position in a group come back as
		 * FeatureInfo, while conflicting features come back as plain BasicFeatureInfo.
		 */
		public class FeatureInfo extends BasicFeatureInfo
		{
				private FeatureInfo(final Element root)
				{
					super(root);
				}
		}

		/**
		 * This class collects the attributes common to a feature and its conflicting features.
		 */
		public class BasicFeatureInfo
		{
			private Element root = null;
			private List<Element> conflictingFeatures = null;

			/**
			 * The conflict list is read once, here, and getConflictingFeature indexes into that
			 * captured list.
			 */
			private BasicFeatureInfo(final Element root)
			{
				this.root = root;
				conflictingFeatures = new ArrayList<Element>();
				initConflictingFeatures();
			}

			private void initConflictingFeatures()
			{
				final List<PathElement> pathElements = new ArrayList<PathElement>();
				pathElements.add(new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
						"conflictFeatureInfoList", null, null, null));
				pathElements.add(new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
						"conflictFeatureInfo", null, null, null));

				final List<Element> conflictFeatureInfo = XmlUtil.getElements(root, 
						pathElements.toArray(new PathElement[0]));

				// The null guard means conflictingFeatures is never null after construction, so
				// getConflictingFeature fails only on a bad index.
				if (null != conflictFeatureInfo)
					this.conflictingFeatures = conflictFeatureInfo;
				else
					this.conflictingFeatures = new ArrayList<Element>();
			}

			public String getFeatureSeqId()
			{
				// Like the other String getters here, this returns XmlUtil's text for the first
				// matching child, passed through unparsed.
				return XmlUtil.getElementText(root, 
						new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
										"seqId", null, null, null)}, 0);
			}

			public String getFeatureSoc()
			{
				return XmlUtil.getElementText(root, 
						new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
								"featureSoc", null, null, null)}, 0);
			}

			public String getFeatureName()
			{
				return XmlUtil.getElementText(root, 
						new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
								"featureName", null, null, null)}, 0);
			}

			public String getFeatureCost()
			{
				return XmlUtil.getElementText(root, 
						new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
								"featureCost", null, null, null)}, 0);
			}

			public String getFeatureDescription()
			{
				return XmlUtil.getElementText(root, 
						new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
								"featureDescription", null, null, null)}, 0);
			}

			public String getIsCurrentFeature()
			{
				return XmlUtil.getElementText(root, 
						new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
								"isCurrentFeature", null, null, null)}, 0);
			}
			
			/**
			 * null maps to false, and "true" in any letter case maps to true. Any other text, such
			 * as "yes" or "1", maps to false.
			 */
			private boolean getBoolean(final String value) {
				return 	value==null?false: (value.equalsIgnoreCase("true")? true : false);
			}
			
			public boolean isPendingFeature()
			{
		        // The boolean forms wrap the matching raw getIs... getters through getBoolean.
		        return getBoolean(getIsPendingFeature()) ;
			}
			
			public boolean isSharedFeature()
			{
		        return getBoolean(getIsSharedFeature()) ;
			}
			
			public boolean isCurrentFeature()
			{
		        return 	getBoolean(getIsCurrentFeature());
			}
			
			public boolean isMutlipleCTNConflict()
			{
        		return getBoolean(getIsMutlipleCTNConflict());
			}

			public boolean isGoldFeatureExist()
			{
							    
			    return getBoolean(getIsGoldFeatureExist());
			}

			public String getIsRemovable()
			{
				return XmlUtil.getElementText(root, 
						new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
								"isRemovable", null, null, null)}, 0);
			}

			public String getIsPromo()
			{
				return XmlUtil.getElementText(root, 
						new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
								"isPromo", null, null, null)}, 0);
			}

			public String getBaseSoc()
			{
				return XmlUtil.getElementText(root, 
						new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
								"baseSoc", null, null, null)}, 0);
			}

			public String getFeatureTnC()
			{
				return XmlUtil.getElementText(root, 
						new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
								"featureTnC", null, null, null)}, 0);
			}

			public String getIsPendingFeature()
			{
				return XmlUtil.getElementText(root, 
						new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
								"isPendingFeature", null, null, null)}, 0);
			}

			public String getIsMutlipleCTNConflict()
			{
				return XmlUtil.getElementText(root, 
						new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
								"isMutlipleCTNConflict", null, null, null)}, 0);
			}

			public String getIsSharedFeature()
			{
				return XmlUtil.getElementText(root, 
						new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
								"isSharedFeature", null, null, null)}, 0);
			}

			public String getRequiredFeature()
			{
				return XmlUtil.getElementText(root,
						new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
								"requiredFeature", null, null, null)}, 0);
			}

			public int getConflictingFeatureCount()
			{
				// This re-runs the same conflict path used by initConflictingFeatures, so the
				// count agrees with the captured list as long as the DOM is not modified.
				List<Element> conllictFeatureInfo = XmlUtil.getElements(root, 
						 new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel", 
								 "conflictFeatureInfoList", null, null, null),
								 new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel", 
												 "conflictFeatureInfo", null, null, null)});
				return conllictFeatureInfo == null ? 0 : conllictFeatureInfo.size();
			}

			public String getIsGoldFeatureExist() {
					return XmlUtil.getElementText(root, 
						new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/FeaturesDataModel",
								"isGoldFeatureExist", null, null, null)}, 0);
			}
			/**
			 * Navigates into the root of a conflicting feature.
			 */
			public BasicFeatureInfo getConflictingFeature(final int cfPos)
			{
				// cfPos is a zero-based index into the captured conflict list. The returned object
				// reads its own conflict list from that element, so conflicts of conflicts can be
				// walked the same way.
				return new BasicFeatureInfo(conflictingFeatures.get(cfPos));
			}
		}
	}

}
