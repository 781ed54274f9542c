/*
 * Shared static state: twelve counters, four for each of three ids, plus the store that holds
 * them. computeId turns one id's four counters into a text value.
 */
package identifier;

import store.CacheStore;

/**
 * Counts of the device-id reads (OAID, VAID and AAID, four counters each) waiting to be written
 * to the vendor's id statistics, and the store that writes them.
 */
public final class IdentifierCollector {
    public static int oaidA;
    public static int oaidB;
    public static int oaidC;
    public static int oaidD;
    public static int vaidA;
    public static int vaidB;
    public static int vaidC;
    public static int vaidD;
    public static int aaidA;
    public static int aaidB;
    public static int aaidC;
    public static int aaidD;
    public static CacheStore store;

    /**
     * One statistics value: the four counters joined with commas.
     */
    public static String computeId(IdentifierCollector collector, int a, int b, int c, int d) {
        // Counters 3, 0, 1 and 2 give 3,0,1,2; zero counters still appear, so the value always has
        // four fields.
        return a + "," + b + "," + c + "," + d;
    }
}
