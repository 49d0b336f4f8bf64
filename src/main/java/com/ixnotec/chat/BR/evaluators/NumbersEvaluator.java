package com.ixnotec.chat.BR.evaluators;

import com.ixnotec.chat.BR.BREngine;
import com.ixnotec.chat.BR.BRPojo.AbstractCondition;
import com.ixnotec.profile.ProfileManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Evaluator responsible for numeric tags used in a the business rules of a bot
 */
public class NumbersEvaluator implements Evaluator<Number> {

    /**
     * Numeric tags; values come out as Double, except visit-count, which returns the stored
     * Number.
     */
    private static Set<String> supportedTags = new HashSet<String>();

    static {
        supportedTags.add("number");
        supportedTags.add("random-int");
        supportedTags.add("date-diff");
        supportedTags.add("arithmetic-operation");
        supportedTags.add("math-op");
        supportedTags.add("as-number");
        supportedTags.add("site-id");
        supportedTags.add("number-constant-ref");
        supportedTags.add("visit-count");
    }

    @Override
    public Number evaluate(AbstractCondition root, String rootTag, HashMap<String, Object> eventParams) {
        String type = root.getType();

        // This format object is never used; parsing goes through Double.parseDouble, which ignores
        // locale.
        NumberFormat format = NumberFormat.getInstance();
        try {
            if (type.equals("number")) {
                return Double.parseDouble(root.getValue()); //return value. Need to check if it's constant that should be unwrapped

            } else if (type.equals("number-constant-ref")) {
                String constRef1Name = ((AbstractCondition) root.getConditions().get(0)).getValue();
                // A missing constant makes parseDouble throw NullPointerException, which is not
                // caught here.
                return Double.parseDouble(BREngine.getInstance().getConstant(constRef1Name));

            } else if (type.equals("as-number")) {

                AbstractCondition asNumberCondition = (AbstractCondition) root.getConditions().get(0);
                Evaluator numberEvaluator = EvaluatorFactory.getEvaluator(asNumberCondition.getType());
                Object res = numberEvaluator.evaluate(asNumberCondition, "", eventParams);
                if(res != null){
                    // String.valueOf lets Number results such as a profile Number parse too. The
                    // inner ternary is always true here.
                    return (res != null) ? Double.parseDouble(String.valueOf(res)) : null;
                } else {
                    return null;
                }



            } else if (type.equals("visit-count")) {
                Object visitCount = ProfileManager.getInstance().getProfileField("visitcount");
                return (visitCount == null) ? null : (Number) visitCount;
            }
        } catch (NumberFormatException ex) {
            return null;
        }
        return null;
    }

    /**
     * evaluate supported number expression from supported tags set (see @getSupportedTags)
     * @param numberCondition  root condition representing this node
     * @param exprTag          tag representing which type of expression calculate.
     * @param eventDataPairs   external data that should be passed to evaluator.
     * @return evaluated value of this condition evaluation or null.
     */
    @Override
    public Number evaluate(Object numberCondition,String exprTag ,HashMap<String, Object> eventDataPairs) {
        String type = exprTag;
        try {
            if (type.equals("number")) {
                return Double.parseDouble((String) numberCondition); //return value.

            } else if (type.equals("number-constant-ref")) {
                AbstractCondition root = ((ArrayList<AbstractCondition>) numberCondition).get(0);
                String constRef1Name = root.getValue();
                return Double.parseDouble(BREngine.getInstance().getConstant(constRef1Name));

            } else if (type.equals("as-number")) {

                AbstractCondition asNumberCondition = ((ArrayList<AbstractCondition>) numberCondition).get(0);
                Evaluator numberEvaluator = EvaluatorFactory.getEvaluator(asNumberCondition.getType());
                Object res = numberEvaluator.evaluate(asNumberCondition, "", eventDataPairs);
                // Like the node form, String.valueOf lets Number results such as visit-count
                // parse too.
                return (res != null) ? Double.parseDouble(String.valueOf(res)) : null;

            } else if (type.equals("visit-count")) {
                Object visitCount = ProfileManager.getInstance().getProfileField("visitcount");
                return (visitCount == null) ? null : (Number) visitCount;
            }
        } catch (NumberFormatException ex) {
            return null;
        }
        return null;
    }

    @Override
    public Set<String> getSupportedTags() {
        return supportedTags;
    }


}
