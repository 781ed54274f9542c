package q5;

import java.util.Random;

/**
 * A random source that hands out a platform Random to draw from.
 */
public abstract class a_2 {
    public abstract Random c();
}
