// Stand-in for the imaging library's image-processing core (no file; the native engine can't be
// had): a zone the engine's auto-zoning finds on a page.
package belvira.imageprocessing.core;

public class LeadZone
{
}
