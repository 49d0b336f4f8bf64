/*
 * Marker with no members for commands that change the source image in place.
 */
package belvira.imageprocessing.kernel;

interface IInPlaceDataCommand {

}
