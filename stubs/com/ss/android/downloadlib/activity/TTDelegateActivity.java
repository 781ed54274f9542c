package com.ss.android.downloadlib.activity;

import android.app.Activity;

/**
 * Stand-in for the Pangle download library's transparent delegate activity (third-party SDK,
 * not served here): the type alone.
 */
public class TTDelegateActivity extends Activity {
}
