package com.att.myWireless.data.features;

import com.att.myWireless.model.DefaultDataManager;

/**
 * The features screens' data manager: the account's lines, each line's feature groups (asked for
 * when the line is first shown), its voice rate plan, and adding or removing a feature.
 */
public class FeaturesManager extends DefaultDataManager {

	private FeatureCtnList featureCtnList = null;

	/**
	 * Once loaded, later calls return the same list and ignore their arguments (as
	 * UsageManager.initUsagePlan does); the list is dropped on logout with the manager.
	 */
	public FeatureCtnList initFeatureCtnList(String accountId, String ctn) throws Exception {
		if (featureCtnList == null) {
			String queryCtn = getUserTn(accountId, ctn);
			XmlResponse response = query(getRequestHelper().generateFeatureReqXML(queryCtn, "true"), "getFeatures",
					queryCtn + "_true_features.xml");
			featureCtnList = new FeatureCtnList(response.getDocument(), response.getMessageStatus(), accountId);
		}
		return featureCtnList;
	}

	public FeatureCtnList getFeatureCtnList() {
		return featureCtnList;
	}

	/** Reads the line's feature groups unless it has them already. */
	public void initFeatures(FeatureCtnList.CtnData ctnData) throws Exception {
		if (!ctnData.isQueried()) {
			XmlResponse response = query(getRequestHelper().generateFeatureReqXML(ctnData.getCtn(), "false"),
					"getFeatures", ctnData.getCtn() + "_false_features.xml");
			featureCtnList.setFeatureInfo(ctnData, response.getDocument(), response.getMessageStatus());
		}
	}

	/** Reads the line's voice rate plan into its CtnData. */
	public void queryRatePlanDetails(String accountId, String ctn) throws Exception {
		XmlResponse response = query(getRequestHelper().generateRatePlanDetailsXml(accountId, ctn),
				"getRatePlanDetails", ctn + "_rateplan.xml");
		featureCtnList.locate(ctn).setRatePlanData(response.getDocument());
	}

	public void addFeature(FeatureCtnList.CtnData ctnData, FeatureCtnList.FeatureGroup.FeatureInfo featureInfo)
			throws Exception {
		change(ctnData, getRequestHelper().generateAddFeatureXml(ctnData.getCtn(), featureInfo), "addFeature");
	}

	public void addConflictingFeature(FeatureCtnList.CtnData ctnData,
			FeatureCtnList.FeatureGroup.FeatureInfo featureInfo) throws Exception {
		change(ctnData, getRequestHelper().generateAddConflictFeatureXml(ctnData.getCtn(), featureInfo), "addFeature");
	}

	public void removeFeature(FeatureCtnList.CtnData ctnData, FeatureCtnList.FeatureGroup.FeatureInfo featureInfo)
			throws Exception {
		change(ctnData, getRequestHelper().generateRemoveFeatureXml(ctnData.getCtn(), featureInfo), "removeFeature");
	}

	/** Sends the change; the line's features are read again the next time it is shown. */
	private void change(FeatureCtnList.CtnData ctnData, String request, String pageName) throws Exception {
		query(request, pageName, ctnData.getCtn() + "_" + pageName + ".xml");
		ctnData.setQueried(false);
	}
}
