// Stand-in for androidx.appcompat.app.AlertDialog (androidx.appcompat, an AAR not on Maven Central):
// a dialog showing a title, a message and up to three buttons; a button calls its listener, then dismisses.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertDialog extends AppCompatDialog implements DialogInterface {
    private CharSequence mTitle;
    private CharSequence mMessage;
    private View mView;
    private final CharSequence[] mButtonTexts = new CharSequence[3];
    private final OnClickListener[] mButtonListeners = new OnClickListener[3];
    private final Button[] mButtons = new Button[3];
    private TextView mMessageView;

    protected AlertDialog(Context context) {
        this(context, 0);
    }

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Only stores the title for onCreate. Unlike appcompat's AlertDialog, it does not call
     * super.setTitle, and a title set after the dialog is shown is never displayed.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
        if (mMessageView != null) {
            mMessageView.setText(message);
        }
    }

    public void setView(View view) {
        mView = view;
    }

    public void setButton(int whichButton, CharSequence text, OnClickListener listener) {
        int index = index(whichButton);
        mButtonTexts[index] = text;
        mButtonListeners[index] = listener;
    }

    /** The button for BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL, once the dialog is shown. */
    public Button getButton(int whichButton) {
        return mButtons[index(whichButton)];
    }

    /**
     * Any value other than positive or negative maps to the neutral slot. The library instead
     * throws IllegalArgumentException from setButton, and getButton returns null, for a value that
     * is not one of the three buttons.
     */
    private static int index(int whichButton) {
        return whichButton == BUTTON_POSITIVE ? 0 : whichButton == BUTTON_NEGATIVE ? 1 : 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        if (mTitle != null) {
            TextView title = new TextView(context);
            title.setText(mTitle);
            title.setTextSize(18);
            root.addView(title);
        }
        if (mMessage != null) {
            mMessageView = new TextView(context);
            mMessageView.setText(mMessage);
            root.addView(mMessageView);
        }
        if (mView != null) {
            root.addView(mView);
        }
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.END);
        int[] which = {BUTTON_NEUTRAL, BUTTON_NEGATIVE, BUTTON_POSITIVE};
        for (int w : which) {
            int i = index(w);
            if (mButtonTexts[i] == null) {
                continue;
            }
            Button button = new Button(context);
            button.setText(mButtonTexts[i]);
            button.setOnClickListener(v -> {
                if (mButtonListeners[i] != null) {
                    mButtonListeners[i].onClick(this, w);
                }
                dismiss();
            });
            mButtons[i] = button;
            bar.addView(button);
        }
        root.addView(bar);
        setContentView(root);
    }

    public static class Builder {
        private final Context mContext;
        private final int mTheme;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private View mView;
        private boolean mCancelable = true;
        private final CharSequence[] mTexts = new CharSequence[3];
        private final OnClickListener[] mListeners = new OnClickListener[3];
        private OnDismissListener mOnDismissListener;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            mContext = context;
            mTheme = themeResId;
        }

        public Context getContext() {
            return mContext;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            return setTitle(mContext.getText(titleId));
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(mContext.getText(messageId));
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            mTexts[0] = text;
            mListeners[0] = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, OnClickListener listener) {
            return setPositiveButton(mContext.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            mTexts[1] = text;
            mListeners[1] = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, OnClickListener listener) {
            return setNegativeButton(mContext.getText(textId), listener);
        }

        public Builder setNeutralButton(CharSequence text, OnClickListener listener) {
            mTexts[2] = text;
            mListeners[2] = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            mOnDismissListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext, mTheme);
            dialog.setTitle(mTitle);
            dialog.setMessage(mMessage);
            dialog.setView(mView);
            dialog.setButton(BUTTON_POSITIVE, mTexts[0], mListeners[0]);
            dialog.setButton(BUTTON_NEGATIVE, mTexts[1], mListeners[1]);
            dialog.setButton(BUTTON_NEUTRAL, mTexts[2], mListeners[2]);
            dialog.setCancelable(mCancelable);
            if (mOnDismissListener != null) {
                dialog.setOnDismissListener(mOnDismissListener);
            }
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
