package com.ixnotec.guide.store.nodestore.controls.utils;

import com.ixnotec.guide.store.nodestore.controls.CheckboxProps;

import java.util.ArrayList;

/**
 * Utility object that wraps one or more validation object (i.e., Required, MinLength, MaxLength,
 * Pattern)
 */

public class Validation {

    private Required required;
    private MinLength minLength;
    private MaxLength maxLength;
    private Pattern pattern;

    private String defaultErrorText;

    public Required getRequired() {
        return required;
    }

    public void setRequired(Required required) {
        this.required = required;
    }

    public MinLength getMinLength() {
        return minLength;
    }

    public void setMinLength(MinLength minLength) {
        this.minLength = minLength;
    }

    public MaxLength getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(MaxLength maxLength) {
        this.maxLength = maxLength;
    }

    public Pattern getPattern() {
        return pattern;
    }

    public void setPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    public String getDefaultErrorText() {
        return defaultErrorText;
    }

    public void setDefaultErrorText(String defaultErrorText) {
        this.defaultErrorText = defaultErrorText;
    }

    /**
     * Rules run in the order required, min, max, pattern, and stop at the first failure, whose
     * error text wins.
     */
    public ValidationResult runValidation(String data) {

        ValidationResult result = new ValidationResult();

        // Required
        if (required != null && required.isRequired()) {
            result.setResult(required.validate(data));
            if (!result.getResult()) {
                result.setErrorText(required.getErrorText());
            }
        }

        // Min Length
        if (minLength != null && result.getResult()) {
            // Throws on null data when a length rule is set and no required check has already
            // failed.
            result.setResult(minLength.validate(data.length()));
            if (!result.getResult()) {
                result.setErrorText(minLength.getErrorText());
            }
        }

        // Max Length
        if (maxLength != null && result.getResult()) {
            result.setResult(maxLength.validate(data.length()));
            if (!result.getResult()) {
                result.setErrorText(maxLength.getErrorText());
            }
        }

        // Pattern
        if (pattern != null && result.getResult()) {
            result.setResult(pattern.validate(data));
            if (!result.getResult()) {
                result.setErrorText(pattern.getErrorText());
            }
        }

        // Default error text
        if (!result.getResult() && result.getErrorText() == null) {
            result.setErrorText(this.defaultErrorText);
        }

        return result;
    }

    /**
     * Special method for handling validations where more than one selection is allowed
     * to pass validation.
     * @param chks The list of checkbox items that determines the outcome of the validation
     * @return ValidationResult object that lets the calling code know if validation passed/failed
     */
    public ValidationResult runValidation(ArrayList<CheckboxProps.Item> chks) {
        // Without an active required rule the result is left in its initial state.
        ValidationResult result = new ValidationResult();

        // The only validation that can be performed on checkbox groups
        // is the Required one.

        if (required != null && required.isRequired()) {
            // Consider this required if at least one item is selected.

            boolean hasSel = false;
            // One checked item is enough; the loop stops at the first one.
            for (CheckboxProps.Item item : chks) {
                if (item.isChecked) {
                    hasSel = true;
                    break;
                }
            }

            result.setResult(hasSel);
            if (!hasSel) {
                // Falls back to the default text when the required rule has none.
                result.setErrorText(required.getErrorText() != null ?
                        required.getErrorText() : defaultErrorText );
            }
        }

        return result;
    }

    public ValidationResult runValidation(int selectedIndex) {
        // Lets index-based controls reuse the string rules; index 12 is checked as "12", two
        // characters long.
        return runValidation(String.valueOf(selectedIndex));
    }


}
