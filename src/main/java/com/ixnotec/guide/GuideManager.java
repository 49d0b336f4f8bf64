package com.ixnotec.guide;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.guide.jexpp.ValueMapper;
import com.ixnotec.guide.render.util.EnableStateHandler;
import com.ixnotec.guide.render.util.VisibilityHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the guide (a form shown before a chat): loads it from the tag server, renders it, and
 * evaluates its conditions.
 */
public class GuideManager {

    private static GuideManager instance;
    private final GuideRestService restService = new GuideRestService();
    private final RenderingEngine renderingEngine = new RenderingEngine();
    private HashMap<String, String> engageParams;

    public static synchronized GuideManager getInstance() {
        if (instance == null) {
            instance = new GuideManager();
        }
        return instance;
    }

    public void setEngageParams(HashMap<String, String> engageParams) {
        this.engageParams = engageParams;
    }

    public String getSiteID() {
        String siteID = engageParams != null ? engageParams.get("siteID") : null;
        return siteID != null ? siteID : NuanMessaging.getInstance().getSiteID();
    }

    public void getGuideConfigs(String guideID, OnSuccessListener<Response> listener, OnErrorListener errorListener) {
        restService.getGuideConfigs(guideID, listener, errorListener);
    }

    public GuideInfo getGuideInfo() {
        return restService.getInfo();
    }

    public RenderingEngine getRenderingEngine() {
        return renderingEngine;
    }

    public String currentVisibileNode() {
        return renderingEngine.currentNode();
    }

    /**
     * The widgets of the node that goes away stop listening for their triggers.
     */
    public void onViewRemoved() {
        VisibilityHandler.getInstance().clear();
        EnableStateHandler.getInstance().clear();
    }

    public void onViewDetached() {
        onViewRemoved();
    }

    /**
     * Evaluates a guard such as {@code ${email} != '' && (${age} >= 18 || vip)}: names resolve
     * through ValueMapper, values compare as numbers when both are numbers, and a lone value holds
     * when it is true or a non-empty text other than "false". An empty guard holds.
     */
    public boolean checkCondition(String expression) {
        if (expression == null || expression.trim().isEmpty()) {
            return true;
        }
        return new Condition(expression).evaluate();
    }

    private static class Condition {
        private static final Pattern TOKEN = Pattern.compile(
                "\\s*(\\|\\||&&|==|!=|>=|<=|[()!<>]|'[^']*'|\"[^\"]*\"|\\$\\{[^}]*\\}|[^\\s()!<>=&|]+)");
        private final List<String> tokens = new ArrayList<>();
        private int pos;

        Condition(String expression) {
            Matcher matcher = TOKEN.matcher(expression);
            while (matcher.find()) {
                tokens.add(matcher.group(1));
            }
        }

        boolean evaluate() {
            return truth(or());
        }

        private boolean next(String token) {
            if (pos < tokens.size() && tokens.get(pos).equals(token)) {
                pos++;
                return true;
            }
            return false;
        }

        private Object or() {
            boolean value = truth(and());
            while (next("||")) {
                value = truth(and()) || value;
            }
            return value;
        }

        private Object and() {
            Object value = unary();
            while (next("&&")) {
                value = truth(unary()) && truth(value);
            }
            return value;
        }

        private Object unary() {
            if (next("!")) {
                return !truth(unary());
            }
            Object left = operand();
            for (String op : new String[]{"==", "!=", ">=", "<=", ">", "<"}) {
                if (next(op)) {
                    return compare(left, operand(), op);
                }
            }
            return left;
        }

        private Object operand() {
            if (next("(")) {
                Object value = or();
                next(")");
                return value;
            }
            String token = pos < tokens.size() ? tokens.get(pos++) : "";
            if (token.startsWith("'") || token.startsWith("\"")) {
                return token.substring(1, token.length() - 1);
            }
            if (token.startsWith("${")) {
                return ValueMapper.resolve(token.substring(2, token.length() - 1).trim());
            }
            if (token.equals("true") || token.equals("false") || number(token) != null) {
                return token;
            }
            return ValueMapper.resolve(token);
        }

        private static boolean compare(Object left, Object right, String op) {
            String l = left == null ? "" : String.valueOf(left);
            String r = right == null ? "" : String.valueOf(right);
            Double ln = number(l), rn = number(r);
            int order = ln != null && rn != null ? Double.compare(ln, rn) : l.compareTo(r);
            switch (op) {
                case "==":
                    return order == 0;
                case "!=":
                    return order != 0;
                case ">=":
                    return order >= 0;
                case "<=":
                    return order <= 0;
                case ">":
                    return order > 0;
                default:
                    return order < 0;
            }
        }

        private static Double number(String text) {
            try {
                return Double.valueOf(text);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        private static boolean truth(Object value) {
            if (value instanceof Boolean) {
                return (Boolean) value;
            }
            return value != null && !String.valueOf(value).isEmpty() && !String.valueOf(value).equals("false");
        }
    }
}
