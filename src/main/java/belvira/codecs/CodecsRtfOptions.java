/*
 * Holds RTF load options for a CodecsOptions owner and copies them to another owner.
 */
package belvira.codecs;

public class CodecsRtfOptions {
	private CodecsRtfLoadOptions load;

	CodecsRtfOptions(CodecsOptions options) {
		this.load = new CodecsRtfLoadOptions(options);
	}

	private void setLoad(CodecsRtfLoadOptions load) {
		this.load = load;
	}

	CodecsRtfOptions copy(CodecsOptions options) {
		CodecsRtfOptions newOptions = new CodecsRtfOptions(options);
		// Swaps in copied load options, carrying over the back color.
		newOptions.setLoad(getLoad().copy(options));
		return newOptions;
	}

	public CodecsRtfLoadOptions getLoad() {
		return load;
	}
}
