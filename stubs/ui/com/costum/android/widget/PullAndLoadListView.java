// Stand-in for the PullAndLoadListView library (com.costum.android.widget), written from how
// this app calls it; not the library's own code. The footer row is built in code, no resources.
package com.costum.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;

/**
 * PullToRefreshListView plus load-more with one non-selectable footer row (see LoadMoreFooter).
 * A load ends with onLoadMoreComplete(); no load starts while a refresh runs, and a refresh
 * starts again from the first page, so it clears onLoadFinish(). Checked in onScroll (called by
 * the ListView on every layout and scroll), and right away in onLoadMoreComplete() and
 * onRefreshComplete().
 */
public class PullAndLoadListView extends PullToRefreshListView implements AbsListView.OnScrollListener {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener loadMoreListener;
    private final LoadMoreFooter footer;

    public PullAndLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new LoadMoreFooter(this, false, new Runnable() {
            @Override
            public void run() {
                loadMoreListener.onLoadMore();
            }
        });
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Ends the running load; loads again at once if new data has arrived and the end is on screen. */
    public void onLoadMoreComplete() {
        footer.complete(isBlocked());
    }

    /** No more pages: onLoadMore() is not called again (until a pull-to-refresh starts). */
    public void onLoadFinish() {
        footer.setFinished(true);
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        footer.checkNow(isBlocked());
    }

    @Override
    void refreshStarted() {
        footer.setFinished(false);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        footer.watch(adapter);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            footer.dragged();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        footer.check(firstVisibleItem, visibleItemCount, totalItemCount, isBlocked());
    }

    private boolean isBlocked() {
        return loadMoreListener == null || refreshing;
    }
}
