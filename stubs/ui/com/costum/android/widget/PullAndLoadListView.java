// Stand-in for the PullAndLoadListView library (com.costum.android.widget), written from how
// this app calls it; not the library's own code. The footer row is built in code, no resources.
package com.costum.android.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

/**
 * PullToRefreshListView plus load-more with one non-selectable footer row.
 *
 * onLoadMore() fires when all of these hold:
 * - the adapter's data changed (or setAdapter was called) since the last onLoadMore(),
 * - no load is running: onLoadMoreComplete() has been called since the last onLoadMore(),
 * - onLoadFinish() has not been called (a pull-to-refresh clears that),
 * - no pull-to-refresh is running,
 * - there is at least one data row and the last row is on screen
 *   (firstVisible + visibleCount >= totalCount).
 * It is checked in onScroll (called by the ListView on every layout and scroll), and right away
 * in onLoadMoreComplete() and onRefreshComplete(). Without new data it never fires twice.
 */
public class PullAndLoadListView extends PullToRefreshListView implements AbsListView.OnScrollListener {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private static final String IDLE_TEXT = "加载更多";
    private static final String LOADING_TEXT = "加载中…";
    private static final String FINISHED_TEXT = "没有更多了";

    private final TextView footer;
    private OnLoadMoreListener loadMoreListener;
    /** The data changed since the last onLoadMore(). */
    private boolean newData;
    /** onLoadMore() was called and onLoadMoreComplete() has not come yet. */
    private boolean loading;
    /** onLoadFinish() was called: no more pages. */
    private boolean finished;
    private ListAdapter observedAdapter;
    private DataSetObserver dataObserver;

    private final Runnable callLoadMore = new Runnable() {
        @Override
        public void run() {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
    };

    public PullAndLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        // Fixed height and full width, so changing the text never asks for a new layout.
        footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                (int) (50 * getResources().getDisplayMetrics().density + 0.5f)));
        footer.setGravity(Gravity.CENTER);
        footer.setSingleLine(true);
        footer.setTextSize(14);
        footer.setTextColor(Color.GRAY);
        addFooterView(footer, null, false);
        updateFooter();
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Ends the running load; fires again at once if new data has arrived and the end is on screen. */
    public void onLoadMoreComplete() {
        loading = false;
        updateFooter();
        checkLoadMore(getFirstVisiblePosition(), getChildCount(), getCount());
    }

    /** No more pages: onLoadMore() is not called again (until a pull-to-refresh starts). */
    public void onLoadFinish() {
        finished = true;
        updateFooter();
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        checkLoadMore(getFirstVisiblePosition(), getChildCount(), getCount());
    }

    @Override
    void refreshStarted() {
        // A refresh starts again from the first page, so later pages may exist again.
        finished = false;
        updateFooter();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (dataObserver == null) {
            dataObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    newData = true;
                }

                @Override
                public void onInvalidated() {
                    newData = true;
                }
            };
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        newData = true;
        super.setAdapter(adapter);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        checkLoadMore(firstVisibleItem, visibleItemCount, totalItemCount);
    }

    private void checkLoadMore(int firstVisible, int visibleCount, int totalCount) {
        if (loadMoreListener == null || !newData || loading || finished || refreshing) {
            return;
        }
        if (totalCount <= getHeaderViewsCount() + getFooterViewsCount()) {
            return; // no data rows
        }
        if (firstVisible + visibleCount < totalCount) {
            return; // the last row is not on screen
        }
        newData = false;
        loading = true;
        updateFooter();
        // Inside a layout pass the ListView ignores layout requests, so let the listener
        // (which may change the data) run after the layout.
        if (isInLayout()) {
            post(callLoadMore);
        } else {
            callLoadMore.run();
        }
    }

    private void updateFooter() {
        footer.setText(finished ? FINISHED_TEXT : loading ? LOADING_TEXT : IDLE_TEXT);
    }
}
