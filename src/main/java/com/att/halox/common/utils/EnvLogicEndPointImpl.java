/*
 * Resolves which endpoint string each client operation should use, chosen from two static settings
 * on HaloXCommonCore: the project id mProjectId and the environment xEnv. All methods except
 * Endpoint4RequestToken and EndPoint4SnapApi first switch on the project id and then test the
 * environment against XEnv constants one at a time. A supported pair usually logs a debug hint
 * through LogUtils.d and returns the matching getter of the holder from
 * GlobalUniqueEndpointsHolder.getEndpointHolder(). Unsupported pairs mostly throw
 * IllegalArgumentException, though a few paths return null instead. Nothing here sets or defaults
 * the two static fields, so they must be assigned before any lookup runs.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.XEnv;

/**
 * Stateless implementation with no fields, so a single instance can answer every caller, and its
 * answers change only when HaloXCommonCore.mProjectId, HaloXCommonCore.xEnv or the values behind
 * the endpoint holder change. Because the class is package-private, code outside
 * com.att.halox.common.utils cannot name it and works with it as an EnvLogicEndPoint. No reference
 * to the holder is kept: every returning branch fetches it again through
 * GlobalUniqueEndpointsHolder.getEndpointHolder().
 */
class EnvLogicEndPointImpl implements EnvLogicEndPoint {
	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#EndPoint4CommonLogging()
	 */
	@Override
	public String EndPoint4CommonLogging() {

		// This lookup accepts only MK_HALOE and MK_HALOFN, and every other project id falls to the
		// default throw. Because this is a switch on an enum, a null mProjectId throws
		// NullPointerException before any case is chosen, not the IllegalArgumentException used
		// for unknown values. That holds for every method here that switches on mProjectId.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOE:
			// Each environment test calls equals on the XEnv constant and passes xEnv as the
			// argument. A null xEnv therefore fails every test quietly and reaches the trailing
			// throw of the case, instead of raising NullPointerException at the first comparison.
			// The same holds for every later test written this way.
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				// The debug line only names a field that an @EndPointOverWriter-based class could
				// declare to overwrite this endpoint. It has no effect on which getter is called.
				// It is written before the holder lookup, so the hint appears even if fetching the
				// value then fails.
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_commonLogging_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_commonLogging_CT();
			}
			// Example: MK_HALOE with xEnv ST fails the CT test, matches here, logs its hint and
			// returns getHALOE_commonLogging_ST() from the holder.
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_commonLogging_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_commonLogging_ST();
			}
			// IT is refused for MK_HALOE. The hint is still logged first, so the log shows an
			// entry just before the IllegalArgumentException reaches the caller.
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_commonLogging_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalid in EndPoint4CommonLogging for ");
			}
			// MK_HALOE maps DEV to the getter with the DEV3 suffix. Example: MK_HALOE with DEV
			// fails the CT, ST and IT tests, matches here and returns
			// getHALOE_commonLogging_DEV3().
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_commonLogging_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_commonLogging_DEV3();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_commonLogging_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_commonLogging_PROD();
			}
			// Reached for any environment without a branch above, such as PREPROD or a null xEnv.
			// The explicit throw also ends the case; without it, control would fall into the
			// MK_HALOFN case below and run its tests for the wrong project.
			throw new IllegalArgumentException("invalid Environment in CommonLogging");
		// For MK_HALOFN only CT and PROD produce an endpoint. ST, IT and DEV each log a hint and
		// then throw, so in those environments this lookup always fails for this project.
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_commonLogging_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_commonLogging_CT();
			}
			// ST is refused for MK_HALOFN, although the MK_HALOE case above serves ST. The two
			// projects do not support the same set of environments for common logging.
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_commonLogging_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalide in EndPoint4CommonLogging for ");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_commonLogging_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalide in EndPoint4CommonLogging for ");
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_commonLogging_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalide in EndPoint4CommonLogging for ");
			}
			// Example: MK_HALOFN with PROD fails the CT, ST, IT and DEV tests in that order, then
			// matches here and returns getHALOFN_commonLogging_PROD().
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_commonLogging_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_commonLogging_PROD();
			}
			// Closes the MK_HALOFN case for PREPROD, null or any other environment value that has
			// no test above.
			throw new IllegalArgumentException("invalid Environment in CommonLogging");
		default:
			// CCID and MK_HALOC, which other lookups in this class accept, are rejected here along
			// with any other project id.
			throw new IllegalArgumentException("invalid ProjectId in CommonLogging");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#EndPoint4ConsentedAppList()
	 */
	@Override
	public String EndPoint4ConsentedAppList() {
		// Only MK_HALOFN is accepted, and within it only CT and PROD return an endpoint; every
		// other combination throws IllegalArgumentException. The ST, IT and DEV branches log the
		// same hint texts and throw the same messages as Endpoint4Consent. A message naming
		// Consent may therefore come from either method, and the stack trace tells them apart.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_Consented_APP_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_Consented_APP_CT();
			}
			// ST, IT and DEV are checked in turn, and each one logs and then throws. A caller in
			// one of these environments gets no endpoint from this lookup.
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_Consent_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalide in EndPoint4Consent for ");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_Consent_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalide in EndPoint4Consent for ");
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_Consent_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalide in EndPoint4Consent for ");
			}
			// Example: MK_HALOFN with PROD passes through the four refusing or non-matching tests
			// above and returns getHALOFN_Consented_APP_PROD(), which is a different getter from
			// the one Endpoint4Consent returns for the same pair.
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_Consented_APP_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_Consented_APP_PROD();
			}
			// Covers PREPROD and a null xEnv for MK_HALOFN. The throw also keeps control from
			// sliding into the default label below.
			throw new IllegalArgumentException("invalid Environment in Consent");
		default:
			// Every project other than MK_HALOFN is refused at this point, whatever the
			// environment.
			throw new IllegalArgumentException("invalid ProjectId in Consent");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#EndPoint4PendingPush()
	 */
	@Override
	public String EndPoint4PendingPush() {
		// Only MK_HALOE is accepted. The environment tests run in the order CT, PROD, ST, DEV,
		// unlike the CT, ST, IT, DEV, PROD order used by most other lookups. Each XEnv constant is
		// distinct, so at most one test can match and the order does not change the result.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_pendingPush_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_pendingPush_CT();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_pendingPush_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_pendingPush_PROD();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_pendingPush_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_pendingPush_ST();
			}
			// DEV again maps to the DEV3 getter. Example: MK_HALOE with DEV fails CT, PROD and ST,
			// then returns getHALOE_pendingPush_DEV3().
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_pendingPush_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_pendingPush_DEV3();
			}
			// IT, PREPROD and a null xEnv all reach this line. Unlike most lookups in this class
			// the caller gets null rather than an exception, so callers of this method must check
			// for null before using the value.
			return null;
		default:
			// All projects other than MK_HALOE are refused here.
			throw new IllegalArgumentException("invalid ProjectId in Consent");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#EndPoint4RegisterSFDevice()
	 */
	@Override
	public String EndPoint4RegisterSFDevice() {
		// Only MK_HALOFN is accepted, with CT and PROD as its only supported environments.
		// Example: MK_HALOFN with ST skips both tests and throws at the line after the PROD
		// branch. MK_HALOE never enters the case and throws from the default.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_registerSFDevice_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_registerSFDevice_CT();
			}
			// The PROD hint refers to a PROD version where the other hints refer to a debug
			// version. This is only log text and has no effect on the getter that is returned.
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_registerSFDevice_PROD;' in @EndPointOverWriter based class to overwite this endpoint in PROD version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_registerSFDevice_PROD();
			}
			// ST, IT, DEV, PREPROD and null all end here alike, because none of them has its own
			// branch in this case.
			throw new IllegalArgumentException("invalid Environment in Consent");
		default:
			// Any project other than MK_HALOFN is refused for this lookup.
			throw new IllegalArgumentException("invalid ProjectId in RegisterSFDevice");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#EndPoint4SecretKey()
	 */
	@Override
	public String EndPoint4SecretKey() {
		// Only MK_HALOE is accepted. CT, ST, DEV and PROD each return a secret-key value from the
		// holder, IT logs and throws, and any other environment throws at the end of the case.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String getHALOE_secretKey_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_secretKey_CT();
			}
			// Example: MK_HALOE with ST fails the CT test and returns getHALOE_secretKey_ST().
			// Each branch fetches the holder through getEndpointHolder() at the moment it is
			// needed.
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String EndPoint4SecretKey_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_secretKey_ST();
			}
			// IT is refused for this lookup once its hint has been logged.
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String getHALOE_secretKey_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in EndPoint4SecretKey");
			}
			// DEV is served by the DEV3 getter, following the same suffix convention as the other
			// MK_HALOE lookups in this class.
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String EndPoint4SecretKey_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_secretKey_DEV3();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String EndPoint4SecretKey_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_secretKey_PROD();
			}
			// Ends the MK_HALOE case for PREPROD or null, and keeps control from reaching the
			// default label.
			throw new IllegalArgumentException("invalid Environment in EndPoint4SecretKey");
		default:
			// Projects other than MK_HALOE cannot use this lookup.
			throw new IllegalArgumentException("invalid ProjectId in EndPoint4SecretKey");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#EndPoint4SelfApprovalPush()
	 */
	@Override
	public String EndPoint4SelfApprovalPush() {
		// Same shape as EndPoint4SecretKey: only MK_HALOE is accepted, CT, ST, DEV (through the
		// DEV3 getter) and PROD are supported, and IT is refused.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_selfApprovalPush_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_selfApprovalPush_CT();
			}
			// Example: MK_HALOE with ST returns getHALOE_selfApprovalPush_ST() once the CT test
			// has failed.
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_selfApprovalPush_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_selfApprovalPush_ST();
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_selfApprovalPush_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalid in EndPoint4CommonLogging for ");
			}
			// DEV resolves through getHALOE_selfApprovalPush_DEV3(), the DEV3-suffixed getter.
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_selfApprovalPush_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_selfApprovalPush_DEV3();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_selfApprovalPush_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_selfApprovalPush_PROD();
			}
			// PREPROD and a null environment end here for MK_HALOE.
			throw new IllegalArgumentException("invalid Environment in EndPoint4SelfApprovalPush");
		default:
			// Every project except MK_HALOE is refused.
			throw new IllegalArgumentException("invalid ProjectId in EndPoint4SelfApprovalPush");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#EndPoint4SelfPushPolling()
	 */
	@Override
	public String EndPoint4SelfPushPolling() {
		// Only MK_HALOE is accepted, with the same supported environments as
		// EndPoint4SelfApprovalPush: CT, ST, DEV and PROD return values, and IT throws. Keep the
		// two in step when changing which environments are served.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_selfPushPolling_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_selfPushPolling_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_selfPushPolling_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_selfPushPolling_ST();
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_selfPushPolling_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalid in EndPoint4CommonLogging for ");
			}
			// Example: MK_HALOE with DEV fails the CT, ST and IT tests and returns
			// getHALOE_selfPushPolling_DEV3().
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_selfPushPolling_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_selfPushPolling_DEV3();
			}
			// PROD is tested last. By the time control gets here, every other supported
			// environment has already returned or thrown.
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_selfPushPolling_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_selfPushPolling_PROD();
			}
			// Reached for PREPROD or a null xEnv under MK_HALOE.
			throw new IllegalArgumentException("invalid Environment in EndPoint4SelfPushPolling");
		default:
			// Refuses every project other than MK_HALOE.
			throw new IllegalArgumentException("invalid ProjectId in EndPoint4SelfPushPolling");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#EndPoint4SnapApi()
	 */
	@Override
	public String EndPoint4SnapApi() {
		// Unlike every other lookup here, this one ignores the project id and switches only on
		// xEnv, so all projects get the same endpoint for a given environment. Because it switches
		// directly on the enum, a null xEnv throws NullPointerException here instead of reaching
		// the default.
		switch (HaloXCommonCore.xEnv) {
		case PROD:
			LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
					"please add a Field : 'private String CCID_SnapApi_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
			// Example: with xEnv PROD any project, including CCID or MK_HALOC, receives
			// get_SnapApi_PROD() from the holder.
			return GlobalUniqueEndpointsHolder.getEndpointHolder()
					.get_SnapApi_PROD();
		case CT:
			LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
					"please add a Field : 'private String CCID_SnapApi_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
			return GlobalUniqueEndpointsHolder.getEndpointHolder()
					.get_SnapApi_CT();
		// ST, IT, DEV, PREPROD and any other environment throw UnsupportedOperationException
		// rather than the IllegalArgumentException used elsewhere. A caller that catches only
		// IllegalArgumentException will not catch this failure.
		default:
			throw new UnsupportedOperationException("Not supported yet.");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#EndPoint4UpdateDeviceInfo()
	 */
	@Override
	public String EndPoint4UpdateDeviceInfo() {
		// Accepts MK_HALOE and MK_HALOFN with the same pattern for both: CT, ST, DEV and PROD
		// return endpoints, while IT logs and throws. Each project has its own set of
		// updateDeviceInfo getters on the holder.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_UpdateInfo_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_updateDeviceInfo_CT();
			}
			// Example: MK_HALOE with ST fails the CT test and returns
			// getHALOE_updateDeviceInfo_ST().
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_UpdateInfo_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_updateDeviceInfo_ST();
			}
			// IT is refused for MK_HALOE after its hint is logged.
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_UpdateInfo_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in EndPoint4SecretKey");
			}
			// DEV for MK_HALOE is served by the DEV3 getter.
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_UpdateInfo_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_updateDeviceInfo_DEV3();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_UpdateInfo_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_updateDeviceInfo_PROD();
			}
			// The explicit throw stops the MK_HALOE case from falling into the MK_HALOFN case when
			// no environment matched, for example with PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in UpdateDeviceInfo");
		// MK_HALOFN also uses DEV3 for DEV in this lookup. Example: MK_HALOFN with DEV skips CT,
		// ST and IT, then returns getHALOFN_updateDeviceInfo_DEV3().
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_updateDeviceInfo_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_updateDeviceInfo_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_updateDeviceInfo_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_updateDeviceInfo_ST();
			}
			// IT is the only named environment refused for MK_HALOFN here.
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_updateDeviceInfo_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalid Environment in EndPoint4UpdateDeviceInfo");
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_updateDeviceInfo_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_updateDeviceInfo_DEV3();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_updateDeviceInfo_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_updateDeviceInfo_PROD();
			}
			// Closes the MK_HALOFN case for environments without a branch.
			throw new IllegalArgumentException("invalid Environment in UpdateDeviceInfo");
		default:
			// CCID, MK_HALOC and any other project id are refused for this lookup.
			throw new IllegalArgumentException("invalid ProjectId in UpdateDeviceInfo");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4AAIDPassWDAuthentication()
	 */
	@Override
	public String Endpoint4AAIDPassWDAuthentication() {
		// Handles four projects: CCID, MK_HALOFN, MK_HALOE and MK_HALOC. Each case ends in its own
		// throw, so a project whose environment goes unmatched never drifts into the next case.
		// The CCID and MK_HALOFN cases return authsvc getters, while MK_HALOE and MK_HALOC return
		// authorize getters.
		switch (HaloXCommonCore.mProjectId) {
		case CCID:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				// Here the getter runs before the log call, the reverse of most branches, so if
				// the getter throws, no hint is logged.
				String ccId = GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_authsvc_CT();
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return ccId;
			}
			// CCID serves CT, IT and PROD only; ST and DEV are refused in turn below.
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in AAIDPassWDAuthentication");
			}
			// Example: CCID with IT fails the CT and ST tests and returns getCCID_authsvc_IT().
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_authsvc_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in AAIDPassWDAuthentication");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_authsvc_PROD();
			}
			// Reached by CCID with PREPROD or a null environment.
			throw new IllegalArgumentException("invalid Environment in AAIDPassWDAuthentication");
		// MK_HALOFN follows the same pattern as CCID: CT, IT and PROD return authsvc getters, and
		// ST and DEV throw.
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_authsvc_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in AAIDPassWDAuthentication");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_authsvc_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in AAIDPassWDAuthentication");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_authsvc_PROD();
			}
			// Ends the MK_HALOFN case so that control cannot fall into MK_HALOE.
			throw new IllegalArgumentException("invalid Environment in AAIDPassWDAuthentication");
		// MK_HALOE returns authorize getters here, not the authsvc getters that
		// Endpoint4DeviceAuthentication returns for the same project. It serves CT, ST, DEV and
		// PROD and refuses IT.
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_authorize_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_authorize_ST();
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalid Environment in EapAuthentication");
			}
			// DEV under MK_HALOE resolves to getHALOE_authorize_DEV3().
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_authorize_DEV3();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_authorize_PROD();
			}
			// Reached by MK_HALOE with PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");
		// MK_HALOC is the only project in this method that also handles PREPROD; every other
		// project sends PREPROD to its trailing throw. It refuses only ST, and it uses plain DEV
		// getters rather than DEV3.
		case MK_HALOC:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_authorize_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in EapAuthentication");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_authorize_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_authorize_DEV();
			}
			// Example: MK_HALOC with PREPROD fails the CT, ST, IT and DEV tests, matches here and
			// returns getHALOC_authorize_PREPROD().
			if (XEnv.PREPROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authsvc_PREPROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_authorize_PREPROD();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_authorize_PROD();
			}
			// Only a null or otherwise unlisted environment reaches this line for MK_HALOC, since
			// five of its environments return and ST throws.
			throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");

		default:
			// Any project id outside the four cases is refused.
			throw new IllegalArgumentException("invalid ProjectId in AAIDPassWDAuthentication");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4CertEapPassWDAuthentication()
	 */
	@Override
	public String Endpoint4CertEapPassWDAuthentication() {
		// Only MK_HALOE is accepted, and there is no IT branch. CT, ST, DEV and PROD return
		// certEapAuth getters, while IT, PREPROD or null throw at the end of the case.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_certEapAuth_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_certEapAuth_CT();
			}

			// Example: MK_HALOE with ST skips the CT test and returns getHALOE_certEapAuth_ST().
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_certEapAuth_ST' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_certEapAuth_ST();
			}
			// DEV uses the DEV3 getter, in line with the other MK_HALOE lookups.
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_certEapAuth_DEV3' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_certEapAuth_DEV3();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_certEapAuth_PROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_certEapAuth_PROD();
			}
			// This single throw covers IT, because no branch above tests for it.
			throw new IllegalArgumentException("invalid Environment in CertEapPassWDAuthentication");
		default:
			// All projects other than MK_HALOE are refused.
			throw new IllegalArgumentException("invalid ProjectId in CertEapPassWDAuthentication");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4CertPassWDAuthentication()
	 */
	@Override
	public String Endpoint4CertPassWDAuthentication() {
		// Unlike most methods here, the cases end with break instead of throw and share the null
		// return after the switch. An environment without a returning branch therefore yields
		// null, and only an unknown project id throws.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_certAuthsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_certAuth_CT();
			}

			// Example: MK_HALOE with ST fails the CT test and returns getHALOE_certAuth_ST().
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_certAuthsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_certAuth_ST();
			}

			// DEV for MK_HALOE resolves to getHALOE_certAuth_DEV3().
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_certAuthsvc_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_certAuth_DEV3();
			}

			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_certAuthsvc_PROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_certAuth_PROD();
			}
			// MK_HALOE with IT, PREPROD or null leaves the switch here, and the method returns
			// null.
			break;

		// For MK_HALOC, DEV, PREPROD and IT return authorize getters. The CT and ST tests each log
		// and then break, so those environments also end with the null return.
		case MK_HALOC:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authorize_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				break;
			}

			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authorize_ST' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				break;
			}

			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authorize_DEV' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_authorize_DEV();
			}

			// Example: MK_HALOC with PREPROD passes the CT, ST and DEV tests without a match and
			// returns getHALOC_authorize_PREPROD().
			if (XEnv.PREPROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authorize_PREPROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_authorize_PREPROD();
			}

			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authorize_IT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_authorize_IT();
			}
			// Reached by MK_HALOC with PROD, which has no branch in this case, or with any other
			// unlisted environment. It leads to the same null return as the breaks above.
			break;

		default:
			// Only the default throws in this method; it rejects CCID, MK_HALOFN and any other
			// project id.
			throw new IllegalArgumentException("invalid ProjectId in CertPassWDAuth");
		}
		// Shared exit for every break above. Callers must treat null as a possible result of this
		// method.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4ChangePassword()
	 */
	@Override
	public String Endpoint4ChangePassword() {
		// Accepts CCID, MK_HALOE and MK_HALOFN. CCID never yields an endpoint: CT returns null,
		// and every other environment throws.
		switch (HaloXCommonCore.mProjectId) {
		case CCID:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				// This is the only log call here with an empty tag, and it records a rejection
				// rather than an overwrite hint.
				LogUtils.d("",
						"CT is invalid Environment in ChangePassword");
				return null;
			}

			// From here on CCID throws without logging first, unlike the other cases, so these
			// refusals leave no debug line.
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				throw new IllegalArgumentException("ST is invalid Environment in ChangePassword");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				throw new IllegalArgumentException("IT is invalid Environment in ChangePassword");
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				throw new IllegalArgumentException("DEV is invalid Environment in ChangePassword");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				throw new IllegalArgumentException("PROD is invalid Environment in ChangePassword");
			}
			throw new IllegalArgumentException("invalid Environment in ChangePassword");
		// MK_HALOE repeats Endpoint4ChangePasswordMKHaloE branch for branch, with the same
		// changepwd getters and the same messages. Both methods therefore return the same value
		// for MK_HALOE, and a change to one should be mirrored in the other.
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_changepwd_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_changepwd_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_changepwd_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_changepwd_ST();
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_changepwd_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalid Environment in ChangePasswordMKHaloE");
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_changepwd_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_changepwd_DEV3();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_changepwd_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_changepwd_PROD();
			}
			throw new IllegalArgumentException("invalid Environment in ChangePasswordMKHaloE");
		// MK_HALOFN returns endpoints for CT, IT and PROD, and throws for ST and DEV.
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_ChangePassword_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_ChangePassword_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_ChangePassword_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in ChangePassword");
			}
			// Example: MK_HALOFN with IT fails the CT and ST tests and returns
			// getHALOFN_ChangePassword_IT().
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_ChangePassword_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_ChangePassword_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_ChangePassword_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in ChangePassword");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_ChangePassword_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_ChangePassword_PROD();
			}
			// Ends the MK_HALOFN case for PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in ChangePassword");
		default:
			// MK_HALOC and any other project id are refused.
			throw new IllegalArgumentException("invalid ProjectId in ChangePassword");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4ChangePasswordMKHaloE()
	 */
	@Override
	public String Endpoint4ChangePasswordMKHaloE() {
		// Only MK_HALOE is accepted. Example: MK_HALOE with ST fails the CT test and returns
		// getHALOE_changepwd_ST(), while the same project with IT logs and throws.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_changepwd_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_changepwd_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_changepwd_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_changepwd_ST();
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_changepwd_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalid Environment in ChangePasswordMKHaloE");
			}
			// DEV resolves to getHALOE_changepwd_DEV3().
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_changepwd_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_changepwd_DEV3();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_changepwd_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_changepwd_PROD();
			}
			// PREPROD and null end here for MK_HALOE.
			throw new IllegalArgumentException("invalid Environment in ChangePasswordMKHaloE");
		default:
			// Even projects that Endpoint4ChangePassword accepts, such as CCID and MK_HALOFN, are
			// refused by this project-specific variant.
			throw new IllegalArgumentException("invalid ProjectId in ChangePasswordMKHaloE");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4Consent()
	 */
	@Override
	public String Endpoint4Consent() {
		// Only MK_HALOFN is accepted. CT and PROD return Consent getters, and ST, IT and DEV
		// throw. This mirrors EndPoint4ConsentedAppList in everything except the getters returned.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_Consent_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_Consent_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_Consent_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalide in EndPoint4Consent for ");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_Consent_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalide in EndPoint4Consent for ");
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_Consent_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalide in EndPoint4Consent for ");
			}
			// Example: MK_HALOFN with PROD gets past the CT test and the three refusing tests,
			// then returns getHALOFN_Consent_PROD().
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_Consent_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_Consent_PROD();
			}
			// Covers PREPROD and null under MK_HALOFN.
			throw new IllegalArgumentException("invalid Environment in Consent");
		default:
			// Every project other than MK_HALOFN is refused.
			throw new IllegalArgumentException("invalid ProjectId in Consent");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4CredentialVerifiIdentity()
	 */
	@Override
	public String Endpoint4CredentialVerifiIdentity() {
		// Only CCID is accepted, and within CCID only CT and IT return an endpoint. ST, DEV and
		// PROD are all refused, so this lookup throws whenever the environment is PROD.
		switch (HaloXCommonCore.mProjectId) {
		case CCID:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_FQDN_credential_VerifiIdentity_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in CredentialVerifiIdentity");
			}
			// Example: CCID with IT fails the CT and ST tests and returns
			// getCCID_FQDN_credential_VerifiIdentity_IT().
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_FQDN_credential_VerifiIdentity_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in CredentialVerifiIdentity");
			}
			// PROD is refused here outright, unlike CCID lookups such as
			// Endpoint4DeviceAuthentication that serve PROD.
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("PROD is invalid Environment in CredentialVerifiIdentity");
			}
			// Reached by CCID with PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in CredentialVerifiIdentity");
		default:
			// All projects other than CCID are refused.
			throw new IllegalArgumentException("invalid ProjectId in CredentialVerifiIdentity");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4DeviceAuthentication()
	 */
	@Override
	public String Endpoint4DeviceAuthentication() {
		// Handles CCID, MK_HALOFN, MK_HALOE and MK_HALOC, each ending in its own throw. Its CCID
		// and MK_HALOFN cases return the same authsvc getters for the same environments as
		// Endpoint4AAIDPassWDAuthentication and Endpoint4XIDPinAuthentication. Its MK_HALOE case
		// returns authsvc getters where those methods return authorize getters.
		switch (HaloXCommonCore.mProjectId) {
		case CCID:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				// The getter is called before the hint is logged, so a failure in the holder
				// lookup leaves no hint in the log.
				String ccId = GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_authsvc_CT();
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return ccId;
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in DeviceAuthentication");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_authsvc_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in DeviceAuthentication");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_authsvc_PROD();
			}
			throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");
		// MK_HALOFN serves CT, IT and PROD and refuses ST and DEV.
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_authsvc_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in DeviceAuthentication");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_authsvc_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in DeviceAuthentication");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_authsvc_PROD();
			}
			throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");
		// MK_HALOE accepts CT, DEV and PROD but throws for both ST and IT. It therefore serves
		// fewer environments than the MK_HALOE case of Endpoint4AAIDPassWDAuthentication, which
		// also accepts ST.
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				// As in the CCID case, the value is fetched into a local before logging and
				// returned afterwards.
				String haloeId = GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_authsvc_CT();
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return haloeId;
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in EapAuthentication");
			}

			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalid Environment in EapAuthentication");
			}

			// Example: MK_HALOE with DEV fails CT, ST and IT and returns getHALOE_authsvc_DEV3().
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_authsvc_DEV3();
			}

			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_authsvc_PROD();
			}
			throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");
		// MK_HALOC here matches its case in Endpoint4AAIDPassWDAuthentication: authorize getters
		// for CT, IT, DEV, PREPROD and PROD, with only ST refused.
		case MK_HALOC:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_authorize_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in EapAuthentication");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_authorize_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_authorize_DEV();
			}
			if (XEnv.PREPROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authsvc_PREPROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_authorize_PREPROD();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_authorize_PROD();
			}
			// Only null or an unlisted environment reaches this throw for MK_HALOC.
			throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");
		default:
			// Any project id outside the four cases is refused.
			throw new IllegalArgumentException("invalid ProjectId in DeviceAuthentication");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4FNForgotPwdApplyChange()
	 */
	@Override
	public String Endpoint4FNForgotPwdApplyChange() {
		// CCID is rejected at once without looking at the environment. MK_HALOFN returns endpoints
		// for CT, IT and PROD, and any other project throws from the default.
		switch (HaloXCommonCore.mProjectId) {
		case CCID:
			// This throw ends the CCID case before any environment test, so even CCID with CT
			// fails here.
			throw new IllegalArgumentException("CCID is not supported in FNForgotPwdApplyChange now");
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_ForgetPasswordApplyChange_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in FNForgotPwdApplyChange");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				// Example: MK_HALOFN with IT fails CT and ST and returns
				// getHALOFN_ForgetPasswordApplyChange_IT().
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_ForgetPasswordApplyChange_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in FNForgotPwdApplyChange");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_ForgetPasswordApplyChange_PROD();
			}
			// Closes the MK_HALOFN case for PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in FNForgotPwdApplyChange");
		default:
			// MK_HALOE, MK_HALOC and other project ids are refused.
			throw new IllegalArgumentException("invalid ProjectId in FNForgotPwdApplyChange");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4FNForgotPwdSendVerifyOTP()
	 */
	@Override
	public String Endpoint4FNForgotPwdSendVerifyOTP() {
		// Same pattern as Endpoint4FNForgotPwdApplyChange, but with the OTP getters: CCID is
		// rejected immediately, and MK_HALOFN serves CT, IT and PROD while refusing ST and DEV.
		switch (HaloXCommonCore.mProjectId) {
		case CCID:
			// CCID fails before any environment check, whatever xEnv holds.
			throw new IllegalArgumentException("CCID is not supported in OTP now");
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_ForgetPasswordOTP_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_ForgetPasswordOTP_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_ForgetPasswordOTP_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in SendVerifyOTP");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_ForgetPasswordOTP_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_ForgetPasswordOTP_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_ForgetPasswordOTP_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in SendVerifyOTP");
			}
			// Example: MK_HALOFN with PROD returns getHALOFN_ForgetPasswordOTP_PROD() after the
			// four earlier tests miss or refuse.
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_ForgetPasswordOTP_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_ForgetPasswordOTP_PROD();
			}
			// Reached by MK_HALOFN with PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in SendVerifyOTP");
		default:
			// Projects other than CCID and MK_HALOFN end here; CCID never gets this far because of
			// its own throw above.
			throw new IllegalArgumentException("invalid ProjectId in SendVerifyOTP");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4FirstNetRevoke()
	 */
	@Override
	public String Endpoint4FirstNetRevoke() {
		// Accepts MK_HALOFN and MK_HALOC. MK_HALOFN returns revoke getters for CT, IT and PROD,
		// while MK_HALOC also serves DEV and PREPROD and refuses only ST.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_revoke_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_revoke_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_revoke_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in FirstNetRevoke");
			}
			// Example: MK_HALOFN with IT passes the CT and ST tests and returns
			// getHALOFN_revoke_IT().
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_revoke_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_revoke_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_revoke_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in FirstNetRevoke");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_revoke_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_revoke_PROD();
			}
			// Ends the MK_HALOFN case so that an unmatched environment cannot fall into the
			// MK_HALOC case.
			throw new IllegalArgumentException("invalid Environment in FirstNetRevoke");
		// For MK_HALOC this case serves CT, IT, DEV, PREPROD and PROD, with plain DEV rather than
		// DEV3 getters.
		case MK_HALOC:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_revoke_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_revoke_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_revoke_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in FirstNetRevoke");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_revoke_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_revoke_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_revoke_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_revoke_DEV();
			}
			// Example: MK_HALOC with PREPROD fails the CT, ST, IT and DEV tests, then returns
			// getHALOC_revoke_PREPROD().
			if (XEnv.PREPROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_revoke_PREPROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_revoke_PREPROD();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_revoke_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_revoke_PROD();
			}
			// Only null or an unlisted environment reaches this line for MK_HALOC.
			throw new IllegalArgumentException("invalid Environment in FirstNetRevoke");
		default:
			// CCID, MK_HALOE and other project ids are refused.
			throw new IllegalArgumentException("invalid ProjectId in Endpoint4FirstNetRevoke");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4FirstNetRevokeAccessToken()
	 */
	@Override
	public String Endpoint4FirstNetRevokeAccessToken() {
		// Only MK_HALOFN is accepted. CT and PROD return the revoke_AT getters, and ST and DEV log
		// and throw.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_revoke_AT_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_revoke_AT_CT();
			}
			// ST is refused for this lookup under MK_HALOFN.
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_revoke_AT_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in Endpoint4FirstNetRevokeAccessToken");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_revoke_AT_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_revoke_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_revoke_AT_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in Endpoint4FirstNetRevokeAccessToken");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_revoke_AT_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_revoke_AT_PROD();
			}
			// Reached by MK_HALOFN with PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in FirstNetRevokeAccessToken");
		default:
			// Every other project is refused.
			throw new IllegalArgumentException("invalid ProjectId in FirstNetRevokeAccessToken");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4LoadAccessTokenByCertCode()
	 */
	@Override
	public String Endpoint4LoadAccessTokenByCertCode() {
		// Only MK_HALOE is accepted. CT, ST, DEV and PROD return certAuthAccessToken getters, and
		// there is no IT branch.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_certAuthAccessToken_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_certAuthAccessToken_CT();
			}

			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_certAuthAccessToken_ST' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_certAuthAccessToken_ST();
			}

			// Example: MK_HALOE with DEV fails CT and ST and returns
			// getHALOE_certAuthAccessToken_DEV3().
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_certAuthAccessToken_DEV3' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_certAuthAccessToken_DEV3();
			}

			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_certAuthAccessToken_PROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_certAuthAccessToken_PROD();
			}
			// IT, PREPROD and null return null here instead of throwing, as in
			// EndPoint4PendingPush, so callers must handle a null endpoint.
			return null;

		default:
			// Projects other than MK_HALOE are refused.
			throw new IllegalArgumentException("invalid ProjectId in LoadAccessTokenByCertCode");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4LogOut()
	 */
	@Override
	public String Endpoint4LogOut() {
		// Accepts CCID, MK_HALOFN and MK_HALOC. MK_HALOE is not among the cases and throws from
		// the default, even though many other lookups here accept it.
		switch (HaloXCommonCore.mProjectId) {
		case CCID:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_logout_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_logout_CT();
			}

			// CCID serves only CT and PROD; ST, IT and DEV are refused in turn.
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_logout_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in LogOut");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_logout_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalid Environment in LogOut");
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_logout_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in LogOut");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_logout_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_logout_POC();
			}
			throw new IllegalArgumentException("invalid Environment in LogOut");
		// MK_HALOFN serves CT, IT and PROD with LogOut getters, and refuses ST and DEV.
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_LogOut_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_LogOut_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_LogOut_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in LogOut");
			}
			// Example: MK_HALOFN with IT fails CT and ST and returns getHALOFN_LogOut_IT().
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_LogOut_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_LogOut_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_LogOut_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in LogOut");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_LogOut_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_LogOut_PROD();
			}
			// Ends the MK_HALOFN case so that control cannot reach the MK_HALOC case.
			throw new IllegalArgumentException("invalid Environment in LogOut");
		// MK_HALOC returns the revoke getters, the same holder values that Endpoint4FirstNetRevoke
		// returns for MK_HALOC. Changing those holder values affects both lookups. Only ST is
		// refused, and PREPROD is served.
		case MK_HALOC:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_LogOut_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_revoke_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_LogOut_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in LogOut");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_LogOut_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_revoke_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_LogOut_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_revoke_DEV();
			}
			// Example: MK_HALOC with PREPROD skips CT, ST, IT and DEV and returns
			// getHALOC_revoke_PREPROD().
			if (XEnv.PREPROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_LogOut_PREPROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_revoke_PREPROD();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_LogOut_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_revoke_PROD();
			}
			// Only null or an unlisted environment reaches here for MK_HALOC.
			throw new IllegalArgumentException("invalid Environment in LogOut");
		default:
			// MK_HALOE and any other project id are refused for log-out.
			throw new IllegalArgumentException("invalid ProjectId in LogOut");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4RequestToken()
	 */
	@Override
	public String Endpoint4RequestToken() {
		// Returns null without reading the project id or the environment, so every configuration
		// gets null from this lookup.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4UpdatePin()
	 */
	@Override
	public String Endpoint4UpdatePin() {
		// Only MK_HALOE is accepted. CT, ST and PROD return updatePin getters, and IT, PREPROD or
		// null throw at the end of the case.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_updatePin_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_updatePin_CT();
			}

			// Example: MK_HALOE with ST fails the CT test and returns getHALOE_updatePin_ST().
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_updatePin_ST' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_updatePin_ST();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_updatePin_DEV3' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return null;
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_updatePin_PROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_updatePin_PROD();
			}
			// There is no IT branch, so IT ends here together with PREPROD and null.
			throw new IllegalArgumentException("invalid Environment in Endpoint4UpdatePin");

		default:
			// Projects other than MK_HALOE are refused.
			throw new IllegalArgumentException("invalid ProjectId in Endpoint4UpdatePin");
		}

	}

	
	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4UpdatelPin()
	 */
	@Override
	public String Endpoint4UpdatelPin() {
		// Accepts CCID and MK_HALOFN. CCID returns credential Pin getters only for CT and IT,
		// refusing ST, DEV and PROD, while MK_HALOFN returns UpdatePin getters for CT, IT and
		// PROD.
		switch (HaloXCommonCore.mProjectId) {
		case CCID:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_FQDN_credential_Pin_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_FQDN_credential_Pin_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_FQDN_credential_Pin_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in CredentialPin");
			}
			// Example: CCID with IT fails CT and ST and returns getCCID_FQDN_credential_Pin_IT().
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_FQDN_credential_Pin_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_FQDN_credential_Pin_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_FQDN_credential_Pin_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in CredentialPin");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_FQDN_credential_Pin_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("PROD is invalid Environment in CredentialPin");
			}
			// Ends the CCID case; without this throw, control would fall into the MK_HALOFN case
			// below and test the environment again for the wrong project.
			throw new IllegalArgumentException("invalid Environment in CredentialPin");
			
			// The deeper indentation here is only layout; this is still a case label of the same
			// switch.
			case MK_HALOFN:
				if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
							"please add a Field : 'private String HALOFN_UpdatePin_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder()
							.getHALOFN_UpdatePin_CT();
				}
				if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
							"please add a Field : 'private String HALOFN_UpdatePin_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					throw new IllegalArgumentException("ST is invalid Environment in CredentialPin");
				}
				if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
							"please add a Field : 'private String HALOFN_UpdatePin_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder()
							.getHALOFN_UpdatePin_IT();
				}
				if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
							"please add a Field : 'private String HALOFN_UpdatePin_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					throw new IllegalArgumentException("DEV is invalid Environment in CredentialPin");
				}
				// Example: MK_HALOFN with PROD passes the four earlier tests and returns
				// getHALOFN_UpdatePin_PROD().
				if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
							"please add a Field : 'private String HALOFN_UpdatePin_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder()
							.getHALOFN_UpdatePin_PROD();
				}
				// Reached by MK_HALOFN with PREPROD or null.
				throw new IllegalArgumentException("invalid Environment in CredentialPin");
			
		default:
			// MK_HALOE, MK_HALOC and other project ids are refused.
			throw new IllegalArgumentException("invalid ProjectId in CredentialPin");
			
		}
	}
	
	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4UserRegistration()
	 */
	@Override
	public String Endpoint4UserRegistration() {
		// Accepts CCID, MK_HALOFN and MK_HALOE. CCID serves CT and IT only, MK_HALOFN serves CT,
		// IT and PROD, and MK_HALOE serves CT, ST, DEV (through DEV3) and PROD.
		switch (HaloXCommonCore.mProjectId) {
		case CCID:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_FQDN_registration_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_FQDN_registration_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_FQDN_registration_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in UserRegistration");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_FQDN_registration_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_FQDN_registration_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_FQDN_registration_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in UserRegistration");
			}
			// PROD is refused for CCID registration, so in PROD only the other two projects get an
			// endpoint from this lookup.
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_FQDN_registration_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("PROD is invalid Environment in UserRegistration");
			}
			// Ends the CCID case for PREPROD or null, keeping control out of MK_HALOFN.
			throw new IllegalArgumentException("invalid Environment in UserRegistration");
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_registration_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_registration_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_registration_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in UserRegistration");
			}
			// Example: MK_HALOFN with IT returns getHALOFN_registration_IT() after the CT and ST
			// tests.
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_registration_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_registration_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_registration_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in UserRegistration");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_registration_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_registration_PROD();
			}
			throw new IllegalArgumentException("invalid Environment in UserRegistration");
		// MK_HALOE serves ST, which both other projects refuse here, but it refuses IT.
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_registration_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_registration_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_registration_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_registration_ST();
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_registration_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalid Environment in UserRegistration");
			}
			// DEV resolves to getHALOE_registration_DEV3().
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_registration_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_registration_DEV3();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_registration_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_registration_PROD();
			}
			// Reached by MK_HALOE with PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in UserRegistration");
		default:
			// MK_HALOC and any other project id are refused.
			throw new IllegalArgumentException("invalid ProjectId in UserRegistration");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4XIDPinAuthentication()
	 */
	@Override
	public String Endpoint4XIDPinAuthentication() {
		// The CCID and MK_HALOFN cases match Endpoint4DeviceAuthentication exactly. MK_HALOE
		// returns authorize getters for CT, DEV and PROD and throws for ST and IT. MK_HALOC is not
		// handled and throws from the default.
		switch (HaloXCommonCore.mProjectId) {
		case CCID:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_authsvc_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in XIDPinAuthentication");
			}
			// Example: CCID with IT fails CT and ST and returns getCCID_authsvc_IT().
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_authsvc_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in XIDPinAuthentication");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_authsvc_PROD();
			}
			// Ends the CCID case for PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in XIDPinAuthentication");
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_authsvc_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in XIDPinAuthentication");
			}
			// MK_HALOFN with IT returns getHALOFN_authsvc_IT(), the same value
			// Endpoint4DeviceAuthentication returns for that pair.
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_authsvc_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in XIDPinAuthentication");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_authsvc_PROD();
			}
			// Ends the MK_HALOFN case for PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in XIDPinAuthentication");
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {

				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_authorize_CT();
			}

			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in EapAuthentication");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalid Environment in EapAuthentication");
			}
			// Example: MK_HALOE with DEV returns getHALOE_authorize_DEV3() after CT, ST and IT
			// fail or throw.
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_authorize_DEV3();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_authorize_PROD();
			}
			// Trailing throw for MK_HALOE environments without a branch, such as PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");
		default:
			// MK_HALOC and any other project id are refused.
			throw new IllegalArgumentException("invalid ProjectId in XIDPinAuthentication");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4loadAccessTokenByCode()
	 */
	@Override
	public String Endpoint4loadAccessTokenByCode() {
		// Handles all four projects. CCID serves CT and IT, MK_HALOFN serves CT, IT and PROD,
		// MK_HALOE serves CT, ST, DEV and PROD, and MK_HALOC serves CT, IT, DEV, PREPROD and PROD.
		switch (HaloXCommonCore.mProjectId) {
		case CCID:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_token_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalid Environment in loadAccessTokenByCode");
			}
			// Example: CCID with IT fails the CT and ST tests and returns getCCID_token_IT().
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_token_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in loadAccessTokenByCode");
			}
			// PROD is refused for CCID in this lookup.
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("PROD is invalid Environment in loadAccessTokenByCode");
			}
			// Ends the CCID case for PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in loadAccessTokenByCode");
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_token_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("invalid Environment ST in loadAccessTokenByCode");
			}
			// MK_HALOFN with IT returns getHALOFN_token_IT(); ST and DEV are refused around it.
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_token_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in loadAccessTokenByCode");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_token_PROD();
			}
			// Ends the MK_HALOFN case.
			throw new IllegalArgumentException("invalid Environment in loadAccessTokenByCode");
		// MK_HALOE uses the DEV3 getter for DEV and refuses IT.
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_token_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_token_ST();
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalid Environment in loadAccessTokenByCode");
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_token_DEV3();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_token_PROD();
			}
			// Ends the MK_HALOE case so that control cannot reach MK_HALOC.
			throw new IllegalArgumentException("invalid Environment in loadAccessTokenByCode");
		// Example: MK_HALOC with DEV skips CT, ST and IT and returns getHALOC_token_DEV(), a plain
		// DEV getter rather than the DEV3 form that MK_HALOE uses.
		case MK_HALOC:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_token_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("it is invalid Environment in loadAccessTokenByCode");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_token_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_token_DEV();
			}
			if (XEnv.PREPROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_token_PREPROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_token_PREPROD();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_token_PROD();
			}
			// Only null or an unlisted environment reaches here for MK_HALOC.
			throw new IllegalArgumentException("invalid Environment in loadAccessTokenByCode");

		default:
			// Any project id outside the four cases is refused.
			throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByCode");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4loadAccessTokenByIPW()
	 */
	@Override
	public String Endpoint4loadAccessTokenByIPW() {
		// Accepts CCID and MK_HALOFN only. For CCID the ST branch returns getCCID_token_ST(),
		// which Endpoint4loadAccessTokenByCode refuses, so the two token lookups accept different
		// CCID environments.
		switch (HaloXCommonCore.mProjectId) {
		case CCID:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_token_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_token_ST();
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_token_IT();
			}
			// CCID refuses DEV and PROD in this lookup.
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in loadAccessTokenByIPW");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("PROD is invalid Environment in loadAccessTokenByIPW");
			}
			// Ends the CCID case for PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in AccessTokenByIPW");
		// MK_HALOFN returns the same token getters for the same environments as in
		// Endpoint4loadAccessTokenByCode: CT, IT and PROD.
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_token_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("it is invalid Environment in loadAccessTokenByIPW");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_token_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in loadAccessTokenByIPW");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_token_PROD();
			}
			// Ends the MK_HALOFN case.
			throw new IllegalArgumentException("invalid Environment in AccessTokenByIPW");
		default:
			// MK_HALOE, MK_HALOC and other project ids are refused.
			throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByIPW");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4loadAccessTokenByRefreshToken()
	 */
	@Override
	public String Endpoint4loadAccessTokenByRefreshToken() {
		// Handles four projects. The CCID and MK_HALOFN cases return the same getters as
		// Endpoint4loadAccessTokenByIPW, and the MK_HALOE case matches
		// Endpoint4loadAccessTokenByCode.
		switch (HaloXCommonCore.mProjectId) {
		case CCID:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_token_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_token_ST();
			}
			// Example: CCID with IT fails CT and ST and returns getCCID_token_IT().
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_token_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in loadAccessTokenByIPW");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("PROD is invalid Environment in loadAccessTokenByIPW");
			}
			// Ends the CCID case for PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in AccessTokenByIPW");
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_token_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("it is invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_token_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_token_PROD();
			}
			// Ends the MK_HALOFN case.
			throw new IllegalArgumentException("invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
		case MK_HALOE:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_token_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_token_ST();
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
			}
			// MK_HALOE with DEV returns getHALOE_token_DEV3().
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_token_DEV3();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOE_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOE_token_PROD();
			}
			// Ends the MK_HALOE case so that control cannot fall into MK_HALOC.
			throw new IllegalArgumentException("invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
		// MK_HALOC here serves ST and refuses IT, the reverse of its case in
		// Endpoint4loadAccessTokenByCode, so the two lookups succeed in different MK_HALOC
		// environments.
		case MK_HALOC:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_token_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_token_ST();
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("IT is invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_token_DEV();
			}
			// Example: MK_HALOC with PREPROD fails the CT, ST, IT and DEV checks in turn, then
			// returns getHALOC_token_PREPROD().
			if (XEnv.PREPROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_token_PREPROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_token_PREPROD();
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOC_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOC_token_PROD();
			}
			// Only null or an unlisted environment reaches here for MK_HALOC.
			throw new IllegalArgumentException("invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
		default:
			// Any project id outside the four cases ends here.
			throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByIPW");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4loadAuthorizationCodeByAccessToken()
	 */
	@Override
	public String Endpoint4loadAuthorizationCodeByAccessToken() {
		// Accepts CCID and MK_HALOFN. CCID yields an endpoint only for IT, refusing CT as well as
		// ST, DEV and PROD, while MK_HALOFN serves CT, IT and PROD.
		switch (HaloXCommonCore.mProjectId) {
		case CCID:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authorize_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("CT is invalid Environment in AuthorizationCodeByAccessToken");
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authorize_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in AuthorizationCodeByAccessToken");
			}
			// Example: CCID with IT is refused at neither the CT nor the ST test and returns
			// getCCID_authorize_IT().
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authorize_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_authorize_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authorize_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in AuthorizationCodeByAccessToken");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_authorize_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("PROD is invalid Environment in AuthorizationCodeByAccessToken");
			}
			// Ends the CCID case for PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in AuthorizationCodeByAccessToken");
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authorize_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_authorize_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authorize_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in AuthorizationCodeByAccessToken");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authorize_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_authorize_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authorize_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in AuthorizationCodeByAccessToken");
			}
			// MK_HALOFN with PROD returns getHALOFN_authorize_PROD() after the four earlier tests.
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_authorize_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_authorize_PROD();
			}
			// Ends the MK_HALOFN case.
			throw new IllegalArgumentException("invalid Environment in AuthorizationCodeByAccessToken");
		default:
			// MK_HALOE, MK_HALOC and other project ids are refused.
			throw new IllegalArgumentException("invalid ProjectId in loadAuthorizationCodeByAccessToken");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4loadFirstNet_IDPs()
	 */
	@Override
	public String Endpoint4loadFirstNet_IDPs() {
		// Only MK_HALOFN is accepted. CT, IT and PROD return IDPs config getters, and ST and DEV
		// are refused.
		switch (HaloXCommonCore.mProjectId) {
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_IDPs_GetConfig_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_IDPs_GetConfig_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_IDPs_GetConfig_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in loadFirstNet_IDPs");
			}
			// Example: MK_HALOFN with IT fails CT and ST and returns
			// getHALOFN_IDPs_GetConfig_IT().
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_IDPs_GetConfig_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_IDPs_GetConfig_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_IDPs_GetConfig_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in loadFirstNet_IDPs");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_IDPs_GetConfig_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_IDPs_GetConfig_PROD();
			}
			// Reached by MK_HALOFN with PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in loadFirstNet_IDPs");
		default:
			// Every other project is refused.
			throw new IllegalArgumentException("invalid ProjectId in loadFirstNet_IDPs");
		}
	}

	/* (non-Javadoc)
	 * @see com.att.halox.common.utils.EnvLogicEndPoint#Endpoint4loadUserInfor()
	 */
	@Override
	public String Endpoint4loadUserInfor() {
		// Accepts CCID and MK_HALOFN. CCID returns an endpoint only for IT and refuses CT, ST, DEV
		// and PROD, while MK_HALOFN serves CT, IT and PROD.
		switch (HaloXCommonCore.mProjectId) {
		case CCID:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_userinfo_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("CT is invalid Environment in loadUserInfor");
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_userinfo_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in loadUserInfor");
			}
			// Example: CCID with IT passes the CT and ST refusals without matching them and
			// returns getCCID_userinfo_IT().
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_userinfo_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getCCID_userinfo_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_userinfo_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in loadUserInfor");
			}
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String CCID_userinfo_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("PROD is invalid Environment in loadUserInfor");
			}
			// Ends the CCID case for PREPROD or null.
			throw new IllegalArgumentException("invalid Environment in loadUserInfor");
		case MK_HALOFN:
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_userinfo_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_userinfo_CT();
			}
			if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_userinfo_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("ST is invalid Environment in loadUserInfor");
			}
			if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_userinfo_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_userinfo_IT();
			}
			if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_userinfo_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				throw new IllegalArgumentException("DEV is invalid Environment in loadUserInfor");
			}
			// MK_HALOFN with PROD returns getHALOFN_userinfo_PROD().
			if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EnvLogicEndPointImpl.class.getSimpleName(),
						"please add a Field : 'private String HALOFN_userinfo_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder()
						.getHALOFN_userinfo_PROD();
			}
			// Ends the MK_HALOFN case.
			throw new IllegalArgumentException("invalid Environment in loadUserInfor");
		default:
			// MK_HALOE, MK_HALOC and other project ids are refused.
			throw new IllegalArgumentException("invalid ProjectId in loadUserInfor");
		}
	}

}
