// Stand-in for kunminx linkage-recyclerview's LinkagePrimaryViewHolder (com.kunminx.linkage), which no registry
// serves: only the members this app calls.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Holds one row of the group (left) list. */
public class LinkagePrimaryViewHolder extends RecyclerView.ViewHolder {
    public LinkagePrimaryViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public <V extends View> V getView(int id) {
        return itemView.findViewById(id);
    }
}
