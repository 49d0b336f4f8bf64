/*
 * Activity that becomes the click listener of each view whose id ListenersForViews returns, once
 * the base onCreate has finished.
 */
package com.dorrira.MyDroidLib.activity;

import android.os.Bundle;
import android.view.View;

public abstract class ViewListenerActivity extends IDroidBaseActivity implements View.OnClickListener{
	
	public abstract int[] ListenersForViews();
	
	private void initListeners(){
		int[] listenerIds = ListenersForViews();
		int id = 0;
		if(listenerIds != null && listenerIds.length != 0){
			for( int a : listenerIds ){
				id = a;
				// Ids of zero or below are skipped, and an id with no matching view in the current
				// layout is ignored instead of failing.
				if(id>0){
					View v = findViewById(id);
					if(v != null){
						v.setOnClickListener(this);
					}
				}
			}
		}else {
			return ;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initListeners();
	}
}
