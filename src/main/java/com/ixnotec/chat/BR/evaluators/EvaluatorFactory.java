package com.ixnotec.chat.BR.evaluators;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Factory for retrieving matching evaluator
 */
public class EvaluatorFactory {

    private static final Map<String, Evaluator> typesToEvaluatorsMap = new HashMap<>();
    private List<Evaluator> evaluators;

    /**
     * Fills the static map on every construction, so no tag resolves until a factory exists; with
     * duplicate tags, the evaluator added later wins.
     */
    public EvaluatorFactory() {
        //initialize all evaluators htere.
        //Currently not really a factory since every tag type is handled by a single evaluator.
        //If more than one creation can satisfy any given tag, this needs to change
        evaluators = new ArrayList<>();
        evaluators.add(new ConditionalEvaluator());
        evaluators.add(new DatesEvaluator());
        evaluators.add(new NumbersEvaluator());
        evaluators.add(new StringsEvaluator());

        for (Evaluator evaluator : evaluators)
            for (String supportedTag : (Set<String>) evaluator.getSupportedTags())
                typesToEvaluatorsMap.put(supportedTag, evaluator);
    }

    public static Evaluator getEvaluator(String type) {
        Evaluator evaluator = typesToEvaluatorsMap.get(type);
        // Unknown types return null, so callers that use the result straight away throw
        // NullPointerException.
        if (evaluator == null)
            Log.e("Nuance BREngine", "Evaluation of " + type + " tag is not yet supported");
        return evaluator;
    }

}
