/*
 * Holds typed references to the views of the activity_privacy_lock layout, so callers skip
 * repeated id lookups. The inflate overloads build the view tree from that layout and hand its
 * root to bind. bind finds each required child by id, stops at the first one that is absent, and
 * otherwise passes them all to the constructor. The binding only stores references, so it belongs
 * to one inflated tree, and getRoot returns the LinearLayout at its top.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

import com.lantaza.yinsumianfeiliulanqi.view.PatternLockView;
import com.lantaza.yinsumianfeiliulanqi.view.PinKeyboardView;

/**
 * Every field is final and set once in the constructor. A second inflated tree therefore needs a
 * second binding, not a reassignment.
 */
public final class ActivityPrivacyLockBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout. A layout whose root is another type fails at that
   * cast with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout lockOption1;

  @NonNull
  public final LinearLayout lockOption2;

  @NonNull
  public final LinearLayout lockOption3;

  @NonNull
  public final LinearLayout lockOption4;

  /**
   * pinDot1 through pinDot6 are six separate views, each found by its own id. The binding neither
   * counts nor groups them, so any code that treats them as a sequence must index them itself.
   */
  @NonNull
  public final View pinDot1;

  @NonNull
  public final View pinDot2;

  @NonNull
  public final View pinDot3;

  @NonNull
  public final View pinDot4;

  @NonNull
  public final View pinDot5;

  @NonNull
  public final View pinDot6;

  /**
   * PatternLockView and PinKeyboardView are the app's own view classes. findChildViewById is
   * generic, so the layout element must really be of the declared type, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PatternLockView patternLock;

  @NonNull
  public final PinKeyboardView pinKeyboard;

  @NonNull
  public final LinearLayout lockStep1;

  @NonNull
  public final LinearLayout lockStep2;

  @NonNull
  public final LinearLayout lockStep3;

  @NonNull
  public final LinearLayout lockStep4;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView lockText1;

  @NonNull
  public final TextView lockText2;

  @NonNull
  public final TextView lockText3;

  @NonNull
  public final TextView lockText4;

  @NonNull
  public final TextView title;

  public ActivityPrivacyLockBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView btnBack,
      @NonNull LinearLayout lockOption1, @NonNull LinearLayout lockOption2,
      @NonNull LinearLayout lockOption3, @NonNull LinearLayout lockOption4,
      @NonNull View pinDot1, @NonNull View pinDot2, @NonNull View pinDot3,
      @NonNull View pinDot4, @NonNull View pinDot5, @NonNull View pinDot6,
      @NonNull PatternLockView patternLock, @NonNull PinKeyboardView pinKeyboard,
      @NonNull LinearLayout lockStep1, @NonNull LinearLayout lockStep2,
      @NonNull LinearLayout lockStep3, @NonNull LinearLayout lockStep4,
      @NonNull RelativeLayout topBar, @NonNull TextView lockText1,
      @NonNull TextView lockText2, @NonNull TextView lockText3,
      @NonNull TextView lockText4, @NonNull TextView title) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.lockOption1 = lockOption1;
    this.lockOption2 = lockOption2;
    this.lockOption3 = lockOption3;
    this.lockOption4 = lockOption4;
    this.pinDot1 = pinDot1;
    this.pinDot2 = pinDot2;
    this.pinDot3 = pinDot3;
    this.pinDot4 = pinDot4;
    this.pinDot5 = pinDot5;
    this.pinDot6 = pinDot6;
    this.patternLock = patternLock;
    this.pinKeyboard = pinKeyboard;
    this.lockStep1 = lockStep1;
    this.lockStep2 = lockStep2;
    this.lockStep3 = lockStep3;
    this.lockStep4 = lockStep4;
    this.topBar = topBar;
    this.lockText1 = lockText1;
    this.lockText2 = lockText2;
    this.lockText3 = lockText3;
    this.lockText4 = lockText4;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyLockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The root's own
    // layout_ attributes therefore take effect only once it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // for the root. Attaching happens just below, so the same unattached root reaches bind in both
    // cases.
    View root = inflater.inflate(R.layout.activity_privacy_lock, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView, so
    // that pairing is a caller error.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyLockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup leave with a single break, and id keeps the value
    // of the failed lookup. If lock_option_2 is absent, id equals R.id.lock_option_2 when the
    // break runs, and none of the later lookups run.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lock_option_1;
      LinearLayout lockOption1 = ViewBindings.findChildViewById(rootView, id);
      if (lockOption1 == null) {
        break missingId;
      }

      id = R.id.lock_option_2;
      LinearLayout lockOption2 = ViewBindings.findChildViewById(rootView, id);
      if (lockOption2 == null) {
        break missingId;
      }

      id = R.id.lock_option_3;
      LinearLayout lockOption3 = ViewBindings.findChildViewById(rootView, id);
      if (lockOption3 == null) {
        break missingId;
      }

      id = R.id.lock_option_4;
      LinearLayout lockOption4 = ViewBindings.findChildViewById(rootView, id);
      if (lockOption4 == null) {
        break missingId;
      }

      id = R.id.pin_dot_1;
      View pinDot1 = ViewBindings.findChildViewById(rootView, id);
      if (pinDot1 == null) {
        break missingId;
      }

      id = R.id.pin_dot_2;
      View pinDot2 = ViewBindings.findChildViewById(rootView, id);
      if (pinDot2 == null) {
        break missingId;
      }

      id = R.id.pin_dot_3;
      View pinDot3 = ViewBindings.findChildViewById(rootView, id);
      if (pinDot3 == null) {
        break missingId;
      }

      id = R.id.pin_dot_4;
      View pinDot4 = ViewBindings.findChildViewById(rootView, id);
      if (pinDot4 == null) {
        break missingId;
      }

      id = R.id.pin_dot_5;
      View pinDot5 = ViewBindings.findChildViewById(rootView, id);
      if (pinDot5 == null) {
        break missingId;
      }

      id = R.id.pin_dot_6;
      View pinDot6 = ViewBindings.findChildViewById(rootView, id);
      if (pinDot6 == null) {
        break missingId;
      }

      // pin_dots is required like the others, and bind throws if it is absent. The constructor
      // receives the six dots but not this container, so callers cannot reach it through the
      // binding.
      id = R.id.pin_dots;
      LinearLayout pinDots = ViewBindings.findChildViewById(rootView, id);
      if (pinDots == null) {
        break missingId;
      }

      id = R.id.pattern_lock;
      PatternLockView patternLock = ViewBindings.findChildViewById(rootView, id);
      if (patternLock == null) {
        break missingId;
      }

      id = R.id.pin_keyboard;
      PinKeyboardView pinKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (pinKeyboard == null) {
        break missingId;
      }

      id = R.id.lock_step_1;
      LinearLayout lockStep1 = ViewBindings.findChildViewById(rootView, id);
      if (lockStep1 == null) {
        break missingId;
      }

      id = R.id.lock_step_2;
      LinearLayout lockStep2 = ViewBindings.findChildViewById(rootView, id);
      if (lockStep2 == null) {
        break missingId;
      }

      id = R.id.lock_step_3;
      LinearLayout lockStep3 = ViewBindings.findChildViewById(rootView, id);
      if (lockStep3 == null) {
        break missingId;
      }

      id = R.id.lock_step_4;
      LinearLayout lockStep4 = ViewBindings.findChildViewById(rootView, id);
      if (lockStep4 == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.lock_text_1;
      TextView lockText1 = ViewBindings.findChildViewById(rootView, id);
      if (lockText1 == null) {
        break missingId;
      }

      id = R.id.lock_text_2;
      TextView lockText2 = ViewBindings.findChildViewById(rootView, id);
      if (lockText2 == null) {
        break missingId;
      }

      id = R.id.lock_text_3;
      TextView lockText3 = ViewBindings.findChildViewById(rootView, id);
      if (lockText3 == null) {
        break missingId;
      }

      id = R.id.lock_text_4;
      TextView lockText4 = ViewBindings.findChildViewById(rootView, id);
      if (lockText4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned a view. The root cast runs here,
      // after all child checks, so a missing child is reported before a wrong root type.
      return new ActivityPrivacyLockBinding((LinearLayout) rootView, adContainer, btnBack,
          lockOption1, lockOption2, lockOption3, lockOption4, pinDot1,
          pinDot2, pinDot3, pinDot4, pinDot5, pinDot6, patternLock, pinKeyboard,
          lockStep1, lockStep2, lockStep3, lockStep4, topBar,
          lockText1, lockText2, lockText3, lockText4, title);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.lantaza.yinsumianfeiliulanqi:id/lock_option_2. The message therefore names the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. A layout that
    // lacks a required view fails on its first bind rather than later, on use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
