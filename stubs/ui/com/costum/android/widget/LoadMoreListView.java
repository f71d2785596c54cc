// Stand-in for the LoadMoreListView library (com.costum.android.widget), written from how this
// app calls it; not the library's own code. The footer row is built in code, no resources.
package com.costum.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView with one non-selectable footer row (its position equals the data size) and
 * load-more (see LoadMoreFooter). New rows end a running load, so callers need not call
 * onLoadMoreComplete(). Checked in onScroll (called by the ListView on every layout and scroll).
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener loadMoreListener;
    private final LoadMoreFooter footer;

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new LoadMoreFooter(this, true, new Runnable() {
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
        footer.complete(loadMoreListener == null);
    }

    /** No more pages: onLoadMore() is not called again. */
    public void onLoadFinish() {
        footer.setFinished(true);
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
        footer.check(firstVisibleItem, visibleItemCount, totalItemCount, loadMoreListener == null);
    }
}
