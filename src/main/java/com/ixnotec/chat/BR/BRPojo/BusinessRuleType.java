package com.ixnotec.chat.BR.BRPojo;

/**
 * One business rule: when it runs, what must hold, and the recommendation it gives.
 */
public class BusinessRuleType {

    private int id;
    private boolean active;
    private int priority;
    private double qThreshold;
    private ConditionType condition;
    private Action action;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setQThreshold(double qThreshold) {
        this.qThreshold = qThreshold;
    }

    public ConditionType getCondition() {
        return condition;
    }

    public void setCondition(ConditionType condition) {
        this.condition = condition;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
