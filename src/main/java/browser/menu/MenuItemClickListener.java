/*
 * Click handler shared by every row of BrowserMenuSheet; it holds the sheet and the row's index.
 * On a click, it casts the sheet's host to BrowserActivity and asks it to show a reward ad under a
 * per-action tag. It passes a BrowserActionTask whose code selects the browser action, then
 * dismisses the sheet. When no host is set, no ad is requested, but the sheet still closes.
 */
package browser.menu;

import android.view.View;

import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActionTask;

public final class MenuItemClickListener implements View.OnClickListener {
    /**
     * The row index set by BrowserMenuSheet: 0 bookmark, 1 scan, 2 screenshot, 3 share, 4 find, 5
     * incognito, 6 PC mode, 7 night and 8 download. Index 9, and any other value, goes to
     * settings.
     */
    public final int index;
    public final BrowserMenuSheet sheet;

    public MenuItemClickListener(BrowserMenuSheet sheet, int index) {
        this.index = index;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View unused) {
        int i = this.index;
        BrowserMenuSheet sheet = this.sheet;
        switch (i) {
            case 0: {
                MenuHost menuHost = sheet.host;
                if (menuHost != null) {
                    // The cast requires the host to be a BrowserActivity. Any other MenuHost
                    // throws ClassCastException here, before dismiss runs.
                    BrowserActivity activity = (BrowserActivity) menuHost;
                    // Each case pairs its own tag with its own task code, and these pairs must
                    // stay together. Row indices and task codes do not line up: the bookmark row,
                    // index 0, uses code 7.
                    activity.showRewardAd("browser_bookmark", new BrowserActionTask(activity, 7));
                }
                // Dismissal follows the ad request immediately, whether or not a host was present.
                sheet.dismiss();
                break;
            }
            case 1: {
                MenuHost menuHost = sheet.host;
                if (menuHost != null) {
                    BrowserActivity activity = (BrowserActivity) menuHost;
                    activity.showRewardAd("browser_scan", new BrowserActionTask(activity, 4));
                }
                sheet.dismiss();
                break;
            }
            case 2: {
                MenuHost menuHost = sheet.host;
                if (menuHost != null) {
                    BrowserActivity activity = (BrowserActivity) menuHost;
                    activity.showRewardAd("browser_screenshot", new BrowserActionTask(activity, 3));
                }
                sheet.dismiss();
                break;
            }
            case 3: {
                MenuHost menuHost = sheet.host;
                if (menuHost != null) {
                    BrowserActivity activity = (BrowserActivity) menuHost;
                    activity.showRewardAd("browser_share", new BrowserActionTask(activity, 9));
                }
                sheet.dismiss();
                break;
            }
            case 4: {
                MenuHost menuHost = sheet.host;
                if (menuHost != null) {
                    BrowserActivity activity = (BrowserActivity) menuHost;
                    activity.showRewardAd("browser_find", new BrowserActionTask(activity, 11));
                }
                sheet.dismiss();
                break;
            }
            case 5: {
                MenuHost menuHost = sheet.host;
                if (menuHost != null) {
                    BrowserActivity activity = (BrowserActivity) menuHost;
                    activity.showRewardAd("browser_incognito", new BrowserActionTask(activity, 10));
                }
                sheet.dismiss();
                break;
            }
            case 6: {
                MenuHost menuHost = sheet.host;
                if (menuHost != null) {
                    BrowserActivity activity = (BrowserActivity) menuHost;
                    activity.showRewardAd("browser_pc_mode", new BrowserActionTask(activity, 8));
                }
                sheet.dismiss();
                break;
            }
            case 7: {
                MenuHost menuHost = sheet.host;
                if (menuHost != null) {
                    BrowserActivity activity = (BrowserActivity) menuHost;
                    activity.showRewardAd("browser_night", new BrowserActionTask(activity, 5));
                }
                sheet.dismiss();
                break;
            }
            case 8: {
                MenuHost menuHost = sheet.host;
                if (menuHost != null) {
                    BrowserActivity activity = (BrowserActivity) menuHost;
                    activity.showRewardAd("browser_download", new BrowserActionTask(activity, 2));
                }
                sheet.dismiss();
                break;
            }
            // Handles index 9 and any index outside 0 to 8.
            default: {
                MenuHost menuHost = sheet.host;
                if (menuHost != null) {
                    BrowserActivity activity = (BrowserActivity) menuHost;
                    activity.showRewardAd("browser_settings", new BrowserActionTask(activity, 6));
                }
                sheet.dismiss();
                break;
            }
        }
    }
}
