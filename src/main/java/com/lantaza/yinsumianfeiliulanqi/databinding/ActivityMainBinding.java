/*
 * Wraps the main screen's inflated activity_main layout, with its ConstraintLayout root, in typed,
 * final references. The inflate overloads reach bind through the three-argument form, which
 * inflates detached and attaches only on request. bind requires three children and throws on the
 * first one missing; otherwise it constructs the binding, and getRoot returns the root.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View mainDivider;

  /**
   * Stores references only; bind is the place that guarantees they are non-null.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout fragmentContainer,
      @NonNull View mainDivider) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.fragmentContainer = fragmentContainer;
    this.mainDivider = mainDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the root itself the return value, which bind needs; the parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent with a null parent would fail on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order matters only for reporting: if bottom_nav is absent, the other two views are
      // never searched and bottom_nav is named.
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_divider;
      View mainDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainDivider == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast assumes a ConstraintLayout at the layout
      // root.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNav, fragmentContainer, mainDivider);
    }
    // The id is turned into its package:type/entry name, for example one ending in
    // ":id/main_divider", and used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
