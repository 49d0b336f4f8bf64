/*
 * Validates a bean's own declared fields against validator annotations by reflection and collects
 * one FieldValueValidStatus for each failed check. doValidation passes each field to ValidField.
 * ValidField skips fields whose type JDataTypes cannot map and fields without any validator
 * annotation, then reads the value and dispatches on its type. Numeric types go to a range check;
 * fixed-width character types get a built-in length check plus the string validators. An empty
 * result means every check passed; a null bean yields null.
 */
package com.dalvarel.IProtocol.utils;

import com.dalvarel.IProtocol.beans.JDataTypes;
import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.dalvarel.IProtocol.validator.EmailValidator;
import com.dalvarel.IProtocol.validator.FieldValueValidStatus;
import com.dalvarel.IProtocol.validator.NotNullValidator;
import com.dalvarel.IProtocol.validator.NumeralValueValidator;
import com.dalvarel.IProtocol.validator.PasswordValidator;
import com.dalvarel.IProtocol.validator.StrLengthValidator;
import com.dalvarel.IProtocol.validator.StrRegexValidator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * to {@link FieldValueValidStatus} wrapper method
 * 
 */
public class iValidator {


    /**
     * wrap each validation process in list
     *
     * @param bean bean
     * @return list
     */
    public static List<FieldValueValidStatus> doValidation(Object bean) {
        // Passes no message map, so every failure uses the built-in English text.
        return doValidation(bean, null);
    }

    /**
     * wrap each validation process in list
     *
     * @param bean bean
     * @param errorMsgContainer error map
     * @return list
     */
    public static List<FieldValueValidStatus> doValidation(Object bean, Map<String, String> errorMsgContainer) {
        // A null bean gives null rather than an empty list, so callers must tell the two apart.
        if (bean == null) {
            return null;
        }
        List<FieldValueValidStatus> ret = new ArrayList<>();

        final Class<?> clz = bean.getClass();
        // Only fields declared on the bean's own class are checked; inherited fields are never
        // validated.
        Field[] fields = clz.getDeclaredFields();
        for (final Field field : fields) {
            ValidField(ret, field, bean, errorMsgContainer);
        }
        return ret;
    }

    /**
     * Appends failures for one field to ret. An IllegalArgumentException or IllegalAccessException
     * raised anywhere in the switch, including one thrown for a misconfigured annotation, is
     * logged and ends this field's checks. Any statuses already added are kept.
     */
    private static void ValidField(List<FieldValueValidStatus> ret, Field field, Object bean, Map<String, String> errorMsgContainer) {
        if (field == null || ret == null || bean == null) {
            return;
        }
        field.setAccessible(true);
        JDataTypes jDataTypes = JDataTypes.getDataType(field);
        if (jDataTypes == null) {
            return;
        }
        if (!need2RunValidator4Field(field)) {
            return;
        }
        // Annotations that are absent stay null, and each perform method skips the checks whose
        // annotation is null.
        EmailValidator emailV = field.isAnnotationPresent(EmailValidator.class) ? field.getAnnotation(EmailValidator.class) : null;
        NotNullValidator notNullV = field.isAnnotationPresent(NotNullValidator.class) ? field.getAnnotation(NotNullValidator.class) : null;
        NumeralValueValidator numV = field.isAnnotationPresent(NumeralValueValidator.class) ? field.getAnnotation(NumeralValueValidator.class) : null;
        PasswordValidator passwordV = field.isAnnotationPresent(PasswordValidator.class) ? field.getAnnotation(PasswordValidator.class) : null;
        StrLengthValidator strLengthV = field.isAnnotationPresent(StrLengthValidator.class) ? field.getAnnotation(StrLengthValidator.class) : null;
        StrRegexValidator strRexV = field.isAnnotationPresent(StrRegexValidator.class) ? field.getAnnotation(StrRegexValidator.class) : null;

        try {
            // There is no default branch, so a type that JDataTypes maps but no case lists passes
            // without any check.
            switch (jDataTypes) {
                case JShort:
                    // value is declared in this case and reused by the later cases, since they
                    // share the switch's scope.
                    long value = field.getShort(bean);
                    performNumberValidator(field.getName(), numV, value, ret, errorMsgContainer);
                    break;
                case JFloat:
                    // The cast truncates toward zero, so 9.7 becomes 9 and passes a maximum of 9;
                    // the same applies to doubles.
                    value = (long) field.getFloat(bean);
                    performNumberValidator(field.getName(), numV, value, ret, errorMsgContainer);
                    break;
                case JDouble:
                    value = (long) field.getDouble(bean);
                    performNumberValidator(field.getName(), numV, value, ret, errorMsgContainer);
                    break;
                case JInt:
                    value = field.getInt(bean);
                    performNumberValidator(field.getName(), numV, value, ret, errorMsgContainer);
                    break;
                case JLong:
                    value = field.getLong(bean);
                    performNumberValidator(field.getName(), numV, value, ret, errorMsgContainer);
                    break;
                // JChar1 runs only the built-in length check, and no string validators, even when
                // the field is annotated. A null value becomes the text "null", four characters
                // long, and so fails.
                case JChar1:
                    String value_ = ("" + field.get(bean));
                    if (value_.length() > 1) {
                        // Built-in length failures carry validator id 0.
                        ret.add(new FieldValueValidStatus(field.getName(), "length of value :" + value_ + " is greater than 1.", 0));
                    }
                    break;
                case JChar8:
                    value_ = ("" + field.get(bean));
                    if (value_.length() > 8) {
                        ret.add(new FieldValueValidStatus(field.getName(), "length of value :" + value_ + " is greater than 8.", 0));
                    }
                    performStrValidator(field.getName(), value_, ret, notNullV, strLengthV, strRexV, emailV, passwordV, errorMsgContainer);
                    break;
                case JChar16:
                    value_ = ("" + field.get(bean));
                    if (value_.length() > 16) {
                        ret.add(new FieldValueValidStatus(field.getName(), "length of value :" + value_ + " is greater than 16.", 0));
                    }
                    performStrValidator(field.getName(), value_, ret, notNullV, strLengthV, strRexV, emailV, passwordV, errorMsgContainer);
                    break;
                case JChar32:
                    value_ = ("" + field.get(bean));
                    if (value_.length() > 32) {
                        ret.add(new FieldValueValidStatus(field.getName(), "length of value :" + value_ + " is greater than 32.", 0));
                    }
                    performStrValidator(field.getName(), value_, ret, notNullV, strLengthV, strRexV, emailV, passwordV, errorMsgContainer);
                    break;
                case JChar64:
                    value_ = ("" + field.get(bean));
                    if (value_.length() > 64) {
                        ret.add(new FieldValueValidStatus(field.getName(), "length of value :" + value_ + " is greater than 64.", 0));
                    }
                    performStrValidator(field.getName(), value_, ret, notNullV, strLengthV, strRexV, emailV, passwordV, errorMsgContainer);
                    break;
                case JChar128:
                    value_ = ("" + field.get(bean));
                    if (value_.length() > 128) {
                        ret.add(new FieldValueValidStatus(field.getName(), "length of value :" + value_ + " is greater than 128.", 0));
                    }
                    performStrValidator(field.getName(), value_, ret, notNullV, strLengthV, strRexV, emailV, passwordV, errorMsgContainer);
                    break;
                case JChar255:
                    value_ = ("" + field.get(bean));
                    if (value_.length() > 255) {
                        ret.add(new FieldValueValidStatus(field.getName(), "length of value :" + value_ + " is greater than 255.", 0));
                    }
                    performStrValidator(field.getName(), value_, ret, notNullV, strLengthV, strRexV, emailV, passwordV, errorMsgContainer);
                    break;
                case JString:
                    // JString has no built-in length limit; a null field reaches the validators as
                    // the text "null".
                    value_ = ("" + field.get(bean));
                    performStrValidator(field.getName(), value_, ret, notNullV, strLengthV, strRexV, emailV, passwordV, errorMsgContainer);
                    break;
            }
        } catch (IllegalArgumentException e) {
            // Only the exception message is logged, and validation goes on with the next field.
            UniversalLogHolder.e(iValidator.class.getSimpleName(), e.getMessage());
        } catch (IllegalAccessException e) {
            UniversalLogHolder.e(iValidator.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * True when at least one of the six validator annotations is present on the field.
     */
    private static boolean need2RunValidator4Field(Field f) {

        return
                (f.isAnnotationPresent(EmailValidator.class)) ||
                        (f.isAnnotationPresent(NotNullValidator.class)) ||
                        (f.isAnnotationPresent(NumeralValueValidator.class)) ||
                        (f.isAnnotationPresent(PasswordValidator.class)) ||
                        (f.isAnnotationPresent(StrLengthValidator.class)) ||
                        (f.isAnnotationPresent(StrRegexValidator.class));
    }

    /**
     * The bounds are inclusive: with minimum 1 and maximum 10, a value of 0 fails and 10 passes.
     */
    private static void performNumberValidator(String valueName, NumeralValueValidator numV, long value, List<FieldValueValidStatus> ret, Map<String, String> errorMsgContainer) {
        if (numV == null || ret == null) {
            return;
        }
        int left = numV.MinimumValue();
        int right = numV.MaximumValue();
        if (value < left || value > right) {
            // The mapped message is used only when errorMsgKey is non-empty, a map was given and
            // it contains the key; otherwise the built-in text is used.
            if (!"".equals(numV.errorMsgKey()) && errorMsgContainer != null && errorMsgContainer.containsKey(numV.errorMsgKey())) {
                ret.add(new FieldValueValidStatus(valueName, errorMsgContainer.get(numV.errorMsgKey()), numV.vId()));
            } else {
                ret.add(new FieldValueValidStatus(valueName, "value should between :" + left + ",and " + right, numV.vId()));
            }
        }
    }

    private static void performStrValidator(String valueName,
                                            String value, List<FieldValueValidStatus> ret,
                                            NotNullValidator notNullV, StrLengthValidator strLengthV,
                                            StrRegexValidator strRexV, EmailValidator emailV, PasswordValidator passwordV, Map<String, String> errorMsgContainer) {

        // Not-null, length and regex are checked in that order and independently, so one value can
        // add up to three statuses.
        if (ret == null) {
            return;
        }
        if (notNullV != null) {
            UniversalLogHolder.d(iValidator.class.getSimpleName(), "i am here0000.......");
            // The literal "null" counts as empty because ValidField builds the value with "" +
            // field.get(bean), which turns a null field into that text.
            if (value == null || "".equals(value) || "null".equals(value)) {
                if (!"".equals(notNullV.errorMsgKey()) && errorMsgContainer != null && errorMsgContainer.containsKey(notNullV.errorMsgKey())) {
                    ret.add(new FieldValueValidStatus(valueName, errorMsgContainer.get(notNullV.errorMsgKey()), notNullV.vId()));
                } else {
                    ret.add(new FieldValueValidStatus(valueName, "empty value for field :" + valueName, notNullV.vId()));
                }
            }
        }
        if (strLengthV != null) {
            int length;
            // ValidField never passes null, so in practice length is the text's length, with 4 for
            // a null field.
            if (value == null) {
                length = 0;
            } else {
                length = value.length();
            }
            int left = strLengthV.MinimumLength();
            int right = strLengthV.MaximumLength();

            // This exception is caught in ValidField and logged, so the regex check for the field
            // never runs.
            if (left > right) {
                throw new IllegalArgumentException("invalid maxLength & minLength value in StrLengthValidator!");
            }

            // Inclusive again: with minimum 6 and maximum 12, "abc" (length 3) fails and a
            // 12-character value passes.
            if (length < left || length > right) {
                if (!"".equals(strLengthV.errorMsgKey()) && errorMsgContainer != null && errorMsgContainer.containsKey(strLengthV.errorMsgKey())) {
                    ret.add(new FieldValueValidStatus(valueName, errorMsgContainer.get(strLengthV.errorMsgKey()), strLengthV.vId()));
                } else {
                    ret.add(new FieldValueValidStatus(valueName, "str length is less than :" + left, strLengthV.vId()));
                }
            }
        }
        if (strRexV != null) {
            // An empty regex throws, and it takes the same logged path in ValidField as a bad
            // length range.
            if (strRexV.regex() == null || "".equals(strRexV.regex())) {
                throw new IllegalArgumentException("empty value in strRexV.regex() in StrRegexValidator!");
            }
            // The pattern is compiled on every call. matches() requires the whole value to match,
            // so "[0-9]+" rejects "12a".
            Pattern r = Pattern.compile(strRexV.regex());
            if (!r.matcher(value).matches()) {
                if (!"".equals(strRexV.errorMsgKey()) && errorMsgContainer != null && errorMsgContainer.containsKey(strRexV.errorMsgKey())) {
                    ret.add(new FieldValueValidStatus(valueName, errorMsgContainer.get(strRexV.errorMsgKey()), strRexV.vId()));
                } else {
                    ret.add(new FieldValueValidStatus(valueName, value + " does not match:\"" + strRexV.regex() + "\"", strRexV.vId()));
                }
            }

        }

    }


}
