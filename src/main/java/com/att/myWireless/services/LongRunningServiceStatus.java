/*
 * Carries a service outcome across components as a Parcelable: a result code, display texts, an
 * alert group, a success flag and sign-in values. writeToParcel and readFromParcel must handle
 * fields in exactly the same order and with the same types, because a Parcel holds no field names,
 * so a new field goes at the same position in both. Most text fields are written as "" when null
 * and read back as null when empty, while userId through tempPassword are written as they are.
 * reportingCode, link and actionLabel are not written, so a copy rebuilt from a parcel has them
 * null.
 */
package com.att.myWireless.services;

import android.os.Parcel;
import android.os.Parcelable;

public class LongRunningServiceStatus implements Parcelable {

	private int code;
	private String name;
	private String summary;
	private String description;
	private String reference;
	private String requestId;
	private String title;
	/**
	 * Defaults to -1 when no group is set, and because it is parceled the receiving side sees -1
	 * as well.
	 */
	private int alertGroup = -1;
	private String subtitle;
	private String message;
	private boolean success;
	private String resultText;
	private String reportingCode;
	private String link;
	private String detail;
	private String footer;
	private String actionLabel;
	private String actionUrl;
	/** The sign-in this status answers: its user and the tokens it gave. */
	private String userId;
	private String epass;
	private String sessionId;
	private String authToken;
	/** "true" when the user signed in with a temporary password, which must be changed. */
	private String tempPasswordFlag;
	private String tempPassword;

	

	public boolean getSuccess() {
		return success;
	}

	/**
	 * Also sets code to 0 for true or -1 for false, matching the result codes the services send; a
	 * later setCode call can make the two disagree.
	 */
	public void setSuccess(boolean success) {
		this.success = success;
		if(success)
			setCode(0);
		else
			setCode(-1);
	}
	
	public String getResultText() {
		return resultText;
	}

	public void setResultText(String resultText) {
		this.resultText = resultText;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public int getCode() {
		return this.code;
	}

	/**
	 * Changes only code and leaves success as it is.
	 */
	public void setCode(int value) {
		this.code = value;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String value) {
		this.title = value;
	}
	
	public int getAlertGroup() {
		return this.alertGroup;
	}

	public void setAlertGroup(int alertGroup) {
		this.alertGroup = alertGroup;
	}
	
	public String getReportingCode() {
		return reportingCode;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getEpass() {
		return epass;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getAuthToken() {
		return authToken;
	}

	public String getTempPasswordFlag() {
		return tempPasswordFlag;
	}

	public String getTempPassword() {
		return tempPassword;
	}

	public void setReportingCode(String reportingCode) {
		this.reportingCode = reportingCode;
	}
	
	public String getMessage() {
		return message;
	}
	
	public void setMessage(String message){
		this.message=message;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
	public String getFooter() {
		return footer;
	}
	public void setFooter(String value) {
		this.footer = value;
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// A null becomes "" here and readFromParcel turns "" back into null, so a title set to ""
		// is received as null.
		out.writeString((name == null) ? "" : name);
		out.writeString((title == null) ? "" : title);
		out.writeString((description == null) ? ""
				: description);
		out.writeString((summary == null) ? "" : summary);
		out.writeString((message == null) ? "" : message);
		// code and alertGroup sit between message and detail in the stream and must be read back
		// at that same point.
		out.writeInt(code);
		out.writeInt(alertGroup);
		out.writeString((detail == null) ? "" : detail);
		out.writeString((footer == null) ? "" : footer);
		out.writeString((reference == null) ? "" : reference);
		out.writeString((subtitle == null) ? "" : subtitle);
		out.writeString((actionUrl == null) ? "" : actionUrl);
		out.writeString((resultText == null) ? "" : resultText);
		// The single flag is written as a one-element boolean array, and readFromParcel reads it
		// back into an array of the same length.
		out.writeBooleanArray(new boolean[] {success});
		// These six are written as they are, since writeString accepts null, so for them null and
		// "" stay distinct after the round trip.
		out.writeString(userId);
		out.writeString(epass);
		out.writeString(sessionId);
		out.writeString(authToken);
		out.writeString(tempPasswordFlag);
		out.writeString(tempPassword);
	}

	/**
	 * The Parcelable framework looks up this static CREATOR to rebuild instances; createFromParcel
	 * hands the work to the Parcel constructor.
	 */
	public static final Parcelable.Creator<LongRunningServiceStatus> CREATOR = new Parcelable.Creator<LongRunningServiceStatus>() {
		public LongRunningServiceStatus createFromParcel(Parcel in) {
			return new LongRunningServiceStatus(in);
		}

		public LongRunningServiceStatus[] newArray(int size) {
			return new LongRunningServiceStatus[size];
		}
	};

	/**
	 * Reads in write order; for the first group of text fields, an empty string is turned back
	 * into null.
	 */
	private void readFromParcel(Parcel in) {
		name = in.readString();
		if (name == null || "".equals(name)) {
			name = null;
		}
		title = in.readString();
		if (title == null || "".equals(title)) {
			title = null;
		}
		description = in.readString();
		if (description == null || "".equals(description)) {
			description = null;
		}
		summary = in.readString();
		if (summary == null || "".equals(summary)) {
			summary = null;
		}
		message = in.readString();
		if (message == null || "".equals(message)) {
			message = null;
		}
		code = in.readInt();
		alertGroup = in.readInt();
		detail = in.readString();
		if (detail == null || "".equals(detail)) {
			detail = null;
		}
		footer = in.readString();
		if (footer == null || "".equals(footer))
		{
			footer = null;
		}
		reference=in.readString();
		if(reference==null||"".equals(reference)){
			reference=null;
		}
		subtitle=in.readString();
		if(subtitle==null||"".equals(subtitle)){
			subtitle=null;
		}
		actionUrl = in.readString();
		if(actionUrl==null||"".equals(actionUrl)){
			actionUrl=null;
		}
		resultText = in.readString();
		if(resultText==null||"".equals(resultText)){
			resultText=null;
		}
		// Sized to one element to match the single boolean that was written.
		boolean temp[] = {false};
		in.readBooleanArray(temp);
		success = temp[0];
		userId = in.readString();
		epass = in.readString();
		sessionId = in.readString();
		authToken = in.readString();
		tempPasswordFlag = in.readString();
		tempPassword = in.readString();
	}

	/**
	 * Fields that are not in the parcel keep their declared defaults.
	 */
	public LongRunningServiceStatus(Parcel parcel) {
		readFromParcel(parcel);
	}


	/**
	 * A new status has code 0, success false, alertGroup -1 and every string null.
	 */
	public LongRunningServiceStatus() {
	}
	public String getReference() {
	return reference;
}

public void setReference(String reference) {
	this.reference = reference;
}

public String getSubtitle() {
	return subtitle;
}

public void setSubtitle(String subtitle) {
	this.subtitle = subtitle;
}

public String getLink() {
	return link;
}

public void setLink(String link) {
	this.link = link;
}

public String getActionLabel() {
	return actionLabel;
}

public void setActionLabel(String actionLabel) {
	this.actionLabel = actionLabel;
}

public String getActionUrl() {
	return actionUrl;
}

public void setActionUrl(String actionUrl) {
	this.actionUrl = actionUrl;
}
}
