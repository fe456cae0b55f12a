/*
 * An AppCompat edit text that shows a clear icon in its end drawable slot while it holds text, and
 * empties itself when that icon's area is tapped. The view listens to its own focus and text
 * changes, and each handler recomputes icon visibility through setClearIconVisible. The
 * textSetInternally flag is raised by setText only for non-empty text, and it makes onTextChanged
 * skip the icon update, so text set in code does not show the icon until focus returns.
 * Construction also reads any length limit already installed and replaces the input filters with
 * an emoji filter plus that limit.
 */
package com.quarotro.wholesale.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.quarotro.wholesale.R;

/**
 * 词 义: 带清除按钮
 */

public class ClearEditText extends AppCompatEditText implements
        View.OnFocusChangeListener, TextWatcher {

    /**
     * Taken from the end relative drawable declared on the view, or from a bundled mipmap when
     * none is set. It is kept here because the drawable slot itself is emptied whenever the icon
     * is hidden.
     */
    private Drawable clearIcon;
    /**
     * Set by setText for non-empty text so that onTextChanged does not show the clear icon for
     * text set in code. Cleared again once setText returns.
     */
    private boolean textSetInternally = false; // 文本是否是 setText 的
    /**
     * -1 means no LengthFilter was found, and applyFilters then installs only the emoji filter.
     */
    private int maxLength = -1;
    /**
     * Read only by applyFilters, which runs once from initView during construction. Changing it
     * later through setOpenFilters therefore leaves the filters already installed as they are.
     */
    private boolean filterEnabled = true;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing the platform editTextStyle attribute keeps normal edit-text styling when the
        // view is inflated without an explicit style.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // A length limit from XML arrives as an InputFilter.LengthFilter, and getMax exists only
        // from API 21. On older versions maxLength stays -1, and applyFilters replaces the filters
        // without a length cap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (InputFilter filter : getFilters()) {
                if (filter instanceof InputFilter.LengthFilter) {
                    maxLength = ((InputFilter.LengthFilter) filter).getMax();
                    break;
                }
            }
        }
        // Index 2 of the relative drawables is the end slot, which is the right side in
        // left-to-right layouts.
        clearIcon = getCompoundDrawablesRelative()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.mipmap.ic_delect_pic);
        }
        // Bounds are set here because setCompoundDrawablesRelative draws with the drawable's
        // existing bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
                clearIcon.getIntrinsicHeight());
        // The icon starts hidden, and focus or typing reveals it.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        applyFilters();
    }

    private void applyFilters() {
        if (filterEnabled) {
            EmojiInputFilter emojiFilter = new EmojiInputFilter();
            if (maxLength != -1) {
                // The emoji filter comes first and the length cap second, so the cap counts only
                // what the emoji filter lets through.
                setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(maxLength)});
            } else {
                setFilters(new InputFilter[]{emojiFilter});
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {// 获得焦点后重置 setText 标记,有文本时显示清除按钮
            if (textSetInternally) {
                textSetInternally = false;
            }
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Non-empty text set in code leaves the icon as it was. setText lowers the flag right
        // after, so only that one change is skipped.
        if (textSetInternally) {
            return;
        }
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of the absolute drawables is the right slot, which is non-null only while the
        // icon is shown.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit area runs from the icon's left edge to the view's right edge, over the
                // full height. For example, width 600, right padding 20 and icon width 40 accept x
                // between 540 and 600.
                boolean touchable = event.getX() > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth())
                        && (event.getX() < (getWidth()));
                if (touchable) {
                    // An empty string does not raise textSetInternally, so onTextChanged already
                    // hides the icon, and the next call repeats that.
                    setText("");
                    setClearIconVisible(false);
                }
            }
        }
        // The event still goes to the default handling, so the tap also places the cursor and
        // takes focus as usual.
        return super.onTouchEvent(event);
    }


    /**
     * 设置清除按钮的显示隐藏
     */
    protected void setClearIconVisible(boolean visible) {
        if (clearIcon != null) {
            // The other three relative slots are read back and passed unchanged, so only the end
            // drawable toggles.
            Drawable right = visible ? clearIcon : null;
            setCompoundDrawablesRelative(getCompoundDrawablesRelative()[0], getCompoundDrawablesRelative()[1],
                    right, getCompoundDrawablesRelative()[3]);
        }
    }

    /**
     * 开启过滤器
     */
    public void setOpenFilters(boolean openFilters) {
        this.filterEnabled = openFilters;  // 允许过滤器生效
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null or empty text leaves the flag down, so clearing the field through setText hides the
        // icon in onTextChanged.
        if (text != null && text.length() != 0) {
            textSetInternally = true;
        }
        super.setText(text, type);
        textSetInternally = false;
    }

}
