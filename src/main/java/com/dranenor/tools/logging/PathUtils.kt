/*
 * Builds a slash-joined path from three optional parts; for example, null, "a", "b" gives "/a/b",
 * with a leading slash.
 */
package com.dranenor.tools.logging

/**
 * Joins the non-null parts with "/" separators.
 */
fun joinPath(head: String?, middle: String?, tail: String?): String {
    val sb = StringBuilder()
    if (head != null) {
        sb.append(head)
    }
    if (middle != null) {
        sb.append("/")
        sb.append(middle)
    }
    if (tail != null) {
        sb.append("/")
        sb.append(tail)
    }
    return sb.toString()
}
