/*
 * Builds a themed linear layout that shows or hides itself according to the visible rule in the
 * props it is given. At construction the rule's guard string is checked through GuideManager. The
 * view then registers with VisibilityHandler under the rule's trigger, so each later callback
 * re-checks the same guard.
 */
package com.ixnotec.guide.render.widgets;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

import com.ixnotec.chat.R;
import com.ixnotec.guide.GuideManager;
import com.ixnotec.guide.render.util.VisibilityHandler;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;
import com.ixnotec.guide.store.nodestore.controls.utils.Visible;

public class ContainerView extends LinearLayout implements VisibilityHandler.OnVisibilityChangeListener {

  private PropsBase childProps;

  public ContainerView(Context context, PropsBase props) {
    super(new ContextThemeWrapper(context, R.style.GuideItemContainerDefault_GuideItemContainer));

    childProps = props;
    Visible childVisible = null;

    if (childProps != null) {
      childVisible = childProps.getVisible();
    }

    // With no props or no visible rule, the layout keeps its default visibility and never
    // registers for callbacks.
    if (childVisible != null) {
      setVisibilityState(checkCondition(childVisible.getGuard()));
      VisibilityHandler.getInstance().setOnVisibilityChangeListener(childVisible.getTrigger(), this);
    }
  }

  public void setVisibilityState(boolean visible) {
    setVisibility(visible ? VISIBLE : GONE);
  }


  @Override
  public void onVisibilityChange() {
    setVisibilityState(checkCondition(childProps.getVisible().getGuard()));
  }

  private boolean checkCondition(String condition) {
    return GuideManager.getInstance().checkCondition(condition);
  }
}
