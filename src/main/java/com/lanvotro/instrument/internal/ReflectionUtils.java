package com.lanvotro.instrument.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Reads and writes private fields and calls hidden methods of the platform and of libraries. Reads
 * give null where a class, field or method is missing.
 */
public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /**
     * Follows the chain of field names from target: getField(painter, "vector", "root") reads
     * painter.vector.root. Each field is looked up in the value's class and its superclasses.
     */
    public static Object getField(Object target, String... names) {
        return target == null ? null : getField(target, target.getClass(), names);
    }

    /**
     * As above, with the first field looked up from the given class, for fields a subclass hides.
     */
    public static Object getField(Object target, Class<?> cls, String... names) {
        Object value = target;
        Class<?> owner = cls;
        try {
            for (String name : names) {
                if (value == null && owner == null) {
                    return null;
                }
                Field field = findField(owner != null ? owner : value.getClass(), name);
                if (field == null) {
                    return null;
                }
                value = field.get(Modifier.isStatic(field.getModifiers()) ? null : value);
                owner = null;
                if (value == null) {
                    return null;
                }
            }
            return value;
        } catch (Throwable t) {
            return null;
        }
    }

    public static Object getFieldValue(Object target, String... names) {
        return getField(target, names);
    }

    public static Object getFieldValue(Object target, Class<?> cls, String... names) {
        return getField(target, cls, names);
    }

    /**
     * Reads a field declared in cls (or its superclasses); target is null for a static field.
     */
    public static Object readField(Object target, Class<?> cls, String name) throws Exception {
        Field field = findField(cls, name);
        if (field == null) {
            throw new NoSuchFieldException(name);
        }
        return field.get(target);
    }

    public static void writeField(Class<?> cls, String name, Object value) throws Exception {
        setStaticField(cls, name, value);
    }

    public static void setStaticField(Class<?> cls, String name, Object value) throws Exception {
        Field field = findField(cls, name);
        if (field == null) {
            throw new NoSuchFieldException(name);
        }
        field.set(null, value);
    }

    /**
     * Calls the method of that name whose parameter count matches args; target is null for a
     * static method. Returns null when there is no such method or it throws.
     */
    public static Object invokeMethod(String name, Class<?> cls, Object target, Object... args) {
        try {
            for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                        method.setAccessible(true);
                        return method.invoke(target, args);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static Object invokeStatic(String name, Class<?> cls, Object target, Object[] args) {
        return invokeMethod(name, cls, target, args);
    }

    /**
     * The first method of cls whose name matches the regular expression, made accessible; Kotlin
     * mangles the names of methods that take inline classes ("hitTest-M_7yMNQ$ui_release").
     */
    public static Method getMethod(String namePattern, Class<?> cls) {
        try {
            for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.getName().matches(namePattern)) {
                        method.setAccessible(true);
                        return method;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static Method findMethod(String namePattern, Class<?> cls) {
        return getMethod(namePattern, cls);
    }

    private static Field findField(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (Throwable ignored) {
            }
        }
        return null;
    }
}
