/*
 * Tracks how a TextView-based widget is shown for recording: its text hash, colour, hint
 * visibility, password masking, compound drawables and left padding. The constructor picks a
 * Signal rule from the view's label, class name or fallback filter, binds it, then scans the
 * drawables. onBind re-reads the live view on each bind and pushes changed text through
 * ComposeMetadata. The change checks compare the live view against values stored at the last bind
 * or refresh. Password detection is shared between monitors through the TimingTracker hash set,
 * keyed by the view's hashCode.
 */
package com.lanvotro.instrument.internal;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class TextViewMonitor extends ViewMonitor implements ComposeMetadata.TextState {
    /**
     * Compared with and then replaced by the new hash on each textLengthChanged call.
     */
    public int textHash = 0;

    private int textColor;
    public String hintText;
    public String text;
    public String[] drawableNames;
    boolean selected, hasDrawable;
    int drawableHash;
    /**
     * passwordChecked stays true once a password transformation is seen, so detection and the
     * masking decision stop running after that.
     */
    boolean passwordMasked, passwordChecked;
    public boolean hintShown, parentHasText;
    /**
     * Left space taken by a compound drawable, only set for an EditText inside a text-input
     * layout.
     */
    private int paddingOffset;
    private boolean enabled, isEditText;
    /**
     * getShortData returns this same array, so callers read and write the monitor's own two slots.
     */
    short[] shortData = new short[2];
    /**
     * Set in the constructor when the view's label matches a field tracked by the event pipeline.
     */
    private boolean trackEdits;

    public final String writeText(final String currentValue, HtmlWriter writer) {
        return ComposeMetadata.resolveText(currentValue, this, writer, null);
    }

    @Override
    public final void setSelected(boolean aBoolean) {
        selected = aBoolean;
    }

    @Override
    public final boolean isEdited() {
        return edited;
    }

    @Override
    public final void writeStyle(HtmlWriter writer) {
        if (paddingOffset > 0) {
            // Writes a padding-left style from paddingOffset via StringUtils.pxToDp, and writes
            // nothing when there is no left offset.
            writer.append("style=\"")
                  .appendStyle(Flags.PADDING_LEFT, StringUtils.pxToDp(paddingOffset) + "px")
                  .append("\" ");
        }
    }

    @Override
    public final boolean isSelected() {
        return selected;
    }

    @Override
    protected final void onBind(Object obj) {
        super.onBind(obj);
        if (obj instanceof TextView) {
            final TextView v = (TextView) obj;

            // Only an EditText whose grandparent is a text-input layout gets a parent here, and
            // only then are the parent's text and the padding offset recorded.
            final View parentView = findParentView();
            if (parentView != null) {
                parentHasText = !StringUtils.isBlank(TextInputLayoutMonitor.extractText(parentView));
                if (ViewChecks.needsPaddingOffset(v)) {
                    // Example: a compound left padding of 48 px and a plain left padding of 16 px
                    // give an offset of 32 px.
                    paddingOffset = v.getCompoundPaddingLeft() - v.getPaddingLeft();
                }
            }

            // Runs after parentHasText is refreshed, because shouldShowHint reads it first.
            hintShown = shouldShowHint(v);

            textColor = v.getCurrentTextColor();

            // Runs on every bind, before the password block, so textHash stays current and tracked
            // edits are reported.
            final boolean textChanged = textLengthChanged(v);
            if (!passwordChecked) {
                // The tracker keeps view hashes across monitors, so a new monitor for a view
                // already seen with a password transformation skips the instanceof test.
                passwordChecked = timingTracker.containsHash(v.hashCode());
                if (!passwordChecked) {
                    if (v.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        timingTracker.addHash(v.hashCode());
                        passwordChecked = true;
                    }

                }
                // Masking is decided only on the bind where the password field is first
                // recognised, and only if the signal asks for it.
                if (passwordChecked && this.signal.shouldMaskPassword(v)) {
                    passwordMasked = true;
                }
            }
            if (textChanged) {
                // A null text is stored as an empty string.
                ComposeMetadata.updateText(
                        this,
                        v.getText() != null ? v.getText().toString() : ""
                );
            }
        }
    }

    public final boolean colorChanged(View view) {
        if (view instanceof TextView) {
            // Compares against the colour stored at the last bind; a view that is not a TextView
            // never counts as changed.
            return textColor != ((TextView) view).getCurrentTextColor();
        }
        return false;
    }

    public final void writeValue(String value) {
        ComposeMetadata.updateText(this, value);
    }

    public final boolean shouldShowHint(final TextView view) {
        // Example: empty text, hint "Email" and no parent text give true; any non-blank text, or
        // text in the parent layout, gives false.
        return !parentHasText &&
                view != null &&
                StringUtils.isBlank(view.getText().toString()) &&
                view.getHint() != null && !StringUtils.isBlank(view.getHint().toString());
    }

    @Override
    public final void setPasswordMasked(boolean isMasked) {
        passwordMasked = isMasked;
    }

    @Override
    public final boolean isPasswordMasked() {
        return passwordMasked;
    }

    public final boolean hasChanged(final View view, boolean wasHiddenInReplay) {
        // Captured before refreshDrawables, which can turn hasDrawable from false to true but
        // never back.
        final boolean oldHasDrawable = hasDrawable;
        // Must run before refreshDrawables, which overwrites drawableHash with the hash of the
        // current first drawable.
        boolean hasChanged = drawableChanged();
        //this refreshes drawableNames and hasDrawable
        refreshDrawables();
        if (!hasChanged) {
            hasChanged = oldHasDrawable != hasDrawable;
        }
        // A CompoundButton with a button drawable and blank text counts as changed when it was
        // hidden in replay, even with no drawable change.
        if (!hasChanged && wasHiddenInReplay && view instanceof TextView) {
            final TextView replayedView = (TextView) view;
            if (replayedView instanceof CompoundButton &&
                    ((CompoundButton) replayedView).getButtonDrawable() != null
                    && StringUtils.isBlank(text)) {
                return true;
            }
        }
        return hasChanged;
    }

    public final boolean textLengthChanged(final TextView view) {
        // Compares StringUtils.hashText of the whole text with the stored hash, then stores the
        // new one, so a repeat call with the same text returns false.
        int tempHash = StringUtils.hashText(view.getText());
        boolean lengthChanged = (textHash != tempHash);
        textHash = tempHash;
        // When enabled, the edit is reported on every call, whether or not the text changed.
        if (trackEdits) {
            eventPipeline.trackEdit(view, this);
        }
        return lengthChanged;
    }

    private static boolean hasSwitchThumb(TextView textView) {
        final Drawable thumbDrawable;
        // A view with zero width or height reports no thumb.
        if (textView.getWidth() > 0 && textView.getHeight() > 0) {
            if (ViewChecks.isSwitchCompat(textView)) {
                final SwitchCompat switchButton = (SwitchCompat) textView;
                thumbDrawable = switchButton.getThumbDrawable();
            } else if (textView instanceof Switch) {
                final Switch switchButton = (Switch) textView;
                thumbDrawable = switchButton.getThumbDrawable();
            } else {
                thumbDrawable = null;
            }
        } else {
            thumbDrawable = null;
        }
        return thumbDrawable != null;
    }

    public final boolean hasSpans(CharSequence text) {
        final boolean hasSpans;
        // Skipped for selected or masked fields, for EditText targets and for text of one
        // character or fewer.
        if (text instanceof Spanned
                && text.length() > 1
                && !selected
                && !passwordMasked
                && !(viewRef.get() instanceof EditText)) {
            final Spanned spanned = (Spanned) text;
            boolean found = false;
            Object[] spans = spanned.getSpans(0, text.length(), Object.class);
            for (Object span : spans) {
                // Stops at the first span that ContainerChecks treats as relevant.
                found = ContainerChecks.SpanChecks.isRelevant(span);

                if (found) {
                    break;
                }
            }
            hasSpans = found;
        } else {
            hasSpans = false;
        }
        return hasSpans;
    }

    TextViewMonitor(View obj) {
        super(obj);
        // Any exception while matching rules is swallowed so construction completes, and
        // refreshDrawables still runs afterwards.
        try {
            final TextView view = (TextView) viewRef.get();
            if (view != null) {
                isEditText = view instanceof EditText;

                // A blank label skips both edit tracking and the label-based rule match.
                String label = StringUtils.getViewLabel(view);
                Signal.ElementRule rule = null;
                if (!StringUtils.isBlank(label)) {
                    trackEdits = eventPipeline.findTrackedField(label) != null;
                    rule = signal.matchViewRule(view, label);
                }
                // Rules are tried in order: label, then simple class name, then fallback filter.
                // Each is tried only while no rule has matched and its static flag is set.
                if (rule == null && Signal.hasClassNameRules) {
                    rule = signal.matchRuleById(this, view.getClass().getSimpleName());
                }
                if (rule == null && Signal.hasFilterRules) {
                    rule = signal.matchFallbackRule(this);
                }
                // The matched rule, possibly null, goes to onBind, whose TextView and View
                // branches act only when given a view.
                onBind(rule);
            }
        } catch (Exception e) {
            //ignore
        }
        refreshDrawables();
    }

    private void refreshDrawables() {
        final View obj = viewRef.get();
        if (obj instanceof TextView) {
            TextView view = (TextView) obj;
            // Records the hash of the first non-null compound drawable, in Android's left, top,
            // right, bottom order, and stops there.
            for (Drawable drawable : view.getCompoundDrawables()) {
                if (drawable != null) {
                    drawableHash = drawable.hashCode();
                    hasDrawable = true;
                    break;
                }
            }
            // Allocated once, with one slot per compound drawable position.
            if (drawableNames == null) {
                drawableNames = new String[view.getCompoundDrawables().length];
            }
            if (!hasDrawable) {
                // Without a compound drawable, a button drawable, a check mark or the thumb of a
                // laid-out switch also counts as a drawable.
                hasDrawable = view instanceof CompoundButton &&
                        ((CompoundButton) view).getButtonDrawable() != null ||
                        view instanceof CheckedTextView && ((CheckedTextView) view).getCheckMarkDrawable() != null ||
                        hasSwitchThumb(view);
            }
        }
    }

    @Override
    public final boolean propertiesChanged(View view) {
        // Adds the text colour to the base comparison of visibility, alpha and translation.
        return super.propertiesChanged(view) ||
                view instanceof TextView && textColor != ((TextView) view).getCurrentTextColor();
    }

    @Override
    public final void markEdited() {
        this.edited = true;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void markEnabled() {
        this.enabled = true;
    }

    @Override
    public final boolean isHintShown() {
        return this.hintShown;
    }

    @Override
    public final Object getTarget() {
        return viewRef.get();
    }

    @Override
    public final short[] getShortData() {
        return shortData;
    }

    @Override
    public final boolean isEditText() {
        return isEditText;
    }

    public final boolean drawableChanged() {
        final View view = viewRef.get();
        // A stored hash of zero or below disables this check. The first non-null compound drawable
        // counts as a change when its hash differs from the stored one.
        if (drawableHash > 0 && view instanceof TextView) {
            for (Drawable drawable : ((TextView) view).getCompoundDrawables()) {
                if (drawable != null) {
                    if (drawableHash != drawable.hashCode()) {
                        return true;
                    }
                    break;
                }
            }
        }
        return false;
    }

    public final View findParentView() {
        // The grandparent, not the direct parent, is tested as the text-input layout.
        final View view = (TextView) viewRef.get();
        if (view instanceof EditText) {
            View parent = (View) view.getParent();
            if (parent != null) {
                parent = (View) parent.getParent();
                if (parent != null && ViewChecks.isTextInputLayout(parent)) {
                    return parent;
                }
            }
        }
        return null;
    }
}
