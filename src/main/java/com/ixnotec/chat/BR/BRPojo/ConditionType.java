package com.ixnotec.chat.BR.BRPojo;

import java.util.ArrayList;
import java.util.List;

/**
 * A rule's condition: the events it runs on (when) and what must hold.
 */
public class ConditionType {

    private When when;
    private AbstractCondition abstractCondition;

    public When getWhen() {
        return when;
    }

    public void setWhen(When when) {
        this.when = when;
    }

    public AbstractCondition getAbstractCondition() {
        return abstractCondition;
    }

    public void setAbstractCondition(AbstractCondition abstractCondition) {
        this.abstractCondition = abstractCondition;
    }

    /**
     * One event, or several in an or-list.
     */
    public static class When {

        private Or or;
        private AbstractEventType abstractEvent;

        public Or getOr() {
            return or;
        }

        public void setOr(Or or) {
            this.or = or;
        }

        public AbstractEventType getAbstractEvent() {
            return abstractEvent;
        }

        public void setAbstractEvent(AbstractEventType abstractEvent) {
            this.abstractEvent = abstractEvent;
        }

        public static class Or {

            private final List<AbstractEventType> abstractEvent = new ArrayList<>();

            public List<AbstractEventType> getAbstractEvent() {
                return abstractEvent;
            }
        }
    }
}
