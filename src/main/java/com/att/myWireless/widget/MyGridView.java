package com.att.myWireless.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

/**
 * Custom GridView that keeps keyboard navigation and selection away from disabled items.
 * The grid is laid out in rows of 7 items.
 */
public class MyGridView extends GridView {
    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    /**
     * Standard method to support keyboard events.
     *
     * @param keyCode code of the key that received the input.
     * @param event   event containing data of the input.
     * @return the superclass result if the key is handled by the grid, false otherwise.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key that commonKey refuses is reported as unhandled, letting focus search move outside
        // the grid.
        return (commonKey(keyCode, 1, event)) ? super.onKeyDown(keyCode, event) : false;
    }

    /**
     * Standard method to support keyboard events.
     *
     * @param keyCode code of the key that received the input.
     * @param count   amount of key presses.
     * @param event   event containing data of the input.
     * @return the superclass result.
     */
    @Override
    public boolean onKeyMultiple(int keyCode, int count, KeyEvent event) {
        // Both branches forward to the superclass, so commonKey runs here only for its selection
        // side effects.
        return commonKey(keyCode, count, event) ? super.onKeyMultiple(keyCode, count, event) : super.onKeyMultiple(keyCode, count, event);
    }

    /**
     * Standard method to support keyboard events.
     *
     * @param keyCode code of the key that received the input.
     * @param event   event containing data of the input.
     * @return the superclass result if the key is handled by the grid, false otherwise.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return commonKey(keyCode, 1, event) ? super.onKeyUp(keyCode, event) : false;
    }

    /**
     * The main functionality for the support of keyboard events.
     *
     * @param keyCode code of the key that received the input.
     * @param count   amount of key presses.
     * @param event   event containing data of the input.
     * @return true if the event should be passed on to the superclass, false otherwise.
     */
    private boolean commonKey(int keyCode, int count, KeyEvent event) {
        boolean executed = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                // A negative position (no selection) is clamped to 0, so the disabled-item search
                // and row math start from the first item.
                int selectionPos = super.getSelectedItemPosition();
                selectionPos = Math.max(0, selectionPos);
                // If the current item is disabled, selection jumps forward to the first enabled
                // item at or after it and the key is not forwarded, so the jump itself consumes
                // the press.
                if (!getAdapter().areAllItemsEnabled() && !getAdapter().isEnabled(selectionPos)) {
                    // we have disabled items on the list
                    for (int i = selectionPos; i < getAdapter().getCount(); i++) {
                        if (getAdapter().isEnabled(i)) {
                            super.setSelection(i);
                            executed = true;
                            break;
                        }
                    }
                    if (executed) {
                        break;
                    }
                }
                // Row bounds assume 7 items per row; e.g. position 17 gives a row of 14..20,
                // clipped to the last item when the final row is short.
                int itemsTotal = getCount();
                // Position where the row of the selected item starts
                int selectedStartPos = (selectionPos / 7) * 7;
                // Position where the row of the selected item ends
                int selectedEndPos = Math.min(selectedStartPos + 7 - 1, itemsTotal - 1);

                // Find out the direction of navigation
                int direction = 0;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                        direction = View.FOCUS_UP;
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        direction = View.FOCUS_DOWN;
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        direction = View.FOCUS_LEFT;
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        direction = View.FOCUS_RIGHT;
                        break;
                    default:
                        break;
                }

                // Find out where the navigation should end
                int destPos = 0;
                switch (direction) {
                    case FOCUS_UP:
                        // Up from row 0 clamps to 0, so it can land on item 0 instead of leaving
                        // the grid; e.g. position 3 targets 0.
                        destPos = Math.max(0, selectionPos - 7);
                        break;
                    case FOCUS_DOWN:
                        // Down from a partial last row clamps to the final item; e.g. 10 items at
                        // position 5 targets 9 rather than 12.
                        destPos = Math.min(selectionPos + 7, itemsTotal - 1);
                        break;
                    case FOCUS_LEFT:
                        // Left from position 0 gives -1, which the range check below turns into a
                        // refused move.
                        destPos = selectionPos - 1;
                        break;
                    case FOCUS_RIGHT:
                        destPos = selectionPos + 1;
                        break;
                    default:
                        break;
                }
                // The key reaches the superclass only when the target lies inside the grid and is
                // enabled, so navigation never lands on a disabled item.
                executed = ((destPos < 0 || destPos >= itemsTotal) ? false : getAdapter().isEnabled(destPos));
                break;
            }
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            // Activation keys are always forwarded, whatever the current item's enabled state.
            case KeyEvent.KEYCODE_SPACE: {
                executed = true;
                break;
            }
        }
        return executed;
    }

    /**
     * This method gets notified when focus is changed.
     *
     * @param gainFocus         true if the View has focus; false, otherwise.
     * @param direction         the direction focus has moved when requestFocus() is called to give this view the focus.
     * @param previouslyFocused the rectangle of the view that had focus prior in this View's coordinate system.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocused) {
        if (gainFocus) {
            int destPos = super.getSelectedItemPosition();
            // With no selection the default focus handling runs unchanged.
            if (destPos < 0) { // no selection
                super.onFocusChanged(gainFocus, direction, previouslyFocused);
                return;
            }
            destPos = Math.max(0, destPos);
            // When every item is enabled, or the current one is, the superclass focus handling runs
            // after this block; selection is reasserted first in the latter case.
            if (!getAdapter().areAllItemsEnabled()) {
                // if current item is disabled, adjust selection
                if (!getAdapter().isEnabled(destPos)) {
                    int key = -1;
                    // Searches forward first, then backward, so the nearest enabled item after the
                    // current one is preferred.
                    for (int i = destPos; i < getAdapter().getCount(); i++) {
                        if (getAdapter().isEnabled(i)) {
                            key = i;
                            break;
                        }
                    }
                    // Returning after setSelection skips the superclass focus handling.
                    if (key > -1) {
                        super.setSelection(key);
                        return;
                    }
                    for (int i = destPos - 1; i >= 0; i--) {
                        if (getAdapter().isEnabled(i)) {
                            key = i;
                            break;
                        }
                    }
                    if (key > -1) {
                        super.setSelection(key);
                        return;
                    }
                } else {
                    super.setSelection(destPos);
                    // without the previous rect the superclass keeps this selection instead of
                    // moving it to the nearest, possibly disabled, item
                    previouslyFocused = null;
                }
            }
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocused);
    }
}
