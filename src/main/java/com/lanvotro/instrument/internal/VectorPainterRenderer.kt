@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvotro.instrument.internal

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.DrawCache
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.VNode
import androidx.compose.ui.graphics.vector.VectorComponent
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import java.lang.reflect.Method
import java.util.Objects

/**
 * Renders a Compose [VectorPainter] to a software [Bitmap] and computes a content hash
 * for it.
 *
 * Compose's vector classes (VectorPainter internals, GroupComponent, PathComponent, VNode,
 * DrawCache) are not exposed through a public API, so their state is read via reflection.
 */
@SuppressLint("UnsafeOptInUsageError")
internal class VectorPainterRenderer {
    /**
     * Computes a hash over the VectorPainter's path data, its color filter and its alpha.
     *
     * Returns 0 when the path data hash is 0 or when the painter's state can't be read.
     */
    fun hashPainter(painter: VectorPainter): Int {
        return try {
            val groupComponent = ReflectionUtils.getField(painter, "vector", "root") as GroupComponent
            val alpha: Float? = ReflectionUtils.getField(painter, "currentAlpha") as Float?
            val pathDataHash = hashGroup(groupComponent, 0)
            val colorFilter = (ReflectionUtils.getField(painter, "currentColorFilter") as ColorFilter?) ?: painter.intrinsicColorFilter
            val colorFilterHash = colorFilter?.nativeColorFilter?.hashCode() ?: 0
            // A painter whose paths hash to 0 returns 0 whatever its filter and alpha, so 0 means
            // both "no path data" and "state unreadable". Alpha may be null here, and Objects.hash
            // accepts null.
            if (pathDataHash != 0) Objects.hash(pathDataHash, colorFilterHash, alpha) else 0
        } catch (_: Throwable) {
            0
        }
    }

    /**
     * Each path's hash is folded into the running value in child order, and nested groups carry
     * that value on rather than starting fresh, so reordering children changes the result. A group
     * with no paths returns the seed unchanged.
     */
    private fun hashGroup(groupComponent: GroupComponent, seed: Int): Int {
        var h = seed
        val children = ReflectionUtils.getField(groupComponent, "children") as List<VNode>
        for (child in children) {
            when (child) {
                is PathComponent -> h = Objects.hash(h, child.pathData.hashCode())
                is GroupComponent -> h = hashGroup(child, h)
                else -> {}
            }
        }
        return h
    }

    /**
     * Pixel size of the rendered bitmap.
     */
    private class BitmapSize(val width: Int, val height: Int)

    companion object {
        /**
         * Render a VectorPainter to a software Bitmap.
         *
         * Fills a DrawCache with the painter's root GroupComponent, then draws the cache
         * with the painter's current alpha and color filter into a Canvas backed by the Bitmap.
         */
        @JvmStatic
        fun renderToBitmap(density: Density, direction: LayoutDirection, painter: VectorPainter): Bitmap {
            val groupComponent = ReflectionUtils.getField(painter, "vector", "root") as GroupComponent

            // Compute scaled bitmap dimensions from viewport size * scale.
            val vectorComponent = ReflectionUtils.getField(painter, "vector") as VectorComponent
            // Matches the mangled getter name with its seven-character suffix. When no such method
            // exists, the separate width and height getters below are used.
            val getViewportSize = ReflectionUtils.getMethod("getViewportSize-[-_a-zA-Z0-9]{7}\\\$ui_release", VectorComponent::class.java)
            val viewportW: Float
            val viewportH: Float
            if (getViewportSize != null) {
                // The viewport size is packed into a Long: width in the high 32 bits, height in the low 32 bits.
                val packed = getViewportSize.invoke(vectorComponent) as Long
                // The two 32-bit halves are raw float bits, so they are reinterpreted with
                // fromBits rather than converted as integers.
                viewportW = Float.fromBits((packed shr 32).toInt())
                viewportH = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
            } else {
                viewportW = ReflectionUtils.getMethod("getViewportWidth", VectorComponent::class.java)!!.invoke(vectorComponent) as Float
                viewportH = ReflectionUtils.getMethod("getViewportHeight", VectorComponent::class.java)!!.invoke(vectorComponent) as Float
            }
            // The viewport is scaled by the root group's scale. For example, a viewport of 24 with
            // scaleX 1.5 gives 36 px. A result of 0 makes Bitmap.createBitmap throw.
            val sizeW = Math.round(viewportW * groupComponent.scaleX)
            val sizeH = Math.round(viewportH * groupComponent.scaleY)
            val bitmapSize = BitmapSize(sizeW, sizeH)
            val currentAlphaFloat = ReflectionUtils.getField(painter, "currentAlpha") as Float

            // Create a software Bitmap + Canvas and draw.
            val bitmap = Bitmap.createBitmap(bitmapSize.width, bitmapSize.height, Bitmap.Config.ARGB_8888)
            val scope = CanvasDrawScope()
            val canvas = Canvas(bitmap.asImageBitmap())
            // The canvas must be set on the scope before drawInto, which draws through these draw
            // params.
            scope.drawParams.canvas = canvas

            val drawCache = DrawCache()
            val initializeMethod: Method = ReflectionUtils.getMethod("drawCachedImage-[-_a-zA-Z0-9]{7}", DrawCache::class.java)!!
            // The argument order must match drawCachedImage: packed size, density, layout
            // direction, then the draw block.
            val args = mutableListOf<Any?>(
                IntSize(bitmapSize.width, bitmapSize.height).packedValue,
                density,
                direction,
                { drawScope: DrawScope -> drawGroup(groupComponent, drawScope) },
            )
            // Some Compose versions take an additional leading Int parameter.
            if (initializeMethod.parameterCount == 5) {
                // Inserting at index 0 shifts the four other arguments one position right to fit
                // the five-parameter signature.
                args.add(0, 0)
            }
            initializeMethod.invoke(drawCache, *args.toTypedArray())

            // Draw the cached content into the bitmap using the cache's drawInto().
            val currentColorFilter = (ReflectionUtils.getField(painter, "currentColorFilter") as ColorFilter?)
                ?: painter.intrinsicColorFilter
            // This runs only after drawCachedImage has filled the cache. Alpha and the color
            // filter are applied here rather than inside the draw block.
            drawCache.drawInto(scope, currentAlphaFloat, currentColorFilter)
            return bitmap
        }

        /**
         * Draws a [GroupComponent] into the given [DrawScope]; used as the draw block
         * passed to the DrawCache.
         */
        private fun drawGroup(groupComponent: GroupComponent, drawScope: DrawScope) {
            with(groupComponent) { drawScope.draw() }
        }
    }
}
