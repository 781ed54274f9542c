/*
 * Bottom-sheet menu that inflates its binding, colors each row's icon, and gives each row a
 * MenuItemClickListener carrying that row's index, from 0 to 9. The bookmark row's star and label
 * follow the bookmarked field, so that field must be set before the view is created. The
 * incognito, PC-mode and night rows show their current state from the shared app settings, using
 * an accent color when on and the secondary text color when off. The host field is where the
 * listeners send the chosen action. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package browser.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.BaseBottomSheetFragment;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.AppSettings;
import com.lantaza.yinsumianfeiliulanqi.databinding.BottomSheetBrowserMenuBinding;

public class BrowserMenuSheet extends BaseBottomSheetFragment {
    public BottomSheetBrowserMenuBinding binding;
    public boolean bookmarked = false;
    public MenuHost host;

    /**
     * colorRes is a color resource id, not a color value.
     */
    public final void tintIcon(ImageView image, int colorRes) {
        // A null theme resolves the color without applying any theme attributes.
        image.setColorFilter(getResources().getColor(colorRes, null));
    }

    /**
     * Resolves one color and applies it to both the icon and its label, so the two parts of a
     * toggle row always match. The result is the given accent when active and the secondary text
     * color otherwise.
     */
    public final void setToggleColors(ImageView icon, TextView label, boolean active, int activeColorRes) {
        int resolvedColor;
        if (active) {
            resolvedColor = getResources().getColor(activeColorRes, null);
        } else {
            resolvedColor = getResources().getColor(R.color.text_secondary, null);
        }
        icon.setColorFilter(resolvedColor);
        label.setTextColor(resolvedColor);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedState) {
        // The view is inflated without being attached to the container, because the fragment adds
        // the returned root view itself.
        this.binding = BottomSheetBrowserMenuBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after the view is destroyed stops the fragment from keeping the old
        // view hierarchy. Any later use of the binding sees null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        AppDataManager dataManager = AppDataManager.getInstance(requireContext());
        AppSettings settings = dataManager.getSettings();
        // bookmarked chooses between two icon and label pairs for the first row.
        boolean isBookmarked = this.bookmarked;

        if (this.binding != null) {
            // The bookmark icon keeps the orange tint in both states; only its image and label
            // text change.
            int bookmarkTint = getResources().getColor(R.color.menu_tint_orange, null);
            this.binding.menuIconBookmark.setColorFilter(bookmarkTint);

            if (isBookmarked) {
                this.binding.menuIconBookmark.setImageResource(R.drawable.ic_star_filled);
                this.binding.menuLabelBookmark.setText(R.string.menu_bookmarked);
            } else {
                this.binding.menuIconBookmark.setImageResource(R.drawable.ic_star_outline);
                this.binding.menuLabelBookmark.setText(R.string.menu_bookmark);
            }
        }

        // The index given to each listener selects its action in MenuItemClickListener, so these
        // numbers must stay in step with that switch: 0 is bookmark and 9 is settings.
        this.binding.menuItemBookmark.setOnClickListener(new MenuItemClickListener(this, 0));
        tintIcon(this.binding.menuIconScan, R.color.menu_tint_blue);
        this.binding.menuItemScan.setOnClickListener(new MenuItemClickListener(this, 1));
        tintIcon(this.binding.menuIconScreenshot, R.color.menu_tint_purple);
        this.binding.menuItemScreenshot.setOnClickListener(new MenuItemClickListener(this, 2));
        tintIcon(this.binding.menuIconShare, R.color.menu_tint_green);
        this.binding.menuItemShare.setOnClickListener(new MenuItemClickListener(this, 3));
        tintIcon(this.binding.menuIconFind, R.color.text_secondary);
        this.binding.menuItemFind.setOnClickListener(new MenuItemClickListener(this, 4));
        // Incognito uses the primary color when on and the secondary text color when off.
        setToggleColors(this.binding.menuIconIncognito, this.binding.menuLabelIncognito, settings.incognito, R.color.primary);
        this.binding.menuItemIncognito.setOnClickListener(new MenuItemClickListener(this, 5));
        setToggleColors(this.binding.menuIconPc, this.binding.menuLabelPc, settings.pcMode, R.color.menu_tint_teal);
        this.binding.menuItemPc.setOnClickListener(new MenuItemClickListener(this, 6));

        // Night mode also swaps the icon image, while the other toggle rows change only their
        // color.
        if (settings.nightMode) {
            this.binding.menuIconNight.setImageResource(R.drawable.ic_quick_night_on);
            setToggleColors(this.binding.menuIconNight, this.binding.menuLabelNight, true, R.color.menu_tint_orange);
        } else {
            this.binding.menuIconNight.setImageResource(R.drawable.ic_moon);
            setToggleColors(this.binding.menuIconNight, this.binding.menuLabelNight, false, R.color.menu_tint_orange);
        }

        this.binding.menuItemNight.setOnClickListener(new MenuItemClickListener(this, 7));
        tintIcon(this.binding.menuIconDownload, R.color.menu_tint_blue);
        this.binding.menuItemDownload.setOnClickListener(new MenuItemClickListener(this, 8));
        tintIcon(this.binding.menuIconSettings, R.color.text_secondary);
        this.binding.menuItemSettings.setOnClickListener(new MenuItemClickListener(this, 9));
    }
}
