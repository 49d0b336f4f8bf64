package com.att.halox.common.core;

import com.att.halox.common.beans.RegisterationPolicyException;
import com.att.halox.common.beans.RegistrationUserDetails;

/**
 * Receives the result of a user registration.
 */
public interface UserRegistrationListener {
	void onSuccess(RegistrationUserDetails details);

	void onFailed(RegisterationPolicyException error);
}
