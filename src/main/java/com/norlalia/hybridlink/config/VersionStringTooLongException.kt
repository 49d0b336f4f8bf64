/*
 * Unchecked exception whose message names the rejected version and its 16-character limit.
 */
package com.norlalia.hybridlink.config

class VersionStringTooLongException(version: String) : RuntimeException("'$version' invalid. Version cannot exceed 16 characters. This is a combination of the 'app_prefix' and the app version.")
