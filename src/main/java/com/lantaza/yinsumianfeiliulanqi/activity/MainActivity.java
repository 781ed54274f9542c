/*
 * Hosts the bottom-navigation shell and hands each life-cycle step to a StepProcessor hook:
 * startup, back press, new intent, stop and destroy. On first creation, and on every later intent,
 * selectTab picks the tab from a "tab" extra or else from the tab stored in AppDataManager. The
 * SharedCallback selection listener is installed before any tab is chosen, so the initial
 * selection also reaches it. The startup hook gets a policy-dialog callback that opens the privacy
 * or user terms in WebViewActivity, shows interstitials on agreement and finishes the activity on
 * refusal.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.TabManager;
import com.lantaza.yinsumianfeiliulanqi.databinding.ActivityMainBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lezhi.gremoreadlib.AppConfig;
import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;
import com.brivatec.gremorelib.outmanager.StepProcessor;

/**
 * 主界面
 * 包含底部导航栏和四个主要标签页：主页、书签、下载、我的
 */
public class MainActivity extends BaseActivity {

    public BottomNavigationView bottomNav;
    public final int[] tabItemIds = {
        R.id.tab_home,
        R.id.tab_bookmarks,
        R.id.tab_downloads,
        R.id.tab_profile
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());

        // 初始化TabManager
        TabManager.getInstance().init(this);

        // 初始化UI
        updateStatusBarForTheme();

        bottomNav = binding.bottomNav;
        // The bottom inset padding is applied to the navigation bar itself rather than to the
        // whole content view.
        applyBottomInsetPadding(bottomNav);

        // 设置底部导航栏点击监听
        bottomNav.setOnItemSelectedListener(new SharedCallback(13, this));

        // 只在首次创建时选择Tab
        if (savedInstanceState == null) {
            // 检查Intent中是否有指定Tab
            Intent intent = getIntent();
            // This is skipped on recreation, so the selection restored from saved state is not
            // overridden by the stored or requested tab.
            selectTab(intent);
        }

        // 初始化首页，处理隐私政策弹窗回调
        StepProcessor.stepInitHome(this, new IPolicyDialogCallback() {
            @Override
            public void onClickPrivacyPolicy() {
                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", AppConfig.getPrivacyUrl());
                startActivity(intent);
            }

            @Override
            public void onClickUserPolicy() {
                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", AppConfig.getUserUrl());
                startActivity(intent);
            }

            @Override
            public void onSure() {
                // 展示双插屏广告：用户同意隐私政策后
                OutIntAdProcessor.showTwoIntAd(MainActivity.this, "agree");
            }

            @Override
            public void onCancel() {
                // Declining the policy dialog closes the main screen instead of leaving it usable.
                finish();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // 返回键处理
        StepProcessor.stepHomeBack(this);
        // The back hook runs first, then the default handling finishes the activity.
        super.onBackPressed();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The hook runs before re-selection, so an intent arriving while the activity already
        // exists, for example one with tab "downloads", still switches tabs.
        StepProcessor.stepHomeIntent(this);
        selectTab(intent);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The stop and destroy hooks run only after the framework's own handling has completed.
        StepProcessor.stepStopHome();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        StepProcessor.stepDestroyHome();
    }

    /**
     * 根据Intent选择Tab
     */
    public final void selectTab(Intent intent) {
        // A null intent leaves the current selection untouched.
        if (intent == null) return;

        String tabExtra = intent.getStringExtra("tab");
        // The extras are compared as literal-first equals, so a missing extra is safe. "downloads"
        // and "bookmarks" map to their tabs; any other value, including null or "profile", falls
        // back to the stored tab.
        if ("downloads".equals(tabExtra)) {
            bottomNav.setSelectedItemId(R.id.tab_downloads);
        } else if ("bookmarks".equals(tabExtra)) {
            bottomNav.setSelectedItemId(R.id.tab_bookmarks);
        } else {
            // The stored value is used directly as a menu item id. A value of 0 counts as nothing
            // stored, and the home tab is selected instead.
            int tabToSelect = AppDataManager.getInstance(this).getCurrentTab();
            if (tabToSelect != 0) {
                bottomNav.setSelectedItemId(tabToSelect);
            } else {
                bottomNav.setSelectedItemId(R.id.tab_home);
            }
        }
    }
}
