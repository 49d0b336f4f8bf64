/*
 * Finds the Compose layout node under a touch and wraps it as a ComposeNodeInfo. findNode filters
 * out swipes and non-Compose views. hitTest then converts the MotionEvent into a pointer event,
 * takes the first pointer's position and calls a LayoutNode hit-test method, found once by
 * reflection, on the root. The method's parameter list decides which argument set is passed, so
 * the constructor's signature check must run before any hit test. Failures along the way yield
 * null rather than an exception.
 */
package com.lanvotro.instrument.internal;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.MotionEventAdapter;
import androidx.compose.ui.input.pointer.PointerInputEvent;
import androidx.compose.ui.input.pointer.PointerInputEventData;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.input.pointer.PositionCalculator;

import java.lang.reflect.Method;
import java.util.Iterator;

@SuppressLint("UnsafeOptInUsageError")
public final class ComposeHitTester {
    /**
     * True when the found method takes four parameters with an int third one; the int 1 is then
     * passed there instead of a boolean.
     */
    private boolean hasLegacySignature;

    /**
     * Set by the field initializer, which runs before the constructor body, so the constructor can
     * inspect it; null turns hit testing off.
     */
    @Nullable
    private final Method hitTestMethod = findHitTestMethod();
    private final SdkCore core;

    @Nullable
    public final ComposeNodeInfo findNode(View view, MotionEvent motionEvent, ThresholdSwipe thresholdSwipe, boolean reportable) {
        LayoutNode hitTest;
        // A swipe in either direction never maps to a node; only other gestures reach the hit
        // test.
        if (!thresholdSwipe.isHorizontalSwipe() && !thresholdSwipe.isVerticalSwipe()) {
            ComposeNodeStore settings = this.core.getSettings();
            if (ViewChecks.isComposeView(view) && this.core.isComposeTrackingEnabled() && settings != null && (hitTest = hitTest(motionEvent, view)) != null) {
                return new ComposeNodeInfo(hitTest, settings, thresholdSwipe, reportable);
            }
            return null;
        }
        return null;
    }

    @Nullable
    private static Method findHitTestMethod() {
        // Matches the method by a name pattern through ReflectionUtils; any Throwable, including a
        // missing method, leaves the field null.
        try {
            return ReflectionUtils.findMethod("hitTest-[-_a-zA-Z0-9]{7}\\$ui_release", LayoutNode.class);
        } catch (Throwable unused) {
            return null;
        }
    }

    public ComposeHitTester(SdkCore sessionManager) {
        this.core = sessionManager;
        if (this.hitTestMethod != null) {
            Class<?>[] parameterTypes = this.hitTestMethod.getParameterTypes();
            this.hasLegacySignature = parameterTypes.length == 4 && parameterTypes[2] == Integer.TYPE;
        }
    }

    @Nullable
    private LayoutNode hitTest(MotionEvent motionEvent, View androidComposeView) {
        if (this.hitTestMethod == null) {
            return null;
        }
        try {
            HitTestResult hitTestResult = new HitTestResult();
            // The view is cast to Compose interfaces; a view lacking them throws
            // ClassCastException, which the catch below turns into null.
            PointerInputEvent convertToPointerInputEvent$ui_release = new MotionEventAdapter().convertToPointerInputEvent$ui_release(motionEvent, (PositionCalculator) androidComposeView);
            if (convertToPointerInputEvent$ui_release != null && !convertToPointerInputEvent$ui_release.getPointers().isEmpty()) {
                PointerInputEventData pointerInputEventData = (PointerInputEventData) convertToPointerInputEvent$ui_release.getPointers().iterator().next();
                // The pointer position is read reflectively as a boxed long that packs both
                // coordinates.
                long longValue = ((Long) ReflectionUtils.getFieldValue(pointerInputEventData, "position")).longValue();
                LayoutNode root = ((Owner) androidComposeView).getRoot();
                Method method = this.hitTestMethod;
                // A detached root is not hit-tested.
                if (!root.isAttached()) {
                    return null;
                }
                if (this.hasLegacySignature) {
                    method.invoke(root, Long.valueOf(longValue), hitTestResult, 1, true);
                } else {
                    method.invoke(root, Long.valueOf(longValue), hitTestResult, true, true);
                }
                // The innermost hit is the last entry
                Modifier.Node node = null;
                Iterator<Modifier.Node> it = hitTestResult.iterator();
                while (it.hasNext()) {
                    node = it.next();
                }
                if (node != null) {
                    NodeCoordinator coordinator$ui_release = node.getCoordinator$ui_release();
                    if (coordinator$ui_release != null) {
                        return coordinator$ui_release.getLayoutNode();
                    }
                    return null;
                }
                return null;
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }
}
