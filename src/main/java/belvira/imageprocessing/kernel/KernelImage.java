/*
 * Carries raw pixels for KernelFactory.createImage together with width, height and ImageFormat.
 * Each create overload fills exactly one of the byte array and the ByteBuffer and leaves the other
 * null, so readers can tell the source kind by which one is set. No argument is checked here.
 */
package belvira.imageprocessing.kernel;

import java.nio.ByteBuffer;

public class KernelImage {
	private int _width;
	private int _height;
	private ImageFormat _format;
	private byte[] _data;
	private ByteBuffer _byteBuffer;

	int getWidth() {
		return this._width;
	}

	int getHeight() {
		return this._height;
	}

	ImageFormat getFormat() {
		return this._format;
	}

	byte[] getData() {
		return this._data;
	}

	ByteBuffer getByteBuffer() {
		return this._byteBuffer;
	}

	private KernelImage(byte[] data, ByteBuffer byteBuffer, int width, int height, ImageFormat format) {
		this._width = width;
		this._height = height;
		this._format = format;
		this._data = data;
		this._byteBuffer = byteBuffer;
	}

	public static KernelImage create(byte[] data, int width, int height, ImageFormat format) {
		return new KernelImage(data, null, width, height, format);
	}

	public static KernelImage create(ByteBuffer byteBuffer, int width, int height, ImageFormat format) {
		return new KernelImage(null, byteBuffer, width, height, format);
	}
}
