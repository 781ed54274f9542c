package browser.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.BaseBottomSheetFragment;

import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.AppSettings;
import com.lantaza.yinsumianfeiliulanqi.databinding.BottomSheetBrowserMenuBinding;

public class BrowserMenuSheet extends BaseBottomSheetFragment {
    public BottomSheetBrowserMenuBinding binding;
    public boolean flagged = false;
    /**
     * Must be set before a row is clicked. A null host makes every row just dismiss the sheet.
     */
    public MenuHost host;

    /**
     * i is a color resource id, not a color value.
     */
    public final void tintIcon(ImageView image, int i) {
        image.setColorFilter(getResources().getColor(i, null));
    }

    public final void setToggleColors(ImageView icon, TextView label, boolean active, int activeColorRes) {
        int resolvedColor;
        if (active) {
            resolvedColor = getResources().getColor(activeColorRes, null);
        } else {
            // The inactive state always uses this neutral color, the same resource as the neutral
            // icon tints.
            resolvedColor = getResources().getColor(2131100728, null);
        }
        icon.setColorFilter(resolvedColor);
        label.setTextColor(resolvedColor);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedState) {
        // The binding exists only between onCreateView and onDestroyView, which clears it so the
        // destroyed view is not retained.
        this.binding = BottomSheetBrowserMenuBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        AppDataManager dataManager = AppDataManager.getInstance(requireContext());
        AppSettings settings = dataManager.getSettings();
        // flagged chooses between two icon and label pairs for the first row.
        boolean isFullscreen = this.flagged;

        if (this.binding != null) {
            int red = getResources().getColor(2131099841, null);
            // The tint is set before the image is chosen. ImageView applies its color filter to
            // the newly set drawable as well.
            this.binding.menuIconBookmark.setColorFilter(red);

            if (isFullscreen) {
                this.binding.menuIconBookmark.setImageResource(2131231247);
                this.binding.menuLabelBookmark.setText(2131951920);
            } else {
                this.binding.menuIconBookmark.setImageResource(2131231246);
                this.binding.menuLabelBookmark.setText(2131951919);
            }
        }

        // Binding row names do not follow listener indexes; item1 is 0, item7 is 1, and so on.
        // Each index selects a case in MenuItemClickListener.
        this.binding.menuItemBookmark.setOnClickListener(new MenuItemClickListener(this, 0));
        tintIcon(this.binding.menuIconScan, 2131099838);
        this.binding.menuItemScan.setOnClickListener(new MenuItemClickListener(this, 1));
        tintIcon(this.binding.menuIconScreenshot, 2131100736);
        this.binding.menuItemScreenshot.setOnClickListener(new MenuItemClickListener(this, 2));
        tintIcon(this.binding.menuIconShare, 2131099839);
        this.binding.menuItemShare.setOnClickListener(new MenuItemClickListener(this, 3));
        tintIcon(this.binding.menuIconFind, 2131100728);
        this.binding.menuItemFind.setOnClickListener(new MenuItemClickListener(this, 4));
        // Toggle rows take the active color when the setting is on and the neutral color
        // otherwise.
        setToggleColors(this.binding.menuIconIncognito, this.binding.menuLabelIncognito, settings.incognito, 2131100686);
        this.binding.menuItemIncognito.setOnClickListener(new MenuItemClickListener(this, 5));
        setToggleColors(this.binding.menuIconPc, this.binding.menuLabelPc, settings.pcMode, 2131100742);
        this.binding.menuItemPc.setOnClickListener(new MenuItemClickListener(this, 6));

        // Night mode changes the icon image. Both branches pass the same active color, and only
        // the flag differs.
        if (settings.nightMode) {
            this.binding.menuIconNight.setImageResource(2131231223);
            setToggleColors(this.binding.menuIconNight, this.binding.menuLabelNight, true, 2131099841);
        } else {
            this.binding.menuIconNight.setImageResource(2131231205);
            setToggleColors(this.binding.menuIconNight, this.binding.menuLabelNight, false, 2131099841);
        }

        this.binding.menuItemNight.setOnClickListener(new MenuItemClickListener(this, 7));
        tintIcon(this.binding.menuIconDownload, 2131099838);
        this.binding.menuItemDownload.setOnClickListener(new MenuItemClickListener(this, 8));
        tintIcon(this.binding.menuIconSettings, 2131100728);
        // Index 9 falls to the default case, the settings action.
        this.binding.menuItemSettings.setOnClickListener(new MenuItemClickListener(this, 9));
    }
}
