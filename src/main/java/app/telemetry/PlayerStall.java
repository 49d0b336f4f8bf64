/*
 * Final subclass of PlayerEventBase; DEFAULT is one shared instance created at class load.
 */
package app.telemetry;

public final class PlayerStall extends PlayerEventBase {
    public final static PlayerStall DEFAULT = new PlayerStall();
}
