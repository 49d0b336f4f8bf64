package app.telemetry;

import android.telephony.CellIdentityGsm;

public abstract class GsmBsicReader {

    /**
     * getBsic() returns a primitive int, so on API 24 and above the value is marked present and is
     * never null.
     */
    public static OptionalResult<Integer> readBsic( CellIdentityGsm info ) {
        // getBsic() exists from API 24; older versions read the mBsic field by reflection
        if( BuildVersion.sdkVersion >= 24 ) {
            Integer bsic = info.getBsic();
            return new OptionalResult<Integer>( true, bsic );
        }
        else {
            return ReflectionUtils.getFieldValue( info, Integer.class, "mBsic" );
        }
    }

}
