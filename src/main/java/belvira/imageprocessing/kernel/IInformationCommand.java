/*
 * Marker with no members for commands that only report results about the image.
 */
package belvira.imageprocessing.kernel;

interface IInformationCommand {
	/* Marker */
}
