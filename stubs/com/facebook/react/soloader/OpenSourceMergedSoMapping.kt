// Stand-in for React Native's OpenSourceMergedSoMapping (React Native is not served here): React
// Native ships no merged native libraries here, so each name maps to itself.
package com.facebook.react.soloader

import com.facebook.soloader.ExternalSoMapping

object OpenSourceMergedSoMapping : ExternalSoMapping {
    override fun mapLibName(input: String): String = input

    override fun invokeJniOnload(libraryName: String) {}
}
