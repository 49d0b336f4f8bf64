/*
 * Stage exception with a fixed message; INSTANCE is one shared instance that can be reused.
 */
package app.telemetry;

public final class NoVideosException extends StageException {
   public static final NoVideosException INSTANCE = new NoVideosException();

   public NoVideosException() {
      super("Config has no videos");
   }
}
