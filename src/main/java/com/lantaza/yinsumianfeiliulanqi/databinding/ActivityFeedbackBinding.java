/*
 * Gives the feedback screen typed access to its widgets after the activity_feedback layout is
 * inflated. Both inflate overloads lead to the three-argument one, which inflates without
 * attaching, adds the view to the parent on request, and passes it to bind. bind resolves each of
 * the eight required children in order, and the first one that is absent ends the process with an
 * exception naming its id. Otherwise the constructor stores the views in final fields, and getRoot
 * hands back the LinearLayout root.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnComplaint;

  @NonNull
  public final TextView btnSuggestion;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCounter;

  /**
   * Stores the given views as they are, with no checks; bind is the path that makes sure none is
   * null.
   */
  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnComplaint,
      @NonNull TextView btnSuggestion, @NonNull TextView btnSubmit, @NonNull EditText etContent,
      @NonNull EditText etContact, @NonNull ImageView ivBack, @NonNull View statusBar,
      @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.btnComplaint = btnComplaint;
    this.btnSuggestion = btnSuggestion;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etContact = etContact;
    this.ivBack = ivBack;
    this.statusBar = statusBar;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than the
    // parent, which bind relies on; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The lookups run in the listed order. If btn_submit and tv_counter are both absent, only
    // btn_submit is reported, because the break happens before tv_counter is searched.
    missingId: {
      id = R.id.btn_complaint;
      TextView btnComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnComplaint == null) {
        break missingId;
      }

      id = R.id.btn_suggestion;
      TextView btnSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestion == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnComplaint, btnSuggestion, btnSubmit,
          etContent, etContact, ivBack, statusBar, tvCounter);
    }
    // The numeric id becomes a readable package:type/entry name, for example one ending in
    // ":id/et_content", and this goes into the thrown exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
