package com.lanvotro.instrument.internal

import android.util.SparseArray
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer

/**
 * Provides reflection-based lookup of Compose internals (Composition, Composer,
 * Recomposer) attached to a View.
 */
internal class CompositionLookup {
    companion object {
        /** Finds the Composition stored in the view's keyed tags, unwrapping a WrappedComposition. */
        @JvmStatic
        fun findComposition(view: View): Composition? {
            val fields = listOf("mKeyedTags")
            // mKeyedTags is View's private store for setTag(key, value). It is null when the view
            // has no keyed tags.
            val tags = ReflectionUtils.getField(view, View::class.java, *fields.toTypedArray()) as SparseArray<*>?
            return unwrapComposition(findRawComposition(tags))
        }

        /** Extracts the raw Composition from the tag array (may be wrapped). */
        private fun findRawComposition(tags: SparseArray<*>?): Composition? {
            if (tags != null) {
                for (i in 0 until tags.size()) {
                    val v = tags.valueAt(i)
                    // The first Composition found among the tags is returned. Any others are
                    // ignored.
                    if (v is Composition) return v
                }
            }
            return null
        }

        /** Unwraps a WrappedComposition to reveal the original Composition. */
        private fun unwrapComposition(rawComposition: Composition?): Composition? {
            if (rawComposition != null) {
                val className = rawComposition.javaClass.getSimpleName()
                // The wrapper is matched by simple class name only, and its "original" field is
                // returned in its place.
                return if (className == "WrappedComposition") {
                    ReflectionUtils.getField(
                        rawComposition, "original",
                    ) as Composition?
                } else {
                    rawComposition
                }
            }
            return null
        }

        /**
         * Finds the underlying Composer of a CompositionImpl via reflection. Returns null if the
         * composition is null or the field value is not a Composer.
         */
        @JvmStatic
        @Throws(ClassNotFoundException::class)
        fun findComposer(composition: Composition?): Composer? {
            if (composition == null) return null
            // This throws ClassNotFoundException when CompositionImpl is absent from the runtime.
            val cls: Class<*> = Class.forName("androidx.compose.runtime.CompositionImpl")
            val value = ReflectionUtils.getField(
                composition, cls, "composer",
            )
            return if (value is Composer) value else null
        }

        /**
         * Finds the Recomposer from a View via reflection, through the parent context of
         * its composition's Composer.
         */
        @JvmStatic
        @Throws(ClassNotFoundException::class)
        fun findRecomposer(view: View): Recomposer? {
            val fields = listOf("mKeyedTags")
            val tags = ReflectionUtils.getField(view, View::class.java, *fields.toTypedArray()) as SparseArray<*>?
            val rawComposition = findRawComposition(tags)
            val unwrappedComposition = unwrapComposition(rawComposition)
            val composer = findComposer(unwrappedComposition)
            // parentContext is returned only when it is a Recomposer. Any other value yields null.
            val value = ReflectionUtils.getField(composer, "parentContext")
            return if (value is Recomposer) value else null
        }
    }
}
