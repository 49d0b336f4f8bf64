package belvira.codecs;

/**
 * RAW option class
 * 
 */
public class CodecsRawOptions {
	private CodecsRawSaveOptions save;

	/**
	 * Initializes a new instance of the {@link CodecsRawOptions} class.
	 * 
	 * @param options
	 *            The options to be associated with the RAW codec.
	 */
	public CodecsRawOptions(CodecsOptions options) {
		// set the default value of the raw options
		this.save = new CodecsRawSaveOptions(options);
	}

	// Setters
	private void setSave(CodecsRawSaveOptions value) {
		this.save = value;
	}

	// Methods
	CodecsRawOptions copy(CodecsOptions options) {
		CodecsRawOptions newOptions = new CodecsRawOptions(options);
		// The save options are copied against the new owner rather than shared with the source.
		newOptions.setSave(getSave().copy(options));
		return newOptions;
	}

	// property
	/**
	 * Represents the RAW save options.
	 * 
	 * @return The save a reference to child {@link CodecsRawSaveOptions}
	 *         instance.
	 */
	public CodecsRawSaveOptions getSave() {
		return this.save;
	}
}
