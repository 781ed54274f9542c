/*
 * Writes debug-level log lines, but only while StepProcessor.isDebug() returns true; otherwise
 * each call does nothing.
 */
package com.brivatec.gremorelib.oututils;

import android.util.Log;

import com.brivatec.gremorelib.outmanager.StepProcessor;

/**
 * 调试日志，只在调试模式（StepProcessor.paramDebug）下输出。
 */
public class DebugPrint {

    public static void d(String tag, String msg) {
        if (StepProcessor.isDebug()) {
            // Because msg is typed String, String.valueOf picks the Object overload, so a null
            // message is logged as the text null.
            Log.d(tag, String.valueOf(msg));
        }
    }
}
