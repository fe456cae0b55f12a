/*
 * Makes checking one RadioButton uncheck every other RadioButton found at any depth under this
 * layout. After inflation it walks the view tree once and hooks each button's checked-change
 * listener. When a button becomes checked, it unchecks the rest and reports that button's id to
 * the listener.
 */
package com.quarotro.wholesale.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio group whose buttons may sit in nested layouts (a RadioGroup only sees its direct
 * children): checking one button unchecks the others and reports the checked id.
 */
public class MyRadioGroup extends LinearLayout {

    private final List<RadioButton> buttons = new ArrayList<>();
    private CheckedChangeListener listener;
    private boolean updating;

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Buttons are gathered only once, here, so any added to the tree later are not part of the
        // group.
        collect(this);
    }

    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                buttons.add(button);
                // This replaces any checked-change listener the button had.
                button.setOnCheckedChangeListener(this::onButtonChecked);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }

    private void onButtonChecked(CompoundButton button, boolean isChecked) {
        // The unchecked calls made by the loop below report false and stop here, so only a newly
        // checked button goes on.
        if (!isChecked || updating) {
            return;
        }
        updating = true;
        for (RadioButton other : buttons) {
            if (other != button) {
                other.setChecked(false);
            }
        }
        updating = false;
        if (listener != null) {
            // A button without an id reports View.NO_ID.
            listener.onCheckedChanged(this, button.getId());
        }
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
