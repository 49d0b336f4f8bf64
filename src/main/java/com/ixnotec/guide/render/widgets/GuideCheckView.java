/*
 * Renders a vertical group of checkboxes, one per item in CheckboxProps, and keeps each item's
 * checked flag in step with its box. Each box carries its item as a tag, so a click writes the box
 * state back into that item and raises ON_ITEM_CHECKED for the whole props. An enabled guard,
 * checked through GuideManager and re-checked on EnableStateHandler callbacks, enables or disables
 * all boxes together. Hiding the view resets the props and unchecks every box.
 */
package com.ixnotec.guide.render.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.ixnotec.chat.R;
import com.ixnotec.guide.GuideManager;
import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.render.util.EnableStateHandler;
import com.ixnotec.guide.store.nodestore.controls.CheckboxProps;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;
import com.ixnotec.guide.store.nodestore.controls.utils.Enabled;

import java.util.ArrayList;

public class GuideCheckView extends LinearLayout implements View.OnClickListener, EnableStateHandler.OnEnabledStateListener {

  Enabled enabled;

  private CheckboxProps properties;
  private ArrayList<CheckBox> boxes = new ArrayList<>();


  public GuideCheckView(Context context, PropsBase props) {
    this(context, null, props);
  }

  public GuideCheckView(Context context, AttributeSet attrs, PropsBase props) {
    this(context, attrs, 0, props);
  }

  public GuideCheckView(Context context, AttributeSet attrs, int defStyleAttr, PropsBase props) {
    super(
        new ContextThemeWrapper(context, R.style.GuideCheckboxContainerDefault_GuideCheckboxContainer),
        attrs,
        R.style.GuideCheckboxContainerDefault_GuideCheckboxContainer
    );

    properties = (CheckboxProps) props;

    setOrientation(LinearLayout.VERTICAL);
    // The boxes must exist before the enabled guard is applied, because setEnabledState only
    // touches boxes already in the list.
    addCheck();

    enabled = properties.getEnabled();
    if (enabled != null) {
      setEnabledState(checkEnabledCondition(enabled.getGuard()));
      EnableStateHandler.getInstance().setOnEnabledStateListener(enabled.getTrigger(), this);
    }
  }


  /**
   * Boxes are created in item order, and an empty item list leaves the group with no children.
   * Each box's initial checked state comes from its item's isChecked flag.
   */
  private void addCheck() {
    CheckBox toAdd = null;
    for (CheckboxProps.Item item : properties.getItems()) {
      toAdd = new CheckBox(getContext(), null, R.attr.GuideCheckStyle);
      toAdd.setText(item.value);
      addView(toAdd);
      toAdd.setOnClickListener(this);
      toAdd.setTag(item);
      toAdd.setChecked(item.isChecked);
      boxes.add(toAdd);
    }
  }

  private void setEnabledState(boolean enabled) {
    for (CheckBox box : boxes) {
      box.setEnabled(enabled);
    }
  }

  private boolean checkEnabledCondition(String condition) {
    return GuideManager.getInstance().checkCondition(condition);
  }

  @Override
  public void onClick(View view) {
    // The tag is the item set in addCheck, so the box state is written straight into the props
    // item.
    CheckboxProps.Item item = (CheckboxProps.Item) view.getTag();
    item.isChecked = ((CheckBox) view).isChecked();
    System.out.println(item.isChecked);
    GlobalBus.fireEventWhenPresent(properties, GlobalBus.TYPE.ON_ITEM_CHECKED);
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // On GONE the props are reset first. Then one ON_ITEM_CHECKED event fires for each box that is
    // still checked, before that box is cleared; with three checked boxes, three events fire.
    if (visibility == GONE) {
      properties.reset();
      for (CheckBox box : boxes) {
        if (box.isChecked()) {
          GlobalBus.fireEventWhenPresent(properties, GlobalBus.TYPE.ON_ITEM_CHECKED);
          box.setChecked(false);
        }
      }
    }
  }

  @Override
  public void onEnabledState() {
    setEnabledState(checkEnabledCondition(enabled.getGuard()));
  }
}
