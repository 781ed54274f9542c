/*
 * Builds a 3 x 4 numeric keypad of fixed-size keys: digits 1 to 9, a blank cell, 0 and a delete
 * key. They are added in row-major order, so 0 sits in the middle column. Presses reach the
 * registered OnKeyListener as the digit string, or "DEL" for delete, through the static
 * onKeyClicked and onDeleteClicked entry points, which forward to private handlers. The click
 * listeners attached to the keys are each constructed with this view.
 */
package com.lantaza.yinsumianfeiliulanqi.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.activity.MultiClickListener;

import app.adapters.ActionClickListener;

public class PinKeyboardView extends GridLayout {

    public interface OnKeyListener {
        void onKeyPressed(String key);
    }

    private OnKeyListener keyListener;

    public PinKeyboardView(Context context) {
        this(context, null);
    }

    public PinKeyboardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinKeyboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Static so that code holding a keyboard instance can deliver a press to it; the button
     * argument is passed along but never read.
     */
    public static void onKeyClicked(PinKeyboardView view, String key, View button) {
        view.handleKeyPress(key, button);
    }

    public static void onDeleteClicked(PinKeyboardView view, View button) {
        view.handleDeletePress(button);
    }

    private void init(Context context) {
        setColumnCount(3);
        setRowCount(4);

        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to whole pixels, e.g. at density 2.5 a key is 160 px with 30 px margins and
        // 55 px text.
        int buttonSize = Math.round(64 * density);
        int buttonMargin = Math.round(12 * density);
        int textSize = Math.round(22 * density);

        for (int i = 1; i <= 9; i++) {
            addKeyButton(context, String.valueOf(i), buttonSize, buttonMargin, textSize);
        }

        // The invisible spacer fills the first cell of the last row, so 0 lands under 8 and delete
        // under 9.
        View emptyView = new View(context);
        LayoutParams emptyParams = new LayoutParams();
        emptyParams.width = buttonSize;
        emptyParams.height = buttonSize;
        emptyParams.setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin);
        addView(emptyView, emptyParams);

        addKeyButton(context, "0", buttonSize, buttonMargin, textSize);

        ImageView delView = new ImageView(context);
        delView.setImageResource(R.drawable.ic_backspace);
        delView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        delView.setBackgroundResource(R.drawable.bg_pin_key);
        delView.setClickable(true);
        delView.setFocusable(true);

        LayoutParams delParams = new LayoutParams();
        delParams.width = buttonSize;
        delParams.height = buttonSize;
        delParams.setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin);
        delParams.setGravity(Gravity.CENTER);
        addView(delView, delParams);

        // Delete gets a MultiClickListener built with 5 and this view, unlike the digit keys.
        delView.setOnClickListener(new MultiClickListener(5,this));
    }

    private void addKeyButton(Context context, String key, int buttonSize, int buttonMargin, int textSize) {
        TextView btn = new TextView(context);
        btn.setText(key);
        // Text size is applied in px, so it follows screen density but not the user's font scale.
        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        btn.setTextColor(0xFF2D2D2D);
        btn.setTypeface(Typeface.DEFAULT_BOLD);
        btn.setGravity(Gravity.CENTER);
        btn.setBackgroundResource(R.drawable.bg_pin_key);
        btn.setClickable(true);
        btn.setFocusable(true);

        LayoutParams params = new LayoutParams();
        params.width = buttonSize;
        params.height = buttonSize;
        params.setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin);
        params.setGravity(Gravity.CENTER);
        addView(btn, params);

        // Each digit key gets its own ActionClickListener holding this view and that key's string.
        btn.setOnClickListener(new ActionClickListener(12,this,key));
    }

    private void handleKeyPress(String key, View button) {
        // With no listener set, presses are dropped.
        if (keyListener != null) {
            keyListener.onKeyPressed(key);
        }
    }

    private void handleDeletePress(View button) {
        if (keyListener != null) {
            // Delete shares the digit callback, so listeners must tell it apart by the "DEL"
            // string.
            keyListener.onKeyPressed("DEL");
        }
    }

    public void setOnKeyListener(OnKeyListener listener) {
        this.keyListener = listener;
    }
}
