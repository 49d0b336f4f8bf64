package com.att.myWireless.more.alist;

import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.more.alist.AlistData.AlistGroupPlan;
import com.att.myWireless.more.alist.AlistData.AlistIndividualPlan;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.XmlUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AlistPlan {

	private List<AlistPlanData> planList = new ArrayList<AlistPlanData>();
	private List<String> groupNames = new ArrayList<String>();

	/**
	 * A non-empty allCTNs element means a multi-plan response; anything else is treated as a
	 * single CTN's alist response.
	 */
	public AlistPlan(String tn, Document document, MessageStatus messageStatus) {
		Element docRoot = document.getDocumentElement();
		if(isPlanResponse(docRoot)) {
			createPlansFromAllPlanResponse(tn, docRoot, messageStatus);
		} else {
			createPlansFromAlistResponse(tn, docRoot, messageStatus);
		}
	}

	/**
	 * Create a list of Alist data with only one data.
	 * @param tn
	 * @param docRoot
	 * @param messageStatus
	 */
	public void createPlansFromAlistResponse(String tn, Element docRoot, MessageStatus messageStatus) {
		// Only the single-alist path marks its data as queried immediately; plans built from
		// allCTNs start unqueried, so their alist details are fetched later.
		AlistIndividualPlan alistData = new AlistIndividualPlan(tn, docRoot, messageStatus);
		alistData.setQueried(true);
		planList.add(alistData);

		Logger.log("createPlansFromAlistResponse", "Created AlistIndividualPlan, ctn: " + alistData.getCtn());
	}

	/**
	 * Creates group and individual plans from the allCTNs element.
	 * @param tn
	 * @param docRoot
	 * @param messageStatus
	 */
	private void createPlansFromAllPlanResponse(String tn, Element docRoot, MessageStatus messageStatus) {

		// Search for the allCTNs element - plan response is within this node.

		// Get Group and Individual planList
		List<Element> groups = XmlUtil.getElements(docRoot, new PathElement[]{
				new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "allCTNs", null, null, null),
				new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "groupPlan", null, null, null),
		});


		Logger.log("createPlansFromAllPlanResponse", "groupsSize" + groups.size());

		for (int i = 0; i < groups.size(); i++) {
			Element element = groups.get(i);
			// The group is keyed by its first member's ctn, read from the individualCTN/ctn path;
			// a missing ctn gives that group a null ctn.
			String ctn = XmlUtil.getElementText(
					element,
					new PathElement[]{
							new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "individualCTN", null, null, null),
							new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "ctn", null, null, null),
					},
					0);

			Logger.log("createPlansFromAllPlanResponse", "Creting instance for Group ctn: " + ctn);

			AlistGroupPlan alistData = new AlistGroupPlan(ctn, element, messageStatus);
			String planName = alistData.getPlanName();
			Logger.log("AlistPlanData.createPlansFromPlanResp", "GroupPlan created: " + planName);
			groupNames.add(planName);
			planList.add(alistData);
		}

		// Get Individual planList
		List<Element> individuals = XmlUtil.getElements(docRoot, new PathElement[]{
				new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "allCTNs", null, null, null),
				new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "individualCTN", null, null, null, false),
		});


		for (int i = 0; i < individuals.size(); i++) {
			Element element = individuals.get(i);

			String ctn = XmlUtil.getElementText(element, new PathElement[]{
					new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "ctn", null, null, null),
			}, 0);


			Logger.log("createPlansFromAllPlanResponse", "Creting instance for Indv. ctn: " + ctn);

			AlistIndividualPlan alistData = new AlistIndividualPlan(ctn, element, messageStatus);
			planList.add(alistData);
		}
	}

	/**
	 * The doc is a plan response if doc root has ns3:allCTNs node and that node has other child nodes.
	 */
	public boolean isPlanResponse(Element docRoot) {
		boolean isPlan = false;
		List<Element> elements = XmlUtil.getElements(docRoot, new PathElement[]{
				new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "allCTNs", null, null, null)
		});

		if (elements != null && elements.size() > 0) {

			// the node ns3:allCTNs exists.
			// check if <ns3:allCTNs/> <ns3:allCTNs xsi:nil="true"/ was returned by the server
			// i.e. check: <ns3:allCTNs> has attr. xsi:nil = "true"
			// i.e. or <ns3:allCTNs> has child nodes
			Element allPlans = elements.get(0);
			// The attribute is read by its literal qualified name "xsi:nil", so it only matches
			// when the server uses that exact prefix.
			String isNil = allPlans.getAttribute("xsi:nil");
			Logger.log("isPlanResponse", "isNil" + isNil);
			if(isNil != null && isNil.equals("true")) {
				isPlan = false;
			} else {
				// An allCTNs element that is present, not nil, but has no child elements is still
				// treated as a single-alist response.
				if(XmlUtil.hasChildElements(allPlans)) {
					isPlan = true;
				}
			}
		}

		return isPlan;
	}

	/**
	 * Finds the plan data for the given ctn. A null ctn is resolved to the user's tn.
	 *
	 * @param accountId
	 * @param ctn
     * @return
     */
	public AlistData getAlistData(String accountId, String ctn) {
		if (ctn == null) {
			// A null ctn is resolved to the user's tn for the account before matching.
			ctn = WirelessModel.getWirelessModel().getUserTn(accountId, ctn);
		}

		AlistData foundData = null;
		// Lookup returns the first plan that matches the ctn: a group plan matches if any of its
		// member CTNs equals it, an individual plan matches on its own ctn.
		for (AlistPlanData plan : planList) {
			if (plan instanceof AlistGroupPlan) {
				AlistGroupPlan groupPlan = (AlistGroupPlan) plan;

				// get CTNs from group planList. if ctn is the same as plan's ctn, return plan.
				// Else, follow below logic to get logic.
				if (groupPlan != null) {
					List<String> ctns = groupPlan.getAllCtns();
					for (String memberCtn : ctns) {
						if (memberCtn != null && memberCtn.equals(ctn)) {
							foundData = (AlistData)plan;
							// This break only leaves the inner loop over the group's CTNs; the
							// outer loop keeps going, so a later plan matching the same ctn
							// replaces this result.
							break;
						}
					}
				}
			} else {
				String planCtn = plan.getCtn();
				if (planCtn != null && planCtn.equals(ctn)) {
					foundData = (AlistData)plan;
					break;
				}
			}
		}
		return foundData;
	}

	public List<String> getGroupNames() {
		return groupNames;
	}

	public List<AlistPlanData> getAllGroupPlans() {
		List<AlistPlanData> groupCtnDataList = new ArrayList<>();
		for(AlistPlanData plan : planList) {
			if(plan instanceof AlistGroupPlan) {
				groupCtnDataList.add(plan);
			}
		}
		return groupCtnDataList;
	}

	public List<AlistPlanData> getAllIndvPlans() {
		List<AlistPlanData> indvCtnDataList = new ArrayList<>();
		for(AlistPlanData plan : planList) {
			if(plan instanceof AlistIndividualPlan) {
				indvCtnDataList.add(plan);
			}
		}
		return indvCtnDataList;
	}
}
