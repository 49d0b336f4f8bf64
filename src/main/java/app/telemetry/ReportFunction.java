/*
 * Final class declared as a kotlin Function, with no members of its own.
 */
package app.telemetry;

import kotlin.Function;

public final class ReportFunction implements Function {
}
