package app.telemetry;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Every method reports failure through OperationResult instead of throwing, and the failure field
 * holds the exception.
 */
public abstract class ReflectionUtils {
    /**
     * Walks up the superclass chain to Object, so inherited private fields are found. The
     * declaration nearest the runtime class wins.
     */
    private static OperationResult findField(Class<?> klass, String fieldName) {
        try {
            Field field = klass.getDeclaredField(fieldName);
            field.setAccessible(true); // Allow access to field even when ignoring private
            return new OperationResult(true, field, null);
        } catch (NoSuchFieldException ex) {
            if (Object.class.equals(klass)) {
                return new OperationResult(false, null, ex);
            }
            return findField(klass.getSuperclass(), fieldName);
        } catch (Exception ex) {
            return new OperationResult(false, null, ex);
        }
    }

    /**
     * Same walk as findField. parameterTypes must match the declared types exactly, so
     * Integer.class will not find a method that takes int.
     */
    private static OperationResult findMethod(Class<?> klass, String methodName,
                                                                 Class<?>[] parameterTypes) {
        try {
            Method method = klass.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true); // Allow access to method even when ignoring private
            return new OperationResult(true, method, null);
        } catch (NoSuchMethodException ex) {
            if (Object.class.equals(klass)) {
                return new OperationResult(false, null, ex);
            }
            return findMethod(klass.getSuperclass(), methodName, parameterTypes);
        } catch (Exception ex) {
            return new OperationResult(false, null, ex);
        }
    }

    /**
     * obj must be non-null. A value that cannot be cast to convertToType becomes a failure holding
     * the ClassCastException.
     */
    public static OperationResult getFieldValue(Object obj, Class convertToType, String fieldName) {
        OperationResult findResult = findField(obj.getClass(), fieldName);
        if (findResult.success == false) {
            return new OperationResult(false, null, findResult.failure);
        }
        return readField(obj, convertToType, (Field) findResult.value);
    }

    /**
     * An exception thrown by the target method comes back as an InvocationTargetException, with
     * the original as its cause.
     */
    public static OperationResult invokeMethod(Object obj, Class castToType, String methodName, Class[] parameterTypes, Object[] parameterValues)  {
        OperationResult findResult = findMethod(obj.getClass(), methodName, parameterTypes);
        if (findResult.success == false) {
            return new OperationResult(false, null, findResult.failure);
        }
        return callMethod(obj, castToType, (Method) findResult.value, parameterValues);
    }

    /**
     * Automatically determine types from objects. This doesn't work well with null values, so be
     * careful.
     */
    public static OperationResult invokeMethodAuto(Object obj, Class castToType, String methodName, Object ...parameterValues) {
        // Values arrive boxed, so their classes are wrapper types, and a method declared with
        // primitive parameters is not found this way.
        return invokeMethod(obj, castToType, methodName, typesOf(parameterValues), parameterValues);
    }

    public static OperationResult readField(Object obj, Class convertToType, Field field) {
        try {
            // Made accessible here because a Field passed in directly may not have gone through
            // findField.
            if (field.isAccessible() == false) {
                field.setAccessible(true);
            }
            return new OperationResult(true, convertToType.cast(field.get(obj)), null);
        } catch (Exception ex) {
            return new OperationResult(false, null, ex);
        }
    }

    private static OperationResult callMethod(Object obj, Class castToType, Method method, Object[] parameterValues) {
        try {
            // IllegalArgumentException from unsuitable argument values is not among the caught
            // types and propagates to the caller.
            return new OperationResult(true, castToType.cast(method.invoke(obj, parameterValues)), null);
        } catch (IllegalAccessException ex) {
            return new OperationResult(false, null, ex);
        } catch (InvocationTargetException ex) {
            return new OperationResult(false, null, ex);
        } catch (ClassCastException ex) {
            return new OperationResult(false, null, ex);
        }
    }

    /**
     * Generates an array of types that matches the provided array of Objects. Note that this does
     * not work for cases where the object is null. Because of this, it's not generally suggested to use
     * Automatic parameter type detection which could lead to cases where the Method wasn't found
     * because some parameter values were null, thus their type was not properly detected.
     *
     * @param parameterValues the values who's classes are used to generate the array of Types
     */
    private static Class[] typesOf(Object... parameterValues) {
        Class[] parameterTypes = new Class[parameterValues.length];
        for (int i = 0; i < parameterValues.length; i++) {
            parameterTypes[i] = parameterValues[i].getClass();
        }
        return parameterTypes;
    }
}
