/*
 * Hosts the messaging fragment inside an activity with a custom toolbar. `onCreate` sets the
 * toolbar title from persisted data, then wires a second menu on the left of the toolbar. It then
 * creates or restores the fragment and registers for local broadcasts. Clicks in both menus end up
 * in `onOptionsItemSelected`, which forwards close and minimize to the fragment. The fragment
 * calls back through `onFinish`, `refreshMenu` and `updateTitle`. The broadcasts can close the
 * activity or change its title or logo.
 */
package com.ixnotec.chat.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.ixnotec.NuanceBroadcastManager;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.R;
import com.ixnotec.chat.persistence.ChatData;

import java.util.HashMap;

/**
 * This Activity will hold the {@link NuanceMessagingFragment}.
 */
public class NuanceMessagingActivity2 extends AppCompatActivity implements NuanceMessagingFragment.NuanceMessagingFragmentActionListener,
        NuanceMessagingFragment.TitleUpdateListener {

    private NuanceMessagingFragment nuanceMessagingFragment;
    Toolbar toolbar;
    private ActionMenuView leftMenu;
    private TextView lblTitle;
    private View closeMenuItemView;
    private View minimizeMenuItemView;
    /**
     * Read once in `onCreate`; when false, `onPrepareOptionsMenu` never touches the minimize item.
     */
    private boolean showMinimze;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getBool(R.bool.forcePortrait))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if(getBool(R.bool.slideUpDownActivtyAnim))
            overridePendingTransition(R.anim.slide_up_a, R.anim.no_anim);
        setContentView(R.layout.activity_nuance_chat_2);
        toolbar = (Toolbar) findViewById(R.id.MessagingToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("");
        toolbar.setSubtitle("");
        // The title view is looked up lazily by `setMessagingTitle` and then cached in `lblTitle`.
        setMessagingTitle(getTitleFromSharedPreference());
        if (getResources().getBoolean(R.bool.showLogoInTitleBar)) {
            toolbar.setLogo(R.drawable.messaging_logo);
        }
        showMinimze=getBool(R.bool.showMinimizeIcon);
        leftMenu=(ActionMenuView)toolbar.findViewById(R.id.left_menu);
        // Requires `leftMenu` to be found first; the menu is skipped if the layout has no
        // `left_menu`.
        initLeftMenuActionListener();
        launchNuanceMessagingFragment();
        listenToMinimizeBroadCast();
    }

    private void launchNuanceMessagingFragment(){
        // After recreation the fragment manager has already re-added the fragment under its tag.
        // The listeners are set again so that callbacks reach this new activity instance.
        NuanceMessagingFragment restored = (NuanceMessagingFragment) getSupportFragmentManager().findFragmentByTag(NuanceMessagingFragment.TAG);
        if (restored != null) {
            nuanceMessagingFragment = restored;
            nuanceMessagingFragment.setNuanceMessagingFragmentActionListener(this);
            nuanceMessagingFragment.setTitleUpdateListener(this);
            return;
        }
        Intent intent =  getIntent();
        // Without an intent no fragment is added, and `nuanceMessagingFragment` stays null; the
        // methods below check for that.
        if(intent == null) return;
        HashMap<String, String> engageParams = (HashMap<String, String>) intent.getSerializableExtra("engageParams");
        HashMap<String, String> agentAttrs = (HashMap<String, String>) intent.getSerializableExtra("agentAttrs");
        HashMap<String, String> dataPasses = (HashMap<String, String>) getIntent().getSerializableExtra("dataPass");
        // A running chat is restored using only `engageParams`; a new chat also gets the agent
        // attributes and the data-pass map.
        if(NuanMessaging.getInstance().isChatInProgress()){
            nuanceMessagingFragment= NuanMessaging.getInstance().restoreBrandedMessagingFragment(this, engageParams);
        }else {
            nuanceMessagingFragment = NuanMessaging.getInstance().getBrandedMessagingFragment(this, engageParams, agentAttrs, dataPasses);
        }
        nuanceMessagingFragment.setNuanceMessagingFragmentActionListener(this);
        nuanceMessagingFragment.setTitleUpdateListener(this);
        getSupportFragmentManager().beginTransaction().
                add(R.id.message_fragment_container, nuanceMessagingFragment, NuanceMessagingFragment.TAG)
                .commit();
    }

    /**
     * With `showTitleImage` set, the text is cleared and an image is shown instead. Otherwise a
     * title containing a line break has its first line and the rest styled separately.
     */
    public void setMessagingTitle(View lblTitle, String title) {
        this.lblTitle = (TextView)lblTitle;
        if(getBool(R.bool.showTitleImage)) {
            this.lblTitle.setText("");
            this.lblTitle.setBackgroundResource(R.drawable.ic_title_image);
        } else {
            this.lblTitle.setText(Html.fromHtml(title));
            // `split` drops trailing empty parts, so "Chat\n" yields one part and keeps the HTML
            // text.
            String[] up = title.split("\n");
            // For "Chat\nHelp": `up[0]` is "Chat", so indices 0–4 get the upper size and color and
            // 5–9 (after the newline) get the lower ones. The span is built from the raw title, so
            // it replaces the HTML-rendered text.
            if (up.length >= 2) {
                SpannableString span = new SpannableString(title);
                final TypedValue value = new TypedValue();
                getResources().getValue(R.dimen.title_proportion_up, value, true);
                float proportion = value.getFloat();
                span.setSpan(new RelativeSizeSpan(proportion), 0, up[0].length(), 0);
                span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.title_up_color)), 0, up[0].length(), 0);
                getResources().getValue(R.dimen.title_proportion_below, value, true);
                proportion = value.getFloat();
                span.setSpan(new RelativeSizeSpan(proportion), up[0].length() + 1, title.length(), 0);
                span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.title_down_color)), up[0].length() + 1, title.length(), 0);
                this.lblTitle.setText(span);
            }
        }
    }

    private void setMessagingTitle(String title) {
        // Cached after the first lookup; if the view is missing, the title is silently ignored.
        if(this.lblTitle==null)
            this.lblTitle = (TextView)findViewById(R.id.toolbar_title);
        if (this.lblTitle != null) {
            setMessagingTitle(this.lblTitle, title);
        }
    }

    public String getTitleFromSharedPreference() {
        // The last persisted title is used, falling back to the `messaging_title` string resource.
        String title = ChatData.getPersistedData("NUANCE_MESSAGING_TITLE",getString(R.string.messaging_title));
        return  title;
    }

    private void initLeftMenuActionListener(){
        if(leftMenu!=null) {
            MenuBuilder menumbuilder=(MenuBuilder) leftMenu.getMenu();
            // Routing the left menu through `onOptionsItemSelected` gives both menus one shared
            // handler.
            menumbuilder.setCallback(new MenuBuilder.Callback() {
                @Override
                public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                    return onOptionsItemSelected(item);
                }

                @Override
                public void onMenuModeChange(MenuBuilder menu) {

                }
            });
            getMenuInflater().inflate(R.menu.menu_messaging_left, leftMenu.getMenu());
            setActionViewListeners(leftMenu.getMenu());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_messaging, menu);
        setActionViewListeners(menu);
        // Deferred to a later message on this thread's looper, after the toolbar has had the
        // chance to create the item views that `findViewById` looks up.
        updateMenuItemContentDescriptionAsync();
        return true;
    }

    private void setActionViewListeners(Menu menu){
        for(int i = 0; i < menu.size(); i++) {
            final MenuItem menu_item = menu.getItem(i);

            View actionView = MenuItemCompat.getActionView(menu_item);
            if(actionView != null) {
                // An item with an action view does not deliver its own selection, so a listener on
                // the view handles the click.
                actionView.setOnClickListener(new com.ixnotec.chat.components.ActionViewClickListener(this,menu_item));
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // When the close icon is turned off, close moves to the overflow menu instead of being
        // removed.
        if(!getBool(R.bool.showCloseIcon) && menu.findItem(R.id.action_close)!=null){
            menu.findItem(R.id.action_close).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
        if(nuanceMessagingFragment!=null) {
            if(!showMinimze) return true;
            // Looks for the minimize item in the left menu first, then in the main menu; this line
            // requires `leftMenu` to be present.
            Menu minimizeMenu=(leftMenu.getMenu().findItem(R.id.action_minimize)!=null)?leftMenu.getMenu():menu;
            MenuItem item=minimizeMenu.findItem(R.id.action_minimize);
            // Minimize is hidden once the post-chat survey is shown or the agent has left. It is
            // shown again only while a chat is in progress; otherwise its visibility is left as it
            // was.
            if((nuanceMessagingFragment.isPostChatSurveyDisplayed() || nuanceMessagingFragment.hasAgentLeft())) {
                    if(item!=null)
                        item.setVisible(false);
            }else {
                if(nuanceMessagingFragment.isChatInProgress() && item!=null)
                    item.setVisible(true);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Close is consumed here. Minimize is forwarded to the fragment and then still passed to
        // `super`.
        if (id == R.id.action_close) {
            if (nuanceMessagingFragment != null) {
                nuanceMessagingFragment.onClose();
            }
        }if (id == R.id.action_minimize) {
            if (nuanceMessagingFragment != null) {
                nuanceMessagingFragment.onMinimize();
            }
        }
        if (id == R.id.action_close) return true;
        return super.onOptionsItemSelected(item);
    }

    private void updateMenuItemContentDescriptionAsync() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateMenuItemContentDescription();
            }
        });
    }

    private void updateMenuItemContentDescription() {
        // The item view is cached once it has been found; a null result is looked up again on the
        // next call.
        closeMenuItemView = closeMenuItemView == null ? findViewById(R.id.action_close) : closeMenuItemView;
        if (closeMenuItemView != null) {
            closeMenuItemView.setContentDescription(getString(R.string.close_talkback_text));
        }

        minimizeMenuItemView = minimizeMenuItemView == null ? findViewById(R.id.action_minimize) : minimizeMenuItemView;
        if (minimizeMenuItemView != null) {
            minimizeMenuItemView.setContentDescription(getString(R.string.minimize_talkback_text));
        }
    }

    @Override
    public void onBackPressed() {
        // `super` is not called, so the fragment alone decides whether back closes the screen.
        if(nuanceMessagingFragment!=null){
            nuanceMessagingFragment.onBackPressed();
        }
    }

    @Override
    public void onFinish() {
        finish();
        // Must follow `finish()` to replace the default exit animation with the slide-down.
        if(getBool(R.bool.slideUpDownActivtyAnim))
            overridePendingTransition(R.anim.no_anim, R.anim.slide_down_a);
    }
    @Override
    public void refreshMenu() {
        // Makes the framework run `onPrepareOptionsMenu` again, which re-evaluates the minimize
        // item against the fragment's current state.
        invalidateOptionsMenu();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver for all three actions registered in `listenToMinimizeBroadCast`.
        unRegisterMinimizeBroadCast();
    }

    private void listenToMinimizeBroadCast(){
        NuanceBroadcastManager mgr=NuanceBroadcastManager.getInstance(this);
        // A single receiver is registered for all three actions, so a single unregister call
        // removes it.
        mgr.registerReceiver(broadCastReceiver, new IntentFilter("Finish_NuanceMessagingActivity"));
        mgr.registerReceiver(broadCastReceiver, new IntentFilter("TitleUpdate"));
        mgr.registerReceiver(broadCastReceiver, new IntentFilter("LogoUpdate"));
    }

    private void unRegisterMinimizeBroadCast(){
        NuanceBroadcastManager mgr=NuanceBroadcastManager.getInstance(this);
        mgr.unregisterReceiver(broadCastReceiver);
    }

    private BroadcastReceiver broadCastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
        if(action.equals("Finish_NuanceMessagingActivity")){
            finish();
        }else if(action.equals("TitleUpdate")){
            String title=intent.getStringExtra("title");
            setMessagingTitle(title);
        }else if(action.equals("LogoUpdate")){
            // Falls back to the default messaging logo when the broadcast carries no "id".
            int id=intent.getIntExtra("id",R.drawable.messaging_logo);
            toolbar.setLogo(id);
        }
        }
    };

    private boolean getBool(int resId){
        return getResources().getBoolean(resId);
    }

    @Override
    public void updateTitle(String title) {
        // The fragment's title updates use the same path as the "TitleUpdate" broadcast.
        setMessagingTitle(title);
    }

    public NuanceMessagingFragment getNuanceMessagingFragment(){
        return nuanceMessagingFragment;
    }
}
