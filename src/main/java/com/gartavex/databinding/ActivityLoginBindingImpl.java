/*
 * Binds the login layout to a LoginViewModel in both directions. executeBindings copies username
 * and password from the value of the model's login LiveData into the two edit texts, and two
 * inverse listeners copy edits back into that same LoginBodyVo. The dirty bits are 0x1 for the
 * LiveData, 0x2 for the view model and 0x4 for a full invalidate; only 0x4 also installs the text
 * watchers. updateLiveDataRegistration links the LiveData to onFieldChange, which sets 0x1, and
 * all flag reads and writes happen under the instance lock.
 */
package com.gartavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2, the two edit texts with binding expressions, are not listed. mapBindings
        // places those views by their layout tags instead, and the root takes slot 0.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.enroll, 4);
        sViewsWithIds.put(R.id.login_but, 5);
        sViewsWithIds.put(R.id.cb_protocol, 6);
        sViewsWithIds.put(R.id.tv_user_protocol, 7);
        sViewsWithIds.put(R.id.tv_privacy_protocol, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when the password field's text changes. It writes the text into the current LoginBodyVo
     * only when the view model, its LiveData and the LiveData's value are all non-null; otherwise
     * the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener stvPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mLogin.login.getValue().password
            //         is mLogin.login.getValue().setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stvPassword);
            // mLogin != null
            boolean mLoginJavaLangObjectNull = false;
            // mLogin.login.getValue().setPassword(callbackArg_0)
            boolean mLoginSetPasswordJavaLangStringCallbackArg0 = false;
            // mLogin.login
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.LoginBodyVo> mLoginLogin = null;
            // mLogin.login != null, then mLogin.login.getValue() != null
            boolean mLoginLoginGetValueJavaLangObjectNull = false;
            // mLogin
            com.gartavex.ui.mine.login.LoginViewModel mLogin = ActivityLoginBindingImpl.this.mLogin;
            // mLogin.login.getValue()
            com.gartavex.data.vo.LoginBodyVo mLoginLoginGetValue = null;



            // Each step of the null chain is checked before the next step is read, so a missing
            // model or an empty LiveData never dereferences null.
            mLoginJavaLangObjectNull = (mLogin) != (null);
            if (mLoginJavaLangObjectNull) {



                mLoginLogin = mLogin.getLogin();
                mLoginLoginGetValueJavaLangObjectNull = (mLoginLogin) != (null);
                if (mLoginLoginGetValueJavaLangObjectNull) {


                    mLoginLoginGetValue = mLoginLogin.getValue();

                    mLoginLoginGetValueJavaLangObjectNull = (mLoginLoginGetValue) != (null);
                    if (mLoginLoginGetValueJavaLangObjectNull) {




                        // Reached only when all three links are non-null. This flag is the single
                        // gate for the write below.
                        mLoginSetPasswordJavaLangStringCallbackArg0 = true;
                    }
                }
            }
            if(mLoginSetPasswordJavaLangStringCallbackArg0) {
                // Changes the held object in place; setValue is not called, so LiveData observers
                // are not notified of this edit.
                mLoginLoginGetValue.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs when the phone field's text changes and writes the text into the username of the
     * current LoginBodyVo, with the same null gating as the password listener.
     */
    private androidx.databinding.InverseBindingListener stvPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mLogin.login.getValue().username
            //         is mLogin.login.getValue().setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stvPhone);
            // null checks along mLogin.login.getValue()
            boolean mLoginLoginGetValueJavaLangObjectNull = false;
            // mLogin != null
            boolean mLoginJavaLangObjectNull = false;
            // mLogin
            com.gartavex.ui.mine.login.LoginViewModel mLogin = ActivityLoginBindingImpl.this.mLogin;
            // mLogin.login.getValue()
            com.gartavex.data.vo.LoginBodyVo mLoginLoginGetValue = null;
            // mLogin.login.getValue().setUsername(callbackArg_0)
            boolean mLoginSetUsernameJavaLangStringCallbackArg0 = false;
            // mLogin.login
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.LoginBodyVo> mLoginLogin = null;



            // The first flag is first set from mLogin != null and later overwritten by the
            // LiveData and value checks. The outcome is the same three-step chain as for the
            // password.
            mLoginLoginGetValueJavaLangObjectNull = (mLogin) != (null);
            if (mLoginLoginGetValueJavaLangObjectNull) {



                mLoginJavaLangObjectNull = (mLogin) != (null);
                if (mLoginJavaLangObjectNull) {


                    mLoginLogin = mLogin.getLogin();
                    mLoginLoginGetValueJavaLangObjectNull = (mLoginLogin) != (null);
                    if (mLoginLoginGetValueJavaLangObjectNull) {


                        mLoginLoginGetValue = mLoginLogin.getValue();

                        mLoginLoginGetValueJavaLangObjectNull = (mLoginLoginGetValue) != (null);
                        if (mLoginLoginGetValueJavaLangObjectNull) {




                {
                    // read mLogin.login.getValue().setUsername(((java.lang.String) (callbackArg_0)))
                    mLoginSetUsernameJavaLangStringCallbackArg0 = true;
                }
                        }
                    }
                }
            }
            if(mLoginSetUsernameJavaLangStringCallbackArg0) {
                // This runs only after the value was found non-null above, so the value can be
                // dereferenced here.
                mLoginLoginGetValue.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus eight views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: local field 0 is the login LiveData, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[5]
            , (com.xuexiang.xui.widget.edittext.PasswordEditText) bindings[2]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[1]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[8]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that were used to place the edit texts during mapping.
        this.stvPassword.setTag(null);
        this.stvPhone.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so that the first pass fills the text and installs the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 masks, so a full invalidate both refreshes the text
                // and, alone among the bits, reinstalls the watchers.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 20 is the same variable id that setLogin passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (20 == variableId) {
            setLogin((com.gartavex.ui.mine.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogin(@Nullable com.gartavex.ui.mine.login.LoginViewModel Login) {
        // The field is assigned before the lock is taken; only the flag update is guarded.
        this.mLogin = Login;
        synchronized(this) {
            // Bit 0x2 alone is enough to pass the 0x7 check in executeBindings, which then
            // re-reads the login LiveData and moves its registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the login LiveData, is observed. Any other id returns false and sets
        // no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginLogin((androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.LoginBodyVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginLogin(androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.LoginBodyVo> LoginLogin, int fieldId) {
        // Only a change reported with BR._all sets 0x1. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == com.gartavex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // this pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Login.login
        androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.LoginBodyVo> LoginLogin = null;
        java.lang.String LoginLoginUsername = null;
        com.gartavex.ui.mine.login.LoginViewModel Login = mLogin;
        java.lang.String LoginLoginPassword = null;
        // Login.login.getValue()
        com.gartavex.data.vo.LoginBodyVo LoginLoginGetValue = null;

        // Any of the three bits triggers the reads. For example, after only setLogin the flags are
        // 0x2, and 0x2 & 0x7 = 0x2, so the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Login != null) {
                    // read Login.login
                    LoginLogin = Login.getLogin();
                }
            // Called even when LoginLogin is null, so dropping the view model also drops any
            // earlier LiveData registration.
            updateLiveDataRegistration(0, LoginLogin);


            if (LoginLogin != null) {
                // read Login.login.getValue()
                LoginLoginGetValue = LoginLogin.getValue();
            }


            // When the value is null both strings stay null, and the text views are then given
            // null text.
            if (LoginLoginGetValue != null) {
                // read Login.login.getValue().username
                LoginLoginUsername = LoginLoginGetValue.getUsername();
                // read Login.login.getValue().password
                LoginLoginPassword = LoginLoginGetValue.getPassword();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter's setText skips text that is unchanged. Without that check, an edit
            // echoed back through the inverse listener and rebind would reset the field on every
            // keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvPassword, LoginLoginPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvPhone, LoginLoginUsername);
        }
        // Tested separately from 0x7: with flags of 0x2, 0x2 & 0x4 = 0, so changing the view model
        // does not re-add the watchers.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stvPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stvPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stvPhoneandroidTextAttrChanged);
        }
    }
}
