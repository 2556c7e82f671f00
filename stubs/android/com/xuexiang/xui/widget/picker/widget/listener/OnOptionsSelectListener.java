// Stand-in for XUI's OnOptionsSelectListener (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

/**
 * Called with the chosen index of each column when the picker is confirmed (0 for a column not
 * shown). Return true to keep the picker open, false to close it.
 */
public interface OnOptionsSelectListener {
    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
