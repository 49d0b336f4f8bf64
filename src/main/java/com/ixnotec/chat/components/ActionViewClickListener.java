/*
 * Forwards a click on a custom action view to the activity's options-menu handler, as if its menu
 * item were selected.
 */
package com.ixnotec.chat.components;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

public class ActionViewClickListener implements View.OnClickListener {

    private final MenuItem menuItem;
    private final Object activity;

    public ActionViewClickListener(Object activity, MenuItem menuItem){
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(final View view) {

        // The owner is typed Object, so clicks are ignored unless it is an Activity.
        if ( activity instanceof Activity ) {

            ((Activity) activity).onOptionsItemSelected(menuItem);
        }

    }


}
