package com.ixnotec.guide.store.nodestore.controls;

import com.ixnotec.guide.event.GuideEvent;
import com.ixnotec.guide.store.nodestore.controls.utils.Enabled;
import com.ixnotec.guide.store.nodestore.controls.utils.Validation;
import com.ixnotec.guide.store.nodestore.controls.utils.ValidationResult;
import com.ixnotec.guide.store.nodestore.controls.utils.Visible;

/**
 * What every guide control has: an id, enabled and visible guards, a validation, an event, and
 * the answer it gives.
 */
public class PropsBase {

    private String id;
    private Enabled enabled;
    private Visible visible;
    private Validation validation;
    private GuideEvent event;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Enabled getEnabled() {
        return enabled;
    }

    public void setEnabled(Enabled enabled) {
        this.enabled = enabled;
    }

    public Visible getVisible() {
        return visible;
    }

    public void setVisible(Visible visible) {
        this.visible = visible;
    }

    public Validation getValidation() {
        return validation;
    }

    public void setValidation(Validation validation) {
        this.validation = validation;
    }

    public GuideEvent getEvent() {
        return event;
    }

    public void setEvent(GuideEvent event) {
        this.event = event;
    }

    /**
     * Puts the control back to its default value; controls without a value have nothing to reset.
     */
    public void reset() {
    }

    /**
     * Runs the validation on the answer; null when the control has no validation.
     */
    public ValidationResult executeValidation() {
        return validation == null ? null : validation.runValidation(getOutputText());
    }

    /**
     * The answer the control gives, or null for a control that gives none.
     */
    public String getOutputText() {
        return null;
    }
}
