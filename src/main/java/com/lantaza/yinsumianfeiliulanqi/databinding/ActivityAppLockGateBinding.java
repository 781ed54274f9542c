/*
 * Binds the app lock screen layout to typed fields, so the screen's code reaches its views without
 * searching by ID. inflate builds the view tree from the layout and passes its root to bind. bind
 * looks up each child by ID, stops at the first one it cannot find and throws an error naming that
 * ID; otherwise it builds the binding around the root. The screen holds a pattern lock view and a
 * PIN keyboard view, each with its own container, along with a title and six divider views.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.view.PatternLockView;
import com.lantaza.yinsumianfeiliulanqi.view.PinKeyboardView;

/**
 * Every field is final and marked non-null, because bind builds an instance only after all its
 * lookups succeed.
 */
public final class ActivityAppLockGateBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final FrameLayout frameModeContent;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final PinKeyboardView pinKeypadView;

  @NonNull
  public final LinearLayout pinModeContainer;

  @NonNull
  public final LinearLayout patternModeContainer;

  @NonNull
  public final TextView textTitle;

  /**
   * bind calls this only after every lookup has succeeded; the arguments get no checks here, so a
   * direct caller must pass real views.
   */
  public ActivityAppLockGateBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6,
      @NonNull FrameLayout frameModeContent, @NonNull ImageView imageLockIcon,
      @NonNull PatternLockView patternLockView, @NonNull PinKeyboardView pinKeypadView,
      @NonNull LinearLayout pinModeContainer, @NonNull LinearLayout patternModeContainer,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.frameModeContent = frameModeContent;
    this.patternLockView = patternLockView;
    this.pinKeypadView = pinKeypadView;
    this.pinModeContainer = pinModeContainer;
    this.patternModeContainer = patternModeContainer;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLockGateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are dropped until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLockGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only lends its layout params and
    // inflate returns the layout root for bind; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_app_lock_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLockGateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break straight to the error path below, with id
    // still holding the ID that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest,
      // for example divider rather than text_title.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.frame_mode_content;
      FrameLayout frameModeContent = ViewBindings.findChildViewById(rootView, id);
      if (frameModeContent == null) {
        break missingId;
      }

      id = R.id.image_lock_icon;
      ImageView imageLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageLockIcon == null) {
        break missingId;
      }

      id = R.id.pin_mode_header;
      LinearLayout pinModeHeader = ViewBindings.findChildViewById(rootView, id);
      if (pinModeHeader == null) {
        break missingId;
      }

      id = R.id.pattern_lock_view;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.pin_keypad_view;
      PinKeyboardView pinKeypadView = ViewBindings.findChildViewById(rootView, id);
      if (pinKeypadView == null) {
        break missingId;
      }

      id = R.id.pin_mode_container;
      LinearLayout pinModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinModeContainer == null) {
        break missingId;
      }

      id = R.id.pattern_mode_container;
      LinearLayout patternModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (patternModeContainer == null) {
        break missingId;
      }

      id = R.id.text_mode_tip;
      TextView textModeTip = ViewBindings.findChildViewById(rootView, id);
      if (textModeTip == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAppLockGateBinding((LinearLayout) rootView, divider, divider2,
          divider3, divider4, divider5, divider6, frameModeContent, imageLockIcon,
          patternLockView, pinKeypadView, pinModeContainer, patternModeContainer, textTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
