/*
 * Groups the ID-column line type with the table ending. Both fields start as null.
 */
package belvira.imageprocessing.core.internal;

public class CLI_TableBody {

	public CLI_IDColumnLineType idColumnType;
	public CLI_TableEnding tableEnd;
}
