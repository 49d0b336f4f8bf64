/*
 * Loads the text of the "Usage_Landing" page under "getUsage". The constructor hands both strings
 * to the inherited PageHelper constructor, then reads a title and intro text for the Group and
 * Individual sections. The getters and toString expose those four stored values unchanged.
 */
package com.att.myWireless.cms.usage;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class UsageLanding extends PageHelper {
	private String groupSectionTitle;
	private String groupSectionIntroText;
	private String individualSectionTitle;
	private String individualSectionIntroText;
	
public static final class SectionType {
		public static final String Group = "Group";
		public static final String Individual = "Individual";
	}
	
	public static final class FieldType {

	}
	
	public static final class NoteType {

	}
	
	public static final class LinkType {
		
	}
	
	public static final class LinkActionType {
		
	}
	
	/**
	 * Both sections are read with the same literal "SectionTitle" and "SectionIntroText" keys used
	 * in MinutesIndividualView. The fields have no setters, so the values stay fixed after
	 * construction.
	 */
	public UsageLanding() {
		super("getUsage", "Usage_Landing");

		this.groupSectionTitle = super.getSectionInfo(SectionType.Group, "SectionTitle");
		this.groupSectionIntroText = super.getSectionInfo(SectionType.Group, "SectionIntroText");
		this.individualSectionTitle = super.getSectionInfo(SectionType.Individual, "SectionTitle");
		this.individualSectionIntroText = super.getSectionInfo(SectionType.Individual, "SectionIntroText");
	}

	public String getGroupSectionTitle() {
		return groupSectionTitle;
	}
	
	public String getGroupSectionIntroText() {
		return groupSectionIntroText;
	}
	
	public String getIndividualSectionTitle() {
		return individualSectionTitle;
	}
	
	public String getIndividualSectionIntroText() {
		return individualSectionIntroText;
	}

	/**
	 * Lists the four values in declaration order through Util.appendToStr; each name literal
	 * matches its field.
	 */
	@Override
	public String toString() {
		final StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "groupSectionTitle", this.getGroupSectionTitle());
		Util.appendToStr(sBuf, "groupSectionIntroText", this.getGroupSectionIntroText());
		Util.appendToStr(sBuf, "individualSectionTitle", this.getIndividualSectionTitle());
		Util.appendToStr(sBuf, "individualSectionIntroText", this.getIndividualSectionIntroText());
		
		return sBuf.toString();
	}

}
