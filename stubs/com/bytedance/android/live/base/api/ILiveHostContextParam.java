package com.bytedance.android.live.base.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the live plugin's host parameters (ByteDance live plugin, not served here): the extras the host adds.
 */
public interface ILiveHostContextParam {

    /** Collects the host's parameters. */
    class Builder {
        public final Map hostInitExtra = new HashMap();

        public Builder addHostInitExtra(HashMap extra) {
            hostInitExtra.putAll(extra);
            return this;
        }
    }
}
