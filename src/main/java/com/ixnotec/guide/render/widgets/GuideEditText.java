/*
 * Renders a text field from InputProps, mirrors every edit into the props text and raises
 * ON_TEXT_CHANGED after each change. Losing focus raises ON_TEXT_FOCUS_OUT and hides the keyboard,
 * and an Enter key-up raises ON_KEY_ENTER. An enabled guard is evaluated through GuideManager at
 * construction and again on each EnableStateHandler callback. Hiding the view clears any non-empty
 * text.
 */
package com.ixnotec.guide.render.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixnotec.chat.R;
import com.ixnotec.guide.GuideManager;
import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.render.util.EnableStateHandler;
import com.ixnotec.guide.store.nodestore.controls.InputProps;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;
import com.ixnotec.guide.store.nodestore.controls.utils.Enabled;
import com.ixnotec.util.Util;

public class GuideEditText extends AppCompatEditText implements View.OnFocusChangeListener, EnableStateHandler.OnEnabledStateListener {

  InputProps inputProps;

  Enabled enabled;
  private String id;

  private long delay = 2000;
  private long last_text_edit = 0;

  public GuideEditText(Context context, PropsBase props) {
    this(context, null, props);
  }

  public GuideEditText(Context context, AttributeSet attrs, PropsBase props) {
    this(context, attrs, 0, props);
  }

  public GuideEditText(Context context, AttributeSet attrs, int defStyleAttr, PropsBase props) {
    // The defStyleAttr argument is ignored in favour of the GuideEditStyle theme attribute.
    super(context, attrs, R.attr.GuideEditStyle);

    inputProps = (InputProps) props;
    // The props id is stored as a string; this field is separate from the view's own integer id.
    this.id = props.getId();
    setHint(inputProps.getPlaceHolder());
    setFocusableInTouchMode(true);
    setFocusable(true);
    setType(inputProps.getType());
    setOnFocusChangeListener(this);
    // The initial text is set before the text watcher is attached below, so prefilled text raises
    // no ON_TEXT_CHANGED event.
    if (inputProps.getText() != null) {
      this.setText(inputProps.getText());
    }

    enabled = inputProps.getEnabled();
    if (inputProps.getEnabled() != null) {
      setEnabledState(checkEnabledCondition(enabled.getGuard()));
      EnableStateHandler.getInstance().setOnEnabledStateListener(enabled.getTrigger(), this);
    }

    // The watcher field is already initialised at this point, because field initialisers run
    // before the rest of the constructor body.
    addTextChangedListener(textWatcher);
  }

  /**
   * Maps a props type to an input type; null, "text" or any unknown string gives plain text.
   * "email" is a text class with the email address variation.
   */
  private void setType(String type) {
    int inputType = InputType.TYPE_CLASS_TEXT;

    if (type != null) {
      switch (type) {
        case "date":
          inputType = InputType.TYPE_CLASS_DATETIME;
          break;
        case "phone":
          inputType = InputType.TYPE_CLASS_PHONE;
          break;
        case "number":
          inputType = InputType.TYPE_CLASS_NUMBER;
          break;
        case "email":
          inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
          break;
        case "text":
        default:
          break;
      }
    }

    setInputType(inputType);
  }

  private void setEnabledState(boolean enabled) {
    setEnabled(enabled);
  }

  private boolean checkEnabledCondition(String condition) {
    return GuideManager.getInstance().checkCondition(condition);
  }

  @Override
  public void onFocusChange(View view, boolean focus) {
    // Only focus loss acts; gaining focus does nothing.
    if (!focus) {
      GlobalBus.fireEventWhenPresent(inputProps, GlobalBus.TYPE.ON_TEXT_FOCUS_OUT);
      Util.hideKeyboard(view, getContext());
    }
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    switch (keyCode) {
      // Enter fires ON_KEY_ENTER and returns false without calling super, so the default key-up
      // handling for Enter is skipped. Every other key goes to the superclass.
      case KeyEvent.KEYCODE_ENTER:
        GlobalBus.fireEventWhenPresent(inputProps, GlobalBus.TYPE.ON_KEY_ENTER);
        return false;
    }
    return super.onKeyUp(keyCode, event);
  }

  private TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
      // The props text is updated before the event fires, so it already holds the new full text,
      // for example "ab" after typing b into "a".
      inputProps.setText(editable.toString());
      GlobalBus.fireEventWhenPresent(inputProps, GlobalBus.TYPE.ON_TEXT_CHANGED);
    }
  };

  @Override
  public void onEnabledState() {
    setEnabledState(checkEnabledCondition(enabled.getGuard()));
  }

  /**
   * When hidden, clears props and field and fires one change; skipped when text is already empty.
   * Also skipped when getText is null.
   */
  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    if (visibility == GONE && inputProps.getText() != null && !inputProps.getText().isEmpty()) {
      inputProps.reset();
      // Clearing the field also runs the attached text watcher, which writes the empty text into
      // the props as well.
      this.setText("");
      GlobalBus.fireEventWhenPresent(inputProps, GlobalBus.TYPE.ON_TEXT_CHANGED);
    }
  }
}
