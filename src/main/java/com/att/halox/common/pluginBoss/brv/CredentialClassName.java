/*
 * Maps fully qualified class names to constants. fromClassName performs the reverse lookup, and
 * toString returns the name.
 */
package com.att.halox.common.pluginBoss.brv;

enum CredentialClassName {
	Credential_FN_001("com.att.halox.common.consumer.Credential_FN_001"),
	Credential_FN_002("com.att.halox.common.consumer.Credential_FN_002"),
	Credential_FN_003("com.att.halox.common.consumer.Credential_FN_003"),
	Credential_FN_004("com.att.halox.common.consumer.Credential_FN_004"),
	Credential_FN_005("com.att.halox.common.consumer.Credential_FN_005");
	
	private final String value;
	
	private CredentialClassName(String val) {
		this.value = val;
	}
	
	public static CredentialClassName fromClassName(String val) {
		// Null, empty or unlisted names all give null. The match is exact, so a bare
		// Credential_FN_001 without its package finds nothing.
		if("".equals(val) || val == null) 
			return null;
		
		for(CredentialClassName action:values()) {
			if(action.value.equals(val)) {
				return action;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return value;
	}
	
	
}
