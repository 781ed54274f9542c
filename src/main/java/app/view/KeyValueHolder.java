/*
 * Plain mutable holder pairing a key and description with two untyped values.
 */
package app.view;

public final class KeyValueHolder {
    public Object meta;
    public String description;
    public String key;
    public Object payload;
}
