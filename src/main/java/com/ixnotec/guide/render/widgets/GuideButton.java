/*
 * Renders a button from ButtonProps whose visibility and enabled state follow guard conditions,
 * and whose click raises a bus event chosen by the props type. The constructor evaluates each
 * guard once through GuideManager and registers with VisibilityHandler and EnableStateHandler
 * under the matching triggers. Their callbacks re-evaluate the stored guard and apply the result.
 */
package com.ixnotec.guide.render.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.ixnotec.chat.R;
import com.ixnotec.guide.GuideManager;
import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.render.util.EnableStateHandler;
import com.ixnotec.guide.render.util.VisibilityHandler;
import com.ixnotec.guide.store.nodestore.controls.ButtonProps;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;
import com.ixnotec.guide.store.nodestore.controls.utils.Enabled;
import com.ixnotec.guide.store.nodestore.controls.utils.Visible;

public class GuideButton extends AppCompatButton implements View.OnClickListener, EnableStateHandler.OnEnabledStateListener, VisibilityHandler.OnVisibilityChangeListener {

  private static String TAG = GuideButton.class.getSimpleName();
  ButtonProps properties;
  Visible visible;
  Enabled enabled;

  public GuideButton(Context context, PropsBase props) {
    this(context, null, props);
  }

  public GuideButton(Context context, AttributeSet attrs, PropsBase props) {
    this(context, attrs, 0, props);
  }

  /**
   * The defStyleAttr argument is ignored; the button always takes the GuideButtonStyle theme
   * attribute.
   */
  public GuideButton(Context context, AttributeSet attrs, int defStyleAttr, PropsBase props) {
    super(context, attrs, R.attr.GuideButtonStyle);

    properties = (ButtonProps) props;
    setText(properties.getText());

    setOnClickListener(this);

    if (properties != null) {
      visible = properties.getVisible();
      // A missing visible or enabled rule leaves that state at its default and skips registration
      // with that handler.
      if (visible != null) {
        setVisibilityState(checkVisibleCondition(visible.getGuard()));
        VisibilityHandler.getInstance().setOnVisibilityChangeListener(visible.getTrigger(), this);
      }
      enabled = properties.getEnabled();
      if (enabled != null) {
        setEnabledState(checkEnabledCondition(enabled.getGuard()));
        EnableStateHandler.getInstance().setOnEnabledStateListener(enabled.getTrigger(), this);
      }
    }
  }

  /**
   * The props are marked as clicked before any event fires, whatever the type. "reset", "cancel"
   * and "end" each go to their own bus event, and the reset event carries no props. Any other
   * type, for example "next", goes to fireEventWhenPresent with ON_CLICK.
   */
  @Override
  public void onClick(View view) {
    properties.setClicked(true);
    if (properties.getType().equals("reset")) {
      GlobalBus.fireResetEvent();
    } else if (properties.getType().equals("cancel")) {
      GlobalBus.fireCancelEvent(properties, GlobalBus.TYPE.ON_CLICK);
    } else if (properties.getType().equals("end")) {
      GlobalBus.fireEndEvent(properties);
    } else {
      GlobalBus.fireEventWhenPresent(properties, GlobalBus.TYPE.ON_CLICK);
    }
  }


  private void setVisibilityState(boolean visible) {
    Log.d(TAG, "going to set visiblity to " + visible);
    setVisibility(visible ? VISIBLE : GONE);
  }

  private void setEnabledState(boolean enabled) {
    setEnabled(enabled);
  }

  private boolean checkVisibleCondition(String condition) {
    return GuideManager.getInstance().checkCondition(condition);
  }

  private boolean checkEnabledCondition(String condition) {
    return GuideManager.getInstance().checkCondition(condition);
  }

  /**
   * Each callback re-reads the stored enabled guard; the guard string itself is fixed at
   * construction.
   */
  @Override
  public void onEnabledState() {
    setEnabledState(checkEnabledCondition(enabled.getGuard()));
  }

  @Override
  public void onVisibilityChange() {
    setVisibilityState(checkVisibleCondition(visible.getGuard()));
  }
}
