// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseItemDraggableAdapter (com.chad.library), which no registry
// serves: only the members this app calls.
package com.chad.library.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * A {@link BaseQuickAdapter} whose rows an ItemTouchHelper (see
 * {@link com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback}) can move or swipe away:
 * the change is made in the data list and shown.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition(), to = target.getAdapterPosition();
        Collections.swap(mData, from, to);
        notifyItemMoved(from, to);
    }

    public void onItemSwiped(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        mData.remove(position);
        notifyItemRemoved(position);
    }
}
