/*
 * Represents one chat bubble: its text, sender name, timestamp and a BubbleType that the class can
 * promote after inspecting the text. checkForUrlMessage, checkForIframe and setHeaderType rewrite
 * the type, turning a plain message into a link, chart or header variant. Only text, timestamp,
 * type and name go through the parcel. url, the cached date, isAuto, height and the same-previous
 * flag come back as defaults on the receiving side. The timestamp is epoch milliseconds held as a
 * decimal string and is created on first read if none was set.
 */
package com.ixnotec.chat.persistence;

import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.URLUtil;

import com.ixnotec.chatui.bubble.BubbleType;
import com.ixnotec.preview.UrlMetaDataLookupManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Message implements Parcelable {
    private String messageText;
    private String timeStamp, name;
    private BubbleType type;
    protected String url;
    private String date;
    private Boolean isAuto = false;
    private int height;

    private boolean samePreviousMessageType = false;

    public Message(BubbleType type, Boolean isAuto, String messageText) {
        this.type = type;
        this.isAuto = isAuto;
        setMessageText(messageText);
    }

    public Message(BubbleType type, String message) {
        this.type = type;
        setMessageText(message);
    }

    /**
     * The read order must match writeToParcel: text, timestamp, type as an int, then name.
     */
    protected Message(Parcel in) {
        setMessageText(in.readString());
        timeStamp = in.readString();
        // Restores the type from the int that writeToParcel got from getValue.
        type = BubbleType.valueOf(in.readInt());
        name = in.readString();

    }

    public String getMessageText() {
        return messageText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void checkForUrlMessage() {
        // Only plain agent messages are checked. Once promoted to AGENT_URL_MESSAGE the type no
        // longer matches, so a second call does nothing.
        if (type == BubbleType.AGENT_MESSAGE) {
            url = UrlMetaDataLookupManager.getLink(messageText);

            // last attempt
            if (url == null && URLUtil.isValidUrl(messageText)) {
                url = messageText;
            }

            if (url != null) {
                type = BubbleType.AGENT_URL_MESSAGE;
            }
        }
    }

    public boolean checkForIframe() {
        // This is a case-sensitive substring test on the text, applied whatever the current type.
        // Any text containing "iframe" becomes a chart bubble.
        if (messageText.contains("iframe")) {
            type = BubbleType.AGENT_CHART_MESSAGE;
            return true;
        }
        return false;
    }

    public BubbleType getType() {
        return type;
    }

    public void setType(BubbleType type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getMessageText());
        dest.writeString(timeStamp);
        dest.writeInt(getType().getValue());
        dest.writeString(getName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTimeStamp() {

        if (timeStamp == null) {
            // A message with no stored time takes the time of this first read, not its creation
            // time. That value then stays fixed.
            timeStamp = String.valueOf(System.currentTimeMillis());
        }
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getAuto() {
        return isAuto;
    }

    public void setAuto(Boolean auto) {
        isAuto = auto;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public String getMessageDate() {
        String timeStamp = getTimeStamp();
        if (timeStamp == null) {
            throw new RuntimeException("timestamp is null");
        }
        // The date is cached on the first call, so a later setTimeStamp does not change it.
        // Calendar.MONTH counts from zero, hence the +1. Nothing is zero-padded, so the seventh
        // day of the third month prints as "3-7-" followed by the year.
        if (date == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(timeStamp));
            date = (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE) + "-" + calendar.get(Calendar.YEAR);
        }

        return date;
    }


    public void setHeaderType() {
        // Every type other than the two agent kinds becomes CUSTOMER_MESSAGE_WITH_HEADER,
        // including URL and system types.
        if (type == BubbleType.AGENT_MESSAGE) {
            type = BubbleType.AGENT_MESSAGE_WITH_HEADER;
        } else if (type == BubbleType.VIRTUAL_AGENT_MESSAGE) {
            type = BubbleType.VIRTUAL_AGENT_MESSAGE_HEADER;
        } else {
            type = BubbleType.CUSTOMER_MESSAGE_WITH_HEADER;
        }
    }

    public String formattedTimeStamp(String format) {
        // Uses the default locale and time zone. A stored timestamp that is not a number makes
        // parseLong throw NumberFormatException.
        Date date = new Date(Long.parseLong(getTimeStamp()));
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    public boolean hasSamePreviousMessageType() {
        return samePreviousMessageType;
    }

    public void samePreviousMessageType(boolean samePreviousMessageType) {
        this.samePreviousMessageType = samePreviousMessageType;
    }


}
