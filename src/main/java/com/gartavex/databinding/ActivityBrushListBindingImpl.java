/*
 * Fills the abstract brush-list binding with views found in an inflated activity_brush_list tree.
 * The static id table gives each view id a slot. mapBindings walks the tree once and fills a
 * 16-entry array whose slot 0 is the root layout, and the private constructor casts each slot and
 * hands it to the superclass. The layout has no variables or observable fields, so the overrides
 * only set, test and clear a single dirty flag.
 */
package com.gartavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;

public class ActivityBrushListBindingImpl extends ActivityBrushListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow these puts, and the private constructor reads each view back by its
        // slot. For example, R.id.below_but goes to slot 14, which becomes belowBut, and
        // R.id.specsTitle goes to slot 1, which becomes specsTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.specsTitle, 1);
        sViewsWithIds.put(R.id.number_test, 2);
        sViewsWithIds.put(R.id.countdown, 3);
        sViewsWithIds.put(R.id.topic_text, 4);
        sViewsWithIds.put(R.id.choice_type, 5);
        sViewsWithIds.put(R.id.choice_a, 6);
        sViewsWithIds.put(R.id.choice_b, 7);
        sViewsWithIds.put(R.id.choice_c, 8);
        sViewsWithIds.put(R.id.choice_d, 9);
        sViewsWithIds.put(R.id.prompt_text, 10);
        sViewsWithIds.put(R.id.upper_but, 11);
        sViewsWithIds.put(R.id.probe_but, 12);
        sViewsWithIds.put(R.id.probe_text, 13);
        sViewsWithIds.put(R.id.below_but, 14);
        sViewsWithIds.put(R.id.submit_but, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBrushListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are one for the root plus the fifteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBrushListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Slot 0 holds the root LinearLayout, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view, so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit. It replaces them with the
        // single flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the same lock that executeBindings and
                // hasPendingBindings use, so a rebind running on another thread cannot interleave
                // with the write.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind pass only clears the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
