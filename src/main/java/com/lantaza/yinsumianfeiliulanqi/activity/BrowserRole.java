/*
 * Wraps the RoleManager calls for the browser role, used by the default-browser setting. Both
 * calls need API 29, which the class annotation declares. The private constructor means the class
 * is never instantiated.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.app.role.RoleManager;
import android.content.Intent;

import androidx.annotation.RequiresApi;

/**
 * Browser-role helpers of the settings screen's "default browser" row (Android 10 and up).
 */
@RequiresApi(29)
public final class BrowserRole {
    private BrowserRole() {
    }

    /**
     * Whether this app already holds the browser role.
     */
    public static boolean isHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_BROWSER);
    }

    /**
     * The system's request to make this app the browser; throws when the role is unavailable.
     */
    public static Intent requestIntent(RoleManager roleManager) {
        // The returned intent is launched to get a result; the system then lets the user confirm
        // the choice.
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_BROWSER);
    }
}
