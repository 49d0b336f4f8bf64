package app.telemetry;

/**
 * Declares no members and serves only as a common supertype for models.
 */
public abstract class BaseModel {

}
