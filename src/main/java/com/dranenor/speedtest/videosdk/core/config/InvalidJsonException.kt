package com.dranenor.speedtest.videosdk.core.config

/**
 * Thrown when a JSON string could not be parsed.
 */
class InvalidJsonException(x: Exception) : Exception("Error parsing JSON string provided", x.cause)
