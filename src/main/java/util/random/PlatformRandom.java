/*
 * Abstract random source whose subclasses supply the java.util.Random instance that values are
 * drawn from.
 */
package util.random;

import java.util.Random;

/**
 * A random source that hands out a platform Random to draw from.
 */
public abstract class PlatformRandom {
    public abstract Random getImpl();
}
