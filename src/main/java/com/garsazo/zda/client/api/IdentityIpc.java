/*
 * Wraps an IdentityData record for an Android Parcel, sending identityId, identityName,
 * identityType and identityValue in that order. writeToParcel flattens a held record, and the
 * Parcel constructor builds a fresh IdentityData from the same sequence when Android calls
 * CREATOR.
 */
package com.garsazo.zda.client.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wrap the identity for serialization.
 *
 */
public class IdentityIpc
    implements Parcelable
{

    public static final Parcelable.Creator CREATOR =
        new Parcelable.Creator()
        {
            // newArray delegates here and createFromParcel delegates to fromParcel, so these
            // helpers do the Creator's actual work.
            public IdentityIpc[] createArray(int size)
            {
                return new IdentityIpc[size];
            }

            @Override
            public IdentityIpc createFromParcel(Parcel source)
            {
                return fromParcel(source);
            }

            public IdentityIpc fromParcel(Parcel source)
            {
                return new IdentityIpc(source);
            }

            @Override
            public Object[] newArray(int size)
            {
                return createArray(size);
            }
        };
    private IdentityData data;

    public IdentityIpc()
    {
        this.data = null;
    }

    public IdentityIpc(Parcel paramParcel)
    {
        this.data = null;
        this.data = new IdentityData();
        this.data.identityId = paramParcel.readString();
        this.data.identityName = paramParcel.readString();
        // identityType is the only int among the strings; it must be read with readInt at this
        // exact slot to keep the following string aligned with what writeToParcel wrote.
        this.data.identityType = paramParcel.readInt();
        this.data.identityValue = paramParcel.readString();
    }

    public IdentityIpc(IdentityData paramIdentityData)
    {
        this.data = null;
        this.data = paramIdentityData;
    }

    public int describeContents()
    {
        return 0;
    }

    public IdentityData getData()
    {
        return this.data;
    }

    public void writeToParcel(Parcel paramParcel, int paramInt)
    {
        paramParcel.writeString(this.data.identityId);
        paramParcel.writeString(this.data.identityName);
        paramParcel.writeInt(this.data.identityType);
        paramParcel.writeString(this.data.identityValue);
    }
}
