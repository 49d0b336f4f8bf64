package com.ixnotec.guide.render;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotec.chat.R;
import com.ixnotec.guide.render.util.WidgetUtil;
import com.ixnotec.guide.render.widgets.ContainerView;
import com.ixnotec.guide.store.nodestore.Control;
import com.ixnotec.guide.store.nodestore.Node;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Renders a guide node into a container: each control in a ContainerView holding its label and
 * its widget, laid out by the widget's style.
 */
public class DynamicView {

    /**
     * Returns the node's question: the controls' labels and alert texts, separated by spaces.
     */
    public static String createView(Context context, Node node, ViewGroup container) {
        StringBuilder question = new StringBuilder();
        for (Control control : node.getControls()) {
            String controlQuestion = control.getQuestion();
            if (!controlQuestion.isEmpty()) {
                question.append(question.length() > 0 ? " " : "").append(controlQuestion);
            }
            ContainerView item = new ContainerView(context, control.getProperty());
            item.setOrientation(LinearLayout.VERTICAL);
            if (control.getLabel() != null) {
                TextView label = new TextView(new ContextThemeWrapper(context, R.style.GuideLabelDefault_GuideLabel));
                label.setText(control.getLabel());
                item.addView(label, layoutParams(context, "label"));
            }
            Class widgetClass = WidgetUtil.getWidgetClass(control.getElementName());
            List<PropsBase> propsList = control.getProperty() != null
                    ? Collections.singletonList(control.getProperty()) : control.getProperties();
            if (widgetClass != null && propsList != null) {
                for (PropsBase props : propsList) {
                    try {
                        View widget = (View) widgetClass.getConstructor(Context.class, PropsBase.class).newInstance(context, props);
                        item.addView(widget, layoutParams(context, control.getElementName()));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot render " + control.getElementName(), e);
                    }
                }
            }
            container.addView(item, layoutParams(context, "linear"));
        }
        return question.toString();
    }

    private static LinearLayout.LayoutParams layoutParams(Context context, String widgetName) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ArrayList<DynamicProperty> properties = new ArrayList<>();
        WidgetUtil.getDynamicProperties(context, widgetName, properties);
        for (DynamicProperty property : properties) {
            int value = property.getValue().intValue();
            switch (property.getName()) {
                case "layout_width":
                    params.width = value;
                    break;
                case "layout_height":
                    params.height = value;
                    break;
                case "layout_marginLeft":
                    params.leftMargin = value;
                    break;
                case "layout_marginRight":
                    params.rightMargin = value;
                    break;
                case "layout_marginTop":
                    params.topMargin = value;
                    break;
                case "layout_marginBottom":
                    params.bottomMargin = value;
                    break;
                case "layout_gravity":
                    params.gravity = value;
                    break;
            }
        }
        return params;
    }
}
