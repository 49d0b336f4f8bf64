/*
 * Translates Compose modifiers into capture data by reading their private fields through
 * readField, since most of that state has no public accessor. applyModifier picks a branch from
 * the modifier's runtime simple class name. Depending on the branch, it writes fills, gradients,
 * borders, corner radii, shadows, alpha and progress overlays into the ClipStyle, or sets
 * clickable, label, mask and scroll flags on the element's record. applySemantics does the same
 * from a semantics configuration. Both scroll paths end in applyScrollState, which sets
 * scrollBound so the semantics path binds a layout record only once. wrapStateField separately
 * swaps a state field for a listening wrapper.
 */
package com.lanvotro.instrument.internal

import android.annotation.SuppressLint
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.RadialGradient
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.unit.Dp
import java.lang.reflect.Field

/**
 * Uses reflection to read data from Compose [Modifier]s.
 */
@SuppressLint("UnsafeOptInUsageError")
internal object ComposeModifierReader {

    /**
     * Nothing is returned; every branch writes into the style or record passed in. The branch
     * depends only on the class name and, for the third branch, on whether the element has a
     * painter and non-blank text. The InspectableValue shadow check at the end runs after
     * whichever branch ran.
     */
    fun applyModifier(element: ComposeElement, style: ClipStyle, modifier: Modifier) {

        // Some branches compare this name exactly and others by substring; a name matching nothing
        // enters the third branch and changes nothing apart from the final shadow check.
        val name = modifier::class.java.simpleName

        // color, brush and shape are read independently, so one modifier can yield a gradient, a
        // fill colour and corner radii together.
        if (StringUtils.equalsAny(name, arrayOf("Background", MOD_BACKGROUND))) {
            val color = readField(modifier, "color")
            val brush = readField(modifier, "brush")
            val shape = readField(modifier, "shape")

            // Only linear and radial gradients become styles here; any other Brush is ignored,
            // while a fill still comes from the color field below.
            if (brush is Brush) {
                if (brush is LinearGradient) {
                    // collectGradientColors drops stops that convert to 0, so a gradient whose
                    // stops all convert to 0 writes nothing; stop positions are never passed on.
                    collectGradientColors(brush).let {
                        if (it.isNotEmpty()) {
                            val colors = it.toIntArray()

                            val writer = style.writer()
                            // start and end are packed offsets: the high 32 bits hold x's float
                            // bits and the low 32 bits hold y's, as the next four lines unpack.
                            val start = readField(brush, "start") as Long
                            val end = readField(brush, "end") as Long

                            val startX = Float.fromBits((start shr 32).toInt())
                            val startY = Float.fromBits(start.toInt())
                            val endX = Float.fromBits((end shr 32).toInt())
                            val endY = Float.fromBits(end.toInt())

                            // Angle of the start-to-end vector from the positive x axis, plus 90
                            // and truncated. Example: start (0,0) to end (100,0) gives
                            // atan2(0,100)=0, so 90; end (0,100), pointing down since y grows
                            // downward, gives 90+90=180.
                            val angle = Math.toDegrees(
                                Math.atan2(
                                    (endY - startY).toDouble(),
                                    (endX - startX).toDouble()
                                )
                            ).toInt() + 90

                            writer.writeStyle(angle, *colors)
                        }
                    }
                } else if (brush is RadialGradient) {
                    collectGradientColors(brush).let {
                        if (it.isNotEmpty()) {
                            val size = it.size
                            val colors = IntArray(size)
                            val last = size - 1
                            // Copies index for index; counting down does not reverse the order.
                            for (c in last downTo 0) {
                                colors[c] = it[c]
                            }

                            val writer = style.writer()

                            // Produces radial-gradient( with each colour's colorToCss text,
                            // comma-separated, then a closing parenthesis; centre and radius are
                            // left out, so two colours give radial-gradient(a,b).
                            val builder = StringBuilder("radial-gradient(")
                            for (c in 0 until size) {
                                builder.append(StringUtils.colorToCss(colors[c]))
                                if (c < last) {
                                    builder.append(",")
                                }
                            }
                            writer.writeStyle("background", builder.append(")"))
                        }
                    }
                }

            }

            if (color != null) {
                // color arrives either as the raw packed Long or as a boxed Color whose value
                // field holds that Long; both go through toColorInt.
                val intValue = when (color) {
                    is Long -> {
                        toColorInt(color)
                    }

                    else -> {
                        toColorInt(readField(color, "value") as Long)
                    }
                }

                // A result of 0, or one that is not an Int, leaves style.color unchanged.
                if (intValue is Int && intValue != 0) {
                    style.color = intValue
                }
            }

            // The element's node supplies the density, and applyShape only acts on
            // CornerBasedShape values.
            if (shape != null) {
                applyShape(element.nodeRef.get(), style, shape)
            }
        } else if (StringUtils.equalsAny(name, arrayOf("DrawContentCacheModifier", "BorderModifierNodeElement"))) {
            // With an onBuildDrawCache lambda present, brush, shape and width are read from its
            // captured variables (the $-prefixed fields); otherwise they are read from the
            // modifier itself.
            val drawCacheBlock = readField(modifier, "onBuildDrawCache")
            val brush: Brush?
            val shape: Shape?
            val width: Any?

            if (drawCacheBlock != null) {
                brush = readField(drawCacheBlock, "\$brush") as Brush?
                shape = readField(drawCacheBlock, "\$shape") as Shape?
                width = readField(drawCacheBlock, "\$width")
            } else {
                brush = readField(modifier, "brush") as Brush?
                shape = readField(modifier, "shape") as Shape?
                width = readField(modifier, "width")
            }

            val width1 = width as Float
            var color = 0
            // Only a SolidColor brush gives a border colour; gradient borders keep color at 0.
            if (brush is SolidColor) {
                val intValue = toColorInt(readField(brush, "value") as Long)
                if (intValue is Int && intValue != 0) {
                    color = intValue
                }
            }

            // The product is nonzero only when colour and width both are, so a zero width or a
            // colour that converts to 0 writes no border.
            if (color * width1 != 0f) {

                style.commit()

                // The stroke takes the width truncated to Int, so 1.5 becomes 1, while the border
                // style gets the Float width followed by "px solid" and the colour.
                style.setStroke(width1.toInt())
                style.writer().writeStyle("border", width1, "px solid " + StringUtils.colorToCss(color))
            }

            // Other CornerBasedShape kinds, such as cut corners, are not matched.
            if (shape is RoundedCornerShape || shape is AbsoluteRoundedCornerShape) {
                style.commit()

                val shape1 = shape as CornerBasedShape
                // The shorter side is the base for percent corners: on a 200 by 80 box, 50 percent
                // gives 40.
                val min = Math.min(style.width, style.height)

                // Clockwise from the top-start corner, the same order the four-value border-radius
                // uses.
                val sizes = arrayOf(
                    shape1.topStart,
                    shape1.topEnd,
                    shape1.bottomEnd,
                    shape1.bottomStart
                )
                var corners = IntArray(4)

                for (c in 0 until 4) {
                    val size = sizes[c]
                    // Corner kinds are told apart by simple class name; dp sizes are rounded, px
                    // sizes go through pxToDp first, and any other kind leaves its corner at 0.
                    when (size.javaClass.simpleName) {
                        MOD_DP_CORNER -> {
                            corners[c] = Math.round(readField(size, "size") as Float)
                        }

                        MOD_PX_CORNER -> {
                            val px = readField(size, "size") as Float
                            corners[c] = Math.round(StringUtils.pxToDp(px))
                        }

                        MOD_PER_CORNER -> {
                            val percent = readField(size, "percent") as Float
                            corners[c] = Math.round(percent / 100f * min)
                        }
                    }
                }

                var same = true
                for (c in 0 until 4) {
                    // Uses non-short-circuit and over all four slots, so [8,8,8,8] collapses to
                    // [8] below, while [8,8,0,0] stays four values.
                    same = same and (corners[0] == corners[c])
                }
                if (same) {
                    corners = corners.copyOf(1)
                }

                // A single radius is converted to px for setCornerRadius, while the four-value
                // form is written as the dp integers.
                if (corners.size == 1) {
                    style.setCornerRadius(StringUtils.dpToPx(corners[0].toDouble()).toFloat())
                } else {
                    style.writer().writeStyle("border-radius", *corners)
                }
            }
        } else if (element.getPainter() != null && !StringUtils.isBlank(element.text)
            || !StringUtils.containsAnySubstring(name, "PainterModifier", "PainterElement", "ContentPainterElement")
        ) {
            // shape goes to applyShape, which skips non-corner shapes such as the default
            // rectangle.
            if (StringUtils.containsAnySubstring(
                    name,
                    "SimpleGraphicsLayerModifier",
                    "GraphicsLayerModifierNodeElement",
                    "GraphicsLayerElement"
                )
            ) {
                val shape = readField(modifier, "shape")
                val shadows = readField(modifier, "shadowElevation")
                applyShape(element.nodeRef.get(), style, shape)

                // Only whether the elevation exceeds 1 matters; the template shadow carries no
                // size from it.
                if (shadows is Float && shadows > 1f) {
                    style.writer().writeStyle(PaintTemplates.shadow() as Any)
                }

                // alpha is copied whenever the field holds a Float, including 1.
                val alpha = readField(modifier, "alpha")
                if (alpha is Float) {
                    style.alpha = alpha
                }
            } else if (modifier is SemanticsModifier) {
                applySemantics(element, element.record as ComponentRecord, modifier)
            } else if (StringUtils.containsAnySubstring(name, MOD_TEXT_ANNOTATED, "TextStringSimpleElement")) {
                // Annotated and plain text modifiers are both handed to the element, which must be
                // a TextNode for the cast to hold.
                val controller = element as TextNode
                controller.bindModifier(modifier)
            } else if (StringUtils.equalsAny(
                    name,
                    arrayOf("ClickableElement", "ClickableSemanticsElement", MOD_SELECTABLE, "ToggleableElement")
                )
            ) {
                // Marks the same clickable flag that an OnClick semantics entry sets in
                // applySemantics.
                val record = element.record as ComponentRecord
                record.clickable = true
            } else if (name == "ShimmerModifier") {
                style.writer().writeStyle(PaintTemplates.shimmer() as Any)
            } else if (name == "DrawBehindElement") {
                // Only lambdas whose class name contains ProgressIndicatorKt are read; any other
                // draw-behind content is ignored. The track colour is read from $backgroundColor,
                // or from $trackColor when the first field is absent.
                val onDraw = readField(modifier, "onDraw")
                if (onDraw != null) {
                    // Any reflection or cast failure in this block only drops the progress data;
                    // the rest of applyModifier continues.
                    try {
                        if (onDraw.javaClass.name.contains("ProgressIndicatorKt")) {
                            var trackColor = readField(onDraw, "\$backgroundColor")
                            if (trackColor == null) {
                                trackColor = readField(onDraw, "\$trackColor")
                            }
                            val progress = unwrapProgress(onDraw)
                            val indicatorColor = readField(onDraw, "\$color")
                            val strokeCap = readField(onDraw, "\$strokeCap")
                            // stroke cap 1 is the round cap
                            val rounded = strokeCap is Int && strokeCap == 1

                            // The track needs both a colour and a stroke cap; the overlay
                            // additionally needs a Float progress and an indicator colour.
                            if (trackColor != null && strokeCap != null) {
                                style.color = Color((trackColor as Long).toULong()).toArgb()
                                // A round cap gives half the height, converted to px: a 4 dp tall
                                // bar gets dpToPx(2).
                                val radius = if (rounded) {
                                    StringUtils.dpToPx((style.height / 2.0f).toDouble()).toFloat()
                                } else {
                                    0f
                                }
                                style.radius = radius

                                if (progress is Float && indicatorColor != null) {
                                    // Filled width in dp, truncated: width 200 with progress 0.37
                                    // gives 74; the rect spans from the left edge to its px
                                    // equivalent.
                                    val progressWidth = (style.width * progress).toInt()
                                    val rect = Rect(
                                        0f,
                                        0f,
                                        StringUtils.dpToPx(progressWidth.toDouble()).toFloat(),
                                        StringUtils.dpToPx(style.height.toDouble()).toFloat()
                                    )
                                    val progressStyle = ClipStyle(null, rect, intArrayOf(0, 0))
                                    progressStyle.color = Color((indicatorColor as Long).toULong()).toArgb()
                                    progressStyle.radius = radius
                                    // The filled part is a separate ClipStyle with the indicator
                                    // colour and the same radius, hung on the track style.
                                    style.overlay = progressStyle
                                }
                            }
                        }
                    } catch (ignored: Throwable) {
                    }
                }
            } else if (StringUtils.equalsAny(name, arrayOf("ScrollableElement", "ScrollingContainerElement"))) {
                // Any orientation other than Horizontal, including a missing field, counts as
                // vertical.
                val record = element.record
                applyScrollState(
                    readField(modifier, "state"),
                    record,
                    readField(modifier, "orientation") != Orientation.Horizontal
                )
            }
        } else {
            // Painter modifiers reach here only when the element lacks a painter or has blank
            // text.
            element.recordModifier(modifier)
        }

        //extra pass
        if (modifier is InspectableValue) {
            // Runs for every modifier whatever branch ran; a shadow modifier whose elevation Dp is
            // above 1 adds the template shadow.
            if ("shadow" == modifier.nameFallback) {
                val shadow = findElementValue("elevation", modifier)
                if (shadow is Dp && shadow.value > 1f) {
                    style.writer().writeStyle(PaintTemplates.shadow(), *IntArray(0))
                }
            }
        }
    }

    /**
     * Entries are matched by their key's toString: TestTag by suffix, the rest by substring.
     * Within when, the first matching test wins, so each entry triggers at most one action.
     */
    fun applySemantics(
        element: ComposeElement?,
        record: ComponentRecord,
        modifier: Modifier
    ) {
        val sm = modifier as SemanticsModifier
        val v = sm.semanticsConfiguration
        val iterator = v.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val key = entry.key
            val actionLabel =
                key.toString()
            var valueLabel: String
            when {
                actionLabel.endsWith(SEMANTICS_TAG) -> {
                    // Square brackets are stripped from the value's text, so a value printing as
                    // [Pay now] becomes the label Pay now.
                    valueLabel = entry.value.toString()
                        .replace("[", "")
                        .replace("]", "")
                    record.addLabel(valueLabel)
                }

                actionLabel.contains(SEMANTICS_CONTENT_DESCRIPTION) -> {
                    val remoteConfig = SdkCore.getInstance().remoteConfig
                    valueLabel = entry.value.toString()
                        .replace("[", "")
                        .replace("]", "")

                    // When remoteConfig.isAllowedRegex returns true for the description, continue
                    // skips addLabel and moves to the next entry.
                    if (remoteConfig.isAllowedRegex(valueLabel)) continue

                    record.addLabel(valueLabel)
                }

                actionLabel.contains(SEMANTICS_ROLE) -> {
                    record.role = entry.value.toString()
                        .replace("[", "")
                        .replace("]", "")
                }

                actionLabel.contains(SEMANTICS_PASSWORD) -> {
                    // The search starts at the node held by passwordRef and marks the first text
                    // field it finds in that subtree.
                    maskTextFieldNodes(record.passwordRef.get())
                }

                actionLabel.contains(SEMANTICS_LAYOUTRESULT) -> {
                    // Only TextNode elements take the text delegate found through the
                    // layout-result action.
                    if (element is TextNode) {
                        element.textDelegate = findTextDelegate(entry.value)
                    }
                }

                actionLabel.contains(SEMANTICS_ONCLICK) -> {
                    record.clickable = true
                }

                entry.key.toString().contains(SEMANTICS_SCROLL) && record is LayoutRecord -> {
                    // Once applyScrollState has set scrollBound, further scroll entries are
                    // skipped. A value that is not a ScrollableState gets one more $state hop
                    // before being handed over.
                    if (!record.scrollBound) {
                        var value = readField(entry.value, "value", "\$state")
                        if (value != null && value !is ScrollableState) {
                            value = readField(value, "\$state")
                        }
                        applyScrollState(
                            value,
                            record,
                            !actionLabel.contains(SEMANTIC_SCROLL_HORIZONTAL)
                        )
                    }
                }

                // Custom mask, encrypt and whitelist keys only set flags on the record.
                actionLabel.contains(SEMANTICS_REDACTED) -> {
                    record.masked = true
                }

                actionLabel.contains(SEMANTICS_ENCRYPTED) -> {
                    record.encrypted = true
                }

                actionLabel.contains(SEMANTICS_WHITELISTED) -> {
                    record.whitelisted = true
                }
            }
        }
    }

    /**
     * scrollBound is set before the tracker is attached, so a failing attach still keeps
     * applySemantics from binding again.
     */
    private fun applyScrollState(value: Any?, trackedElement: TrackedElement, vertical: Boolean) {
        // Nothing happens unless the record is a LayoutRecord and the value really is a
        // ScrollableState.
        if (trackedElement is LayoutRecord && value is ScrollableState) {
            val record = trackedElement as LayoutRecord
            record.scrollBound = true
            record.vertical = vertical
            record.bindFirstScrollState(value)
            try {
                // Without a context reference no tracker is attached, and any failure while
                // attaching is swallowed.
                val contextRef = SdkCore.getInstance().contextRef
                if (contextRef != null) {
                    ScrollTrackers.attachScrollTracker(contextRef, record)
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Reads field f of v. An unwrapped snapshot state gets a SnapshotStateWrapper and a mutable
     * int state gets an IntStateWrapper. The wrapper is written back into the field, so later
     * reads and writes go through it.
     */
    fun wrapStateField(v: Any?, f: Field, listener: EventListener2<Any>?) {
        try {
            f.setAccessible(true)
            val state = f.get(v)

            // A state that is already a SnapshotStateWrapper is not wrapped a second time.
            val sw = if (state is SnapshotMutableStateImpl<*>
                && state !is SnapshotStateWrapper
            ) {
                SnapshotStateWrapper(state)
            } else if (ViewChecks.isMutableIntState(state)) {
                IntStateWrapper(state as MutableIntState)
            } else {
                null
            }

            if (sw != null) {
                f.set(v, sw)
            }

            // When no wrapper was chosen, sw is null; the exception this raises is caught below,
            // so no listener is added.
            sw!!.addListener(listener)

        } catch (ignored: Throwable) {
        }
    }

    /**
     * False when the captured progress is missing or not a Float; 0f still counts as having
     * progress.
     */
    fun hasProgress(modifier: Modifier): Boolean {
        var progress = readField(modifier, "onDraw");
        progress = unwrapProgress(progress)

        if (progress is Float) {
            return (progress >= 0f)
        }
        return false
    }

    /**
     * Reads $coercedProgress from the draw lambda and, when it holds something other than a Float,
     * reads $progress from that object. Any type may come back, so callers test for Float.
     */
    private fun unwrapProgress(progress: Any?): Any? {
        var progress1 = readField(progress, "\$coercedProgress")
        if (progress1 != null && progress1 !is Float) {
            progress1 = readField(progress1, "\$progress", "\$progress")
        }
        return progress1
    }

    /**
     * Linear scan that returns the first inspectable element with the exact name, or null when
     * none matches or enumeration throws.
     */
    private fun findElementValue(name: String, modifier: InspectableValue): Any? {
        try {
            for (el in modifier.inspectableElements) {
                val elname = el.name
                if (name != elname) continue

                return el.value
            }
            return null
        } catch (ignored: Throwable) {
        }
        return null
    }

    /**
     * Goes from an AccessibilityAction to its action lambda, falling back to a field read when the
     * getter throws. It then reads the first field typed like a TextController and takes its state
     * and textDelegate; any failure yields null.
     */
    private fun findTextDelegate(value: Any?): TextDelegate? {
        try {
            var actionValue: Any? = null
            if (value is AccessibilityAction<*>) {
                actionValue =
                    try {
                        value.action
                    } catch (ignored: Throwable) {
                        // fall back to the first field that is not a plain value
                        var fieldValue: Any? = null
                        for (members in value.javaClass.declaredFields) {
                            if (members.type != String::class.java
                                && members.type != Int::class.javaPrimitiveType
                                && members.type != Float::class.javaPrimitiveType
                                && members.type != Double::class.javaPrimitiveType
                                && members.type != Long::class.javaPrimitiveType
                            ) {
                                members.setAccessible(true)
                                fieldValue = members[value]
                                break
                            }
                        }
                        fieldValue
                    }
            }
            if (actionValue != null) {
                var textController: Any? = null
                // Matches by substring of the field's type name and stops at the first hit.
                for (payloadMember in actionValue.javaClass.declaredFields) {
                    if (payloadMember.type.name.contains("TextController")) {
                        payloadMember.setAccessible(true)
                        textController = payloadMember[actionValue]
                        break
                    }
                }
                return if (textController != null) readField(
                    textController,
                    "state",
                    "textDelegate"
                ) as TextDelegate? else null
            }
        } catch (ignored: Throwable) {
        }
        return null
    }

    /**
     * Keeps stops in their order but drops any whose conversion is 0 or not an Int, so the list
     * can be shorter than the gradient's stops.
     */
    private fun collectGradientColors(brush: Brush): List<Int> {
        val colors = readField(brush, "colors") as List<*>
        val list = mutableListOf<Int>()
        for (c in colors.indices) {
            val value = readField(colors[c], "value") as Long
            val value1 = toColorInt(value)

            if (value1 is Int && value1 != 0) {
                list.add(value1)
            }
        }

        return list
    }

    /**
     * Depth-first over z-sorted children; a child whose measure policy text contains CoreTextField
     * is marked by hash code, and its own children are not searched.
     */
    private fun maskTextFieldNodes(value: LayoutNode) {
        val children = getZSortedChildren(value)
        for (child in children) {
            val name = child.measurePolicy.toString()
            if (name.contains(TEXTFIELD_COREMEASURE)) {
                SdkCore.getInstance().timingTracker
                    .markTextField(child.hashCode())
                // Returning here skips this node's remaining siblings, but the caller one level up
                // continues with its own next child.
                return
            }

            maskTextFieldNodes(child)
        }
    }

    /**
     * Acts only on CornerBasedShape; root must be non-null because its density feeds the radius
     * calculation, which takes the style size converted from dp to px.
     */
    private fun applyShape(root: LayoutNode?, style: ClipStyle, shape: Any?) {
        if (shape is CornerBasedShape) {
            val density = root!!.density
            val corners = CornerRadiusCalculator.calculate(
                StringUtils.dpToPx(style.width.toDouble()).toFloat(),
                StringUtils.dpToPx(style.height.toDouble()).toFloat(),
                density,
                shape
            )
            // Here the corners are written before commit, the reverse of the border branch, which
            // commits first.
            style.writer().writeStyle(corners.toTypedArray(), style)
            style.commit()
        }
    }

    private const val MOD_SELECTABLE = "SelectableElement"
    private const val MOD_BACKGROUND = "BackgroundElement"

    private const val MOD_TEXT_ANNOTATED = "TextAnnotatedStringElement"

    /**
     * internal rather than private, so code elsewhere in the module can match the same
     * measure-policy text.
     */
    internal const val TEXTFIELD_COREMEASURE = "CoreTextField"

    /**
     * Semantics key names are looked for in each key's toString text; only the tag is matched as a
     * suffix.
     */
    private const val SEMANTICS_TAG = "TestTag"
    private const val SEMANTICS_PASSWORD = "Password"
    private const val SEMANTICS_ONCLICK = "OnClick"
    private const val SEMANTICS_CONTENT_DESCRIPTION = "ContentDescription"
    private const val SEMANTICS_ROLE = "Role"
    private const val SEMANTICS_SCROLL = "ScrollAxisRange"
    private const val SEMANTICS_REDACTED = "LanvoTroMask"
    private const val SEMANTICS_ENCRYPTED = "LanvoTroEncrypt"
    private const val SEMANTICS_WHITELISTED = "LanvoTroWhitelist"
    private const val SEMANTICS_LAYOUTRESULT = "GetTextLayoutResult"

    /**
     * Corner size kinds are recognised by comparing these exact simple class names.
     */
    private const val MOD_DP_CORNER = "DpCornerSize"
    private const val MOD_PX_CORNER = "PxCornerSize"
    private const val MOD_PER_CORNER = "PercentCornerSize"
    /**
     * Scroll keys whose text contains this word are treated as horizontal.
     */
    private const val SEMANTIC_SCROLL_HORIZONTAL = "Horizontal"
}
