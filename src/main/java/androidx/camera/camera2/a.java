/*
 * Factory that meets g0.a by constructing an x from the given context, t0, t and rebind delay in
 * milliseconds, passing all four arguments through unchanged.
 */
package androidx.camera.camera2;

import android.content.Context;

import androidx.camera.camera2.internal.x;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.g0;
import androidx.camera.core.impl.t0;
import androidx.camera.core.t;

public final class a implements g0.a {

    @Override
    public final g0 a(Context context, t0 androidCameraManager, t availableCamerasLimiter, long rebindDelayOnErrorInMillis) throws InitializationException {
        return new x(context, androidCameraManager, 
                        availableCamerasLimiter, rebindDelayOnErrorInMillis);
    }
}
