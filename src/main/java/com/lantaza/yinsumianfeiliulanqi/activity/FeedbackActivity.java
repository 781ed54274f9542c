/*
 * Builds the feedback form screen. onCreate inflates the binding, applies the status-bar and
 * bottom insets, and connects the back button, the two type tabs and the submit button to one
 * click listener class told apart by index. The content field is capped at 500 characters and has
 * a text watcher attached next to the counter view. selectTab swaps the active and inactive
 * background and text colour between the two tabs.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import app.base.BaseActivity;

import com.lantaza.yinsumianfeiliulanqi.databinding.ActivityFeedbackBinding;

public class FeedbackActivity extends BaseActivity {

    public TextView submitButton, suggestionTab, complaintTab;
    public EditText contactInput, contentInput;
    public TextView contentCounter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFeedbackBinding b = ActivityFeedbackBinding.inflate(getLayoutInflater());
        binding = b;
        setContentView(b.rootView);
        updateStatusBarForTheme();
        setupInsetsListener(b.statusBar);

        b.ivBack.setOnClickListener(new FeedbackClickListener(this, 0));

        suggestionTab = b.btnSuggestion;
        complaintTab = b.btnComplaint;
        contentInput = b.etContent;
        contactInput = b.etContact;
        contentCounter = b.tvCounter;
        submitButton = b.btnSubmit;

        // LengthFilter cuts off typed or pasted text beyond 500 characters instead of rejecting
        // the whole edit.
        contentInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        suggestionTab.setOnClickListener(new FeedbackClickListener(this, 1));
        complaintTab.setOnClickListener(new FeedbackClickListener(this, 2));
        contentInput.addTextChangedListener(new TextFilterWatcher(1, this));
        submitButton.setOnClickListener(new FeedbackClickListener(this, 3));

        applyBottomInsetPadding(findViewById(android.R.id.content));
    }

    /**
     * Only a type equal to the escaped literal highlights the suggestion tab; any other value,
     * null included, highlights the complaint tab. The active tab gets white text and the inactive
     * one the secondary text colour.
     */
    public final void selectTab(String type) {
        if ("\u610f\u89c1\u53cd\u9988".equals(type)) {
            suggestionTab.setBackgroundResource(com.lantaza.yinsumianfeiliulanqi.R.drawable.bg_tab_active);
            suggestionTab.setTextColor(0xFFFFFFFF);
            complaintTab.setBackgroundResource(com.lantaza.yinsumianfeiliulanqi.R.drawable.bg_tab_inactive);
            complaintTab.setTextColor(getResources().getColor(com.lantaza.yinsumianfeiliulanqi.R.color.text_secondary, null));
        } else {
            complaintTab.setBackgroundResource(com.lantaza.yinsumianfeiliulanqi.R.drawable.bg_tab_active);
            complaintTab.setTextColor(0xFFFFFFFF);
            suggestionTab.setBackgroundResource(com.lantaza.yinsumianfeiliulanqi.R.drawable.bg_tab_inactive);
            suggestionTab.setTextColor(getResources().getColor(com.lantaza.yinsumianfeiliulanqi.R.color.text_secondary, null));
        }
    }
}
