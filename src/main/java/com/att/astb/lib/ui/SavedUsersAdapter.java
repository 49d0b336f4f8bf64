/*
 * Lists saved user logins in a RecyclerView and starts sign-in for the row the user taps. The list
 * belongs to LoginSavedSelectionActivity, and the adapter reads it by position. For each row it
 * builds a line of service names, first from the item's saved service info JSON and otherwise from
 * the decoded ID token payload. RemoteConfigLoader turns the codes in that line into friendly
 * names, and the line also picks the avatar. A tap checks the network and reloads the stored logon
 * record. It then shows a biometric prompt, asks the activity to fetch a token, or opens the
 * re-login screen. The isClickable flag blocks overlapping selections, and shapeSecurity is
 * static, so every instance uses the value passed to the most recent constructor.
 */
package com.att.astb.lib.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.recyclerview.widget.RecyclerView;

import com.att.astb.lib.DrawableIds;
import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.AppConfig;
import com.att.astb.lib.ThemeConstants;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.login.biometric.BiometricHelper;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.AccessibilityAnnouncer;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonGroupConfig;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonServiceConfig;
import com.att.halox.common.beans.AccountTypes;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds saved logons to rows. Token fetch, removal, the undo snackbar and error dialogs are all
 * handed back to the owning activity.
 */
class SavedUsersAdapter extends RecyclerView.Adapter<SavedUsersAdapter.ViewHolder> {
    /**
     * Prefix added to this adapter's log lines.
     */
    private static final String TAG = "SavedUsersAdapter: ";
    /**
     * Owns the user list that getItemCount and onBindViewHolder read, and receives every callback.
     */
    final LoginSavedSelectionActivity loginSavedSelectionActivityRef;
    /**
     * Static, so each constructor call replaces the value that every instance and getShapeSecurity
     * see.
     */
    private static ShapeSecurity shapeSecurity;
    /**
     * May be null. When it is set, results from the re-login screen are forwarded to it and the
     * activity is finished on success.
     */
    final AuthenticationListener listenerForAlternateAuthenticationPaths;
    /**
     * Assigned by displayRemoveAlert so that the dialog's button handlers can dismiss the dialog
     * they belong to.
     */
    AlertDialog alertDialog;
    /**
     * Set by processSavedUserInfo to the stored record. The biometric success callback reads this
     * field rather than its own argument.
     */
    private userLogonInfo selectedUser = null;
    public boolean isUserClicked = false;
    /**
     * False while a selection is running. processSavedUserInfo sets it back to true only on its
     * immediate failure paths: no network, or no stored record.
     */
    public boolean isClickable = true;

    // Helper function to process a list of permissions
    private ArrayList<String> getTitanFriendlyNames(JSONObject titanSvc, ArrayList<String> friendlyNames) {
        // Only the first element of the "titanSvc" array is read. Its "svcList" string is split on
        // commas, for example "A,B" becomes ["A","B"], and passed to the String[] overload. Any
        // failure is logged and the list is returned unchanged.
        try {
            JSONArray titanSvcList = titanSvc.getJSONArray("titanSvc");
            if (titanSvcList.length() > 0) {
                String svcList = titanSvcList.getJSONObject(0).getString("svcList");
                friendlyNames = getTitanFriendlyNames(svcList.split(","), friendlyNames);
            }
        } catch (Exception e) {
            LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
        }
        return friendlyNames;
    }

    /**
     * Fills one row: the subtitle line of friendly names, the avatar, and the title. It also wires
     * the options and selection click handlers.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        userLogonInfo savedItem = loginSavedSelectionActivityRef.getUserInfos().get(position);

        // This may be null or the literal text "null". parseIdToken treats both as having no
        // token.
        String id_token = savedItem.getId_token();

        // This static flag is overwritten by every bind, so after a scroll it holds the value of
        // the last row bound, not of any selected row.
        VariableKeeper.isFromIDCollision = savedItem.isFromIDCollision();


        String userServices = "";
        try {

            ArrayList<String> displayNames = new ArrayList<String>();

            // Saved service info is preferred. When it is blank, or yields no names, the ID token
            // is parsed instead.
            if (savedItem.getTempServiceInfoHolder() != null && !savedItem.getTempServiceInfoHolder().trim().isEmpty()) {
                displayNames = parseServiceInfo(savedItem);
                if (displayNames.isEmpty()) {
                    displayNames = parseIdToken(id_token);
                }
            } else {
                displayNames = parseIdToken(id_token);
            }

            // For collision items the list is rebuilt in the same preference order, replacing the
            // result above.
            if (savedItem.isFromIDCollision()) {
                if (savedItem.getTempServiceInfoHolder() != null && !savedItem.getTempServiceInfoHolder().trim().isEmpty()) {
                    displayNames = parseServiceInfo(savedItem);
                    if (displayNames.isEmpty()) {
                        displayNames = parseIdToken(id_token);
                    }
                } else {
                    displayNames = parseIdToken(id_token);
                }
            }
            // Join the friendly names into one line
            for (String displayName : displayNames) {
                // A separator goes only between names. For example, ["Wireless","DIRECTV"] becomes
                // "Wireless • DIRECTV".
                if (!userServices.trim().isEmpty()) {
                    userServices += " \u2022 ";
                }
                userServices += displayName;
            }


            // Displays the correct logo for the services.
            String userServiceNames[] = userServices.split("\u2022");
            // Splitting the example line on the bullet gives two parts and so the
            // multiple-services avatar. An empty line splits into one empty element, which matches
            // no name below and gets the default avatar.
            int serviceCount = userServiceNames.length;
            if (serviceCount > 1) {
                holder.getAvatarImage().setImageResource(DrawableIds.avatarMultipleServices);
            } else if (serviceCount == 1) {
                // A single name is matched without regard to case against the known service names.
                // Any other text falls through to the default avatar.
                if (userServiceNames[0].equalsIgnoreCase("U-verse")) {
                    holder.getAvatarImage().setImageResource(DrawableIds.avatarUverse);
                } else if (userServiceNames[0].equalsIgnoreCase("DSL")) {
                    holder.getAvatarImage().setImageResource(DrawableIds.avatarDsl);
                } else if (userServiceNames[0].equalsIgnoreCase("Wireless")) {
                    holder.getAvatarImage().setImageResource(DrawableIds.avatarWireless);
                } else if (userServiceNames[0].equalsIgnoreCase("Wireless Internet")) {
                    holder.getAvatarImage().setImageResource(DrawableIds.avatarInternet);
                } else if (userServiceNames[0].equalsIgnoreCase("VoIP")) {
                    holder.getAvatarImage().setImageResource(DrawableIds.avatarVoip);
                } else if (userServiceNames[0].equalsIgnoreCase("Internet")) {
                    holder.getAvatarImage().setImageResource(DrawableIds.avatarInternet);
                } else if (userServiceNames[0].equalsIgnoreCase("Wireline Home Phone")) {
                    holder.getAvatarImage().setImageResource(DrawableIds.avatarPhone);
                } else if (userServiceNames[0].equalsIgnoreCase("Wireline Phone")) {
                    holder.getAvatarImage().setImageResource(DrawableIds.avatarPhone);
                } else if (userServiceNames[0].equalsIgnoreCase("DIRECTV")) {
                    holder.getAvatarImage().setImageResource(DrawableIds.avatarSatelliteTv);
                } else if (userServiceNames[0].equalsIgnoreCase("High Speed Internet")) {
                    holder.getAvatarImage().setImageResource(DrawableIds.avatarInternet);
                } else if (userServiceNames[0].equalsIgnoreCase("DIRECTV STREAM")) {
                    holder.getAvatarImage().setImageResource(DrawableIds.avatarStreamingTv);
                } else if (userServiceNames[0].equalsIgnoreCase("Watch TV")) {
                    holder.getAvatarImage().setImageResource(DrawableIds.avatarStreamingTv);
                } else {
                    holder.getAvatarImage().setImageResource(DrawableIds.avatarDefault);
                }
            } else {
                holder.getAvatarImage().setImageResource(DrawableIds.avatarDefault);
            }
        } catch (Exception e) {
            LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
        }

        // The subtitle is hidden when no names were found, so an empty second line takes no space.
        if (userServices.trim().equalsIgnoreCase("")) {
            holder.getSubTitle().setVisibility(View.GONE);
        } else {
            holder.getSubTitle().setVisibility(View.VISIBLE);
        }
        holder.getSubTitle().setText(userServices);


        // Collision items show a prefixed id from displayPrefixUserIDForCollision. Other items
        // show the id with its dummy domain removed.
        if (savedItem.isFromIDCollision()) {
            String userid = displayPrefixUserIDForCollision(savedItem.getUserid());
            holder.getMainTitle().setText(userid);
        } else {
            holder.getMainTitle().setText(AccountTypes.removeDummyUserIdDomain(savedItem.getUserid()));
        }


        // The options dialog fills the window and is anchored to the bottom edge.
        holder.getMoreButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(loginSavedSelectionActivityRef, ThemeConstants.optionsDialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                final Window window = dialog.getWindow();
                // The content view is set before the window layout and gravity are applied.
                dialog.setContentView(LayoutConstants.savedUserOptionsDialog);

                if (null != window) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setGravity(Gravity.BOTTOM | Gravity.START | Gravity.END);
                }
                dialog.show();

                dialog.findViewById(ResourceIds.removeOption).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed first. The absolute position is read at click
                        // time, so the activity's undo snackbar targets the row's current place
                        // even if rows moved since binding.
                        dialog.dismiss();
                        //call delete user
                        loginSavedSelectionActivityRef.showUndoSnackBar(holder.getAbsoluteAdapterPosition());
                    }
                });

                dialog.findViewById(ResourceIds.cancelOption).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }

        });

        holder.saveduserIdHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item, the row and the whole activity window stop taking touches before any
                // work starts, so a second tap cannot begin another selection.
                holder.itemView.setEnabled(false);
                holder.saveduserIdHolder.setClickable(false);
                // The position is read at tap time, not captured during binding.
                userLogonInfo userInfo = loginSavedSelectionActivityRef.getUserInfos().get(holder.getAdapterPosition());
                loginSavedSelectionActivityRef.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // If a selection is already in progress, nothing more runs and the touch block set
                // above stays in place.
                if (isClickable) {
                    holder.getLoadingView().setVisibility(View.VISIBLE);
                    isClickable = false;
                    // The position passed on is one-based. For example, the third row (index 2)
                    // passes 3, which shows up in metrics as "UserId_3".
                    processSavedUserInfo(userInfo, holder.getAdapterPosition() + 1);
                    // If isClickable is already true again, processSavedUserInfo failed at once,
                    // so the loading view and touch handling are restored here. Otherwise the UI
                    // stays locked while sign-in continues.
                    if (isClickable) {
                        holder.getLoadingView().setVisibility(View.GONE);
                        holder.itemView.setEnabled(true);
                        holder.saveduserIdHolder.setClickable(true);
                        loginSavedSelectionActivityRef.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }
                }
                // Logs the row's subtitle text for selection tracking.
                LogUtil.LogMe(TAG + "User Selection Event Tracking : " + holder.getSubTitle().getText().toString());
            }
        });
        // Accessibility: announce the item when the delete option has focus
        if (holder.deleteOption.hasFocus())
            AccessibilityAnnouncer.announce(loginSavedSelectionActivityRef, holder.itemView,
                    loginSavedSelectionActivityRef.getResources().getString(AppConfig.deleteOptionAnnouncement));
    }

    // Helper function to parse user groups for friendly names
    private ArrayList<String> getGroupFriendlyNames(String[] usergrp, ArrayList<String> friendlyNames) {
        // Each group is trimmed and looked up. Blank or missing names are skipped, and a name
        // already in the list is not added again. For example, "G1, G1" adds at most one entry.
        // Results are appended to the list passed in, and that same list is returned.
        for (String usergrp_svc : usergrp) {
            RemoteJsonGroupConfig grp_config = new RemoteConfigLoader().LoadGroupFriendlyNameFromGroup(usergrp_svc.trim(), loginSavedSelectionActivityRef);
            String grp_friendly_name = grp_config != null ? grp_config.getGroupFriendlyName() : "";
            if (grp_friendly_name.trim().length() > 0) {
                if (!friendlyNames.contains(grp_friendly_name)) {
                    friendlyNames.add(grp_friendly_name);
                }
            }
        }
        return friendlyNames;
    }

    // Helper function to parse an ID token for friendly names
    private ArrayList<String> parseIdToken(String idToken) {
        // A null token, or the literal text "null", gives an empty list.
        ArrayList<String> displayNames = new ArrayList<String>();
        try {
            if (idToken != null && !idToken.equals("null")) {
                // Service names are collected before group names, so they come first in the joined
                // line. Each key is read in its own try, so a missing "titanSvcLst" still lets
                // "usergroups" be read.
                JSONObject payload = SystemUtil.decodeJwtPayload(idToken);
                try {
                    // getString throws JSONException when the key is absent. That exception is
                    // caught and logged below.
                    String titanPermList = payload.getString("titanSvcLst");
                    if (titanPermList != null) {
                        // The value is itself a JSON string. Parsed, it is an object holding the
                        // "titanSvc" array that getTitanFriendlyNames reads.
                        JSONObject titanSvc = new JSONObject(titanPermList);
                        displayNames = getTitanFriendlyNames(titanSvc, displayNames);
                    }
                } catch (JSONException e) {
                    LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
                }

                try {
                    String userGroups = payload.getString("usergroups");
                    if (userGroups != null) {
                        // Groups arrive as one comma-separated string.
                        String usergrp[] = userGroups.split(",");
                        displayNames = getGroupFriendlyNames(usergrp, displayNames);
                    }
                } catch (JSONException e) {
                    LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
                }
            }
        } catch (Exception e) {
            // Catches decode failures and anything else the inner handlers do not. The names
            // collected so far are still returned.
            LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
        }
        return displayNames;
    }

    // Helper function to parse temp service info for friendly names
    private ArrayList<String> parseServiceInfo(userLogonInfo savedItem) {
        // The saved service info is a JSON object keyed by the item's temp refresh token value.
        // That entry uses the keys "titanSvcList" and "userGroups", which are spelled differently
        // from the token's "titanSvcLst" and "usergroups".
        ArrayList<String> displayNames = new ArrayList<String>();
        try {
            String strSvcInfo = savedItem.getTempServiceInfoHolder();
            JSONObject jSvcInfoJson = new JSONObject(strSvcInfo);
            // If no entry exists under that key, getJSONObject throws. The outer catch then
            // returns an empty list, which makes onBindViewHolder fall back to the ID token.
            JSONObject payloadJson = jSvcInfoJson.getJSONObject(savedItem.getTempRefreshTokenHolder());
            try {
                String titanPermList = payloadJson.getString("titanSvcList");
                if (titanPermList != null) {
                    String[] titanPermListArr = titanPermList.split(",");
                    displayNames = getTitanFriendlyNames(titanPermListArr, displayNames);
                }
            } catch (JSONException e) {
                LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
            }

            try {
                String userGroups = payloadJson.getString("userGroups");
                if (userGroups != null) {
                    String usergrp[] = userGroups.split(",");
                    displayNames = getGroupFriendlyNames(usergrp, displayNames);
                }
            } catch (JSONException e) {
                LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
            }
        } catch (Exception e) {
            LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
        }
        return displayNames;
    }

    // Helper function to parse a list of permissions
    private ArrayList<String> getTitanFriendlyNames(String[] service_list, ArrayList<String> friendlyNames) {
        // Same rule as for groups: codes are trimmed, blank names skipped and duplicates dropped.
        // For example, ["A"," A","B"], where A maps to "Wireless" and B maps to nothing, gives
        // ["Wireless"].
        for (String svc : service_list) {
            RemoteJsonServiceConfig config = new RemoteConfigLoader().LoadServiceFriendlyNameFromService(svc.trim(), loginSavedSelectionActivityRef);
            String friendlyName = config != null ? config.getServiceFriendlyName() : "";
            if (friendlyName.trim().length() > 0) {
                if (!friendlyNames.contains(friendlyName)) {
                    friendlyNames.add(friendlyName);
                }
            }
        }
        return friendlyNames;
    }

    // Method to process the saved user information
    private void processSavedUserInfo(userLogonInfo userInfo, int pos) {
        // When offline, error code "600" is shown and logged. isClickable is reset so that the row
        // handler restores the UI.
        if (!SystemUtil.isNetworkAvailable()) {
            loginSavedSelectionActivityRef.showErrorDialog("600");
            LogUtil.LogMe(TAG + "error_description: " + ErrorMessageHelper.getErrorText("600") + " error_message: " + ErrorMessageHelper.getErrorMessage("600") + " error_code: 600");
            isClickable = true;
        } else {
            selectedUser = userInfo;
            // The tapped item is replaced by the record stored for the same user id, and that
            // record is used for sign-in. If no record is stored, nothing is shown and only
            // isClickable is reset.
            userLogonInfo userLogonInfo_fromStore = SystemUtil.getUserLogonInfo(selectedUser.getUserid());
            if (userLogonInfo_fromStore != null) {
                selectedUser = userLogonInfo_fromStore;
                loginOrShowBiometric(selectedUser, pos);
            } else {
                isClickable = true;
            }
        }
    }

    private void loginOrShowBiometric(userLogonInfo userInfo, int pos) {
        // The global user id is set before any branch runs, so every later path sees the selected
        // user.
        VariableKeeper.userID = userInfo.getUserid();
        // Check if there is a refresh token and if keep me signed in is active
        if (userInfo.getToken().getRefresh_token() != null && userInfo.isKeepMeSignedIn() && !VariableKeeper.isForceLoginUser) {
            // The biometric prompt appears only when biometrics are accepted. Otherwise the saved
            // credentials fetch the token straight away, labeled "User_SavedPassword".
            if (userInfo.isKeepMeSignedIn() && BiometricHelper.isBiometricAccepted(SdkLoginManager.getAppContext())) {
                showBiometricForLogin(userInfo, pos);
            } else {
                loginSavedSelectionActivityRef.fetchToken(userInfo, "User_SavedPassword", pos);
            }
        } else {
            // Records the selection in metrics before the re-login screen opens.
            SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login", "UserId_" + pos, "Body");
            SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/multipleids");
            // With a listener, the re-login result is wrapped so that it reaches the listener.
            // Without one, null is passed as the callback.
            if (listenerForAlternateAuthenticationPaths != null) {
                LoginUI.showReLoginScreenAfterIdSelection(userInfo.getUserid(), SdkLoginManager.getAppContext(), false, shapeSecurity, new AuthenticationListener() {
                    @Override
                    public void onFailed(Object data, AuthenticationMethod failedDueTo) {
                        // The failure reason is dropped, and null is sent in its place.
                        listenerForAlternateAuthenticationPaths.onFailed(data, null);
                    }

                    @Override
                    public void onSuccess(Token srmToken, Context context) {
                        listenerForAlternateAuthenticationPaths.onSuccess(srmToken, context);
                        // The selection screen is finished only after the listener has handled
                        // success.
                        loginSavedSelectionActivityRef.finish();
                    }
                });
            } else {
                LoginUI.showReLoginScreenAfterIdSelection(userInfo.getUserid(), SdkLoginManager.getAppContext(), false, shapeSecurity, null);
            }
        }
    }

    private void showBiometricForLogin(userLogonInfo userInfo, int pos) {
        // On success the token is fetched. On error the flow falls back to the re-login screen for
        // this user.
        BiometricHelper.createBiometricPrompt(loginSavedSelectionActivityRef, new BiometricHelper.BiometricAuthCallback() {
            // Makes sure only the first error callback from this prompt opens the re-login screen.
            // Later errors are ignored.
            boolean bioPromptDismissed = false;

            @Override
            public void onAuthenticationSuccessful(BiometricPrompt.AuthenticationResult result) {
                String loginMethod = "User_Biometric";
                // A device-credential result is labeled "User_Passcode". Any other result,
                // including null, stays "User_Biometric".
                if (result != null && result.getAuthenticationType() == BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL)
                    loginMethod = "User_Passcode";

                // Uses the selectedUser field, which on this path holds the stored record chosen
                // in processSavedUserInfo.
                loginSavedSelectionActivityRef.fetchToken(selectedUser, loginMethod, pos);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Every error code is handled the same way. There is no special case for
                // particular codes.
                if (!bioPromptDismissed) {
                    bioPromptDismissed = true;
                    if (listenerForAlternateAuthenticationPaths != null) {
                        LoginUI.showReLoginScreenAfterIdSelection(userInfo.getUserid(), SdkLoginManager.getAppContext(), false, getShapeSecurity(), new AuthenticationListener() {
                            @Override
                            public void onFailed(Object data, AuthenticationMethod failedDueTo) {
                                listenerForAlternateAuthenticationPaths.onFailed(data, null);
                            }

                            @Override
                            public void onSuccess(Token srmToken, Context context) {
                                listenerForAlternateAuthenticationPaths.onSuccess(srmToken, context);
                                loginSavedSelectionActivityRef.finish();
                            }
                        });
                    } else {
                        LoginUI.showReLoginScreenAfterIdSelection(userInfo.getUserid(), SdkLoginManager.getAppContext(), false, getShapeSecurity(), null);
                    }
                }
            }
        });
    }

    // returns user's friendly display name
    private String displayPrefixUserIDForCollision(String userIdParam) {
        String userIdPrefix = "";
        String userGroups = "";
        try {
            SharedPreferences SDKPreferenceObj = SystemUtil.getUserPrefs(userIdParam);
            if (null != SDKPreferenceObj) {
                // With no saved value this becomes null. The null check before the PREPAID test
                // covers that case.
                userGroups = SDKPreferenceObj.getString("userGroups", null);
            }
        } catch (Exception e){
            LogUtil.LogMe(e.getMessage());
            // A SecurityException while reading the preferences clears that user's session.
            // userGroups then stays empty, so the prepaid prefix cannot apply.
            if (e instanceof SecurityException) {
                SystemUtil.clearUserSession(userIdParam);
            }
        }

        if(userIdParam.contains("@slid.dum")) {
            // replace removes every occurrence of the domain text, not only the one at the end.
            userIdPrefix = "Acme - "+ userIdParam.replace("@slid.dum", "");
        }  else if(userIdParam.contains("@att.com")) {
            userIdPrefix = "Acme - " + userIdParam.replace("@att.com", "");
        } else if(userIdParam.contains("@dtv")) {
            userIdPrefix = "Skyline - " + userIdParam.replace("@dtv", "");
        }
        else if(userGroups != null && userGroups.contains("PREPAID")) {
            // Prepaid ids keep their full text after the prefix.
            userIdPrefix = "Acme Prepaid - " + userIdParam;
        }
        else{
            userIdPrefix =  userIdParam;
        }
        return userIdPrefix;
    }

    /**
     * Builds and shows a confirmation dialog. The message is the start text, then the user id
     * without its dummy domain, then the end text.
     */
    private void displayRemoveAlert(userLogonInfo userInfo) {
        final userLogonInfo user = userInfo;
        ViewGroup viewGroup = loginSavedSelectionActivityRef.findViewById(android.R.id.content);
        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(loginSavedSelectionActivityRef).inflate(LayoutConstants.removeUserAlertDialog, viewGroup, false);
        TextView popupBody = dialogView.findViewById(ResourceIds.alertMessage);
        popupBody.setText(loginSavedSelectionActivityRef.getResources().getString(AppConfig.removeAlertMessageStart) + " " + AccountTypes.removeDummyUserIdDomain(user.getUserid()) + " " + loginSavedSelectionActivityRef.getResources().getString(AppConfig.removeAlertMessageEnd));
        //Now we need an AlertDialog.Builder object
        AlertDialog.Builder builder = new AlertDialog.Builder(loginSavedSelectionActivityRef, ThemeConstants.alertDialogTheme);
        //setting the view of the builder to our custom view that we already inflated
        builder.setView(dialogView);

        // Tracking runs only when the metrics provider's ID is not an empty string. The same check
        // guards the cancel tracking below.
        if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
            SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login/removeid/modal", "Remove", "Body");
            SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/removeid/modal", "Common Login Remove ID Modal Pg", "", SystemUtil.getSystemSdkLanguage().toString());
        }
        //creating the alert dialog
        alertDialog = builder.create();

        //initializing the views of the dialog.
        dialogView.findViewById(ResourceIds.alertCancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login/multipleids", "Cancel", "Body");
                    SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/multipleids", "Common Login Multiple ID Pg", "", SystemUtil.getSystemSdkLanguage().toString());
                }
                alertDialog.dismiss();
            }
        });
        dialogView.findViewById(ResourceIds.alertRemoveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Handler uses the looper of the thread running the click. Removal runs 25 ms
                // later and looks up the stored record by id again, and the dialog is dismissed
                // only after removal.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loginSavedSelectionActivityRef.removeUser(SystemUtil.getUserLogonInfo(user.getUserid()));
                        alertDialog.dismiss();
                    }
                }, 25);
            }
        });
        //finally showing the dialog box
        alertDialog.show();

    }

    /**
     * Inflates each row against its parent without attaching it, because RecyclerView attaches
     * rows itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        //inflating our custom recycler xml view using LayOutInflater
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutConstants.savedUserItem, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Every instance replaces the static shapeSecurity shared by all adapters.
     */
    SavedUsersAdapter(LoginSavedSelectionActivity loginSavedSelectionActivityRef, AuthenticationListener listenerForAlternateAuthenticationPaths, ShapeSecurity shapeSecurity) {
        this.loginSavedSelectionActivityRef = loginSavedSelectionActivityRef;
        this.listenerForAlternateAuthenticationPaths = listenerForAlternateAuthenticationPaths;
        this.shapeSecurity = shapeSecurity;
    }

    @Override
    public int getItemCount() {
        // Read from the activity on every call, so the activity must tell the adapter when its
        // list changes.
        return loginSavedSelectionActivityRef.getUserInfos().size();
    }

    //inner class to initialize the views of a saved user item
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView goBtn;
        public LinearLayout saveduserIdHolder;
        public LinearLayout deleteOption;
        private TextView mainTitle;
        private TextView subTitle;
        private ImageView avatarImage;
        private RelativeLayout rlMain;
        private final LinearLayout moreButton;
        private LinearLayout loadingView;

        /**
         * Views are looked up once per holder. loadingView is searched inside saveduserIdHolder,
         * so the layout must nest it there.
         */
        ViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(ResourceIds.avatarImage);
            mainTitle = itemView.findViewById(ResourceIds.mainTitle);
            subTitle = itemView.findViewById(ResourceIds.subTitle);
            rlMain = itemView.findViewById(ResourceIds.rlMain);
            moreButton = itemView.findViewById(ResourceIds.moreButton);
            saveduserIdHolder = itemView.findViewById(ResourceIds.savedUserIdHolder);
            deleteOption = itemView.findViewById(ResourceIds.deleteOption);
            loadingView = saveduserIdHolder.findViewById(ResourceIds.loadingView);
        }

        TextView getMainTitle() {
            return this.mainTitle;
        }

        TextView getSubTitle() {
            return this.subTitle;
        }

        ImageView getAvatarImage() {
            return this.avatarImage;
        }

        LinearLayout getMoreButton() {
            return this.moreButton;
        }

        LinearLayout getLoadingView() {
            return this.loadingView;
        }
    }

    /**
     * Returns the shared static value, which is also used by the biometric error path.
     */
    static ShapeSecurity getShapeSecurity() {
        return shapeSecurity;
    }
}
