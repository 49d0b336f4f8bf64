/*
 * Builds a list of data-collection custom variables through a staged fluent builder and carries
 * the finished list. builder() returns the VariableName view, which forces name, then value, then
 * action for the first variable before the full builder and addPersistenceState are reachable.
 * Every setter after addName edits the newest variable in the list.
 */
package com.ixnotec.profile;

import com.ixnotec.chat.interfaces.NuanChatInstance;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class CustomVariable extends NuanChatInstance {
    String viewId;
    ArrayList<com.ixnotec.profile.dcapi.CustomVariable> customVariables;

    /**
     * Takes the builder's list object itself, so variables added to the builder afterwards also
     * appear here.
     */
    CustomVariable(CustomVariableBuilder builder) {
        this.customVariables = builder.newCustomVars;
    }

    public static VariableName builder() {
        return new CustomVariableBuilder();
    }

    public ArrayList<com.ixnotec.profile.dcapi.CustomVariable> getCustomVariables() {
        return this.customVariables;
    }

    /**
     * Each constant carries the lowercase string written into the variable's action field.
     */
    public enum Action {

        APPEND("append"),
        SET("set"),
        REMOVE("remove");

        private String action;

        Action(String _action) {
            action = _action;
        }

        public String getAction() {
            return action;
        }
    }

    /**
     * Supplies the persistence string, used only by addPersistenceState, which no stage of the
     * chain requires.
     */
    public enum State {

        VOLATILE("volatile"),
        PERSISTENT("persistent");

        private String state;

        State(String _state) {
            state = _state;
        }

        public String getState() {
            return state;
        }
    }

    public static class CustomVariableBuilder implements VariableName, VariableValue, VariableAction {
        ArrayList<com.ixnotec.profile.dcapi.CustomVariable> newCustomVars;
        private String viewId;

        private CustomVariableBuilder() {
            newCustomVars = new ArrayList<com.ixnotec.profile.dcapi.CustomVariable>();
        }

        public VariableValue addName(String name) {
            com.ixnotec.profile.dcapi.CustomVariable newCustomVar = new com.ixnotec.profile.dcapi.CustomVariable();
            newCustomVar.setName(name);
            newCustomVars.add(newCustomVar);
            return this;
        }

        /**
         * Without a prior addName the list is empty and get(-1) throws IndexOutOfBoundsException;
         * the staged interfaces stop that for callers starting from builder().
         */
        public CustomVariableBuilder addValue(String value) {
            newCustomVars.get(newCustomVars.size() - 1).setValue(value);
            return this;
        }

        public CustomVariableBuilder addAction(Action action) {
            newCustomVars.get(newCustomVars.size() - 1).setAction(action.getAction());
            return this;
        }

        public CustomVariableBuilder addPersistenceState(State state) {
            newCustomVars.get(newCustomVars.size() - 1).setPersistence(state.getState());
            return this;
        }

        public CustomVariable build() {
            return new CustomVariable(this);
        }
    }

    public static interface VariableName {
        VariableValue addName(String name);
    }

    public static interface VariableValue {
        VariableAction addValue(String value);
    }

    public static interface VariableAction {
        CustomVariableBuilder addAction(Action action);
    }

}
