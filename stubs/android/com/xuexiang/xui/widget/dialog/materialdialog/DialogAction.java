// Stand-in for XUI's DialogAction (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.dialog.materialdialog;

/** Which button of a {@link MaterialDialog} was pressed. */
public enum DialogAction {
    POSITIVE,
    /**
     * XUI's DialogAction also has NEUTRAL, which this stub lacks.
     */
    NEGATIVE
}
