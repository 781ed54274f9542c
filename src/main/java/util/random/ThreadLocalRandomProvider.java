/*
 * Supplies the current thread's ThreadLocalRandom, so each calling thread gets its own generator.
 */
package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends PlatformRandom {
    @Override
    public final Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
