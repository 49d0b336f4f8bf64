package com.dranenor.tools.logging

/**
 * Values in attrs may be null; there is no default body, so implementations handle every call.
 */
interface O2EventLogger {
    /**
     * Use this method to set the value of the [attrName] attribute.
     *
     * [attrName] - attribute name, must be unique
     * [attrValue] - new value for the [attrName]
     */
    fun setAttribute(attrName: String, attrValue: String)

    /**
     * Log an observation with [eventName] and a map of extra key value [attrs](can be empty): [attrs]
     *
     * [eventName] - observation name, example: "HTTP" or "DNS"
     * [attrs] - map of subject/category to a value: "map['statusCode'] = 200"
     */
    fun logEvent(eventName: String, attrs: Map<String, Any?>)
}
