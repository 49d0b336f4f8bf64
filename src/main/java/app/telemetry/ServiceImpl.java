/*
 * Declares a final subclass of UniqueSetCollectionFactory that adds no members.
 */
package app.telemetry;

public final class ServiceImpl extends UniqueSetCollectionFactory {
}
