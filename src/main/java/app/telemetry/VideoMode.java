/*
 * Two video modes, adaptive and fixed, whose lowercase constant names are also their name()
 * strings.
 */
package app.telemetry;

public enum VideoMode {
   adaptive,
   fixed;
}
