/*
 * Turns a setup step into an input-kind code by subtracting one.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

/**
 * Maps a step of the privacy-lock setup screen to the kind of input it expects:
 * 1 PIN first entry, 2 PIN confirm, 3 pattern first entry, 4 pattern confirm,
 * 6 verify the old code before choosing again, 7 verify the old code before turning the lock off.
 */
public final class PrivacyLockStateHelper {
    private PrivacyLockStateHelper() {
    }

    /**
     * Steps 2 to 5, 7 and 8 give 1 to 4, 6 and 7. Steps 1 and 6 take no input.
     */
    public static int toLockType(int step) {
        // For example, step 5 gives 4; steps 1 and 6 also yield values, 0 and 5.
        return step - 1;
    }
}
