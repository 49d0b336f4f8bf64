package com.lanvotro.instrument.internal;

final class GestureTracker$26 implements TranslateTask {
    private Holder holder;
    private int index;
    private String text;
    private GestureTracker owner;

    GestureTracker$26(GestureTracker owner, Holder valueHolder, int i, String str) {
        this.owner = owner;
        this.holder = valueHolder;
        this.index = i;
        this.text = str;
    }

    @Override
    public final void doTranslate() {
        // The holder is read when translation runs, not at construction; a null value skips the
        // update.
        Object value = this.holder.value;
        if (value != null) {
            Analytics.updateNode((Printable) value, this.index, this.text);
        }
    }
}
