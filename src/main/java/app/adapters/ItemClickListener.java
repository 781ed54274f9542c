/*
 * Handles a tap on a tab card or a settings card, with the action code given at bind time choosing
 * the branch. Action 0 makes the tapped tab active and opens its URL in BrowserActivity. Action 1
 * closes the tab and updates the tab dialog. Every other code treats the adapter as a
 * SettingsAdapter and dispatches on the item's key to SettingsActivity. The adapter's host holder
 * supplies the dialog or activity, and when the host is null the tap does nothing.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.SettingsActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.SettingsActionRunnable;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.TabItem;
import com.lantaza.yinsumianfeiliulanqi.data.TabManager;

import browser.menu.TabsDialog;

import app.task.CallbackHolder;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 and 1 need a TabAdapter, TabItem and TabViewHolder,
     * and any other value needs a SettingsAdapter, SettingItem and SettingViewHolder; a mismatch
     * throws ClassCastException. SettingsAdapter passes 2.
     */
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final Object data;
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(RecyclerView.Adapter adapter, Object data, RecyclerView.ViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Object data = this.data;
        RecyclerView.Adapter adapter = this.adapter;
        switch (i) {
            case 0:
                // Switch to the tapped tab and open it in the browser
                TabAdapter tabAdapter = (TabAdapter) adapter;
                TabItem item = (TabItem) data;
                TabViewHolder vh = (TabViewHolder) viewHolder;
                CallbackHolder tabsHost = tabAdapter.host;
                if (tabsHost != null) {
                    vh.getBindingAdapterPosition();
                    // TabManager is updated before the activity is started, and the tab's URL is
                    // also handed over directly as the "url" extra.
                    TabManager.getInstance().setActiveTab(item.id);
                    TabsDialog dialog = (TabsDialog) tabsHost.target;
                    dialog.dismiss();
                    Intent intent = new Intent(dialog.requireContext(), BrowserActivity.class);
                    intent.putExtra("url", item.url);
                    dialog.startActivity(intent);
                    break;
                }
                break;
            case 1:
                // Close the tab and refresh the dialog
                TabAdapter closeAdapter = (TabAdapter) adapter;
                TabItem item2 = (TabItem) data;
                TabViewHolder vh2 = (TabViewHolder) viewHolder;
                CallbackHolder tabHost = closeAdapter.host;
                int bindingAdapterPosition = vh2.getBindingAdapterPosition();
                // A second tap while the card goes finds no position (-1): nothing happens.
                if (tabHost != null && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The tab is removed from TabManager before the title is rebuilt and the tabs
                    // are saved, so both use the reduced count and list. Example: with three tabs,
                    // closing the one at position 1 shrinks tabList to two, notifies removal at 1
                    // and writes 2 into the title.
                    TabManager.getInstance().removeTab(item2.id);
                    TabsDialog tabsDialog = (TabsDialog) tabHost.target;
                    // The dialog keeps its own tabList alongside TabManager, and removing at the
                    // same adapter position keeps the two in step only while both lists share one
                    // order.
                    tabsDialog.tabList.remove(bindingAdapterPosition);
                    tabsDialog.tabAdapter.notifyItemRemoved(bindingAdapterPosition);
                    tabsDialog.tabAdapter.notifyItemRangeChanged(bindingAdapterPosition, tabsDialog.tabList.size());
                    tabsDialog.binding.tvTitle.setText(String.format(tabsDialog.getString(R.string.tabs_dialog_title), Integer.valueOf(TabManager.getInstance().getTabCount())));
                    // Saving is skipped when the dialog is no longer attached, because
                    // requireContext would throw IllegalStateException then.
                    if (tabsDialog.getContext() != null) {
                        AppDataManager.getInstance(tabsDialog.requireContext()).saveTabs(TabManager.getInstance().getAllTabs());
                    }
                    // Closing the last tab leaves a count of zero, so the empty dialog is
                    // dismissed.
                    if (TabManager.getInstance().getTabCount() == 0) {
                        tabsDialog.dismiss();
                        break;
                    }
                }
                break;
            default:
                // Any action other than 0 and 1 lands here, and SettingsAdapter binds its
                // clickable rows with action 2.
                SettingsAdapter settingsAdapter = (SettingsAdapter) adapter;
                SettingItem settingItem = (SettingItem) data;
                CallbackHolder settingsHost = settingsAdapter.host;
                if (settingsHost != null) {
                    ((SettingViewHolder) viewHolder).getBindingAdapterPosition();
                    SettingsActivity activity = (SettingsActivity) settingsHost.target;
                    String key = settingItem.key;
                    // Headers have a null key and unknown keys reach the default case, so taps on
                    // either do nothing. Each known key maps to a settings_ prefixed name and a
                    // SettingsActionRunnable built with its own integer code.
                    if (key != null) {
                        switch (key) {
                            case "clear_history":
                                activity.runSettingAction("settings_clear_history", new SettingsActionRunnable(activity, 6));
                                break;
                            case "font_size":
                                activity.runSettingAction("settings_font_size", new SettingsActionRunnable(activity, 1));
                                break;
                            case "clear_cache":
                                activity.runSettingAction("settings_clear_cache", new SettingsActionRunnable(activity, 5));
                                break;
                            case "privacy_lock":
                                activity.runSettingAction("settings_privacy_lock", new SettingsActionRunnable(activity, 2));
                                break;
                            case "clear_cookie":
                                activity.runSettingAction("settings_clear_cookie", new SettingsActionRunnable(activity, 7));
                                break;
                            case "download_path":
                                activity.runSettingAction("settings_download_path", new SettingsActionRunnable(activity, 4));
                                break;
                            case "default_browser":
                                activity.runSettingAction("settings_default_browser", new SettingsActionRunnable(activity, 3));
                                break;
                            case "search_engine":
                                activity.runSettingAction("settings_search_engine", new SettingsActionRunnable(activity, 0));
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                }
                break;
        }
    }
}
