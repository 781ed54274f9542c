package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for a Kuaishou draw ad (Kuaishou ad SDK, not served here): the view it shows in.
 */
public interface KsDrawAd {
    View getDrawView(Context context);
}
