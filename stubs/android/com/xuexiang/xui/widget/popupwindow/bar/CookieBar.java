// Stand-in for XUI's CookieBar (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.popupwindow.bar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A message strip laid over the top of the activity's content. It goes away after its duration
 * (a negative duration keeps it), when tapped, or on {@link #dismiss()}.
 */
public final class CookieBar {
    private final TextView mView;

    private CookieBar(TextView view) {
        mView = view;
    }

    public static Builder builder(Activity activity) {
        return new Builder(activity);
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
    }

    public static final class Builder {
        private final Activity mActivity;
        private CharSequence mMessage;
        private long mDuration = 2000;
        private int mBackgroundColorRes;

        private Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        /** Milliseconds shown; negative keeps it until dismissed. */
        public Builder setDuration(long duration) {
            mDuration = duration;
            return this;
        }

        public Builder setBackgroundColor(int colorRes) {
            mBackgroundColorRes = colorRes;
            return this;
        }

        public CookieBar show() {
            TextView view = new TextView(mActivity);
            view.setText(mMessage);
            view.setTextColor(Color.WHITE);
            int pad = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setBackgroundColor(mBackgroundColorRes != 0
                    ? ContextCompat.getColor(mActivity, mBackgroundColorRes) : Color.DKGRAY);
            CookieBar bar = new CookieBar(view);
            view.setOnClickListener(v -> bar.dismiss());
            ViewGroup content = mActivity.findViewById(android.R.id.content);
            content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            if (mDuration > 0) {
                view.postDelayed(bar::dismiss, mDuration);
            }
            return bar;
        }
    }
}
