// Stand-in for androidx.viewbinding.ViewBinding (viewbinding AAR), which no registry serves here: only the members this app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one inflated layout. */
public interface ViewBinding {
    /** The outermost view of the layout. */
    @NonNull
    View getRoot();
}
