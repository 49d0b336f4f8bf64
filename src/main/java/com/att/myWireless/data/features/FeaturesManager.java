package com.att.myWireless.data.features;

import com.att.myWireless.model.DefaultDataManager;

/**
 * The features screens' data manager; it follows the model's configuration like the other
 * managers.
 */
public class FeaturesManager extends DefaultDataManager {
}
