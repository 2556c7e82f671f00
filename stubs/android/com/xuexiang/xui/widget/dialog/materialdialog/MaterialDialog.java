// Stand-in for XUI's MaterialDialog (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Dialog built in code: icon and title, content text, an optional text input, progress bar or
 * custom view, and negative/positive buttons that call the builder's callbacks (and then close the
 * dialog unless {@link Builder#autoDismiss(boolean)} was turned off).
 */
public class MaterialDialog extends Dialog {
    private final Builder mBuilder;
    private final LinearLayout mRoot;
    private TextView mContent;
    private EditText mInput;
    private TextView mInputCounter;
    private ProgressBar mProgress;
    private TextView mProgressLabel;
    private Button mPositive;

    private MaterialDialog(Builder builder) {
        super(builder.mContext);
        mBuilder = builder;
        Context context = builder.mContext;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(builder.mCancelable);
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);
        int pad = dp(20);
        mRoot.setPadding(pad, pad, pad, dp(8));

        if (builder.mTitle != null || builder.mIconRes != 0) {
            LinearLayout header = new LinearLayout(context);
            header.setGravity(Gravity.CENTER_VERTICAL);
            if (builder.mIconRes != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(builder.mIconRes);
                header.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            }
            TextView title = text(builder.mTitle, 18);
            title.setPadding(builder.mIconRes != 0 ? dp(8) : 0, 0, 0, 0);
            header.addView(title);
            mRoot.addView(header);
        }
        if (builder.mContent != null) {
            mContent = text(builder.mContent, 15);
            mContent.setGravity(builder.mContentGravity.mGravity);
            mContent.setPadding(0, dp(12), 0, 0);
            mRoot.addView(mContent, matchWidth());
        }
        if (builder.mInputCallback != null) {
            mInput = new EditText(context);
            mInput.setHint(builder.mInputHint);
            // The stub never opens the soft keyboard for the input, while the library's dialog
            // shows the keyboard when an input dialog appears.
            mInput.setText(builder.mInputPrefill);
            if (builder.mInputType != -1) {
                mInput.setInputType(builder.mInputType);
            }
            mRoot.addView(mInput, matchWidth());
            if (builder.mInputMax > 0) {
                mInputCounter = text(null, 12);
                mInputCounter.setGravity(Gravity.END);
                mRoot.addView(mInputCounter, matchWidth());
            }
            mInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    checkInput();
                }
            });
        }
        if (builder.mShowProgress) {
            mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            mProgress.setIndeterminate(builder.mIndeterminate);
            mProgress.setMax(builder.mProgressMax);
            mRoot.addView(mProgress, matchWidth());
            if (builder.mShowMinMax && !builder.mIndeterminate) {
                // With showMinMax the stub shows only the current/max count, while the library
                // also shows a percentage beside it.
                mProgressLabel = text(null, 12);
                mProgressLabel.setGravity(Gravity.END);
                mRoot.addView(mProgressLabel, matchWidth());
            }
            setProgress(0);
        }
        View custom = builder.mCustomView != null ? builder.mCustomView
                : builder.mCustomRes != 0 ? LayoutInflater.from(context).inflate(builder.mCustomRes, mRoot, false) : null;
        if (custom != null) {
            if (builder.mWrapInScroll) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(custom);
                custom = scroll;
            }
            mRoot.addView(custom, matchWidth());
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (builder.mNegativeText != null) {
            buttons.addView(button(builder.mNegativeText, v -> onButton(DialogAction.NEGATIVE)));
        }
        if (builder.mPositiveText != null) {
            mPositive = button(builder.mPositiveText, v -> onButton(DialogAction.POSITIVE));
            buttons.addView(mPositive);
        }
        mRoot.addView(buttons, matchWidth());
        if (mInput != null) {
            checkInput();
        }
        setContentView(mRoot);
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void onButton(DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            if (mBuilder.mInputCallback != null) {
                // The input callback runs before onPositive in this stub, while the library calls
                // onPositive first and the input callback after it.
                mBuilder.mInputCallback.onInput(this, mInput.getText());
            }
            if (mBuilder.mOnPositive != null) {
                mBuilder.mOnPositive.onClick(this, which);
            }
        } else if (mBuilder.mOnNegative != null) {
            mBuilder.mOnNegative.onClick(this, which);
        }
        if (mBuilder.mAutoDismiss) {
            dismiss();
        }
    }

    /** Enables the positive button only for an input the builder's rules accept. */
    private void checkInput() {
        int length = mInput.length();
        boolean ok = length == 0 ? mBuilder.mInputAllowEmpty
                : length >= mBuilder.mInputMin && (mBuilder.mInputMax <= 0 || length <= mBuilder.mInputMax);
        if (mPositive != null) {
            mPositive.setEnabled(ok);
        }
        if (mInputCounter != null) {
            mInputCounter.setText(length + "/" + mBuilder.mInputMax);
            mInputCounter.setTextColor(ok ? Color.GRAY : Color.RED);
        }
    }

    /** The dialog's content view, in which the custom view's children can be found. */
    public View getView() {
        return mRoot;
    }

    public void setProgress(int progress) {
        if (mProgress != null) {
            mProgress.setProgress(progress);
            if (mProgressLabel != null) {
                mProgressLabel.setText(mProgress.getProgress() + "/" + mProgress.getMax());
            }
        }
    }

    public int getMaxProgress() {
        return mProgress == null ? 0 : mProgress.getMax();
    }

    /**
     * A dialog built without content ignores this in the stub, while the library sets the text on
     * its content view and makes that view visible.
     */
    public void setContent(CharSequence content) {
        if (mContent != null) {
            mContent.setText(content);
        }
    }

    public void setContent(int contentRes) {
        setContent(getContext().getText(contentRes));
    }

    private TextView text(CharSequence text, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    private Button button(CharSequence text, View.OnClickListener listener) {
        Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public interface InputCallback {
        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }

    public static class Builder {
        private final Context mContext;
        private int mIconRes;
        private CharSequence mTitle, mContent, mPositiveText, mNegativeText;
        private GravityEnum mContentGravity = GravityEnum.START;
        private SingleButtonCallback mOnPositive, mOnNegative;
        private boolean mAutoDismiss = true, mCancelable = true;
        private View mCustomView;
        private int mCustomRes;
        private boolean mWrapInScroll;
        private CharSequence mInputHint, mInputPrefill;
        private boolean mInputAllowEmpty;
        private InputCallback mInputCallback;
        private int mInputType = -1, mInputMin, mInputMax;
        private boolean mShowProgress, mIndeterminate, mShowMinMax;
        private int mProgressMax;

        public Builder(@NonNull Context context) {
            mContext = context;
        }

        public Builder iconRes(int iconRes) {
            mIconRes = iconRes;
            return this;
        }

        public Builder title(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(mContext.getText(titleRes));
        }

        public Builder content(CharSequence content) {
            mContent = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(mContext.getText(contentRes));
        }

        public Builder contentGravity(GravityEnum gravity) {
            mContentGravity = gravity;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            mPositiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(mContext.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            mNegativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(mContext.getText(textRes));
        }

        public Builder onPositive(SingleButtonCallback callback) {
            mOnPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            mOnNegative = callback;
            return this;
        }

        /** Whether pressing a button also closes the dialog (default true). */
        public Builder autoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            mCustomView = view;
            mWrapInScroll = wrapInScrollView;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            mCustomRes = layoutRes;
            mWrapInScroll = wrapInScrollView;
            return this;
        }

        /**
         * Adds a text input; on the positive button the callback gets its text (before onPositive).
         * The button is disabled while the input is empty, unless allowEmptyInput.
         */
        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            mInputHint = hint;
            mInputPrefill = prefill;
            mInputAllowEmpty = allowEmptyInput;
            mInputCallback = callback;
            return this;
        }

        public Builder inputType(int type) {
            mInputType = type;
            return this;
        }

        /** Input lengths outside [min, max] disable the positive button; a counter shows the length. */
        public Builder inputRange(int min, int max) {
            mInputMin = min;
            mInputMax = max;
            return this;
        }

        public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
            mShowProgress = true;
            mIndeterminate = indeterminate;
            mProgressMax = max;
            mShowMinMax = showMinMax;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
