/*
 * Declares a source that emits android Location values, either as an Observable for an int and a
 * long argument or as a Single holding an Optional Location. It also exposes fixed integer codes
 * through the shared Codes singleton.
 */
package app.telemetry;

public interface RegistrationSource {
    Codes CODES = Codes.INSTANCE;

    io.reactivex.Observable<android.location.Location> observeRegistrationState(int i, long j);

    io.reactivex.Single<Optional<android.location.Location>> observeRegistration();

    /**
     * A singleton created once in the static block. Its getters return fixed values:
     * getRetryCode() gives 100 and getStartCode() gives 105.
     */
    final class Codes {
        static final RegistrationSource.Codes INSTANCE;
        private static final int retryCode = 100;
        private static final int startCode = 105;
        private static final int stopCode = 104;
        private static final int timeoutCode;

        static {
            INSTANCE = new Codes();
            timeoutCode = 102;
        }

        private Codes() {}

        public final int getRetryCode() {
            return RegistrationSource.Codes.retryCode;
        }

        public final int getStartCode() {
            return RegistrationSource.Codes.startCode;
        }
    }
}
