// Stand-in for the imaging library's core (package belvira, no file): a stream over a named file,
// which the engine opens by its name. The library only asks it for that name.
package belvira;

public abstract class LeadFileStream implements ILeadStream
{
	private final String fileName;

	protected LeadFileStream(String fileName)
	{
		this.fileName = fileName;
	}

	public String getFileName()
	{
		return fileName;
	}
}
