package com.ixnotec.chat.BR.evaluators;

import android.util.Log;

import com.ixnotec.chat.BR.BREngine;
import com.ixnotec.chat.BR.BRPojo.AbstractCondition;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Evaluator responsible for conditional tags used in a the business rules of a bot
 */
public class ConditionalEvaluator implements Evaluator<Boolean> {

    /**
     * Tags this evaluator claims; EvaluatorFactory maps each of them to a shared instance of this
     * class, so a tag added here is routed here.
     */
    private static Set<String> supportedTags = new HashSet<String>();

    static {
        supportedTags.add("is-schedule-met");
        supportedTags.add("always");
        supportedTags.add("yes");
        supportedTags.add("true");
        supportedTags.add("and");
        supportedTags.add("or");
        supportedTags.add("not");
        supportedTags.add("string-compare");
        supportedTags.add("number-compare");
        supportedTags.add("date-compare");
        supportedTags.add("boolean-constant-ref");
        supportedTags.add("boolean-constant");
    }

    /**
     * Walks one condition node; rootTag is the enclosing logical tag and sets the start value for
     * list-form children: false under "or", true otherwise.
     */
    @Override
    public Boolean evaluate(AbstractCondition root, String rootTag, HashMap<String, Object> eventParams) {

        //Local results: starts as true for "and" context, false for "or" context
        boolean results = !rootTag.equals("or");

        String type = root.getType();
        // "always", "yes" and "true" return true at once, ignoring any child conditions.
        if (type.equals("always")) {
            return true;
        } else if (type.equals("yes")) { //This should be part of CONST tag
            return true;
        } else if (type.equals("true")) {
            return true;
        } else if (type.equals("and")) {
            boolean currVal = true;

            // No short circuit: every child is still evaluated after a false, so side effects and
            // exceptions in later children still happen. An empty list yields true.
            for (Object c : root.getConditions()) {
                currVal = currVal && evaluate((AbstractCondition) c, "and", eventParams);
            }
            results = currVal;

        } else if (type.equals("or")) {

            boolean currVal = false;
            // Reads element 0 to choose the representation, so an empty condition list throws
            // IndexOutOfBoundsException.
            if (root.getConditions().get(0) instanceof AbstractCondition) { //representation A
                for (Object c : root.getConditions()) {
                    currVal = currVal || evaluate((AbstractCondition) c, "or", eventParams);
                }
                results = currVal;
            } else { //representation B: every group must contain at least one true condition
                // List form: each element is a group; the loop stops at the first group with no
                // true member.
                for (Object o : root.getConditions()) {
                    ArrayList<Object> sameLevelConditions = (ArrayList<Object>) o;
                    currVal = false;
                    for (Object c : sameLevelConditions)
                        currVal = currVal || evaluate((AbstractCondition) c, "or", eventParams);

                    if (!currVal) {
                        results = false;
                        break;
                    }
                }
                // After the loop this equals the last group evaluated, so the result is false if
                // any group had no true member and true if all did.
                results = currVal;

            }

        } else if (type.equals("not")) {
            // The single-node form negates just the first child; extra children are ignored.
            if (root.getConditions().get(0) instanceof AbstractCondition) {
                AbstractCondition firstNotCond = (AbstractCondition) root.getConditions().get(0);
                results = !evaluate(firstNotCond, rootTag, eventParams);
            } else {
                // List form: each entry is negated through its first element only and folded into
                // results with the enclosing tag's operator.
                for (Object o : root.getConditions()) {

                    ArrayList<AbstractCondition> notCondition = (ArrayList<AbstractCondition>) o;

                    if (rootTag.equals("or")) {
                        //if current results is true, no need to eval false clauses:
                        results = results || !evaluate(notCondition.get(0), rootTag, eventParams);
                    } else {
                        results = results && !evaluate(notCondition.get(0), rootTag, eventParams);
                    }
                }
            }

        } else if (type.equals("string-compare")) {
            // Same two shapes as "or": a flat list of nodes makes one comparison, a list of lists
            // makes one comparison per inner list.
            Object firstScond = root.getConditions().get(0);
            if (firstScond instanceof AbstractCondition) { //Representation A
                results = evaluateStringCompare(root.getConditions(), eventParams);
            } else { //Representation B
                for (Object sameLevelStrComps : root.getConditions()) {
                    if (rootTag.equals("or")) {
                        // Under "or" the starting value is false, so any true comparison wins;
                        // under any other tag the start is true and one false loses.
                        results = results || evaluateStringCompare(sameLevelStrComps, eventParams);
                    } else {
                        results = results && evaluateStringCompare(sameLevelStrComps, eventParams);
                    }
                }

            }

        } else if (type.equals("number-compare")) {

            if (root.getConditions().get(0) instanceof AbstractCondition) { //Representation A
                results = evaluateNumberCompare(root.getConditions(), eventParams);
            } else { //Representation B
                for (Object sameLevelNumComps : root.getConditions()) {
                    if (rootTag.equals("or")) {
                        results = results || evaluateNumberCompare(sameLevelNumComps, eventParams);
                    } else {
                        results = results && evaluateNumberCompare(sameLevelNumComps, eventParams);
                    }
                }

            }

        } else if (type.equals("date-compare")) {

            if (root.getConditions().get(0) instanceof AbstractCondition) { //representation A
                results = evaluateDateCompare(root.getConditions(), eventParams);
            } else { //representation B
                for (Object sameLevelDateComps : root.getConditions()) {
                    if (rootTag.equals("or")) {
                        results = results || evaluateDateCompare(sameLevelDateComps, eventParams);
                    } else {
                        results = results && evaluateDateCompare(sameLevelDateComps, eventParams);
                    }
                }

            }

        } else if (type.equals("boolean-constant-ref")) {

            // A single node child is read as a constant reference; otherwise the list is treated as
            // one list per reference, whose first element holds the name.
            if (root.getConditions().size() == 1
                    && root.getConditions().get(0) instanceof AbstractCondition) { // representation A
                AbstractCondition constRef = (AbstractCondition) root.getConditions().get(0);
                results = getConstant(constRef.getValue());
            } else {
                for (Object o : root.getConditions()) {
                    List<AbstractCondition> boolConstantRefConds = (List<AbstractCondition>) o;
                    String constRefName= boolConstantRefConds.get(0).getValue();
                    if (rootTag.equals("or")) {
                        results = results || getConstant(constRefName);
                    } else {
                        results = results && getConstant(constRefName);
                    }
                }
            }

        } else {
            // Unknown types log and give false; under "and" that makes the whole group false.
            Log.d("Nuance BREngine", "Condition of type " + type + " not supported yet.");
            return false;
        }

        return results;
    }

    @Override
    public Set<String> getSupportedTags() {
        return supportedTags;
    }

    /**
     * Evaluate a StringCompare tag
     *
     * @param root           root condition representing this node
     * @param eventDataPairs external data that should be passed to evaluator.
     * @return evaluated value of this condition evaluation.
     */
    private boolean evaluateStringCompare(Object root, HashMap<String, Object> eventDataPairs) {
        // Children give the operands in order, plus optional "ignore-case" and "test" settings.
        // Only the first two operands are compared.
        boolean result = false;

        List<AbstractCondition> stringCompareConditions = (ArrayList<AbstractCondition>) root;
        List<String> stringComparisonValues = new ArrayList<String>(); //List for storing result string values. In general this array will store 2 values - left and right.

        String testOperation = "";
        boolean ignoreCase = false;
        //Evaluate all children:
        for (AbstractCondition c : stringCompareConditions) {
            // Matched with contains(), so any type whose name includes these words is treated as a
            // setting, not as an operand.
            if (c.getType().contains("ignore-case")) {
                ignoreCase = Boolean.valueOf(c.getValue()); //ToDO: unwrap this value if constant
            } else if (c.getType().contains("test")) {
                testOperation = c.getValue();
            } else {
                Evaluator evaluator = EvaluatorFactory.getEvaluator(c.getType());

                // With more than one child, each child is evaluated with the parent's type as the
                // tag, giving one operand per child.
                if (c.getConditions() != null && c.getConditions().size() > 1) {
                    for (Object cond : c.getConditions())
                        stringComparisonValues.add((String) evaluator.evaluate(cond, c.getType(), eventDataPairs));
                } else {
                    stringComparisonValues.add((String) evaluator.evaluate(c, "", eventDataPairs)); //this may not be correct.
                }
            }
        }
        // Get strings for comparison:
        if (stringComparisonValues.size() >= 2) {
            String strLeft = stringComparisonValues.get(0);
            String strRight = stringComparisonValues.get(1);

            // A missing operand, such as an absent event field, makes the comparison false rather
            // than throwing.
            if (strLeft == null || strRight == null) {
                return false;
            }

            if (ignoreCase) {
                strLeft = strLeft.toLowerCase();
                strRight = strRight.toLowerCase();
            }

            // An unknown or missing "test" leaves result false.
            switch (testOperation) {
                case "contains":
                    result = strLeft.contains(strRight);
                    break;
                case "equals":
                    result = strLeft.equals(strRight);
                    break;
                case "starts-with":
                    result = strLeft.startsWith(strRight);
                    break;
                case "ends-with":
                    result = strLeft.endsWith(strRight);
                    break;
                case "regexp":
                    // The right operand is the regex and find() allows a match anywhere, so "abc"
                    // against "b" is true. A bad pattern throws PatternSyntaxException.
                    Pattern pattern = Pattern.compile(strRight);
                    Matcher matcher = pattern.matcher(strLeft);
                    result = matcher.find();
                    break;
            }

        } else {
            result = false;
        }

        return result;
    }

    /**
     * Evaluate number compare conditions
     *
     * @param root           root condition representing this node
     * @param eventDataPairs external data that should be passed to evaluator.
     * @return result of this condition evaluation.
     */
    private boolean evaluateNumberCompare(Object root, HashMap<String, Object> eventDataPairs) {
        // Same operand layout as string compare; values are compared as doubles, so 3 and 3.0 are
        // equal.
        boolean result = false;

        List<AbstractCondition> numberCompareConditions = (ArrayList<AbstractCondition>) root;
        List<Number> numbers = new ArrayList<Number>(); //List for storing result number values. In general this array will store 2 values - left and right.

        String testOperation = "";
        //Evaluate all children:
        for (AbstractCondition c : numberCompareConditions) {
            if (c.getType().contains("test")) {
                testOperation = c.getValue();
            } else {
                Evaluator evaluator = EvaluatorFactory.getEvaluator(c.getType());

                if (c.getConditions() != null && c.getConditions().size() > 1) {
                    for (Object cond : c.getConditions())
                        numbers.add((Number) evaluator.evaluate(cond, c.getType(), eventDataPairs));
                } else {
                    numbers.add((Number) evaluator.evaluate(c, "", eventDataPairs)); //this may not be correct.
                }
            }
        }
        // Get numbers for comparison:
        if (numbers.size() >= 2) {
            Number num1 = numbers.get(0);
            Number num2 = numbers.get(1);

            // A null operand, such as a failed parse, gives false.
            if (num1 == null || num2 == null) {
                return false;
            }
            switch (testOperation) {
                case "less-than":
                    result = num1.doubleValue() < num2.doubleValue();
                    break;
                case "less-than-or-equal-to":
                    result = num1.doubleValue() <= num2.doubleValue();
                    break;
                case "equals":
                    result = num1.doubleValue() == num2.doubleValue(); // TODO: how to handle equals operator according to schema that contains also date and strings
                    break;
                case "greater-than":
                    result = num1.doubleValue() > num2.doubleValue();
                    break;
                case "greater-than-or-equal-to":
                    result = num1.doubleValue() >= num2.doubleValue();
                    break;
            }

        } else {
            result = false;
        }

        return result;
    }


    /**
     * Evaluate date compare conditions
     *
     * @param root           root condition representing this node
     * @param eventDataPairs external data that should be passed to evaluator.
     * @return result of this condition evaluation.
     */
    private boolean evaluateDateCompare(Object root, HashMap<String, Object> eventDataPairs) {
        // The operator setting is picked by a type containing "op", not "test" as in the other
        // compares.
        boolean result = false;

        List<AbstractCondition> dateCompareConditions = (ArrayList<AbstractCondition>) root;
        List<Date> dates = new ArrayList<Date>(); //List for storing result Date values. In general this array will store 2 values - left and right.
        String testOp = "";
        for (AbstractCondition c : dateCompareConditions) {
            if (c.getType().contains("op")) {
                testOp = c.getValue();
            } else {
                Evaluator dateEvaluator = EvaluatorFactory.getEvaluator(c.getType());
                if (c.getConditions() != null && c.getConditions().size() > 1) {
                    for (Object cond : c.getConditions())
                        dates.add((Date) dateEvaluator.evaluate(cond, c.getType(), eventDataPairs));
                } else {
                    dates.add((Date) dateEvaluator.evaluate(c, "", eventDataPairs)); //this may not be correct.
                }
            }
        }

        if (dates.size() >= 2) {
            Date date1 = dates.get(0);
            Date date2 = dates.get(1);
            // A null date, such as an unparsable constant, gives false.
            if (date1 == null || date2 == null) {
                return false;
            }

            switch (testOp) {
                case "before":
                    result = date1.before(date2);
                    break;
                case "after":
                    result = date1.after(date2);
                    break;
                case "equals":
                    result = date1.equals(date2);
                    break;
            }
        }

        return result;
    }

    /**
     * Missing or non-"true" constants read as false, because Boolean.valueOf only accepts "true"
     * in any case.
     */
    private boolean getConstant(String constName) {
        BREngine engine = BREngine.getInstance();
        return Boolean.valueOf(engine.getConstant(constName));
    }

    /**
     * List-form calls are not handled by this evaluator and return null; unboxing that result as a
     * boolean throws NullPointerException.
     */
    @Override
    public Boolean evaluate(Object condition, String exprTag, HashMap<String, Object> eventDataPairs) {
        return null;
    }

}
