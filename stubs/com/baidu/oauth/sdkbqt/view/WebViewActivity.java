package com.baidu.oauth.sdkbqt.view;

import app.view.SignInWebActivity;

/**
 * Stand-in for Baidu OAuth's web sign-in page (third-party SDK, not served here): the type alone,
 * as the sign-in screen the app's listeners are built on.
 */
public class WebViewActivity extends SignInWebActivity {
}
