package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableRecord implements Parcelable {
   /**
    * Final, so no subclass can declare file descriptors in its parcel.
    */
   @Override
   public final int describeContents() {
      return 0;
   }

   public static final Creator<ParcelableRecord> CREATOR = new DispatchingParcelCreator();

   public abstract void writeFields(Parcel dest);
}
