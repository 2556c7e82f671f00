/*
 * Concrete binding for activity_house_specs. The static id table fixes the slot each view occupies
 * in the array that mapBindings builds from the root. The private constructor hands those slots to
 * the base class as typed views. The layout has nothing to bind, so executeBindings only resets
 * mDirtyFlags. invalidateAll and hasPendingBindings set and test that same field under the
 * instance lock.
 */
package com.gartavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;

public class ActivityHouseSpecsBindingImpl extends ActivityHouseSpecsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and ids take 1 to 4, so the array has 5 slots, matching
        // the count handed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.specsTitle, 1);
        sViewsWithIds.put(R.id.spinner_mater, 2);
        sViewsWithIds.put(R.id.search_bar, 3);
        sViewsWithIds.put(R.id.linkage, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHouseSpecsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHouseSpecsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects linkage first, yet the LinkageRecyclerView sits in slot 4.
        // The title bar comes from slot 1 and the spinner from slot 2.
        super(bindingComponent, root, 0
            , (com.kunminx.linkage.LinkageRecyclerView) bindings[4]
            , (android.widget.SearchView) bindings[3]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[1]
            , (com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the single dirty flag and asks for a rebind, so hasPendingBindings
        // reports true until executeBindings clears it.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
