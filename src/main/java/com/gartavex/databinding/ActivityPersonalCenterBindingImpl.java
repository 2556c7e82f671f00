/*
 * Binds the personal center layout, which declares no variables. The constructor maps six views
 * into an array and passes five of them to the parent binding, keeping the root LinearLayout
 * locally. No view is observed or updated, so a binding pass only clears the dirty flags. The
 * flags are shared between invalidateAll, hasPendingBindings and executeBindings under the
 * instance lock.
 */
package com.gartavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;

public class ActivityPersonalCenterBindingImpl extends ActivityPersonalCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, so these five ids take slots 1 to 5, and mapBindings is sized 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.drop, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.chart1, 4);
        sViewsWithIds.put(R.id.count, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and every listed view into a six-slot array for the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, since nothing is observed. Slots are read out of layout
        // order to match the parent's parameters; for example, the PieChart is in slot 4 but is
        // passed first.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.PieChart) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.gartavex.library.spinner.DropDownMenu) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before the binding registers itself on the root below.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding defines; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use,
            // so a half-finished update is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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
            // There are no expressions to evaluate, so clearing the flags is the whole pass, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
