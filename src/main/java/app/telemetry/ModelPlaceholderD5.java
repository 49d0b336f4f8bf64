/*
 * Empty abstract class declaring no fields, methods or constructors of its own.
 */
package app.telemetry;

abstract public class ModelPlaceholderD5 {
}
