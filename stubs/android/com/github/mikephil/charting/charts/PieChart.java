// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting), which no registry serves: a plain pie
// chart view with the small API this app's chart config uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the slices it is given as a ring, each labelled with its label and share in per cent,
 * and an optional text in the hole. Nothing is drawn while the slices add up to zero.
 */
public class PieChart extends View {
    private final List<String> mLabels = new ArrayList<>();
    private final List<Float> mValues = new ArrayList<>();
    private final List<Integer> mColors = new ArrayList<>();
    private CharSequence mCenterText;
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Removes every slice and the centre text. */
    public void clear() {
        mLabels.clear();
        mValues.clear();
        mColors.clear();
        mCenterText = null;
        invalidate();
    }

    /** Adds a slice after those already added (clockwise from the top); negative values count as 0. */
    public void addSlice(String label, float value, int color) {
        mLabels.add(label);
        mValues.add(Math.max(value, 0f));
        mColors.add(color);
        invalidate();
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (float value : mValues) {
            total += value;
        }
        if (total <= 0) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float start = -90;
        for (int i = 0; i < mValues.size(); i++) {
            float sweep = mValues.get(i) / total * 360f;
            mSlicePaint.setColor(mColors.get(i));
            canvas.drawArc(mBox, start, sweep, true, mSlicePaint);
            start += sweep;
        }
        mSlicePaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * 0.45f, mSlicePaint);
        mTextPaint.setColor(Color.WHITE);
        start = -90;
        for (int i = 0; i < mValues.size(); i++) {
            float sweep = mValues.get(i) / total * 360f;
            if (sweep > 0) {
                double middle = Math.toRadians(start + sweep / 2);
                float x = cx + (float) Math.cos(middle) * radius * 0.72f;
                float y = cy + (float) Math.sin(middle) * radius * 0.72f;
                canvas.drawText(mLabels.get(i), x, y, mTextPaint);
                canvas.drawText(String.format("%.1f%%", mValues.get(i) / total * 100), x, y + mTextPaint.getTextSize(), mTextPaint);
            }
            start += sweep;
        }
        if (mCenterText != null) {
            mTextPaint.setColor(Color.DKGRAY);
            canvas.drawText(mCenterText.toString(), cx, cy + mTextPaint.getTextSize() / 3, mTextPaint);
        }
    }
}
