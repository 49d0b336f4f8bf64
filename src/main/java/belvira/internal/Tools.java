/*
 * Static helpers for checked casts, file names, whole-file reads and writes, and removing a range
 * from a list; the file methods rethrow every failure, closing included, through
 * RasterException.fromThrowable.
 */
package belvira.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import belvira.RasterException;

public class Tools {
	/**
	 * Returns null instead of throwing when element is not a targetClass instance, null included.
	 */
	public static <T> T as(Object element, Class<T> targetClass) {
		return targetClass.isInstance(element) ? targetClass.cast(element) : null;
	}

	public static String fileNameWithoutExtension(String filename) {
		// Drops the last dot and what follows unless that dot is the first character, so
		// ".profile" stays whole and "a.b.c" gives "a.b".
		return filename.replaceAll("(?<!^)[.][^.]*$", "");
	}

	public static byte[] readFileAllBytes(File file) {
		FileInputStream stream = null;
		try {
			stream = new FileInputStream(file);
			byte[] content = new byte[(int) file.length()];

			stream.read(content);

			return content;
		}
		catch(Throwable t) {
			throw RasterException.fromThrowable(t);
		}
		finally {
			try {
				if(stream != null) stream.close();
			}
			catch(Throwable t) {
				throw RasterException.fromThrowable(t);
			}
		}
	}
	
	/**
	 * Removes at the same index count times because each removal shifts later elements down; a
	 * null list is ignored.
	 */
	public static void removeRange(List<?> resources, int index, int count) {
		if(resources != null) {
			while(count-- > 0) {
				resources.remove(index);
			}
		}
	}

	public static void writeAllBytes(String fileName, byte []bytes) {
		FileOutputStream stream = null;
		try {
			stream = new FileOutputStream(fileName);
			stream.write(bytes);
		}
		catch(Throwable t) {
			throw RasterException.fromThrowable(t);
		}
		finally {
			try {
				if(stream != null) stream.close();
			}
			catch(Throwable t) {
				throw RasterException.fromThrowable(t);
			}
		}
	}
}
