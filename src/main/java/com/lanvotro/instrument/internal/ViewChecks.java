package com.lanvotro.instrument.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.node.LayoutNode;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Kinds of views and nodes, told apart by type, or by class name for libraries the app may not
 * contain (Material, Compose, React Native).
 */
public final class ViewChecks {
    public static final boolean composeEnabled = isPresent("androidx.compose.ui.node.LayoutNode");
    public static final boolean reactSupport = isPresent("com.facebook.react.uimanager.ReactPointerEventsView");
    public static volatile boolean reactNativeDetected;
    /** Inset drawables are measured by their padding until reading it fails once. */
    public static volatile boolean insetPaddingEnabled = true;
    /** Simple class names of views captured as a bitmap of the whole view (view_snapshotting). */
    static final Set<String> snapshotClassNames = new CopyOnWriteArraySet<>();

    private ViewChecks() {
    }

    private static boolean isPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /** Whether the object's class, or a superclass, has this name. */
    static boolean isA(Object object, String className) {
        for (Class<?> c = object != null ? object.getClass() : null; c != null; c = c.getSuperclass()) {
            if (c.getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    public static void detectFrameworks() {
        reactNativeDetected = isPresent("com.facebook.react.ReactRootView");
    }

    public static boolean shouldTrack() {
        return composeEnabled;
    }

    public static boolean isComposeNode(Object object) {
        return composeEnabled && object instanceof LayoutNode;
    }

    public static boolean isComposeView(View view) {
        return isA(view, "androidx.compose.ui.platform.AndroidComposeView");
    }

    public static boolean isComposeLayoutView(View view) {
        return isComposeView(view);
    }

    public static boolean matchesClassName(String simpleName) {
        return snapshotClassNames.contains(simpleName);
    }

    public static boolean isBitmapViewClass(String simpleName) {
        return snapshotClassNames.contains(simpleName);
    }

    public static boolean isTextInputLayout(View view) {
        return isA(view, "com.google.android.material.textfield.TextInputLayout");
    }

    public static boolean isSpanView(View view) {
        return isTextInputLayout(view);
    }

    public static boolean isSwitchCompat(View view) {
        return view instanceof SwitchCompat;
    }

    public static boolean isMaterialButton(View view) {
        return isA(view, "com.google.android.material.button.MaterialButton");
    }

    public static boolean isAlertDialogView(View view) {
        return isA(view, "androidx.appcompat.widget.AlertDialogLayout");
    }

    /** A view the app draws itself: not a group, and not of the platform or its libraries. */
    public static boolean isCustomView(View view) {
        String name = view.getClass().getName();
        return !(view instanceof ViewGroup) && !name.startsWith("android.") && !name.startsWith("androidx.")
                && !name.startsWith("com.google.android.material.") && !name.startsWith("com.facebook.react.");
    }

    /** A list whose items the layout positions (a RecyclerView). */
    public static boolean isListItemView(View view) {
        return view instanceof RecyclerView;
    }

    public static boolean isWrapperView(View view) {
        return view instanceof RecyclerView;
    }

    public static boolean isListContainer(View view) {
        return view instanceof RecyclerView || view instanceof AbsListView;
    }

    /** A direct child of a list. */
    public static boolean isListItem(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof View && isListContainer((View) parent);
    }

    public static boolean isScrollingList(Object view) {
        return view instanceof RecyclerView || view instanceof AbsListView;
    }

    public static boolean isScrollContainer(View view) {
        return view instanceof ScrollView || view instanceof HorizontalScrollView || view instanceof NestedScrollView;
    }

    /** A React Native view that masks its children (it answers mask(), encrypt() and unmask()). */
    public static boolean isMaskingView(View view) {
        return isMaskable(view);
    }

    public static boolean isMaskable(Object view) {
        try {
            return view != null && view.getClass().getDeclaredMethod("mask") != null;
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean isOverflowCapable(View view) {
        return isA(view, "com.facebook.react.views.view.ReactViewGroup");
    }

    /** A view holding its own colour array (mColors), such as a gradient view. */
    public static boolean isColorArrayView(View view) {
        try {
            return view.getClass().getDeclaredField("mColors").getType() == int[].class;
        } catch (Throwable t) {
            return false;
        }
    }

    /** A view whose checked state animates after a tap. */
    public static boolean hasPendingState(View view) {
        return view instanceof CompoundButton;
    }

    public static boolean needsPaddingOffset(TextView view) {
        return view.getCompoundDrawables()[0] != null;
    }

    /** A leaf view the SDK captures on its own. */
    public static boolean isSupportedView(Object view) {
        return view instanceof View && !(view instanceof ViewGroup);
    }

    public static boolean isPagerState(Object state) {
        return isA(state, "androidx.compose.foundation.pager.PagerState");
    }

    public static boolean isMutableIntState(Object state) {
        return state != null && isPresent("androidx.compose.runtime.MutableIntState")
                && androidx.compose.runtime.MutableIntState.class.isInstance(state);
    }

    /** The root view of a window (its parent is the window, not a view). */
    public static boolean isWindowRoot(View view) {
        ViewParent parent = view.getParent();
        return parent != null && !(parent instanceof View);
    }

    public static boolean hasText(View view) {
        return view instanceof TextView && !(view instanceof EditText);
    }

    public static String getText(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        return text == null ? "" : text.toString();
    }

    /** A label for an unnamed input: its hint. */
    public static String inferLabel(View view) {
        if (view instanceof EditText && ((EditText) view).getHint() != null) {
            return ((EditText) view).getHint().toString();
        }
        return "";
    }
}
