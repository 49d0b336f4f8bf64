package com.lanvotro.instrument.internal;

final class GestureTracker$23 implements EventListener2 {
    final String target;
    private String previousValue;
    private GestureTracker owner;

    GestureTracker$23(GestureTracker owner, String str, String str2) {
        this.owner = owner;
        this.previousValue = str;
        this.target = str2;
    }

    @Override
    public final void onEvent(Object obj) {
        String str = (String) obj;
        // Only a non-empty value that differs from previousValue is posted. previousValue is never
        // updated here, so later events compare against the value given at construction.
        if ((StringUtils.isBlank(this.previousValue) || !this.previousValue.equals(str)) && !StringUtils.isBlank(str)) {
            boolean wasEmpty = StringUtils.isBlank(this.previousValue);
            MainThreadExecutor.post(new GestureTracker$23$1(this, str, wasEmpty));
        }
    }
}
