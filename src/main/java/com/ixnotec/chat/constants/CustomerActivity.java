package com.ixnotec.chat.constants;

/**
 * Customer activities reported to the agent.
 */
public enum CustomerActivity {
    MINIMIZED("minimized"),
    RESTORE("restored");

    private final String activity;

    CustomerActivity(String activity) {
        this.activity = activity;
    }

    public String getActivity() {
        return activity;
    }
}
