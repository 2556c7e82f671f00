// Stand-in for XUI's TitleBar (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar: a back button on the left, the title in the middle (from the layout's
 * {@code android:text}, or {@link #setTitle}) and action buttons on the right.
 */
public class TitleBar extends FrameLayout {
    private final TextView mLeftText;
    private final TextView mTitleText;
    private final LinearLayout mActionLayout;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(0xFF299EE3);
        }
        setMinimumHeight(dp(52));
        // The back button is a text glyph here, where XUI's TitleBar shows a back-arrow image.
        mLeftText = newText("\u2039", 26);
        addView(mLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        // Only android:text is read from the layout here. XUI's own tb_ attributes, such as its
        // title text, are ignored.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTitleText = newText(a.getText(0), 18);
        a.recycle();
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mActionLayout = new LinearLayout(context);
        addView(mActionLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    private TextView newText(CharSequence text, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public TitleBar setLeftClickListener(OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleText.setText(title);
        return this;
    }

    public TitleBar setOnTitleClickListener(OnClickListener listener) {
        mTitleText.setOnClickListener(listener);
        return this;
    }

    /**
     * Adds a button at the right end (after those added before); a tap calls
     * {@link Action#performAction(View)}. Returns the button view.
     */
    public View addAction(Action action) {
        View view;
        if (action.mDrawable != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.mDrawable);
            image.setScaleType(ImageView.ScaleType.CENTER);
            image.setPadding(dp(12), 0, dp(12), 0);
            view = image;
        } else {
            view = newText(action.mText, 16);
        }
        view.setOnClickListener(action::performAction);
        mActionLayout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public abstract static class Action {
        final String mText;
        final int mDrawable;

        Action(String text, int drawable) {
            mText = text;
            mDrawable = drawable;
        }

        public abstract void performAction(View view);
    }

    public abstract static class TextAction extends Action {
        public TextAction(String text) {
            super(text, 0);
        }
    }

    public abstract static class ImageAction extends Action {
        public ImageAction(int drawable) {
            super(null, drawable);
        }
    }
}
