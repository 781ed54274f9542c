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
 * Holds typed references to the children of the privacy-lock layout. Once bind has returned, every
 * field is non-null, so callers never need to null-check them.
 */
public final class ActivityPrivacyLockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final View fifthView;

  @NonNull
  public final View sixthView;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final PinKeyboardView pinKeyboardView;

  @NonNull
  public final LinearLayout firstExtraLayout;

  @NonNull
  public final LinearLayout secondExtraLayout;

  @NonNull
  public final LinearLayout thirdExtraLayout;

  @NonNull
  public final LinearLayout fourthExtraLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  /**
   * Only assigns fields and does no lookup or checking. Code that skips bind must pass views taken
   * from the matching layout itself.
   */
  public ActivityPrivacyLockBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull LinearLayout thirdLinearLayout, @NonNull LinearLayout fourthLinearLayout,
      @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView,
      @NonNull View fourthView, @NonNull View fifthView, @NonNull View sixthView,
      @NonNull PatternLockView patternLockView, @NonNull PinKeyboardView pinKeyboardView,
      @NonNull LinearLayout firstExtraLayout, @NonNull LinearLayout secondExtraLayout,
      @NonNull LinearLayout thirdExtraLayout, @NonNull LinearLayout fourthExtraLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.patternLockView = patternLockView;
    this.pinKeyboardView = pinKeyboardView;
    this.firstExtraLayout = firstExtraLayout;
    this.secondExtraLayout = secondExtraLayout;
    this.thirdExtraLayout = thirdExtraLayout;
    this.fourthExtraLayout = fourthExtraLayout;
    this.relativeLayout = relativeLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not built for any container.
   */
  @NonNull
  public static ActivityPrivacyLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the root is added by hand below. The parent is still
    // passed so that its layout params are generated. When attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_privacy_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. If a child is absent, a NullPointerException names
   * that child's resource. If the root is not a LinearLayout, the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityPrivacyLockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still holding the failed lookup, which skips the
    // constructor and goes straight to the throw below.
    missingId: {
      // The ids are checked in ascending order, so the error always names the lowest missing id.
      id = R.id.ad_container;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lock_option_1;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.lock_option_2;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.lock_option_3;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.lock_option_4;
      LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      id = R.id.pin_dot_1;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.pin_dot_2;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.pin_dot_3;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.pin_dot_4;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.pin_dot_5;
      View fifthView = ViewBindings.findChildViewById(rootView, id);
      if (fifthView == null) {
        break missingId;
      }

      id = R.id.pin_dot_6;
      View sixthView = ViewBindings.findChildViewById(rootView, id);
      if (sixthView == null) {
        break missingId;
      }

      // This view must be present for bind to succeed, although the binding keeps no field for it.
      id = R.id.pin_dots;
      LinearLayout pointArea = ViewBindings.findChildViewById(rootView, id);
      if (pointArea == null) {
        break missingId;
      }

      id = R.id.pattern_lock;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.pin_keyboard;
      PinKeyboardView pinKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (pinKeyboardView == null) {
        break missingId;
      }

      id = R.id.lock_step_1;
      LinearLayout firstExtraLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstExtraLayout == null) {
        break missingId;
      }

      id = R.id.lock_step_2;
      LinearLayout secondExtraLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondExtraLayout == null) {
        break missingId;
      }

      id = R.id.lock_step_3;
      LinearLayout thirdExtraLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdExtraLayout == null) {
        break missingId;
      }

      id = R.id.lock_step_4;
      LinearLayout fourthExtraLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthExtraLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.lock_text_1;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.lock_text_2;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.lock_text_3;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.lock_text_4;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      // Reached only when all 25 lookups return non-null. The root is cast after the lookups, so a
      // missing child is reported before a wrong root type.
      return new ActivityPrivacyLockBinding((LinearLayout) rootView, frameLayout, imageView,
          firstLinearLayout, secondLinearLayout, thirdLinearLayout, fourthLinearLayout, firstView,
          secondView, thirdView, fourthView, fifthView, sixthView, patternLockView, pinKeyboardView,
          firstExtraLayout, secondExtraLayout, thirdExtraLayout, fourthExtraLayout, relativeLayout,
          firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView);
    }
    // The name comes in package:type/entry form. An id that is not a known resource makes this
    // call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
