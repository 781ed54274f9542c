/*
 * A bottom sheet that takes a snapshot of the open tabs when its view is created. It shows that
 * snapshot through a TabAdapter, which reports clicks back to this dialog through a
 * CallbackHolder. The title shows the tab count at that moment. On dismissal it asks a parent
 * HomeFragment whose view still exists to refresh its tab counter.
 */
package browser.menu;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.TabAdapter;
import app.fragments.HomeFragment;
import app.dialog.BaseBottomSheetFragment;
import app.task.CallbackHolder;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.TabItem;
import com.lantaza.yinsumianfeiliulanqi.data.TabManager;
import com.lantaza.yinsumianfeiliulanqi.databinding.DialogTabsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页列表底部抽屉：列出打开的标签页，点卡片切换，点关闭按钮关闭。
 */
public class TabsDialog extends BaseBottomSheetFragment {

    public DialogTabsBinding binding;
    /**
     * 打开时标签页的副本，不是 TabManager 的实时列表：关闭时先从 TabManager 移除，再从这里移除同一位置。
     */
    public final List<TabItem> tabList = new ArrayList<>();
    public TabAdapter tabAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        binding = DialogTabsBinding.inflate(inflater, container, false);
        return binding.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding once the view is gone lets the view tree be collected, since the
        // fragment can outlive its view.
        binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // 从首页打开时，关闭后首页的标签页计数跟上已关闭的标签页
        if (getParentFragment() instanceof HomeFragment && ((HomeFragment) getParentFragment()).binding != null) {
            ((HomeFragment) getParentFragment()).updateTabCount();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        // Clearing first keeps a recreated view from appending the tabs a second time to the same
        // final list.
        tabList.clear();
        tabList.addAll(TabManager.getInstance().getAllTabs());
        // The adapter is given tabList itself, so removals from this list are what the adapter
        // sees.
        tabAdapter = new TabAdapter(tabList);
        tabAdapter.host = new CallbackHolder(this);
        binding.rvTabs.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvTabs.setAdapter(tabAdapter);
        // The title string needs one placeholder for the count; with 3 tabs it shows 3, formatted
        // in the default locale.
        binding.tvTitle.setText(String.format(getString(R.string.tabs_dialog_title), tabList.size()));
    }
}
