/*
 * Holds one shared object of per-environment endpoint strings that callers read through plain
 * getters. Field names follow a prefix, operation, environment pattern such as HALOE_token_ST, but
 * the set of environment suffixes differs from group to group, and sometimes from one operation to
 * the next within a group. Callers reach the object only through getEndpointHolder, which builds
 * it on first use and hands back the same reference after that. The class declares no setters and
 * its constructor assigns no field, so each endpoint field starts as Java's default null. toString
 * prints only part of the fields, so a logged holder is not a full picture of what the getters
 * return.
 */
package com.att.halox.common.utils;

/**
 * Singleton holder of the endpoint/path values for each environment.
 */
public class GlobalUniqueEndpointsHolder {

    /**
     * CCID authorize, token, userinfo and logout each come in POC, IT, CT, ST and PROD variants. A
     * caller picks the field whose suffix matches its environment and gets back the stored
     * reference, null included.
     */
    private String CCID_authorize_POC;
    private String CCID_authorize_IT;
    private String CCID_authorize_CT;
    private String CCID_authorize_ST;
    private String CCID_authorize_PROD;
    /**
     * For authorize, token and userinfo, only the POC variant is printed by toString. A logged
     * holder therefore cannot confirm the IT, CT, ST or PROD values of these three operations.
     */
    private String CCID_token_POC;
    private String CCID_token_IT;
    private String CCID_token_CT;
    private String CCID_token_ST;
    private String CCID_token_PROD;
    private String CCID_userinfo_POC;
    private String CCID_userinfo_IT;
    private String CCID_userinfo_CT;
    private String CCID_userinfo_ST;
    private String CCID_userinfo_PROD;
    /**
     * Logout is the only one of the four main CCID operations whose every suffix appears in
     * toString.
     */
    private String CCID_logout_POC;
    private String CCID_logout_IT;
    private String CCID_logout_CT;
    private String CCID_logout_ST;
    private String CCID_logout_PROD;
    /**
     * authsvc uses a different suffix list from the fields above: Dev in mixed case, IT, CT and
     * PROD, with no POC or ST. Code that maps an environment to a field name cannot reuse the
     * authorize mapping unchanged here.
     */
    private String CCID_authsvc_Dev;
    private String CCID_authsvc_IT;
    private String CCID_authsvc_CT;
    private String CCID_authsvc_PROD;
    /**
     * The FQDN fields exist only for CT and IT. There is no PROD, ST or POC variant of any of them
     * to fall back to.
     */
    private String CCID_FQDN_credential_Pin_CT;
    private String CCID_FQDN_credential_Pin_IT;
    private String CCID_FQDN_credential_VerifiIdentity_IT;
    private String CCID_FQDN_credential_VerifiIdentity_CT;
    private String CCID_FQDN_registration_CT;
    private String CCID_FQDN_registration_IT;


    /**
     * HALOE uses its own suffix list of PROD, CT, ST and DEV3. Every HALOE operation from here
     * down to certEapAuth has all four suffixes, so any of these operations can be looked up by
     * the same suffix.
     */
    private String HALOE_changepwd_PROD;
    private String HALOE_changepwd_CT;
    private String HALOE_changepwd_ST;
    private String HALOE_changepwd_DEV3;
    private String HALOE_authorize_PROD;
    private String HALOE_authorize_CT;
    private String HALOE_authorize_ST;
    private String HALOE_authorize_DEV3;
    private String HALOE_token_PROD;
    private String HALOE_token_CT;
    private String HALOE_token_ST;
    private String HALOE_token_DEV3;
    private String HALOE_userinfo_PROD;
    private String HALOE_userinfo_CT;
    private String HALOE_userinfo_ST;
    private String HALOE_userinfo_DEV3;
    private String HALOE_authsvc_PROD;
    private String HALOE_authsvc_CT;
    private String HALOE_authsvc_ST;
    private String HALOE_authsvc_DEV3;
    /**
     * From secretKey onward, the HALOE fields are declared in CT, DEV3, PROD, ST order. None of
     * these fields down to certEapAuth appears in toString, so their values show up only through
     * their getters.
     */
    private String HALOE_secretKey_CT;
    private String HALOE_secretKey_DEV3;
    private String HALOE_secretKey_PROD;
    private String HALOE_secretKey_ST;
    private String HALOE_registration_CT;
    private String HALOE_registration_DEV3;
    private String HALOE_registration_PROD;
    private String HALOE_registration_ST;
    private String HALOE_selfPushPolling_CT;
    private String HALOE_selfPushPolling_DEV3;
    private String HALOE_selfPushPolling_PROD;
    private String HALOE_selfPushPolling_ST;
    private String HALOE_pendingPush_CT;
    private String HALOE_pendingPush_DEV3;
    private String HALOE_pendingPush_PROD;
    private String HALOE_pendingPush_ST;
    private String HALOE_selfApprovalPush_CT;
    private String HALOE_selfApprovalPush_DEV3;
    private String HALOE_selfApprovalPush_PROD;
    private String HALOE_selfApprovalPush_ST;
    private String HALOE_updateDeviceInfo_CT;
    private String HALOE_updateDeviceInfo_DEV3;
    private String HALOE_updateDeviceInfo_PROD;
    private String HALOE_updateDeviceInfo_ST;
    private String HALOE_commonLogging_CT;
    private String HALOE_commonLogging_DEV3;
    private String HALOE_commonLogging_PROD;
    private String HALOE_commonLogging_ST;
    private String HALOE_updatePin_CT;
    private String HALOE_updatePin_DEV3;
    private String HALOE_updatePin_PROD;
    private String HALOE_updatePin_ST;
    private String HALOE_certAuthAccessToken_CT;
    private String HALOE_certAuthAccessToken_DEV3;
    private String HALOE_certAuthAccessToken_PROD;
    private String HALOE_certAuthAccessToken_ST;
    /**
     * The getters for these fields are named getHALOE_certAuth_ plus the suffix, without svc. A
     * search for a getter by the field's name will miss them.
     */
    private String HALOE_certAuthsvc_CT;
    private String HALOE_certAuthsvc_DEV3;
    private String HALOE_certAuthsvc_PROD;
    private String HALOE_certAuthsvc_ST;
    private String HALOE_certEapAuth_CT;
    private String HALOE_certEapAuth_DEV3;
    private String HALOE_certEapAuth_PROD;
    private String HALOE_certEapAuth_ST;


    /**
     * HALOFN mixes suffix lists per operation. For example, authorize, token and userinfo have CT,
     * IT, PERF and PROD, while LogOut and revoke below have no PERF variant, so check the declared
     * fields before choosing one by environment.
     */
    private String HALOFN_authorize_CT;
    private String HALOFN_authorize_IT;
    private String HALOFN_authorize_PERF;
    private String HALOFN_authorize_PROD;
    private String HALOFN_token_CT;
    private String HALOFN_token_IT;
    private String HALOFN_token_PERF;
    private String HALOFN_token_PROD;
    private String HALOFN_userinfo_CT;
    private String HALOFN_userinfo_IT;
    private String HALOFN_userinfo_PERF;
    private String HALOFN_userinfo_PROD;
    /**
     * LogOut keeps the capitalised Log and Out, unlike the lower-case operation names around it,
     * and both its field and its getter use that spelling.
     */
    private String HALOFN_LogOut_CT;
    private String HALOFN_LogOut_IT;
    private String HALOFN_LogOut_PROD;
    private String HALOFN_revoke_CT;
    private String HALOFN_revoke_IT;
    private String HALOFN_revoke_PROD;
    /**
     * requestToken exists only for CT. No other suffix has a requestToken field or getter.
     */
    private String HALOFN_requestToken_CT;
    /**
     * IDPs_GetConfig uses DEV in upper case next to PROD, CT and IT, whereas CCID_authsvc spells
     * its development suffix Dev.
     */
    private String HALOFN_IDPs_GetConfig_PROD;
    private String HALOFN_IDPs_GetConfig_CT;
    private String HALOFN_IDPs_GetConfig_IT;
    private String HALOFN_IDPs_GetConfig_DEV;
    /**
     * UpdatePin has an IT_ICAM variant beside IT, CT and PROD. Splitting this name at its last
     * underscore to find the environment would yield ICAM rather than IT.
     */
    private String HALOFN_UpdatePin_IT_ICAM;
    private String HALOFN_UpdatePin_IT;
    private String HALOFN_UpdatePin_CT;
    private String HALOFN_UpdatePin_PROD;
    private String HALOFN_ChangePassword_IT;
    private String HALOFN_ChangePassword_CT;
    private String HALOFN_ChangePassword_PROD;
    private String HALOFN_ForgetPasswordOTP_IT;
    private String HALOFN_ForgetPasswordOTP_CT;
    private String HALOFN_ForgetPasswordOTP_PROD;
    private String HALOFN_ForgetPasswordApplyChange_IT;
    private String HALOFN_ForgetPasswordApplyChange_CT;
    private String HALOFN_ForgetPasswordApplyChange_PROD;
    private String HALOFN_registration_CT;
    private String HALOFN_registration_IT;
    private String HALOFN_registration_PROD;
    /**
     * updateDeviceInfo here takes the HALOE suffix list (CT, ST, PROD, DEV3), not the IT-based
     * list of the neighbouring HALOFN operations. None of its four fields is printed by toString.
     */
    private String HALOFN_updateDeviceInfo_CT;
    private String HALOFN_updateDeviceInfo_ST;
    private String HALOFN_updateDeviceInfo_PROD;
    private String HALOFN_updateDeviceInfo_DEV3;
    private String HALOFN_authsvc_CT;
    private String HALOFN_authsvc_IT;
    private String HALOFN_authsvc_PROD;
    /**
     * From registerSFDevice down to CONSENT, each operation has only CT and PROD variants, and
     * none of these fields appears in toString.
     */
    private String HALOFN_registerSFDevice_CT;
    private String HALOFN_registerSFDevice_PROD;
    /**
     * revoke_AT is a separate pair from the HALOFN revoke fields above. A name-prefix match on
     * HALOFN_revoke_ would pick up both sets together.
     */
    private String HALOFN_revoke_AT_CT;
    private String HALOFN_revoke_AT_PROD;
    private String HALOFN_commonLogging_CT;
    private String HALOFN_commonLogging_PROD;
    /**
     * The CONSENTED_APP and CONSENT fields are upper case, but their getters are spelled
     * getHALOFN_Consented_APP_ and getHALOFN_Consent_ plus the suffix.
     */
    private String HALOFN_CONSENTED_APP_CT;
    private String HALOFN_CONSENTED_APP_PROD;
    private String HALOFN_CONSENT_CT;
    private String HALOFN_CONSENT_PROD;
    /**
     * HALOC uses yet another suffix list of CT, IT, DEV, PREPROD, PROD and ST. authorize and token
     * have all six, and no HALOC field is printed by toString.
     */
    private String HALOC_authorize_CT;
    private String HALOC_authorize_IT;
    private String HALOC_authorize_DEV;
    private String HALOC_authorize_PREPROD;
    private String HALOC_authorize_PROD;
    private String HALOC_authorize_ST;
    private String HALOC_token_CT;
    private String HALOC_token_IT;
    private String HALOC_token_DEV;
    private String HALOC_token_PREPROD;
    private String HALOC_token_PROD;
    private String HALOC_token_ST;
    /**
     * revoke in HALOC lacks an ST variant, so an ST lookup for HALOC succeeds for authorize and
     * token but finds no revoke field.
     */
    private String HALOC_revoke_CT;
    private String HALOC_revoke_IT;
    private String HALOC_revoke_DEV;
    private String HALOC_revoke_PREPROD;
    private String HALOC_revoke_PROD;
    /**
     * The SnapApi fields carry no operation part, only a suffix, and they are not printed by
     * toString.
     */
    private String SnapApi_CT;
    private String SnapApi_PROD;
    private String SnapApi_ST;
    private String SnapApi_DEV3;
    /** The EAP-AKA token service that the EAP-AKA plugin calls, STAGE and PROD. */
    private String EapAka_STAGE;
    /**
     * EapAka uses STAGE rather than ST as its suffix, so a lookup built on ST finds no EapAka
     * field. Neither EapAka value is printed by toString.
     */
    private String EapAka_PROD;

    /**
     * This is the single instance returned by getEndpointHolder. It stays null until the first
     * call, and this class never resets or replaces it afterwards.
     */
    private static GlobalUniqueEndpointsHolder holder;

    /**
     * Being private, the constructor leaves getEndpointHolder as the way callers obtain an
     * instance. Its empty body leaves every endpoint field null.
     */
    private GlobalUniqueEndpointsHolder(){}

    /**
     * The instance is built lazily. The first call finds holder null, constructs the object and
     * stores it; a second call finds it set and returns the same reference, so comparing the two
     * results with == gives true.
     */
    public static GlobalUniqueEndpointsHolder getEndpointHolder(){
        if (holder == null){
            holder = new GlobalUniqueEndpointsHolder();
        }
        return holder;
    }

    /**
     * Each getter below returns its field's current reference without copying or defaulting it. A
     * field never assigned yields null, so callers should check the result before use.
     */
    public String getEapAka_STAGE() {
        return EapAka_STAGE;
    }

    public String getEapAka_PROD() {
        return EapAka_PROD;
    }

    public String getCCID_FQDN_credential_Pin_CT() {
        return CCID_FQDN_credential_Pin_CT;
    }

    public String getCCID_FQDN_credential_Pin_IT() {
        return CCID_FQDN_credential_Pin_IT;
    }

    public String getCCID_FQDN_credential_VerifiIdentity_CT() {
        return CCID_FQDN_credential_VerifiIdentity_CT;
    }

    public String getCCID_FQDN_credential_VerifiIdentity_IT() {
        return CCID_FQDN_credential_VerifiIdentity_IT;
    }

    public String getCCID_FQDN_registration_CT() {
        return CCID_FQDN_registration_CT;
    }

    public String getCCID_FQDN_registration_IT() {
        return CCID_FQDN_registration_IT;
    }

    public String getCCID_authorize_CT() {
        return CCID_authorize_CT;
    }

    public String getCCID_authorize_IT() {
        return CCID_authorize_IT;
    }

    public String getCCID_authorize_POC() {
        return CCID_authorize_POC;
    }

    public String getCCID_authorize_PROD() {
        return CCID_authorize_PROD;
    }

    public String getCCID_authorize_ST() {
        return CCID_authorize_ST;
    }

    public String getCCID_authsvc_CT() {
        return CCID_authsvc_CT;
    }

    /**
     * Returns the field with the mixed-case Dev suffix. This getter name does not match the DEV
     * spelling used by the HALOC and HALOFN getters.
     */
    public String getCCID_authsvc_Dev() {
        return CCID_authsvc_Dev;
    }

    public String getCCID_authsvc_IT() {
        return CCID_authsvc_IT;
    }

    public String getCCID_authsvc_PROD() {
        return CCID_authsvc_PROD;
    }

    public String getCCID_logout_CT() {
        return CCID_logout_CT;
    }

    public String getCCID_logout_IT() {
        return CCID_logout_IT;
    }

    public String getCCID_logout_POC() {
        return CCID_logout_POC;
    }

    public String getCCID_logout_PROD() {
        return CCID_logout_PROD;
    }

    public String getCCID_logout_ST() {
        return CCID_logout_ST;
    }

    public String getCCID_token_CT() {
        return CCID_token_CT;
    }

    public String getCCID_token_IT() {
        return CCID_token_IT;
    }

    public String getCCID_token_POC() {
        return CCID_token_POC;
    }

    public String getCCID_token_PROD() {
        return CCID_token_PROD;
    }

    public String getCCID_token_ST() {
        return CCID_token_ST;
    }

    public String getCCID_userinfo_CT() {
        return CCID_userinfo_CT;
    }

    public String getCCID_userinfo_IT() {
        return CCID_userinfo_IT;
    }

    public String getCCID_userinfo_POC() {
        return CCID_userinfo_POC;
    }

    public String getCCID_userinfo_PROD() {
        return CCID_userinfo_PROD;
    }

    public String getCCID_userinfo_ST() {
        return CCID_userinfo_ST;
    }

    public String getHALOC_authorize_CT() {
        return HALOC_authorize_CT;
    }

    public String getHALOC_authorize_DEV() {
        return HALOC_authorize_DEV;
    }

    public String getHALOC_authorize_IT() {
        return HALOC_authorize_IT;
    }

    public String getHALOC_authorize_PREPROD() {
        return HALOC_authorize_PREPROD;
    }

    public String getHALOC_authorize_PROD() {
        return HALOC_authorize_PROD;
    }

    public String getHALOC_authorize_ST() {
        return HALOC_authorize_ST;
    }

    public String getHALOC_revoke_CT() {
        return HALOC_revoke_CT;
    }

    public String getHALOC_revoke_DEV() {
        return HALOC_revoke_DEV;
    }

    public String getHALOC_revoke_IT() {
        return HALOC_revoke_IT;
    }

    public String getHALOC_revoke_PREPROD() {
        return HALOC_revoke_PREPROD;
    }

    public String getHALOC_revoke_PROD() {
        return HALOC_revoke_PROD;
    }

    public String getHALOC_token_CT() {
        return HALOC_token_CT;
    }

    public String getHALOC_token_DEV() {
        return HALOC_token_DEV;
    }

    public String getHALOC_token_IT() {
        return HALOC_token_IT;
    }

    public String getHALOC_token_PREPROD() {
        return HALOC_token_PREPROD;
    }

    public String getHALOC_token_PROD() {
        return HALOC_token_PROD;
    }

    public String getHALOC_token_ST() {
        return HALOC_token_ST;
    }

    public String getHALOE_authorize_CT() {
        return HALOE_authorize_CT;
    }

    public String getHALOE_authorize_DEV3() {
        return HALOE_authorize_DEV3;
    }

    public String getHALOE_authorize_PROD() {
        return HALOE_authorize_PROD;
    }

    public String getHALOE_authorize_ST() {
        return HALOE_authorize_ST;
    }

    public String getHALOE_authsvc_CT() {
        return HALOE_authsvc_CT;
    }

    public String getHALOE_authsvc_DEV3() {
        return HALOE_authsvc_DEV3;
    }

    public String getHALOE_authsvc_PROD() {
        return HALOE_authsvc_PROD;
    }

    public String getHALOE_authsvc_ST() {
        return HALOE_authsvc_ST;
    }

    public String getHALOE_certAuthAccessToken_CT() {
        return HALOE_certAuthAccessToken_CT;
    }

    public String getHALOE_certAuthAccessToken_DEV3() {
        return HALOE_certAuthAccessToken_DEV3;
    }

    public String getHALOE_certAuthAccessToken_PROD() {
        return HALOE_certAuthAccessToken_PROD;
    }

    public String getHALOE_certAuthAccessToken_ST() {
        return HALOE_certAuthAccessToken_ST;
    }

    /**
     * The name says certAuth, but this getter and the three after it return the certAuthsvc
     * fields. Keep that mapping in mind when renaming either side.
     */
    public String getHALOE_certAuth_CT() {
        return HALOE_certAuthsvc_CT;
    }

    public String getHALOE_certAuth_DEV3() {
        return HALOE_certAuthsvc_DEV3;
    }

    public String getHALOE_certAuth_PROD() {
        return HALOE_certAuthsvc_PROD;
    }

    public String getHALOE_certAuth_ST() {
        return HALOE_certAuthsvc_ST;
    }

    public String getHALOE_certEapAuth_CT() {
        return HALOE_certEapAuth_CT;
    }

    public String getHALOE_certEapAuth_DEV3() {
        return HALOE_certEapAuth_DEV3;
    }

    public String getHALOE_certEapAuth_PROD() {
        return HALOE_certEapAuth_PROD;
    }

    public String getHALOE_certEapAuth_ST() {
        return HALOE_certEapAuth_ST;
    }

    public String getHALOE_changepwd_CT() {
        return HALOE_changepwd_CT;
    }

    public String getHALOE_changepwd_DEV3() {
        return HALOE_changepwd_DEV3;
    }

    public String getHALOE_changepwd_PROD() {
        return HALOE_changepwd_PROD;
    }

    public String getHALOE_changepwd_ST() {
        return HALOE_changepwd_ST;
    }

    public String getHALOE_commonLogging_CT() {
        return HALOE_commonLogging_CT;
    }

    public String getHALOE_commonLogging_DEV3() {
        return HALOE_commonLogging_DEV3;
    }

    public String getHALOE_commonLogging_PROD() {
        return HALOE_commonLogging_PROD;
    }

    public String getHALOE_commonLogging_ST() {
        return HALOE_commonLogging_ST;
    }

    public String getHALOE_pendingPush_CT() {
        return HALOE_pendingPush_CT;
    }

    public String getHALOE_pendingPush_DEV3() {
        return HALOE_pendingPush_DEV3;
    }

    public String getHALOE_pendingPush_PROD() {
        return HALOE_pendingPush_PROD;
    }

    public String getHALOE_pendingPush_ST() {
        return HALOE_pendingPush_ST;
    }

    public String getHALOE_registration_CT() {
        return HALOE_registration_CT;
    }

    public String getHALOE_registration_DEV3() {
        return HALOE_registration_DEV3;
    }

    public String getHALOE_registration_PROD() {
        return HALOE_registration_PROD;
    }

    public String getHALOE_registration_ST() {
        return HALOE_registration_ST;
    }

    /**
     * The secretKey values are not in toString, so these four getters are the only members of the
     * class that expose them.
     */
    public String getHALOE_secretKey_CT() {
        return HALOE_secretKey_CT;
    }

    public String getHALOE_secretKey_DEV3() {
        return HALOE_secretKey_DEV3;
    }

    public String getHALOE_secretKey_PROD() {
        return HALOE_secretKey_PROD;
    }

    public String getHALOE_secretKey_ST() {
        return HALOE_secretKey_ST;
    }

    public String getHALOE_selfApprovalPush_CT() {
        return HALOE_selfApprovalPush_CT;
    }

    public String getHALOE_selfApprovalPush_DEV3() {
        return HALOE_selfApprovalPush_DEV3;
    }

    public String getHALOE_selfApprovalPush_PROD() {
        return HALOE_selfApprovalPush_PROD;
    }

    public String getHALOE_selfApprovalPush_ST() {
        return HALOE_selfApprovalPush_ST;
    }

    public String getHALOE_selfPushPolling_CT() {
        return HALOE_selfPushPolling_CT;
    }

    public String getHALOE_selfPushPolling_DEV3() {
        return HALOE_selfPushPolling_DEV3;
    }

    public String getHALOE_selfPushPolling_PROD() {
        return HALOE_selfPushPolling_PROD;
    }

    public String getHALOE_selfPushPolling_ST() {
        return HALOE_selfPushPolling_ST;
    }

    public String getHALOE_token_CT() {
        return HALOE_token_CT;
    }

    public String getHALOE_token_DEV3() {
        return HALOE_token_DEV3;
    }

    public String getHALOE_token_PROD() {
        return HALOE_token_PROD;
    }

    public String getHALOE_token_ST() {
        return HALOE_token_ST;
    }

    public String getHALOE_updateDeviceInfo_CT() {
        return HALOE_updateDeviceInfo_CT;
    }

    public String getHALOE_updateDeviceInfo_DEV3() {
        return HALOE_updateDeviceInfo_DEV3;
    }

    public String getHALOE_updateDeviceInfo_PROD() {
        return HALOE_updateDeviceInfo_PROD;
    }

    public String getHALOE_updateDeviceInfo_ST() {
        return HALOE_updateDeviceInfo_ST;
    }

    public String getHALOE_updatePin_CT() {
        return HALOE_updatePin_CT;
    }

    public String getHALOE_updatePin_DEV3() {
        return HALOE_updatePin_DEV3;
    }

    public String getHALOE_updatePin_PROD() {
        return HALOE_updatePin_PROD;
    }

    public String getHALOE_updatePin_ST() {
        return HALOE_updatePin_ST;
    }

    public String getHALOE_userinfo_CT() {
        return HALOE_userinfo_CT;
    }

    public String getHALOE_userinfo_DEV3() {
        return HALOE_userinfo_DEV3;
    }

    public String getHALOE_userinfo_PROD() {
        return HALOE_userinfo_PROD;
    }

    public String getHALOE_userinfo_ST() {
        return HALOE_userinfo_ST;
    }

    public String getHALOFN_ChangePassword_CT() {
        return HALOFN_ChangePassword_CT;
    }

    public String getHALOFN_ChangePassword_IT() {
        return HALOFN_ChangePassword_IT;
    }

    public String getHALOFN_ChangePassword_PROD() {
        return HALOFN_ChangePassword_PROD;
    }

    /**
     * This getter returns the upper-case HALOFN_CONSENT_CT field despite its mixed-case name. The
     * PROD getter that follows does the same for HALOFN_CONSENT_PROD.
     */
    public String getHALOFN_Consent_CT() {
        return HALOFN_CONSENT_CT;
    }

    public String getHALOFN_Consent_PROD() {
        return HALOFN_CONSENT_PROD;
    }

    /**
     * This getter returns HALOFN_CONSENTED_APP_CT. Only the getter name uses Consented in mixed
     * case.
     */
    public String getHALOFN_Consented_APP_CT() {
        return HALOFN_CONSENTED_APP_CT;
    }

    public String getHALOFN_Consented_APP_PROD() {
        return HALOFN_CONSENTED_APP_PROD;
    }

    public String getHALOFN_ForgetPasswordApplyChange_CT() {
        return HALOFN_ForgetPasswordApplyChange_CT;
    }

    public String getHALOFN_ForgetPasswordApplyChange_IT() {
        return HALOFN_ForgetPasswordApplyChange_IT;
    }

    public String getHALOFN_ForgetPasswordApplyChange_PROD() {
        return HALOFN_ForgetPasswordApplyChange_PROD;
    }

    public String getHALOFN_ForgetPasswordOTP_CT() {
        return HALOFN_ForgetPasswordOTP_CT;
    }

    public String getHALOFN_ForgetPasswordOTP_IT() {
        return HALOFN_ForgetPasswordOTP_IT;
    }

    public String getHALOFN_ForgetPasswordOTP_PROD() {
        return HALOFN_ForgetPasswordOTP_PROD;
    }

    public String getHALOFN_IDPs_GetConfig_CT() {
        return HALOFN_IDPs_GetConfig_CT;
    }

    public String getHALOFN_IDPs_GetConfig_DEV() {
        return HALOFN_IDPs_GetConfig_DEV;
    }

    public String getHALOFN_IDPs_GetConfig_IT() {
        return HALOFN_IDPs_GetConfig_IT;
    }

    public String getHALOFN_IDPs_GetConfig_PROD() {
        return HALOFN_IDPs_GetConfig_PROD;
    }

    public String getHALOFN_LogOut_CT() {
        return HALOFN_LogOut_CT;
    }

    public String getHALOFN_LogOut_IT() {
        return HALOFN_LogOut_IT;
    }

    public String getHALOFN_LogOut_PROD() {
        return HALOFN_LogOut_PROD;
    }

    public String getHALOFN_UpdatePin_CT() {
        return HALOFN_UpdatePin_CT;
    }

    public String getHALOFN_UpdatePin_IT() {
        return HALOFN_UpdatePin_IT;
    }

    /**
     * This is the only getter whose name continues past the environment part; it returns the
     * IT_ICAM field, which is distinct from getHALOFN_UpdatePin_IT.
     */
    public String getHALOFN_UpdatePin_IT_ICAM() {
        return HALOFN_UpdatePin_IT_ICAM;
    }

    public String getHALOFN_UpdatePin_PROD() {
        return HALOFN_UpdatePin_PROD;
    }

    public String getHALOFN_authorize_CT() {
        return HALOFN_authorize_CT;
    }

    public String getHALOFN_authorize_IT() {
        return HALOFN_authorize_IT;
    }

    public String getHALOFN_authorize_PERF() {
        return HALOFN_authorize_PERF;
    }

    public String getHALOFN_authorize_PROD() {
        return HALOFN_authorize_PROD;
    }

    public String getHALOFN_authsvc_CT() {
        return HALOFN_authsvc_CT;
    }

    public String getHALOFN_authsvc_IT() {
        return HALOFN_authsvc_IT;
    }

    public String getHALOFN_authsvc_PROD() {
        return HALOFN_authsvc_PROD;
    }

    public String getHALOFN_commonLogging_CT() {
        return HALOFN_commonLogging_CT;
    }

    public String getHALOFN_commonLogging_PROD() {
        return HALOFN_commonLogging_PROD;
    }

    public String getHALOFN_registerSFDevice_CT() {
        return HALOFN_registerSFDevice_CT;
    }

    public String getHALOFN_registerSFDevice_PROD() {
        return HALOFN_registerSFDevice_PROD;
    }

    public String getHALOFN_registration_CT() {
        return HALOFN_registration_CT;
    }

    public String getHALOFN_registration_IT() {
        return HALOFN_registration_IT;
    }

    public String getHALOFN_registration_PROD() {
        return HALOFN_registration_PROD;
    }

    /**
     * This is the sole requestToken getter. There is no IT, PERF or PROD counterpart to switch to
     * by environment.
     */
    public String getHALOFN_requestToken_CT() {
        return HALOFN_requestToken_CT;
    }

    /**
     * revoke_AT getters exist for CT and PROD only, next to the separate revoke getters for CT, IT
     * and PROD below.
     */
    public String getHALOFN_revoke_AT_CT() {
        return HALOFN_revoke_AT_CT;
    }

    public String getHALOFN_revoke_AT_PROD() {
        return HALOFN_revoke_AT_PROD;
    }

    public String getHALOFN_revoke_CT() {
        return HALOFN_revoke_CT;
    }

    public String getHALOFN_revoke_IT() {
        return HALOFN_revoke_IT;
    }

    public String getHALOFN_revoke_PROD() {
        return HALOFN_revoke_PROD;
    }

    public String getHALOFN_token_CT() {
        return HALOFN_token_CT;
    }

    public String getHALOFN_token_IT() {
        return HALOFN_token_IT;
    }

    public String getHALOFN_token_PERF() {
        return HALOFN_token_PERF;
    }

    public String getHALOFN_token_PROD() {
        return HALOFN_token_PROD;
    }

    /**
     * These four HALOFN updateDeviceInfo getters cover CT, DEV3, PROD and ST, the same suffixes as
     * the HALOE updateDeviceInfo getters. They do not cover IT like most HALOFN getters.
     */
    public String getHALOFN_updateDeviceInfo_CT() {
        return HALOFN_updateDeviceInfo_CT;
    }

    public String getHALOFN_updateDeviceInfo_DEV3() {
        return HALOFN_updateDeviceInfo_DEV3;
    }

    public String getHALOFN_updateDeviceInfo_PROD() {
        return HALOFN_updateDeviceInfo_PROD;
    }

    public String getHALOFN_updateDeviceInfo_ST() {
        return HALOFN_updateDeviceInfo_ST;
    }

    public String getHALOFN_userinfo_CT() {
        return HALOFN_userinfo_CT;
    }

    public String getHALOFN_userinfo_IT() {
        return HALOFN_userinfo_IT;
    }

    public String getHALOFN_userinfo_PERF() {
        return HALOFN_userinfo_PERF;
    }

    public String getHALOFN_userinfo_PROD() {
        return HALOFN_userinfo_PROD;
    }

    /**
     * The SnapApi getters start with get_ rather than get followed by the name, unlike every other
     * getter in the class.
     */
    public String get_SnapApi_CT() {
        return SnapApi_CT;
    }

    public String get_SnapApi_DEV3() {
        return SnapApi_DEV3;
    }

    public String get_SnapApi_PROD() {
        return SnapApi_PROD;
    }

    public String get_SnapApi_ST() {
        return SnapApi_ST;
    }

    /**
     * Builds a name=value list from only part of the fields. It covers the POC, logout, authsvc
     * and FQDN CCID fields, the HALOE changepwd through authsvc fields, and the HALOFN fields up
     * to authsvc without the PROD variants of UpdatePin, ChangePassword, both ForgetPassword
     * operations, registration and authsvc.
     */
    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, so an unassigned value shows
        // as, for example, CCID_authorize_POC=null. A field added to the class appears here only
        // if a matching pair is added by hand.
        return "GlobalUniqueEndpointsHolder{" +
                "CCID_authorize_POC=" + CCID_authorize_POC +
                ", CCID_token_POC=" + CCID_token_POC +
                ", CCID_userinfo_POC=" + CCID_userinfo_POC +
                ", CCID_logout_POC=" + CCID_logout_POC +
                ", CCID_logout_IT=" + CCID_logout_IT +
                ", CCID_logout_CT=" + CCID_logout_CT +
                ", CCID_logout_ST=" + CCID_logout_ST +
                ", CCID_logout_PROD=" + CCID_logout_PROD +
                ", CCID_authsvc_Dev=" + CCID_authsvc_Dev +
                ", CCID_authsvc_IT=" + CCID_authsvc_IT +
                ", CCID_authsvc_CT=" + CCID_authsvc_CT +
                ", CCID_authsvc_PROD=" + CCID_authsvc_PROD +
                ", CCID_FQDN_credential_Pin_CT=" + CCID_FQDN_credential_Pin_CT +
                ", CCID_FQDN_credential_Pin_IT=" + CCID_FQDN_credential_Pin_IT +
                ", CCID_FQDN_credential_VerifiIdentity_IT=" + CCID_FQDN_credential_VerifiIdentity_IT +
                ", CCID_FQDN_credential_VerifiIdentity_CT=" + CCID_FQDN_credential_VerifiIdentity_CT +
                ", CCID_FQDN_registration_CT=" + CCID_FQDN_registration_CT +
                ", CCID_FQDN_registration_IT=" + CCID_FQDN_registration_IT +
                ", HALOE_changepwd_PROD=" + HALOE_changepwd_PROD +
                ", HALOE_changepwd_CT=" + HALOE_changepwd_CT +
                ", HALOE_changepwd_ST=" + HALOE_changepwd_ST +
                ", HALOE_changepwd_DEV3=" + HALOE_changepwd_DEV3 +
                ", HALOE_authorize_PROD=" + HALOE_authorize_PROD +
                ", HALOE_authorize_CT=" + HALOE_authorize_CT +
                ", HALOE_authorize_ST=" + HALOE_authorize_ST +
                ", HALOE_authorize_DEV3=" + HALOE_authorize_DEV3 +
                ", HALOE_token_PROD=" + HALOE_token_PROD +
                ", HALOE_token_CT=" + HALOE_token_CT +
                ", HALOE_token_ST=" + HALOE_token_ST +
                ", HALOE_token_DEV3=" + HALOE_token_DEV3 +
                ", HALOE_userinfo_PROD=" + HALOE_userinfo_PROD +
                ", HALOE_userinfo_CT=" + HALOE_userinfo_CT +
                ", HALOE_userinfo_ST=" + HALOE_userinfo_ST +
                ", HALOE_userinfo_DEV3=" + HALOE_userinfo_DEV3 +
                ", HALOE_authsvc_PROD=" + HALOE_authsvc_PROD +
                ", HALOE_authsvc_CT=" + HALOE_authsvc_CT +
                ", HALOE_authsvc_ST=" + HALOE_authsvc_ST +
                ", HALOE_authsvc_DEV3=" + HALOE_authsvc_DEV3 +
                ", HALOFN_authorize_CT=" + HALOFN_authorize_CT +
                ", HALOFN_authorize_IT=" + HALOFN_authorize_IT +
                ", HALOFN_authorize_PERF=" + HALOFN_authorize_PERF +
                ", HALOFN_authorize_PROD=" + HALOFN_authorize_PROD +
                ", HALOFN_token_CT=" + HALOFN_token_CT +
                ", HALOFN_token_IT=" + HALOFN_token_IT +
                ", HALOFN_token_PERF=" + HALOFN_token_PERF +
                ", HALOFN_token_PROD=" + HALOFN_token_PROD +
                ", HALOFN_userinfo_CT=" + HALOFN_userinfo_CT +
                ", HALOFN_userinfo_IT=" + HALOFN_userinfo_IT +
                ", HALOFN_userinfo_PERF=" + HALOFN_userinfo_PERF +
                ", HALOFN_userinfo_PROD=" + HALOFN_userinfo_PROD +
                ", HALOFN_LogOut_CT=" + HALOFN_LogOut_CT +
                ", HALOFN_LogOut_IT=" + HALOFN_LogOut_IT +
                ", HALOFN_LogOut_PROD=" + HALOFN_LogOut_PROD +
                ", HALOFN_revoke_CT=" + HALOFN_revoke_CT +
                ", HALOFN_revoke_IT=" + HALOFN_revoke_IT +
                ", HALOFN_revoke_PROD=" + HALOFN_revoke_PROD +
                ", HALOFN_requestToken_CT=" + HALOFN_requestToken_CT +
                ", HALOFN_IDPs_GetConfig_PROD=" + HALOFN_IDPs_GetConfig_PROD +
                ", HALOFN_IDPs_GetConfig_CT=" + HALOFN_IDPs_GetConfig_CT +
                ", HALOFN_IDPs_GetConfig_IT=" + HALOFN_IDPs_GetConfig_IT +
                ", HALOFN_IDPs_GetConfig_DEV=" + HALOFN_IDPs_GetConfig_DEV +
                ", HALOFN_UpdatePin_IT_ICAM=" + HALOFN_UpdatePin_IT_ICAM +
                ", HALOFN_UpdatePin_IT=" + HALOFN_UpdatePin_IT +
                ", HALOFN_UpdatePin_CT=" + HALOFN_UpdatePin_CT +
                ", HALOFN_ChangePassword_IT=" + HALOFN_ChangePassword_IT +
                ", HALOFN_ChangePassword_CT=" + HALOFN_ChangePassword_CT +
                ", HALOFN_ForgetPasswordOTP_IT=" + HALOFN_ForgetPasswordOTP_IT +
                ", HALOFN_ForgetPasswordOTP_CT=" + HALOFN_ForgetPasswordOTP_CT +
                ", HALOFN_ForgetPasswordApplyChange_IT=" + HALOFN_ForgetPasswordApplyChange_IT +
                ", HALOFN_ForgetPasswordApplyChange_CT=" + HALOFN_ForgetPasswordApplyChange_CT +
                ", HALOFN_registration_CT=" + HALOFN_registration_CT +
                ", HALOFN_registration_IT=" + HALOFN_registration_IT +
                ", HALOFN_authsvc_CT=" + HALOFN_authsvc_CT +
                ", HALOFN_authsvc_IT=" + HALOFN_authsvc_IT + '}';
    }
}
