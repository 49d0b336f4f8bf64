/*
 * Lets CellInfoSnapshot's JSON conversion be used where a Mapper is expected.
 */
package app.telemetry;

import android.telephony.CellInfo;

public final class CellInfoMapper implements Mapper {
    @Override
    public final Object map(Object cellInfo) {
        // The cast throws ClassCastException for any source that is not a CellInfo.
        return CellInfoSnapshot.CellInfoConverter.toJson((CellInfo) cellInfo);
    }
}
