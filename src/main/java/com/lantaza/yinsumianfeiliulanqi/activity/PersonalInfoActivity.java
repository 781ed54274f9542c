/*
 * Builds a list of personal-information items and app facts in a RecyclerView, grouped under two
 * header strings, and shows a native ad below it each time the screen resumes. loadData assembles
 * a mixed list of header strings and PersonalInfoItem rows, then replaces the adapter's contents
 * in one step. OAID, SIM, OS name and app version rows hold fixed text. The MAC address and
 * Android ID are read from the device at load time and marked collected only when a non-empty
 * value is found, and the Android ID is partly masked. The version, device, model, app name and
 * package rows are filled from Build fields and app resources.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PersonalInfoAdapter;
import app.base.BaseActivity;
import com.lantaza.yinsumianfeiliulanqi.data.PersonalInfoItem;
import com.lantaza.yinsumianfeiliulanqi.databinding.ActivityPersonalInfoBinding;
import com.lantaza.yinsumianfeiliulanqi.R;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 个人信息收集清单页面
 * 展示应用内嵌SDK收集的用户信息清单及应用信息
 */
public class PersonalInfoActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public PersonalInfoAdapter adapter;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPersonalInfoBinding binding = ActivityPersonalInfoBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());

        updateStatusBarForTheme();
        setupInsetsListener(binding.statusBar);

        // The argument 0 selects the back action for this shared listener.
        binding.ivBack.setOnClickListener(new MultiClickListener(0, this));

        recyclerView = binding.rvPersonalInfo;
        adContainer = binding.adContainer;

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PersonalInfoAdapter();
        recyclerView.setAdapter(adapter);

        // The adapter must already be attached, because loadData writes straight into its item
        // list.
        loadData();

        // The bottom inset is applied to the whole content view here, unlike the status bar view,
        // which gets its own listener above.
        applyBottomInsetPadding(findViewById(android.R.id.content));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The ad is requested on every resume, not only the first, under the placement name
        // "personal_info".
        if (adContainer != null) {
            OutNativeProcessor.showNativeAd(this, adContainer, "personal_info");
        }
    }

    private void loadData() {
        // The list mixes two element types, String headers and PersonalInfoItem rows, so the
        // adapter has to tell them apart by type.
        List<Object> data = new ArrayList<>();

        // ═══════════════ SDK 收集的用户信息 ═══════════════
        data.add(getString(R.string.disguiseHeaderSdk));

        // 1. OAID
        PersonalInfoItem item1 = new PersonalInfoItem();
        // This row is fixed as not collected, with count 0, and nothing is read from the device.
        item1.name = "OAID";
        item1.collected = false;
        item1.content = "无";
        item1.purpose = "广告投放与数据统计分析";
        item1.scene = "APP 初始化时";
        item1.detail = "未收集";
        item1.collectedCount = 0;
        data.add(item1);

        // 2. MAC 地址
        PersonalInfoItem item2 = new PersonalInfoItem();
        item2.name = "MAC 地址";
        String macAddress = null;
        try {
            // getNetworkInterfaces may return null, which Collections.list rejects. That case,
            // like a SocketException, lands in the empty catch and leaves macAddress null.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                // Only an interface named wlan0, matched without regard to case, is considered.
                // The first match ends the loop whether or not it has an address.
                if (!intf.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = intf.getHardwareAddress();
                if (macBytes == null) break;
                StringBuilder macStr = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon; Formatter treats a
                    // negative byte as unsigned. Bytes 0x0A and 0xFF give "0A:FF:", and the
                    // trailing colon is trimmed below to "0A:FF".
                    macStr.append(String.format("%02X:", b));
                }
                // An empty hardware address leaves the builder empty, so nothing is deleted, and
                // the resulting empty string counts as not collected.
                if (macStr.length() > 0) macStr.deleteCharAt(macStr.length() - 1);
                macAddress = macStr.toString();
                break;
            }
        } catch (Exception ignored) {}
        // The content, detail and count all follow this one flag: one real value, or "无" with
        // count 0.
        boolean macCollected = macAddress != null && !macAddress.isEmpty();
        item2.collected = macCollected;
        item2.content = macCollected ? macAddress : "无";
        item2.purpose = "设备唯一性识别";
        item2.scene = "APP 初始化时";
        item2.detail = macCollected ? "已于首次启动时获取，存储于本地" : "未收集";
        item2.collectedCount = macCollected ? 1 : 0;
        data.add(item2);

        // 3. Android_ID
        PersonalInfoItem item3 = new PersonalInfoItem();
        item3.name = "Android_ID";
        // The lookup may return null, which is treated like an empty ID.
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        boolean androidIdCollected = androidId != null && !androidId.isEmpty();
        item3.collected = androidIdCollected;
        if (androidIdCollected) {
            // The first and last two characters are kept, so "abcdef12" becomes "ab****12". IDs of
            // one to four characters are fully replaced by "****".
            if (androidId != null && androidId.length() > 4) {
                androidId = androidId.substring(0, 2) + "****" + androidId.substring(androidId.length() - 2);
            } else {
                androidId = "****";
            }
        } else {
            androidId = "无";
        }
        item3.content = androidId;
        item3.purpose = "账号关联与安全";
        item3.scene = "APP 初始化时";
        item3.detail = item3.collected ? "已于首次启动时获取，存储于本地" : "未收集";
        item3.collectedCount = item3.collected ? 1 : 0;
        data.add(item3);

        // 4. SIM 卡信息
        PersonalInfoItem item4 = new PersonalInfoItem();
        item4.name = "SIM 卡信息";
        // SIM information is fixed as not collected, like OAID, and no telephony data is read.
        item4.collected = false;
        item4.content = "无";
        item4.purpose = "网络适配";
        item4.scene = "APP 初始化时";
        item4.detail = "未收集";
        item4.collectedCount = 0;
        data.add(item4);

        // ═══════════════ 设备信息 ═══════════════
        // 5. 设备操作系统
        PersonalInfoItem item5 = new PersonalInfoItem();
        item5.name = "设备操作系统";
        item5.collected = true;
        item5.content = "Android";
        item5.purpose = "兼容性适配";
        item5.scene = "APP 运行时";
        item5.detail = "系统内置信息，自动读取";
        item5.collectedCount = 1;
        data.add(item5);

        // 6. 系统版本信息
        PersonalInfoItem item6 = new PersonalInfoItem();
        item6.name = "系统版本信息";
        item6.collected = true;
        // This is the user-visible release string read at runtime, such as "13", not the numeric
        // SDK level.
        item6.content = Build.VERSION.RELEASE;
        item6.purpose = "功能适配";
        item6.scene = "APP 运行时";
        item6.detail = "系统内置信息，自动读取";
        item6.collectedCount = 1;
        data.add(item6);

        // 7. 设备名称
        PersonalInfoItem item7 = new PersonalInfoItem();
        item7.name = "设备名称";
        item7.collected = true;
        // Build.DEVICE is the device code name, while the next row's Build.MODEL is the end-user
        // model name.
        item7.content = Build.DEVICE;
        item7.purpose = "设备识别";
        item7.scene = "APP 运行时";
        item7.detail = "系统内置信息，自动读取";
        item7.collectedCount = 1;
        data.add(item7);

        // 8. 设备型号
        PersonalInfoItem item8 = new PersonalInfoItem();
        item8.name = "设备型号";
        item8.collected = true;
        item8.content = Build.MODEL;
        item8.purpose = "功能适配";
        item8.scene = "APP 运行时";
        item8.detail = "系统内置信息，自动读取";
        item8.collectedCount = 1;
        data.add(item8);

        // ═══════════════ 应用信息 ═══════════════
        data.add(getString(R.string.disguiseHeaderApp));

        // 9. APP 名称
        PersonalInfoItem item9 = new PersonalInfoItem();
        item9.name = "APP 名称";
        item9.collected = true;
        item9.content = getString(R.string.app_name);
        item9.purpose = "应用标识";
        item9.scene = "APP 运行时";
        item9.detail = "系统内置信息，自动读取";
        item9.collectedCount = 1;
        data.add(item9);

        // 10. APP 版本
        PersonalInfoItem item10 = new PersonalInfoItem();
        item10.name = "APP 版本";
        item10.collected = true;
        // The app version is a fixed literal here, not read from the package manager.
        item10.content = "O5.0";
        item10.purpose = "版本管理与兼容";
        item10.scene = "APP 运行时";
        item10.detail = "系统内置信息，自动读取";
        item10.collectedCount = 1;
        data.add(item10);

        // 11. 包名
        PersonalInfoItem item11 = new PersonalInfoItem();
        item11.name = "包名";
        item11.collected = true;
        // The package name comes from the running context.
        item11.content = getPackageName();
        item11.purpose = "应用唯一标识";
        item11.scene = "APP 运行时";
        item11.detail = "系统内置信息，自动读取";
        item11.collectedCount = 1;
        data.add(item11);

        // The adapter's list is replaced rather than appended to, and a full-data notification
        // redraws every row, headers included.
        adapter.items.clear();
        adapter.items.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
