package com.gartavex.base;

import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity that hides the soft keyboard and clears focus when the user taps outside the
 * focused EditText.
 */
public class BeasActivity extends AppCompatActivity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // isHideSoftKeyboard returns true only when view is an EditText, so view is non-null
            // here.
            if (isHideSoftKeyboard(view, ev)) {
                HideSoftKeyboard(view.getWindowToken());
                //clear focus
                view.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // true when the focused view is an EditText and the touch falls outside its bounds
    private boolean isHideSoftKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], // => Edittext, the left pixel
                    top = l[1], // => Edittext, the top pixel
                    bottom = top + v.getHeight(), // => Edittext => the bottom pixel
                    right = left + v.getWidth(); // => Edittext => the right pixel

            // The edges count as outside. The bounds are window coordinates while getX/getY are
            // relative to this activity's root view, so the two match only when that view sits at
            // the window origin.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void HideSoftKeyboard(IBinder token) {
        if (token != null) {
            //call the system api => hide keyboard
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS keeps the keyboard open if the user explicitly forced it to show.
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
