/*
 * Wraps one String, set by the constructor and replaceable through setIData, which toString
 * echoes.
 */
package com.att.halox.common.beans;

public class PluginData {

	private String IData;

	public PluginData(String string) {
		this.IData = string;
	}

	public String getIData() {
		return IData;
	}

	public void setIData(String iData) {
		this.IData = iData;
	}

	@Override
	public String toString() {
		return "PluginData{" + "IData=" + IData + '}';
	}
	
}
