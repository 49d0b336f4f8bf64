/*
 * Wraps rasterize-document load options bound to a CodecsOptions owner, and copies them onto a new
 * owner.
 */
package belvira.codecs;

public class CodecsRasterizeDocumentOptions {
	private CodecsRasterizeDocumentLoadOptions load;

	CodecsRasterizeDocumentOptions(CodecsOptions options) {
		this.load = new CodecsRasterizeDocumentLoadOptions(options);
	}

	private void setLoad(CodecsRasterizeDocumentLoadOptions load) {
		this.load = load;
	}

	CodecsRasterizeDocumentOptions copy(CodecsOptions options) {
		CodecsRasterizeDocumentOptions newOptions = new CodecsRasterizeDocumentOptions(options);
		// Replaces the constructor's fresh defaults with a copy of these load options bound to the
		// new owner.
		newOptions.setLoad(getLoad().copy(options));
		return newOptions;
	}

	/**
	 * Gets the rasterize document load options.
	 * 
	 * @return The rasterize document load options.
	 */
	public CodecsRasterizeDocumentLoadOptions getLoad() {
		return load;
	}
}
