/*
 * Exception thrown when no app prefix is configured, with setup guidance.
 */
package com.norlalia.hybridlink.service

import androidx.annotation.Keep

@Keep
class AppPrefixNotFoundException: RuntimeException("App prefix not set. Set a prefix using the 'app_prefix' key in your 'strings.xml' or create a 'config.json'")
