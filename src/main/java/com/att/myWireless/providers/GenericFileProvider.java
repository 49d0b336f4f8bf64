/*
 * Inherits all FileProvider behavior unchanged, because it declares no members of its own.
 */
package com.att.myWireless.providers;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
	// empty implementation
}
