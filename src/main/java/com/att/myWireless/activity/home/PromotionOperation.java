package com.att.myWireless.activity.home;

import android.content.Context;

import com.att.myWireless.Operation;
import com.att.myWireless.activity.features.FeaturesActivity;
import com.att.myWireless.activity.features.FeaturesDetailActivity;
import com.att.myWireless.data.features.FeatureCtnList;
import com.att.myWireless.data.features.FeaturesManager;
import com.att.myWireless.model.WirelessModel;

/**
 * A promotion's action names a feature (its soc): the operation finds it among the line's
 * features and hands it back for the feature detail screen; a feature the line can't have hands
 * back the line's features, shown with the "promo feature invalid" message.
 */
public class PromotionOperation implements Operation {

	private final String accountId;
	private final String promoAction;

	public PromotionOperation(String accountId, String promoAction) {
		this.accountId = accountId;
		this.promoAction = promoAction;
	}

	@Override
	public Object perform(Context context) throws Exception {
		FeaturesManager featuresManager = WirelessModel.getWirelessModel().getFeaturesManager();
		FeatureCtnList featureCtns = featuresManager.initFeatureCtnList(accountId, null);
		FeatureCtnList.CtnData ctnData = featureCtns.locate(WirelessModel.getWirelessModel().getUserTn(accountId, null));
		featuresManager.initFeatures(ctnData);
		for (String groupName : featureCtns.getFeatureGroups(ctnData)) {
			FeatureCtnList.FeatureGroup group = featureCtns.navigateToFeatureGroup(ctnData, groupName);
			for (int i = 0; i < group.getFeatureCountInGroup(); i++) {
				FeatureCtnList.FeatureGroup.FeatureInfo info = group.navigateToFeatureInfo(i);
				if (info.getFeatureSoc().equals(promoAction)) {
					FeaturesDetailActivity.setFeatureDetailInfo(info, ctnData);
					return info;
				}
			}
		}
		FeaturesActivity.setShowErrorMessage(true);
		return featureCtns;
	}
}
