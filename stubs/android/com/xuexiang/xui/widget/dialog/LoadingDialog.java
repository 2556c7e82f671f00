// Stand-in for XUI's LoadingDialog (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog with a spinning arc and an optional message.
 */
public class LoadingDialog extends Dialog {
    /** The arc's box at icon scale 1. */
    private static final int ICON_BOX_DP = 100;
    private final SpinnerView mSpinner;
    private final TextView mMessage;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        root.setPadding(pad, pad, pad, pad);
        mSpinner = new SpinnerView(context);
        root.addView(mSpinner);
        mMessage = new TextView(context);
        mMessage.setGravity(Gravity.CENTER);
        mMessage.setPadding(0, pad / 2, 0, 0);
        mMessage.setVisibility(View.GONE);
        root.addView(mMessage);
        setContentView(root);
        setIconScale(0.5f);
        setLoadingSpeed(8);
    }

    /** Size of the spinning arc, as a fraction of a 100dp box. */
    public LoadingDialog setIconScale(float scale) {
        int size = (int) (ICON_BOX_DP * scale * getContext().getResources().getDisplayMetrics().density);
        mSpinner.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return this;
    }

    /** Turns per six seconds (8 gives one turn every 750 ms). */
    public LoadingDialog setLoadingSpeed(int speed) {
        mSpinner.mAnimator.setDuration(6000L / Math.max(speed, 1));
        return this;
    }

    public void updateMessage(CharSequence message) {
        mMessage.setText(message);
        mMessage.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void updateMessage(int messageRes) {
        updateMessage(getContext().getText(messageRes));
    }

    private static final class SpinnerView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mBox = new RectF();
        final ObjectAnimator mAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);

        SpinnerView(Context context) {
            super(context);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setColor(0xFF299EE3);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new LinearInterpolator());
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            mAnimator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            mAnimator.cancel();
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float stroke = Math.max(getWidth() / 10f, 2f);
            mPaint.setStrokeWidth(stroke);
            mBox.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
            canvas.drawArc(mBox, 0, 270, false, mPaint);
        }
    }
}
