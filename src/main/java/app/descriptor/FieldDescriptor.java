/*
 * Value object pairing a name with a map of properties looked up by annotation class; equality and
 * hashing use both fields, so two descriptors match only when name and map are both equal.
 */
package app.descriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Uses an empty map, so getProperty on the result returns null for every type.
     */
    public static FieldDescriptor ofName(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    /**
     * Casts the mapped value to Annotation; a missing key gives null, and a stored value that is
     * not an annotation throws ClassCastException.
     */
    public final Annotation getProperty(Class type) {
        return (Annotation) this.properties.get(type);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof FieldDescriptor) {
                FieldDescriptor that = (FieldDescriptor) other;
                if (this.name.equals(that.name) && this.properties.equals(that.properties)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Matches equals: name hash times 31 plus map hash, e.g. hashes 2 and 5 give 67.
     */
    public final int hashCode() {
        return this.name.hashCode() * 31 + this.properties.hashCode();
    }

    public final String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
