package com.ixnotec.guide.jexpp;

import com.ixnotec.guide.GuideManager;
import com.ixnotec.guide.store.StoreFactory;
import com.ixnotec.guide.store.nodestore.Control;
import com.ixnotec.guide.store.nodestore.Node;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Resolves names used in guide values and conditions: the answer of a control on the visible
 * node (by its id), else a guide constant, else a value the server sent with the guide.
 */
public class ValueMapper {

    private static final Pattern REFERENCE = Pattern.compile("\\$\\{([^}]*)\\}");

    /**
     * Replaces each ${name} in the value by what the name resolves to (empty when nothing does).
     */
    public static String getValue(String value) {
        if (value == null) {
            return null;
        }
        Matcher matcher = REFERENCE.matcher(value);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            Object resolved = resolve(matcher.group(1).trim());
            matcher.appendReplacement(sb, Matcher.quoteReplacement(resolved == null ? "" : String.valueOf(resolved)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Returns what the name stands for, or null.
     */
    public static Object resolve(String name) {
        String nodeName = GuideManager.getInstance().currentVisibileNode();
        Node node = nodeName == null ? null : (Node) StoreFactory.getStoreFromFactory(StoreFactory.Type.NS).getFromStore(nodeName);
        if (node != null) {
            for (Control control : node.getControls()) {
                PropsBase props = control.getProperty();
                if (props != null && name.equals(props.getId())) {
                    return props.getOutputText();
                }
            }
        }
        Object constant = StoreFactory.getStoreFromFactory(StoreFactory.Type.CS).getFromStore(name);
        return constant != null ? constant : StoreFactory.getStoreFromFactory(StoreFactory.Type.DVS).getFromStore(name);
    }
}
