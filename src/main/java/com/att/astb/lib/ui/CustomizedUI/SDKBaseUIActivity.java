/*
 * Empty subclass that gives SDK screens the BaseActivity setup unchanged.
 */
package com.att.astb.lib.ui.CustomizedUI;

import com.att.astb.lib.ui.base.BaseActivity;

public class SDKBaseUIActivity extends BaseActivity {
}
