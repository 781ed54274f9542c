/*
 * Binds the confirm dialog. inflate loads dialog_confirm, and bind looks up icon, title, message,
 * OK and cancel in that order, then wraps them with the root cast to LinearLayout. The first id
 * not found stops the lookup and is named in a thrown NullPointerException, so a layout missing
 * both the title and cancel reports only the title. getRoot returns the root field, which callers
 * use as the content view.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/**
 * Typed handles to the views of the two-button confirm dialog. Every listed view is required.
 */
public final class DialogConfirmBinding implements ViewBinding {
  /**
   * Named root rather than rootView here; set once by the constructor and returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final TextView confirmMessage;

  @NonNull
  public final TextView confirmOk;

  @NonNull
  public final TextView confirmCancel;

  public DialogConfirmBinding(@NonNull LinearLayout root, @NonNull ImageView confirmIcon,
      @NonNull TextView confirmTitle, @NonNull TextView confirmMessage,
      @NonNull TextView confirmOk, @NonNull TextView confirmCancel) {
    this.root = root;
    this.confirmIcon = confirmIcon;
    this.confirmTitle = confirmTitle;
    this.confirmMessage = confirmMessage;
    this.confirmOk = confirmOk;
    this.confirmCancel = confirmCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a given parent only supplies layout params, and a true attachToParent
    // needs that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before checking, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.confirm_icon;
      ImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmIcon == null) {
        break missingId;
      }

      id = R.id.confirm_title;
      TextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.confirm_message;
      TextView confirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmMessage == null) {
        break missingId;
      }

      id = R.id.confirm_ok;
      TextView confirmOk = ViewBindings.findChildViewById(rootView, id);
      if (confirmOk == null) {
        break missingId;
      }

      id = R.id.confirm_cancel;
      TextView confirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancel == null) {
        break missingId;
      }

      // Passes the found views in the same order as the fields; the root must be a LinearLayout or
      // this cast throws.
      return new DialogConfirmBinding((LinearLayout) rootView, confirmIcon, confirmTitle, confirmMessage,
          confirmOk, confirmCancel);
    }
    // Resolves the failing id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
