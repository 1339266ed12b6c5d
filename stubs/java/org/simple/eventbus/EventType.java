/*
 * Stand-in for AndroidEventBus (org.simple.eventbus, not served here): an event's parameter class
 * and tag.
 */
package org.simple.eventbus;

public final class EventType {
    public static final String DEFAULT_TAG = "default_tag";

    public final Class<?> paramClass;
    public final String tag;

    public EventType(Class<?> paramClass, String tag) {
        this.paramClass = paramClass;
        this.tag = tag == null ? DEFAULT_TAG : tag;
    }

    /**
     * Whether an event object can be handed to this type's parameter; null goes to any reference
     * parameter, and boxed values reach primitive parameters.
     */
    public boolean accepts(Object event) {
        if (event == null) {
            return !paramClass.isPrimitive();
        }
        return box(paramClass).isInstance(event);
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) {
            return c;
        }
        if (c == int.class) {
            return Integer.class;
        } else if (c == long.class) {
            return Long.class;
        } else if (c == boolean.class) {
            return Boolean.class;
        } else if (c == double.class) {
            return Double.class;
        } else if (c == float.class) {
            return Float.class;
        } else if (c == short.class) {
            return Short.class;
        } else if (c == byte.class) {
            return Byte.class;
        } else if (c == char.class) {
            return Character.class;
        }
        return Void.class;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventType)) {
            return false;
        }
        EventType other = (EventType) o;
        return paramClass.equals(other.paramClass) && tag.equals(other.tag);
    }

    @Override
    public int hashCode() {
        return 31 * paramClass.hashCode() + tag.hashCode();
    }

    @Override
    public String toString() {
        return "EventType{" + paramClass.getName() + ", " + tag + "}";
    }
}
