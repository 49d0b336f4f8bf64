// Stand-in for the imaging library's core (package belvira, no file): where a stream seek counts
// from.
package belvira;

public enum LeadSeekOrigin
{
	BEGIN,
	CURRENT,
	END
}
