/*
 * Base fragment whose view binding is cleared when the view is destroyed, which runs onFirstResume
 * on the first resume of each instance, and which opens URLs in BrowserActivity after making sure
 * TabManager has an active tab.
 */
package app.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;
import com.lantaza.yinsumianfeiliulanqi.data.TabManager;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;

public class BaseFragment<T extends ViewBinding> extends Fragment {
    public T binding;
    public boolean initialized = false;

    public void onFirstResume() {}

    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    public final void openBrowser(String url) {
        // 确保有激活的标签
        TabManager tm = TabManager.getInstance();
        // A tab is created only when none is active and the URL is non-empty; a null or empty URL
        // still launches the browser, just without a new tab.
        if (tm.getActiveTab() == null && url != null && !url.isEmpty()) {
            tm.setActiveTab(tm.createTab(url).id);
        }

        // 再启动 Activity
        Intent intent = new Intent(requireContext(), BrowserActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public final void showRewardAd(String tag, Runnable onFinished) {
        OutRewardAdProcessor.showRewardAd(requireActivity(), tag, new RewardEndCallback(18, this, onFinished));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Cleared so the destroyed view hierarchy is not kept alive; binding stays null until a
        // subclass sets it again.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is not reset in onDestroyView, so a fragment whose view is recreated does not
        // run onFirstResume again.
        if (!initialized) {
            initialized = true;
            onFirstResume();
        }
    }
}
