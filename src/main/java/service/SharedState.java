/*
 * Static lock, initialization flag and reference counter shared by all users of the class.
 */
package service;

public abstract class SharedState {
    public static final Object LOCK = new Object();
    public static boolean initialized;
    public static int refCount;
}
