package com.ixnotec.guide.store.nodestore.controls;

/**
 * Stores a list of strings and corresponding values, but only one at a time,
 * selected from a dropdown (rendered as a spinner in the android client)
 */

public class ListProps extends SelectProps {

    /**
     * Adds no state; all behavior comes from SelectProps, so items, not options, hold the list.
     */
    public ListProps() {
        super();
    }

}
