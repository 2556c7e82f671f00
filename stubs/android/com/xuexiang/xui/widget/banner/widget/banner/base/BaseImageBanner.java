// Stand-in for XUI's BaseImageBanner (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally paged image banner. Each page inflates {@link #getItemLayoutId()}, is
 * {@link #getItemWidth()} wide and loads its item's image into {@link #getImageViewId()}.
 * {@link #startScroll()} turns to the next page every five seconds, wrapping round.
 */
public abstract class BaseImageBanner<T extends BaseImageBanner<T>> extends FrameLayout {
    private static final long SCROLL_INTERVAL = 5000;
    /**
     * Pages here sit in a RecyclerView that snaps one page at a time. The stub shows no indicator
     * dots and no title bar, so a BannerItem's title is never displayed, while the library's image
     * banner shows the current item's title under its indicator.
     */
    private final RecyclerView mPager;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private List<BannerItem> mSource = new ArrayList<>();
    private boolean mAutoScroll;
    /**
     * Auto-scroll here goes on while the user touches the banner; the library's banner pauses on
     * touch down and resumes on release.
     */
    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (mSource.size() > 1) {
                View current = mSnapHelper.findSnapView(mLayoutManager);
                int position = current == null ? 0 : mLayoutManager.getPosition(current);
                mPager.smoothScrollToPosition((position + 1) % mSource.size());
                postDelayed(this, SCROLL_INTERVAL);
            }
        }
    };

    public BaseImageBanner(Context context) {
        this(context, null);
    }

    public BaseImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mPager.setLayoutManager(mLayoutManager);
        mSnapHelper.attachToRecyclerView(mPager);
        mPager.setAdapter(new PageAdapter());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract int getItemLayoutId();

    protected abstract int getImageViewId();

    /** The width of one page: the banner's width, or the screen's before it is laid out. */
    public int getItemWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    @SuppressWarnings("unchecked")
    public T setSource(List<BannerItem> source) {
        mSource = source == null ? new ArrayList<>() : source;
        mPager.getAdapter().notifyDataSetChanged();
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T startScroll() {
        mAutoScroll = true;
        removeCallbacks(mScrollTask);
        postDelayed(mScrollTask, SCROLL_INTERVAL);
        return (T) this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScroll) {
            removeCallbacks(mScrollTask);
            postDelayed(mScrollTask, SCROLL_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            lp.width = getItemWidth();
            holder.itemView.setLayoutParams(lp);
            ImageView imageView = holder.itemView.findViewById(getImageViewId());
            ImageLoader.get().loadImage(imageView, mSource.get(position).getImgUrl());
        }

        @Override
        public int getItemCount() {
            return mSource.size();
        }
    }
}
