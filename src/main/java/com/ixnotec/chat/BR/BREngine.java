package com.ixnotec.chat.BR;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.Listener.RecommendationListener;
import com.ixnotec.chat.BR.BRPojo.AbstractCondition;
import com.ixnotec.chat.BR.BRPojo.AbstractEventType;
import com.ixnotec.chat.BR.BRPojo.BusinessRuleType;
import com.ixnotec.chat.BR.BRPojo.ConditionType;
import com.ixnotec.chat.BR.BRPojo.Constants;
import com.ixnotec.chat.BR.evaluators.EvaluatorFactory;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.profile.ProfileManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The targeting engine: runs the site's business rules, fetched from the tag server, against an
 * event and the visitor's profile, and tells the recommendation listener what the first rule that
 * holds recommends.
 */
public class BREngine {

    private static BREngine instance;
    private final FetchBRJson fetchBRJson = new FetchBRJson();
    private boolean brReady;

    public static synchronized BREngine getInstance() {
        if (instance == null) {
            instance = new BREngine();
        }
        return instance;
    }

    public void fetchRules(final OnSuccessListener<Response> success, OnErrorListener errorListener) {
        fetchBRJson.getRules(new OnSuccessListener<Response>() {
            @Override
            public void onResponse(Response response) {
                brReady = true;
                if (success != null) {
                    success.onResponse(response);
                }
            }
        }, errorListener);
    }

    public boolean isBRReady() {
        return brReady;
    }

    public String getConstant(String name) {
        Constants constants = fetchBRJson.getConstants();
        Object value = constants == null ? null : constants.getConstant(name);
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Runs the active rules that the named event starts, highest priority (lowest number) first,
     * with the profile map as the event's data. The first rule whose condition holds is reported
     * to the recommendation listener; its data values that name a profile field or a constant are
     * filled in.
     */
    public void executeRules(String ruleName, HashMap<String, Object> profileMap) {
        List<BusinessRuleType> rules = fetchBRJson.getRules();
        if (rules == null) {
            return;
        }
        new EvaluatorFactory();
        List<BusinessRuleType> ordered = new ArrayList<>(rules);
        Collections.sort(ordered, new Comparator<BusinessRuleType>() {
            @Override
            public int compare(BusinessRuleType a, BusinessRuleType b) {
                return Integer.compare(a.getPriority(), b.getPriority());
            }
        });
        for (BusinessRuleType rule : ordered) {
            if (!rule.isActive() || rule.getAction() == null || !isTriggered(rule.getCondition(), ruleName)) {
                continue;
            }
            AbstractCondition condition = rule.getCondition() == null ? null : rule.getCondition().getAbstractCondition();
            if (condition == null || (Boolean) EvaluatorFactory.getEvaluator(condition.getType()).evaluate(condition, "and", profileMap)) {
                recommend(rule);
                return;
            }
        }
    }

    private boolean isTriggered(ConditionType condition, String eventName) {
        ConditionType.When when = condition == null ? null : condition.getWhen();
        if (when == null) {
            return true;
        }
        if (when.getAbstractEvent() != null && when.getAbstractEvent().isNamed(eventName)) {
            return true;
        }
        if (when.getOr() != null) {
            for (AbstractEventType event : when.getOr().getAbstractEvent()) {
                if (event != null && event.isNamed(eventName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void recommend(BusinessRuleType rule) {
        RecommendationListener listener = NuanMessaging.getInstance().getRecommendationListener();
        if (listener == null) {
            return;
        }
        JSONObject raw = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            if (rule.getAction().getDatum() != null) {
                for (Map.Entry<String, String> datum : rule.getAction().getDatum().entrySet()) {
                    data.put(datum.getKey(), resolve(datum.getValue()));
                }
            }
            raw.put("ruleID", rule.getId());
            raw.put("name", rule.getAction().getName());
            raw.put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Response response = new Response().setStatusCode(200);
        response.setRawData(raw);
        listener.onRecommendation(response);
    }

    private String resolve(String value) {
        if (value != null && value.startsWith("visitor-profile-field:")) {
            Object field = ProfileManager.getInstance().getProfileField(value.substring("visitor-profile-field:".length()));
            return field == null ? null : String.valueOf(field);
        }
        if (value != null && value.startsWith("Constant:")) {
            return getConstant(value.substring("Constant:".length()));
        }
        return value;
    }
}
