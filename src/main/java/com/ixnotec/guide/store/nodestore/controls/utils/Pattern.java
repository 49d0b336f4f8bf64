package com.ixnotec.guide.store.nodestore.controls.utils;

/**
 * The whole answer must match a regular expression.
 */
public class Pattern extends Rule {

    private String pattern;

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public boolean validate(String data) {
        return data != null && java.util.regex.Pattern.matches(pattern, data);
    }
}
