package com.att.astb.lib.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.att.astb.lib.AppConfig;
import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.R;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.util.SystemUtil;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

/**
 * The saved user ids of this client: tapping one signs in with its stored token, and a user id
 * can be removed from the device (with an undo).
 */
public class LoginSavedSelectionActivity extends BaseActivity {

    private static AuthenticationListener authListener;
    private static boolean isFromPriorScreen;
    private static ShapeSecurity shapeSecurity;

    private final ArrayList<userLogonInfo> userInfos = new ArrayList<>();
    private SavedUsersAdapter adapter;
    private Dialog progressDialog;

    public static void startFromAppContext(AuthenticationListener listener, boolean fromPriorScreen, ShapeSecurity security) {
        authListener = listener;
        isFromPriorScreen = fromPriorScreen;
        shapeSecurity = security;
        Context context = SdkLoginManager.getAppContext();
        Intent intent = new Intent(context, LoginSavedSelectionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_saved_selection);
        userInfos.addAll(SystemUtil.getLogonInfoList());
        adapter = new SavedUsersAdapter(this, authListener, shapeSecurity);
        RecyclerView users = findViewById(ResourceIds.users_recycler_view);
        users.setLayoutManager(new LinearLayoutManager(this));
        users.setAdapter(adapter);
    }

    ArrayList<userLogonInfo> getUserInfos() {
        return userInfos;
    }

    /** Signs in with the stored token of the chosen user. */
    void fetchToken(userLogonInfo userInfo, String loginMethod, int position) {
        progressDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar);
        progressDialog.setContentView(LayoutConstants.progressDialog);
        progressDialog.setCancelable(false);
        progressDialog.show();
        SystemUtil.signInWithStoredToken(this, progressDialog, userInfo, loginMethod);
    }

    /** Signs the user out and takes it off the list; the screen closes when none is left. */
    void removeUser(userLogonInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        SystemUtil.logoutUser(userInfo.getUserid());
        for (int i = userInfos.size() - 1; i >= 0; i--) {
            if (userInfo.getUserid().equals(userInfos.get(i).getUserid())) {
                userInfos.remove(i);
            }
        }
        adapter.notifyDataSetChanged();
        if (userInfos.isEmpty()) {
            finish();
        }
    }

    /** Takes the user off the list at once; it is signed out unless the user undoes it. */
    void showUndoSnackBar(final int position) {
        final userLogonInfo removed = userInfos.remove(position);
        adapter.notifyItemRemoved(position);
        Snackbar.make(findViewById(android.R.id.content), getString(AppConfig.deleteOptionAnnouncement), Snackbar.LENGTH_LONG)
                .setAction(getString(AppConfig.cancelLabel), v -> {
                    userInfos.add(position, removed);
                    adapter.notifyItemInserted(position);
                })
                .addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        if (event != DISMISS_EVENT_ACTION) {
                            SystemUtil.logoutUser(removed.getUserid());
                        }
                    }
                })
                .show();
    }
}
