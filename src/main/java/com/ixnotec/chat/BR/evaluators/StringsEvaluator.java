/*
 * Resolves string-valued rule nodes to text taken from literals, BR engine constants, visitor
 * profile fields or the current event's parameters. ConditionalEvaluator uses these results as the
 * left and right operands of string comparisons. A node form reads values from the
 * AbstractCondition itself, while a list form dispatches on exprTag and receives the raw value or
 * child list directly. Only string, string-constant-ref, visitor-profile-field and event-data
 * produce a value; any other type yields null, and the node form also logs it.
 */
package com.ixnotec.chat.BR.evaluators;

import android.util.Log;

import com.ixnotec.chat.BR.BREngine;
import com.ixnotec.chat.BR.BRPojo.AbstractCondition;
import com.ixnotec.profile.ProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Evaluator responsible for string tags used in the business rules of a bot
 */
public class StringsEvaluator implements Evaluator<String> {

    /**
     * Static set shared with EvaluatorFactory, which maps every tag here to this evaluator.
     */
    private static Set<String> supportedTags = new HashSet<String>();

    static {
        supportedTags.add("visitor-profile");
        supportedTags.add("visitor-profile-field");
        supportedTags.add("visitor-profile-custom-variable");
        supportedTags.add("string-replace");
        supportedTags.add("as-string");
        supportedTags.add("regexp");
        supportedTags.add("string");
        supportedTags.add("string-concat");
        supportedTags.add("string-constant-ref");
        supportedTags.add("device-type");
        supportedTags.add("event-data");
    }


    @Override
    public String evaluate(AbstractCondition root, String rootTag, HashMap<String, Object> eventParams) {
        String type = root.getType();

        //Possible string conditions:
        if (type.equals("string")) {
            return root.getValue();

        } else if (type.equals("string-constant-ref")) {
            // The first child's value names the constant, and whatever the engine returns,
            // including null, is passed through unchanged.
            String constRef1Name = ((AbstractCondition)root.getConditions().get(0)).getValue();
            return BREngine.getInstance().getConstant(constRef1Name);

        } else if (type.equals("visitor-profile-field")) {
            // The node's value is the profile key. Non-string fields are converted with
            // String.valueOf, so a stored Long 3 becomes "3".
            Object profileField = ProfileManager.getInstance().getProfileField(root.getValue());
            return profileField == null ? null : String.valueOf(profileField);

        }else if(type.equals("event-data")) {
            // With no event parameters the branch falls through to the final null.
            if (eventParams!=null) {
                Object eventParam = eventParams.get(root.getValue());
                return (eventParam==null) ? null : String.valueOf(eventParam);
            }
        }
        else {
            Log.d("Nuance BREngine", "Condition of type " + type + " not supported yet.");
        }
        return null;
    }

    /**
     * evaluate supported string expression from supported tags set(see @getSupportedTags)
     * @param stringCondition  root condition representing this node
     * @param exprTag          tag representing which type of expression calculate.
     * @param eventDataPairs   external data that should be passed to evaluator.
     * @return evaluated value of this condition evaluation.
     */
    @Override
    public String evaluate(Object stringCondition,String exprTag ,HashMap<String, Object> eventDataPairs){
        String type = exprTag;

        //Possible string conditions:
        if (type.equals("string")) {
            // In list form the argument is the literal value itself, not a node.
            return (String)stringCondition;

        } else if (type.equals("string-constant-ref")) {
            // The argument is a list whose first node carries the constant's name.
            AbstractCondition condition = (AbstractCondition) ((ArrayList) stringCondition).get(0);
            String constRef1Name = condition.getValue();
            return BREngine.getInstance().getConstant(constRef1Name);

        } else if (type.equals("visitor-profile-field")) {
            // The argument is the profile key string itself.
            Object profileField = ProfileManager.getInstance().getProfileField((String) stringCondition);
            return profileField == null ? null : String.valueOf(profileField);

        } else if(type.equals("event-data")) {
            if (eventDataPairs!=null) {
                // The raw argument object is used directly as the event parameter key.
                Object eventParam = eventDataPairs.get(stringCondition);
                return (eventParam==null) ? null : String.valueOf(eventParam);
            }
        }
        return null;
    }

    @Override
    public Set<String> getSupportedTags() {
        return supportedTags;
    }

}
