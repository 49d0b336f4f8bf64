package belvira.codecs;

import java.util.Map;

import belvira.RasterColor;

/**
 * RTF load option class
 * 
 */
public class CodecsRtfLoadOptions {
	/**
	 * Holds no values itself; every property reads and writes the owner's per-thread load
	 * settings.
	 */
	private CodecsOptions owner;

	CodecsRtfLoadOptions(CodecsOptions owner) {
		this.owner = owner;
	}

	CodecsRtfLoadOptions copy(CodecsOptions options) {
		// Only the back color is carried over; the multi-platform flag is left as the new owner's
		// thread data holds it.
		CodecsRtfLoadOptions newOptions = new CodecsRtfLoadOptions(options);
		newOptions.setBackColor(getBackColor());
		return newOptions;
	}

	/**
	 * Each key falls back to the current value when it is missing from the map.
	 */
	void readXml(Map<String, String> map) {
		setBackColor(CodecsOptionsSerializer.readOption(map, "Rtf.Load.BackColor", getBackColor()));
		setUseMultiplatform(CodecsOptionsSerializer.readOption(map, "Rtf.Load.UseMultiplatform", getUseMultiplatform()));
	}

	void writeXml(Map<String, String> map) {
		CodecsOptionsSerializer.writeOption(map, "Rtf.Load.BackColor", getBackColor());
		CodecsOptionsSerializer.writeOption(map, "Rtf.Load.UseMultiplatform", getUseMultiplatform());
	}

	public RasterColor getBackColor() {
		// The stored value is a COLORREF, converted to a RasterColor on every read.
		return RasterColor.fromColorRef(this.owner.getThreadData().pThreadLoadSettings.RTFOptions.crBackColor);
	}

	// property
	/**
	 * Gets a value indicating whether the multi-platform RTF load flag
	 * (bit 1 of the RTF options flags) is set.
	 * 
	 * @return {@code true} if the multi-platform flag is set; {@code false},
	 *         otherwise.
	 */
	public boolean getUseMultiplatform() {
		return Tools.isFlagged(this.owner.getThreadData().pThreadLoadSettings.RTFOptions.uFlags, 1);
	}

	public void setBackColor(RasterColor value) {
		this.owner.getThreadData().pThreadLoadSettings.RTFOptions.crBackColor = value.getColorRef();
	}

	public void setUseMultiplatform(boolean value) {
		// Only bit 1 of the flags is changed; other bits are kept.
		this.owner.getThreadData().pThreadLoadSettings.RTFOptions.uFlags = Tools.setFlag1(this.owner.getThreadData().pThreadLoadSettings.RTFOptions.uFlags, 1,
				value);
	}
}
