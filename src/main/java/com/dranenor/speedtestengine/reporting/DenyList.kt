/*
 * Defines a deny list that can be queried by key, by several path keys, or by nested sub-list. Its
 * builder gathers denied keys and named nested lists and turns them into a ReportDenyListImpl.
 */
package com.dranenor.speedtestengine.reporting

import app.telemetry.ReportDenyListImpl

/**
 * [DenyList] is a kv structure for denying via key
 */
interface DenyList {
    fun contains(key: String): Boolean
    fun containsAny(vararg path: String): Boolean
    fun get(key: String): DenyList
    fun nested(key: String): DenyList?

    companion object {
        @JvmStatic
        fun empty(): DenyList = ReportDenyListImpl()

        @JvmStatic
        fun builder(): DenyListBuilder {
            return DenyListBuilder()
        }

        @JvmStatic
        fun build(block: DenyListBuilder.() -> Unit): DenyList {
            val denyListBuilder = builder()
            // Runs the caller's block with the builder as receiver, so everything the block adds
            // ends up in the built list.
            denyListBuilder.block()
            return denyListBuilder.build()
        }
    }

    class DenyListBuilder() {
        private val keys = mutableSetOf<String>()
        private val nestedLists = mutableMapOf<String, DenyList>()

        /**
         * Copies the keys and nested lists, so later builder calls leave an already built list
         * unchanged.
         */
        fun build(): DenyList =
            ReportDenyListImpl(
                deniedFields = keys.toSet(),
                subReportDenyLists = nestedLists.toMap()
            )

        fun putNested(key: String, denyList: DenyList): DenyListBuilder {
            // If a key is given twice, only the last nested list is kept; repeated denied keys
            // collapse into one entry in the set.
            nestedLists[key] = denyList
            return this
        }

        fun addKeys(vararg keys: String): DenyListBuilder {
            keys.forEach {
                this.keys.add(it)
            }
            return this
        }

        fun putAll(vararg pairs: Pair<String, DenyList>): DenyListBuilder {
            pairs.forEach {
                nestedLists[it.first] = it.second
            }
            return this
        }
    }

}
