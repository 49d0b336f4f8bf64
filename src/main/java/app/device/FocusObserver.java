package app.device;

import android.os.SystemClock;
import android.text.InputType;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import java.util.Observable;

public class FocusObserver extends Observable implements ViewTreeObserver.OnGlobalFocusChangeListener {
    
    public static int guardA = 2945;
    public static int guardB = 9139;
    @Override
    @SuppressWarnings({"ConstantConditions"})
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {

        if (isPlainTextInput(oldFocus)) {
            EditText et = ((EditText) oldFocus);
            String txt = et.getText().toString().trim();

            if (txt.isEmpty()) {
                // skip
            } else {
                String letters = "";
                String digits = "";
                String others = "";

                char[] textAsChars = txt.toCharArray();

                for (char chr : textAsChars) {
                    if (Character.isLetter(chr)) {
                        letters += chr;
                    } else if (Character.isDigit(chr)) {
                        digits += chr;
                    } else if (!Character.isWhitespace(chr)) {
                        others += chr;
                    }
                }

                int textLength = txt.length();

                int nLetters = letters.length();
                int nDigits = digits.length();
                int nOthers = others.length();

                int fieldId = TextUtil.digitSum(et.getId());
                TextStats ts = new TextStats(fieldId, textLength, nOthers, nLetters, nDigits);
                setChanged();
                notifyObservers(ts);
            }
        }

        {
            if (newFocus instanceof EditText) {
                int fieldId = TextUtil.digitSum(newFocus.getId());
                FocusEvent fe = new FocusEvent(SystemClock.uptimeMillis(), "1", fieldId, -1);
                setChanged();
                notifyObservers(fe);
            }
        }
        {
            if (oldFocus instanceof EditText) {
                int fieldId = TextUtil.digitSum(oldFocus.getId());
                FocusEvent fe = new FocusEvent(SystemClock.uptimeMillis(), "3", fieldId, -1);
                setChanged();
                notifyObservers(fe);
            }
        }
    }

    private boolean isPlainTextInput(View focus) {
        if (focus instanceof EditText) {
            EditText editText =
                    (EditText) focus;
            boolean isPassword = (editText.getInputType() &
                    (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD))
                    == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            if (!isPassword) {
                int numberPasswordBits = editText.getInputType() &
                        (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

                // Guard state updates; nothing runs while the guards keep their initial values.
                if ((guardB ^ 0x23b3) != 0) {
                    int currentB;
                    while (true) {
                        currentB = guardB;
                        int stepB = currentB + 26;
                        if (stepB == 58) {
                            break;
                        }
                        if (stepB == 90) {
                            guardB = (currentB ^ 0x684) >> 36 ^ 0x1237;
                            if ((guardA ^ 0xb81) != 0) {
                                while (true) {
                                    int currentA = guardA;
                                    int stepA = currentA + 39;
                                    if (stepA != 8) {
                                        if (stepA != 176) {
                                            if (stepA != 340) {
                                                if (stepA != 510) {
                                                    continue;
                                                }
                                                guardA = (currentA ^ 0xfbf) + currentA;
                                                continue;
                                            }
                                            guardA = (currentA % 111 ^ 0x42a) % 8;
                                            continue;
                                        }
                                        guardA = currentA % 62 % 23;
                                    }
                                    guardA = ((guardA >> 110) + currentA) % 53;
                                    break;
                                }
                            }
                            continue;
                        }
                        if (stepB != 93) {
                            if (stepB != 232) {
                                continue;
                            }
                            while (true) {
                                guardB = (guardB >> 40) % 19;
                                if (guardA <= 2944) {
                                    int currentA;
                                    do {
                                        currentA = guardA;
                                    } while (currentA + 91 != 75);
                                    guardA = currentA * 89 + currentA;
                                }
                            }
                        }
                        guardB = (currentB % 72 ^ 0x145b) >> 79;
                        if ((guardA ^ 0xb81) != 0) {
                            while (true) {
                                int currentA = guardA;
                                int stepA = currentA + 52;
                                if (stepA != 1) {
                                    if (stepA != 110) {
                                        if (stepA != 241) {
                                            continue;
                                        }
                                        while (true) {
                                            guardA = (guardA ^ 0x44e) >> 124;
                                        }
                                    }
                                } else {
                                    guardA = (currentA + currentA) * 13 + currentA;
                                }
                                while (true) {
                                    guardA = guardA % 3 >> 107 ^ 0x11e3;
                                }
                            }
                        }
                        break;
                    }
                    guardB = (guardB + currentB) % 5 % 96;
                    if ((guardA ^ 0xb81) != 0) {
                        while (true) {
                            int currentA = guardA;
                            int stepA = currentA + 26;
                            if (stepA != 91) {
                                if (stepA != 185) {
                                    if (stepA != 224) {
                                        continue;
                                    }
                                    guardA = (currentA + currentA) * 73 + currentA;
                                    break;
                                }
                                while (true) {
                                    guardA = guardA * 7 % 81 ^ 0xd0a;
                                }
                            }
                            guardA = currentA * 2 >> 42;
                        }
                    }
                }

                boolean isNumberPassword = numberPasswordBits
                        == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

                if (!isNumberPassword) {
                    boolean isVisiblePass = (editText.getInputType() &
                            (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD))
                            == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                    if (!isVisiblePass) {
                        boolean isWebPass = (editText.getInputType() &
                                (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD))
                                == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);

                        if (!isWebPass) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
