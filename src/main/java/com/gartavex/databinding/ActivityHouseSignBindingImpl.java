/*
 * Concrete binding for activity_house_sign. A static table assigns the ten id-bearing views
 * indices 1 to 10. The public constructor lets mapBindings fill an eleven-slot array from the
 * root, and the private constructor casts each slot into the matching base-class field. No
 * variables or observable fields exist, so executeBindings only clears the dirty flags.
 * hasPendingBindings reports whether that clear is still due, and both read and write mDirtyFlags
 * under the instance lock.
 */
package com.gartavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;

public class ActivityHouseSignBindingImpl extends ActivityHouseSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices follow the layout's view order, with 0 kept for the root LinearLayout. Ten ids
        // plus the root give the array length of 11 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signature_titel, 1);
        sViewsWithIds.put(R.id.signature_view, 2);
        sViewsWithIds.put(R.id.water_switch, 3);
        sViewsWithIds.put(R.id.water_shut, 4);
        sViewsWithIds.put(R.id.water_open, 5);
        sViewsWithIds.put(R.id.cable_switch, 6);
        sViewsWithIds.put(R.id.cable_shut, 7);
        sViewsWithIds.put(R.id.cable_open, 8);
        sViewsWithIds.put(R.id.btn_clear, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHouseSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHouseSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by the id table, not by argument position. The water group and its
        // buttons sit at 3 to 5, the cable group at 6 to 8, and the two buttons at 9 and 10. For
        // example, waterOpen takes bindings[5] and btnSubmit takes bindings[10].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[1]
            , (com.xuexiang.xui.widget.imageview.SignatureView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores the binding-related tag on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with all bits set and is 0x1 after invalidateAll, so the method
        // returns true until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored or read; any id and value are accepted and reported as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
