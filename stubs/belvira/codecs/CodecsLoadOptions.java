// Stand-in for the imaging library's codecs load options (belvira.codecs, no file): plain values.
package belvira.codecs;

public class CodecsLoadOptions
{
	private boolean autoFixImageResolution;
	private boolean diskMemory;
	private boolean compressed;
	private boolean superCompressed;

	CodecsLoadOptions copy()
	{
		CodecsLoadOptions copy = new CodecsLoadOptions();
		copy.autoFixImageResolution = autoFixImageResolution;
		copy.diskMemory = diskMemory;
		copy.compressed = compressed;
		copy.superCompressed = superCompressed;
		return copy;
	}

	public boolean getAutoFixImageResolution()
	{
		return autoFixImageResolution;
	}

	public void setAutoFixImageResolution(boolean value)
	{
		autoFixImageResolution = value;
	}

	public boolean getDiskMemory()
	{
		return diskMemory;
	}

	public void setDiskMemory(boolean value)
	{
		diskMemory = value;
	}

	public boolean getCompressed()
	{
		return compressed;
	}

	public void setCompressed(boolean value)
	{
		compressed = value;
	}

	public boolean getSuperCompressed()
	{
		return superCompressed;
	}

	public void setSuperCompressed(boolean value)
	{
		superCompressed = value;
	}
}
