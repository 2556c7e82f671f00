// Stand-in for kunminx linkage-recyclerview's LinkageRecyclerView (com.kunminx.linkage), which no registry serves:
// only the members this app calls.
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Two linked lists side by side: the groups on the left (a quarter of the width) and, on the
 * right, every group's header followed by its items, as a list or a grid. Tapping a group scrolls
 * its header to the top on the right; scrolling the right list selects the group at its top.
 */
public class LinkageRecyclerView extends LinearLayout {
    private static final int TYPE_HEADER = 0, TYPE_LINEAR = 1, TYPE_GRID = 2;
    private final RecyclerView mPrimary, mSecondary;
    private final List<String> mGroups = new ArrayList<>();
    private final List<BaseGroupedItem<?>> mItems = new ArrayList<>();
    private final List<Integer> mHeaderPositions = new ArrayList<>();
    private ILinkagePrimaryAdapterConfig mPrimaryConfig;
    @SuppressWarnings("rawtypes")
    private ILinkageSecondaryAdapterConfig mSecondaryConfig;
    private int mSelected;
    private boolean mGridMode, mScrollSmoothly = true, mUserScroll;

    public LinkageRecyclerView(Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mPrimary = new RecyclerView(context);
        mPrimary.setLayoutManager(new LinearLayoutManager(context));
        addView(mPrimary, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mSecondary = new RecyclerView(context);
        // The right list has no title pinned above it here, whereas the library's
        // LinkageRecyclerView keeps the top group's header floating there as the list scrolls.
        addView(mSecondary, new LayoutParams(0, LayoutParams.MATCH_PARENT, 3));
        mSecondary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mUserScroll = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mUserScroll) {
                    int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (first != RecyclerView.NO_POSITION) {
                        select(groupOf(first));
                        mPrimary.scrollToPosition(mSelected);
                    }
                }
            }
        });
    }

    /**
     * Shows the list: headers make the groups (in their order) and each item goes under the
     * header named by its info's group, whatever its place in the list.
     */
    public <T extends BaseGroupedItem.ItemInfo> void init(List<? extends BaseGroupedItem<T>> list,
                                                          ILinkagePrimaryAdapterConfig primaryConfig,
                                                          ILinkageSecondaryAdapterConfig<T> secondaryConfig) {
        // Rows are regrouped under the header their info names, and a group without a header gets
        // one built for it. The library instead takes the list in its given order, with each item
        // under the last header before it.
        Map<String, BaseGroupedItem<?>> headers = new LinkedHashMap<>();
        Map<String, List<BaseGroupedItem<?>>> groups = new LinkedHashMap<>();
        for (BaseGroupedItem<T> item : list) {
            String group = item.isHeader ? item.header : item.info.getGroup();
            List<BaseGroupedItem<?>> members = groups.computeIfAbsent(group, k -> new ArrayList<>());
            if (item.isHeader) {
                headers.putIfAbsent(group, item);
            } else {
                members.add(item);
            }
        }
        mGroups.clear();
        mItems.clear();
        mHeaderPositions.clear();
        for (Map.Entry<String, List<BaseGroupedItem<?>>> group : groups.entrySet()) {
            BaseGroupedItem<?> header = headers.get(group.getKey());
            mGroups.add(group.getKey());
            mHeaderPositions.add(mItems.size());
            mItems.add(header != null ? header : new BaseGroupedItem<>(true, group.getKey()));
            mItems.addAll(group.getValue());
        }
        mPrimaryConfig = primaryConfig;
        mSecondaryConfig = secondaryConfig;
        mSelected = 0;
        mUserScroll = false;
        mPrimary.setAdapter(new PrimaryAdapter());
        mSecondary.setAdapter(new SecondaryAdapter());
        mSecondary.setLayoutManager(createSecondaryLayoutManager());
    }

    public boolean isGridMode() {
        return mGridMode;
    }

    public void setGridMode(boolean gridMode) {
        mGridMode = gridMode;
        if (mSecondaryConfig != null) {
            mSecondary.setLayoutManager(createSecondaryLayoutManager());
            mSecondary.getAdapter().notifyDataSetChanged();
        }
    }

    /** Whether a tapped group's items slide into place (true, the default) or jump there. */
    public void setScrollSmoothly(boolean smoothly) {
        mScrollSmoothly = smoothly;
    }

    private RecyclerView.LayoutManager createSecondaryLayoutManager() {
        if (!mGridMode) {
            return new LinearLayoutManager(getContext());
        }
        int span = Math.max(1, mSecondaryConfig.getSpanCountOfGridMode());
        GridLayoutManager manager = new GridLayoutManager(getContext(), span);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mItems.get(position).isHeader ? span : 1;
            }
        });
        return manager;
    }

    /** Index of the group the right list's row at position belongs to. */
    private int groupOf(int position) {
        int group = 0;
        while (group + 1 < mHeaderPositions.size() && mHeaderPositions.get(group + 1) <= position) {
            group++;
        }
        return group;
    }

    private void select(int group) {
        if (group != mSelected) {
            int old = mSelected;
            mSelected = group;
            mPrimary.getAdapter().notifyItemChanged(old);
            mPrimary.getAdapter().notifyItemChanged(group);
        }
    }

    private void scrollItemsToGroup(int group) {
        mUserScroll = false;
        int position = mHeaderPositions.get(group);
        LinearLayoutManager manager = (LinearLayoutManager) mSecondary.getLayoutManager();
        if (mScrollSmoothly) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
                @Override
                protected int getVerticalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            scroller.setTargetPosition(position);
            manager.startSmoothScroll(scroller);
        } else {
            manager.scrollToPositionWithOffset(position, 0);
        }
    }

    private class PrimaryAdapter extends RecyclerView.Adapter<LinkagePrimaryViewHolder> {
        @NonNull
        @Override
        public LinkagePrimaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LinkagePrimaryViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(mPrimaryConfig.getLayoutId(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LinkagePrimaryViewHolder holder, int position) {
            String title = mGroups.get(position);
            mPrimaryConfig.onBindViewHolder(holder, position == mSelected, title);
            holder.itemView.setOnClickListener(v -> {
                int group = holder.getBindingAdapterPosition();
                if (group == RecyclerView.NO_POSITION) {
                    return;
                }
                select(group);
                scrollItemsToGroup(group);
                mPrimaryConfig.onItemClick(holder, v, title);
            });
        }

        @Override
        public int getItemCount() {
            return mGroups.size();
        }
    }

    private class SecondaryAdapter extends RecyclerView.Adapter<LinkageSecondaryViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return mItems.get(position).isHeader ? TYPE_HEADER : mGridMode ? TYPE_GRID : TYPE_LINEAR;
        }

        @NonNull
        @Override
        public LinkageSecondaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_HEADER ? mSecondaryConfig.getHeaderLayoutId()
                    : viewType == TYPE_GRID ? mSecondaryConfig.getGridLayoutId() : mSecondaryConfig.getLinearLayoutId();
            return new LinkageSecondaryViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull LinkageSecondaryViewHolder holder, int position) {
            BaseGroupedItem<?> item = mItems.get(position);
            if (item.isHeader) {
                mSecondaryConfig.onBindHeaderViewHolder(holder, item);
            } else {
                mSecondaryConfig.onBindViewHolder(holder, item);
            }
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
