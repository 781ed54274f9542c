/*
 * Base for the app's screens, which draw edge to edge from onCreate on: the inset helpers pad
 * views clear of the system bars, updateStatusBarForTheme picks status bar icon contrast from the
 * night-mode flag, and showRewardAd passes the finish callback to the reward ad processor inside a
 * RewardEndCallback.
 */
package app.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.WebViewActivity;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;

public abstract class BaseActivity extends AppCompatActivity {
    public ViewBinding binding;

    public static void applyBottomInsetPadding(View view) {
        // Captured once so each inset dispatch sets the bottom padding to this base plus the bar
        // height, instead of adding to padding that an earlier dispatch already grew.
        int originalPadding = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, new SystemBarInsetsListener(originalPadding, 0));
    }

    public final void updateStatusBarForTheme() {
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean isDarkMode = nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
        // Night mode passes true, which turns the light status bar appearance off so the icons
        // draw light on a dark bar.
        setLightStatusBars(isDarkMode);
    }


    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15, and 3 dp gives 4.5, which
        // rounds to 5.
        return Math.round((float) dp * density);
    }

    public final void showRewardAd(String tag, Runnable onFinished) {
        OutRewardAdProcessor.showRewardAd(this, tag, new RewardEndCallback(17, this, onFinished));
    }

    public final void setupInsetsListener(View scrollableView) {
        ViewCompat.setOnApplyWindowInsetsListener(scrollableView, new TopInsetListener(28));
    }

    public final void setLightStatusBars(boolean dark) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (controller != null) {
            controller.setAppearanceLightStatusBars(!dark);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content lay out behind the status and navigation bars, so views that need clearance
        // must get it from the inset listeners.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Every screen except the main and web view screens shows an interstitial ad.
        if (!(this instanceof MainActivity) && !(this instanceof WebViewActivity)) {
            OutIntAdProcessor.showSingleIntAd(this, getClass().getSimpleName());
        }
    }
}
