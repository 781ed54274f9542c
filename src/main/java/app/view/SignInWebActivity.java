/*
 * An abstract activity base that exposes its web view and click controller as public mutable
 * fields for subclasses to set and use.
 */
package app.view;

import android.app.Activity;
import android.webkit.WebView;

/**
 * The sign-in page screen: its web view, and the controller its first button hands clicks to.
 */
public abstract class SignInWebActivity extends Activity {
    public WebView webView;
    public Controller controller;

    /** Handles the screen's button. */
    public interface Controller {
        void handleClick();
    }
}
