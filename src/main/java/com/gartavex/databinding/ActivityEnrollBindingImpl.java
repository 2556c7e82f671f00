/*
 * Finds the activity_enroll views in an inflated tree, hands them to ActivityEnrollBinding, and
 * keeps a single long as its dirty state for the rebind cycle. No variable or observed field is
 * read here, so invalidateAll marks the state dirty, requestRebind schedules work, and
 * executeBindings only clears the flag without touching any view.
 */
package com.gartavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;

public class ActivityEnrollBindingImpl extends ActivityEnrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout, so slots run 1 to 8 and mapBindings is asked for 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.account_number, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.Confirm_password, 4);
        sViewsWithIds.put(R.id.enroll_but, 5);
        sViewsWithIds.put(R.id.cb_protocol, 6);
        sViewsWithIds.put(R.id.tv_user_protocol, 7);
        sViewsWithIds.put(R.id.tv_privacy_protocol, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array by these slots; for example, the view with id
        // Confirm_password lands in bindings[4], which is then passed as ConfirmPassword.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, in line with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.edittext.PasswordEditText) bindings[4]
            , (com.xuexiang.xui.widget.edittext.ValidatorEditText) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.xuexiang.xui.widget.edittext.PasswordEditText) bindings[3]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[1]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[8]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on root, so a later bind
        // on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled, even though executeBindings has
        // nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0 alone; any nonzero value makes
                // hasPendingBindings report true until executeBindings resets it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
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
            // Clears the flag under the same lock that invalidateAll uses; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
