/*
 * Carries the action, credential and requester package read from one broadcast. The fields are set
 * only by the constructor, and only the action and requester package have getters.
 */
package com.att.halox.common.pluginBoss.brv;

class BrvCommunicationParameter {
	private BrvAction action;
	private CredentialClassName credential;
	private String requesterPackage;
	
	public BrvCommunicationParameter(BrvAction action ,CredentialClassName credential,String requesterPackage) {
		this.action = action;
		this.credential = credential;
		this.requesterPackage = requesterPackage;
	}

	public String getRequesterPackage() {
		return requesterPackage;
	}

	public BrvAction getAction() {
		return action;
	}
	
}
