/*
 * Binds the fragment_profile layout to its four required child views plus its LinearLayout root.
 * inflate builds the layout and passes its root to bind. bind resolves each id in turn and either
 * returns a complete binding or throws, naming the first view that is absent.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/** 个人中心视图绑定类 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts to LinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /** 信息流广告容器 */
  @NonNull
  public final FrameLayout adContainer;

  /** 状态栏占位 */
  @NonNull
  public final View statusBar;

  /** 名称行 */
  @NonNull
  public final TextView profileName;

  /** 菜单行容器 */
  @NonNull
  public final LinearLayout profileMenu;

  public FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull View statusBar, @NonNull TextView profileName, @NonNull LinearLayout profileMenu) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.statusBar = statusBar;
    this.profileName = profileName;
    this.profileMenu = profileMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params and bind receives the
    // layout root rather than the parent; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Setting id before each lookup keeps it pointing at the view that failed when the block is
    // left by break.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_menu;
      LinearLayout profileMenu = ViewBindings.findChildViewById(rootView, id);
      if (profileMenu == null) {
        break missingId;
      }

      // Reached only with all four children found.
      return new FragmentProfileBinding((LinearLayout) rootView, adContainer, statusBar, profileName,
          profileMenu);
    }
    // Turns the id into its full resource name for the message, ending for example in
    // id/profile_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
