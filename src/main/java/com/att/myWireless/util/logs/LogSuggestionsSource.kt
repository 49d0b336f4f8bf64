package com.att.myWireless.util.logs

/** What the logs viewer's search offers as one types. */
object LogSuggestionsSource {
    fun getSuggestions(): List<String> = listOf("MyATT", "Exception", "http")
}
