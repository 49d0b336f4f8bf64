/*
 * Explains the kinds of user id in a list built from three parallel resource arrays of titles,
 * examples and icons, with a non-selectable footer view below the rows. The Done menu item closes
 * the screen with RESULT_OK and a closing animation. onClick maps the forgot-id and get-access-id
 * buttons to results 401 and 400, so the caller can start those flows. Each exit records tracking
 * calls, and the result is set before finish.
 */
package com.att.myWireless.activities;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.adapters.HelpItem;
import com.att.myWireless.adapters.HelpItemAdapter;

import java.util.ArrayList;
import java.util.Objects;

/*
* This Activity is used to provide a description of what a user id is
*
*/

public class HelpUserIdActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_userid);

        // Ability to set custom view
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar_centered_title);

        // Set text in view
        TextView title = findViewById(R.id.actionbar_text);
        title.setText(R.string.user_id);

        ListView listView = findViewById(R.id.listview);
        // The arrays are read by the same index. The example and icon arrays need at least as many
        // entries as the titles, or a shorter example array throws ArrayIndexOutOfBoundsException.
        String[] listItems = getResources().getStringArray(R.array.array_user_type);
        String[] listItemsExample = getResources().getStringArray(R.array.array_user_type_entry_sample);
        TypedArray listItemTypedArray = getResources().obtainTypedArray(R.array.integer_array_user_type_icon);

        ArrayList<HelpItem> helpItems = new ArrayList<HelpItem>();
        // Items keep the resource order. Each HelpItem gets its own new HelpItemAdapter, separate
        // from the adapter later set on the list.
        for (int i = 0; i < listItems.length; i++) {
            HelpItem helpItem = new HelpItem(Objects.requireNonNull(new HelpItemAdapter(this)));
            helpItem.setTitle(listItems[i]);
            helpItem.setExample(listItemsExample[i]);
            helpItem.setIcon(listItemTypedArray.getDrawable(i));
            helpItems.add(helpItem);
        }

        HelpItemAdapter helpItemAdapter = new HelpItemAdapter(this, helpItems);

        // Adding view to footer of listview
        View footerView = getLayoutInflater().inflate(R.layout.help_userid_footerview, null);
        // Added before setAdapter, as older platform versions require for footers. The false flag
        // keeps the footer from being selected like a row.
        listView.addFooterView(footerView, null, false);
        // Setting adapter
        listView.setAdapter(helpItemAdapter);

        footerView = getLayoutInflater().inflate(R.layout.help_userid_footerview, null);
        Button getAccessIdButton = footerView.findViewById(R.id.get_access_id_button);
        Button forgotIdButton = footerView.findViewById(R.id.forgot_id_button);

        trackPageLoad("/virtual/helpmodal","nativeLogin",
                "Mbl-myATT Login UserID Help Modal Pg");
        trackLoginView("/virtual/helpmodal",
                "nativeLogin", "Mbl-myATT Login UserID Help Modal Pg");
    }

    /**
     * Initialize the contents of the activity's options menu to use a specific custom menu style
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The webview_legal menu supplies the button_done item handled below.
        getMenuInflater().inflate(R.menu.webview_legal, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.button_done:
                // Close/return
                setResult(Activity.RESULT_OK);
                finish();
                // Called right after finish, so the closing screen uses these animations instead
                // of the default ones.
                overridePendingTransition(R.anim.scale_small_big, R.anim.slide_out_to_bottom);
                trackLinkPosition("Mbl-myATT Login UserID Help Modal Pg", "Header", "Done");
                break;
            default:
                // Any other item falls back to the base handling, and its return value is passed
                // through.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Button click event handling
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgot_id_button:
                // 401 means forgot-id and 400 means get-access-id. Each result is set before
                // finish so that it reaches the caller.
                setResult(401);
                trackLinkPosition("Mbl-myATT Login UserID Help Modal Pg", "Body", "Forgot ID");
                trackLinkClick("/virtual/helpmodal", "nativeLogin", "Mbl-myATT Login UserID Help Modal Pg",
                        "/virtual/helpmodal", "Mbl-myATT_Mbl-myATTLoginUserIDHelpModalPg_Body",
                        "Forgot ID");
                finish();
                break;
            case R.id.get_access_id_button:
                setResult(400);
                trackLinkPosition("Mbl-myATT Login UserID Help Modal Pg", "Body", "Get your AT&T Access ID");
                trackLinkClick("/virtual/helpmodal", "nativeLogin", "Mbl-myATT Login UserID Help Modal Pg",
                        "/virtual/helpmodal", "Mbl-myATT_Mbl-myATTLoginUserIDHelpModalPg_Body",
                        "Get your AT&T Access ID");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
