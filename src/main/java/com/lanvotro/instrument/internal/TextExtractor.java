/*
 * Searches depth-first for the first non-blank ContainerChecks label, checking each node before
 * its children; maxDepth counts the start node, so 1 inspects only that node.
 */
package com.lanvotro.instrument.internal;

public final class TextExtractor {

    public String findText(Printable node, int maxDepth) {

        if (maxDepth <= 0) {
            return "";
        }

        if (node instanceof ContainerChecks) {
            String text = ((ContainerChecks) node).getLabel();
            if (!StringUtils.isBlank(text)) {
                return text;
            }
        }

        for (Printable child : node.getChildren()) {
            String text = findText(child, maxDepth - 1);
            if (!StringUtils.isBlank(text)) {
                return text;
            }
        }

        return "";

    }

}
