/*
 * Maps layout resources to public static int fields: layout1 to layout26 are fixed literals, and
 * the named group is copied from R.layout when this class initializes. The fields are non-final,
 * so an assignment anywhere at runtime changes what later readers get. A literal that drifts from
 * the packaged resources keeps its old value.
 */
package com.att.astb.lib;

/**
 * Resource identifiers used by the library.
 */
public abstract class LayoutConstants {
    /**
     * The literals rise by one per field except between layout7 and layout8, where one value is
     * skipped, so a field's number cannot be used to compute its id.
     */
    public static int layout1 = 2131558475;
    public static int layout2 = 2131558476;
    public static int layout3 = 2131558477;
    public static int layout4 = 2131558478;
    public static int layout5 = 2131558479;
    public static int layout6 = 2131558480;
    public static int layout7 = 2131558481;
    public static int layout8 = 2131558483;
    public static int layout9 = 2131558484;
    public static int layout10 = 2131558485;
    public static int layout11 = 2131558486;
    public static int layout12 = 2131558487;
    public static int layout13 = 2131558488;
    public static int layout14 = 2131558489;
    public static int layout15 = 2131558490;
    public static int layout16 = 2131558491;
    public static int layout17 = 2131558492;
    public static int layout18 = 2131558493;
    public static int layout19 = 2131558494;
    public static int layout20 = 2131558495;
    public static int layout21 = 2131558496;
    public static int layout22 = 2131558497;
    public static int layout23 = 2131558498;
    public static int layout24 = 2131558499;
    public static int layout25 = 2131558500;
    public static int layout26 = 2131558501;

    // named resources the SDK looks up (com.att.astb.lib.R)
    public static int QR_HEADER_VIEW_LAYOUT = R.layout.qr_header_view_layout;
    public static int account_locked_dialog = R.layout.account_locked_dialog;
    /**
     * Field names here differ from their resource names in several places, e.g. activityLayout
     * reads R.layout.activity_layout and loginScreen reads R.layout.login_screen; search by the
     * resource name when tracing a layout.
     */
    public static int activityLayout = R.layout.activity_layout;
    public static int activity_biometric_registration = R.layout.activity_biometric_registration;
    public static int activity_ctn_selection_list = R.layout.activity_ctn_selection_list;
    public static int activity_ctn_selection_loading = R.layout.activity_ctn_selection_loading;
    public static int activity_login_interstitial_web = R.layout.activity_login_interstitial_web;
    public static int dialog_progress = R.layout.dialog_progress;
    public static int loadingLayout = R.layout.loading_layout;
    public static int loginScreen = R.layout.login_screen;
    public static int near_hard_lock_dialog = R.layout.near_hard_lock_dialog;
    /**
     * progressDialog and progress_dialog both copy R.layout.progress_dialog and start equal.
     * Because the fields are independent, reassigning one leaves the other pointing at the
     * original layout.
     */
    public static int progressDialog = R.layout.progress_dialog;
    public static int progress_dialog = R.layout.progress_dialog;
    public static int pushAuthDeclineLayout = R.layout.push_auth_decline_layout;
    public static int pushAuthFailureLayout = R.layout.push_auth_failure_layout;
    public static int pushAuthLayout = R.layout.push_auth_layout;
    public static int pushAuthNotificationExpire = R.layout.push_auth_notification_expire;
    public static int pushAuthSavedId = R.layout.push_auth_saved_id;
    public static int pushAuthSuccess = R.layout.push_auth_success;
    public static int qrSignInError = R.layout.qr_sign_in_error;
    public static int removeUserAlertDialog = R.layout.remove_user_alert_dialog;
    public static int savePasswordModal = R.layout.save_password_modal;
    public static int savedUserItem = R.layout.saved_user_item;
    public static int savedUserOptionsDialog = R.layout.saved_user_options_dialog;
    public static int ssoUserItem = R.layout.sso_user_item;
    public static int sso_loading = R.layout.sso_loading;
    public static int sso_users = R.layout.sso_users;
    public static int third_party_redirect_dialog = R.layout.third_party_redirect_dialog;
    public static int touch_id_dialog = R.layout.touch_id_dialog;
}
