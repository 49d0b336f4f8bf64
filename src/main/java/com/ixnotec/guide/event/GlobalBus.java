package com.ixnotec.guide.event;

import com.ixnotec.guide.store.nodestore.controls.PropsBase;

import org.greenrobot.eventbus.EventBus;

/**
 * The event bus of the guide. Events go only to subscribers of their own class, so a cancel
 * event is not also handled as a plain guide event.
 */
public class GlobalBus {

    /**
     * User actions on guide controls, with the "when" name an event is declared for.
     */
    public enum TYPE {
        ON_CLICK("click"),
        ON_TEXT_CHANGED("change"),
        ON_TEXT_FOCUS_OUT("focusout"),
        ON_KEY_ENTER("enter"),
        ON_ITEM_CLICKED("itemclick"),
        ON_ITEM_CHECKED("check");

        private final String when;

        TYPE(String when) {
            this.when = when;
        }
    }

    private static EventBus bus;

    public static synchronized EventBus getBus() {
        if (bus == null) {
            bus = EventBus.builder().eventInheritance(false).build();
        }
        return bus;
    }

    /**
     * Posts the control's event when it has one declared for this action (or for any action).
     */
    public static void fireEventWhenPresent(PropsBase props, TYPE type) {
        GuideEvent event = props.getEvent();
        if (event != null && (event.getWhen() == null || event.getWhen().equalsIgnoreCase(type.when))) {
            getBus().post(event);
        }
    }

    public static void fireResetEvent() {
        getBus().post(new GuideResetEvent());
    }

    public static void fireCancelEvent(PropsBase props, TYPE type) {
        GuideEvent event = props.getEvent();
        if (event != null) {
            GuideCancelEvent cancelEvent = new GuideCancelEvent();
            cancelEvent.setName(event.getName());
            cancelEvent.setWhen(type.when);
            getBus().post(cancelEvent);
        }
    }

    public static void fireEndEvent(PropsBase props) {
        getBus().post(new GuideEndEvent());
    }

    public static void fireEngageChatEvent(EngageChatEvent event) {
        getBus().post(event);
    }
}
