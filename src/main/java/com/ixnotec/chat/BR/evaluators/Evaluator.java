package com.ixnotec.chat.BR.evaluators;

import com.ixnotec.chat.BR.BRPojo.AbstractCondition;

import java.util.HashMap;
import java.util.Set;

/**
 * Evaluates the condition tags it supports to a value of type T.
 */
public interface Evaluator<T> {

    /**
     * Evaluates a condition node; rootTag is the tag of the node around it.
     */
    T evaluate(AbstractCondition root, String rootTag, HashMap<String, Object> eventParams);

    /**
     * Evaluates a list-form operand under the tag exprTag.
     */
    T evaluate(Object condition, String exprTag, HashMap<String, Object> eventDataPairs);

    Set<String> getSupportedTags();
}
