/*
 * Abstract class with no members; it contributes only its type.
 */
package app.telemetry;

public abstract class VideoPlayerState {}
