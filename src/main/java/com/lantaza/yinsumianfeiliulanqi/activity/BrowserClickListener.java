/*
 * Dispatches the browser screen's buttons by action number to WebView navigation, address-bar
 * editing, the menu, the tabs dialog and the in-page find bar. Most actions work on
 * BrowserActivity and its WebView directly. Only stop/refresh goes through showRewardAd with a
 * BrowserActionTask. Actions 0 and 6 both finish the screen, and 3 and 7 both open the menu, so
 * two buttons can share one behaviour.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import browser.menu.TabsDialog;

/**
 * 浏览页各按钮的点击处理：按 action 关闭页面、进入地址栏编辑、停止/刷新、打开菜单、后退、前进、
 * 打开标签页、查找上一个/下一个，其他为关闭查找栏。
 */
public final class BrowserClickListener implements View.OnClickListener {
    public final int action;

    public final BrowserActivity activity;

    public BrowserClickListener(BrowserActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Only the first tap enters edit mode. Nothing here resets urlEditing, so later
                // taps are ignored until it is cleared elsewhere. The current URL is written in
                // and fully selected so typing replaces it.
                if (!activity.urlEditing) {
                    activity.urlEditing = true;
                    activity.urlInput.setFocusableInTouchMode(true);
                    activity.urlInput.requestFocus();
                    activity.urlInput.setText(activity.webView.getUrl());
                    activity.urlInput.selectAll();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(activity.urlInput, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                break;
            case 2:
                // The work is wrapped in BrowserActionTask action 1 and handed to showRewardAd
                // rather than run here.
                activity.showRewardAd("browser_stop_refresh", new BrowserActionTask(activity, 1));
                break;
            case 3:
                activity.showBrowserMenu();
                break;
            case 4:
                // With no back history the back button closes the screen instead of doing nothing.
                if (activity.webView.canGoBack()) {
                    activity.webView.goBack();
                } else {
                    activity.finish();
                }
                break;
            case 5:
                // Forward does nothing when there is no forward history.
                if (activity.webView.canGoForward()) {
                    activity.webView.goForward();
                }
                break;
            case 6:
                activity.finish();
                break;
            case 7:
                activity.showBrowserMenu();
                break;
            case 8:
                // Each tap builds and shows a new TabsDialog, tagged "tabs" in the fragment
                // manager.
                new TabsDialog().show(activity.getSupportFragmentManager(), "tabs");
                break;
            case 9:
                // findNext(false) steps to the previous match and findNext(true) to the next,
                // within the matches of the current find query.
                activity.webView.findNext(false);
                break;
            case 10:
                activity.webView.findNext(true);
                break;
            default:
                // Closing the find bar: highlights and the query are cleared too,
                // and the keyboard is hidden only when some view has focus.
                activity.findBar.setVisibility(View.GONE);
                activity.webView.clearMatches();
                activity.findInput.setText("");
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                View currentFocus = activity.getCurrentFocus();
                if (imm != null && currentFocus != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    break;
                }
                break;
        }
    }
}
