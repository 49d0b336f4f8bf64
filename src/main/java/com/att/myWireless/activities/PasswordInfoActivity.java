/*
 * Shows password hints in a list built from parallel resource arrays of titles, examples and
 * icons. The Done menu item closes the screen with RESULT_OK and a closing animation. The
 * forgot-password button closes it with result 402, so the caller can start that flow. Tracking
 * calls are recorded on every exit, and the result is always set before finish so the caller
 * receives it.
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
* This Activity is used to provide suggestions for passwords
*
*/
public class PasswordInfoActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_password);

        // Ability to set custom view
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar_centered_title);

        // Set text in view
        TextView title = findViewById(R.id.actionbar_text);
        title.setText(R.string.password_hint);

        Button forgotPasswordBtn = findViewById(R.id.forgot_password_button);
        // The button sits in the main layout, so its taps reach onClick, which returns 402.
        forgotPasswordBtn.setOnClickListener(this);

        ListView listView = findViewById(R.id.listview);
        // The arrays are read by the same index, so the example and icon arrays need at least as
        // many entries as the titles; a shorter example array throws
        // ArrayIndexOutOfBoundsException.
        String[] listItems = getResources().getStringArray(R.array.array_password_types);
        String[] listItemsExample =
                getResources().getStringArray(R.array.array_password_entry_sample);
        TypedArray listItemTypedArray =
                getResources().obtainTypedArray(R.array.integer_array_password_type_icon);

        ArrayList<HelpItem> helpItems = new ArrayList<HelpItem>();
        for (int i = 0; i < listItems.length; i++) {
            // Each HelpItem is built with its own new HelpItemAdapter, separate from the one set
            // on the list below.
            HelpItem helpItem = new HelpItem(Objects.requireNonNull(new HelpItemAdapter(this)));
            helpItem.setTitle(listItems[i]);
            helpItem.setExample(listItemsExample[i]);
            helpItem.setIcon(listItemTypedArray.getDrawable(i));
            helpItems.add(helpItem);
        }

        HelpItemAdapter helpItemAdapter = new HelpItemAdapter(this, helpItems);
        // Setting adapter
        listView.setAdapter(helpItemAdapter);

        trackPageLoad("/virtual/passwordhelpmodal","nativeLogin",
                "Mbl-myATT Login Password Help Modal Pg");
        trackLoginView("/virtual/passwordhelpmodal",
                "nativeLogin", "Mbl-myATT Login Password Help Modal Pg");
    }

    /**
     * Initialize the contents of the activity's options menu to use a specific custom menu style
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The webview_legal menu supplies the button_done item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.webview_legal, menu);
        return true;
    }

    /**
     * Handle click on a specific menu item
     *
     * @param item The selected item
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.button_done:
                // Close/return
                setResult(Activity.RESULT_OK);
                finish();
                // Called right after finish, so the closing screen plays these animations instead
                // of the defaults.
                overridePendingTransition(R.anim.scale_small_big, R.anim.slide_out_to_bottom);
                trackLinkPosition("Mbl-myATT Login Password Help Modal Pg", "Header", "Done");
                trackLinkClick("/virtual/passwordhelpmodal",
                        "nativeLogin", "Mbl-myATT Login Password Help Modal Pg",
                        "/virtual/passwordhelpmodal", "Mbl-myATT_Mbl-myATTLoginPasswordHelpModalPg_Body", "Done");
                break;
            default:
                // Any other item is left to the base class, and its answer is returned.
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
            case R.id.forgot_password_button:
                // 402 asks the caller to start the forgot-password flow. It is set before finish
                // so it is delivered.
                setResult(402);
                trackLinkPosition("Mbl-myATT Login Password Help Modal Pg", "Body", "Forgot Password");
                trackLinkClick("/virtual/passwordhelpmodal",
                        "nativeLogin", "Mbl-myATT Login Password Help Modal Pg",
                        "/virtual/passwordhelpmodal", "Mbl-myATT_Mbl-myATTLoginPasswordHelpModalPg_Body", "Forgot password");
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
