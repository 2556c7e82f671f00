/*
 * Keeps the login form body in a LiveData owned by the ViewModel, so it outlives configuration
 * changes of the activity.
 */
package com.gartavex.ui.mine.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gartavex.data.vo.LoginBodyVo;

public class LoginViewModel extends ViewModel {
     private final MutableLiveData<LoginBodyVo> login =new MutableLiveData<>();

    public MutableLiveData<LoginBodyVo> getLogin() {
        return login;
    }
}
