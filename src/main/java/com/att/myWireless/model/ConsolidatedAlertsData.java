/*
 * Holds one consolidated alert entry (title, read flag, message, count, link and a list of
 * sections) and moves it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must keep the same field order. Only six fields travel: dismissed, priority and
 * expanded stay with the instance and come back at their defaults (false, 0, false) after a parcel
 * round trip.
 */
package com.att.myWireless.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConsolidatedAlertsData implements Parcelable
{
    public ConsolidatedAlertsData(Parcel in)
    {
        title = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        read = in.readByte() != 0;
        message = in.readString();
        count = in.readInt();
        link = in.readString();
        // Sections are rebuilt through AlertsSectionalData.CREATOR, which matches the
        // writeTypedList call in writeToParcel.
        sections = in.createTypedArrayList(AlertsSectionalData.CREATOR);
    }

    public ConsolidatedAlertsData()
    {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Same order as the Parcel constructor reads the fields back
        dest.writeString(title);
        dest.writeByte((byte) (read ? 1 : 0));
        // A null message is written as an empty string, so after a round trip getMessage returns
        // "" rather than null.
        dest.writeString(message == null ? "" : message);
        dest.writeInt(count);
        dest.writeString(link);
        dest.writeTypedList(sections);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public void setRead(boolean read)
    {
        this.read = read;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * The framework uses this to rebuild instances and arrays from a Parcel; createFromParcel
     * hands off to the Parcel constructor.
     */
    public static final ConsolidatedAlertsData.Creator<ConsolidatedAlertsData> CREATOR = new Creator<ConsolidatedAlertsData>()
    {
        public ConsolidatedAlertsData createFromParcel(Parcel in)
        {
            return new ConsolidatedAlertsData(in);
        }

        public ConsolidatedAlertsData[] newArray(int size)
        {
            return new ConsolidatedAlertsData[size];
        }
    };

    private String title;
    private boolean read;
    private int count;
    private String message;
    private String link;
    private List<AlertsSectionalData> sections;
    private boolean dismissed;
    private int priority;
    private boolean expanded;

    public List<AlertsSectionalData> getSections()
    {
        return sections;
    }

    public void setSections(List<AlertsSectionalData> sections)
    {
        this.sections = sections;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getLink()
    {
        return link;
    }

    public void setLink(String link)
    {
        this.link = link;
    }

    public void setDismissed(boolean ds)
    {
        this.dismissed = ds;
    }

    public void setPriority(int priority)
    {
        this.priority = priority;
    }

    public int getPriority()
    {
        return priority;
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }

    public boolean getExpanded()
    {
        return expanded;
    }
}
