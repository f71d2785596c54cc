// Part of the stand-ins for the com.costum.android.widget list views, written from how this app
// calls them; not the library's own code. The load-more footer and paging state that
// LoadMoreListView and PullAndLoadListView share.
package com.costum.android.widget;

import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A non-selectable footer row and the load-more rule. The load runs when all of these hold:
 * - the adapter's data changed (or an adapter was set) since the last load, or the last page failed
 *   and the user has dragged the list since,
 * - no load is running: since the last load onLoadMoreComplete() was called (or, where new data
 *   ends a load, the data changed),
 * - no more pages was not reported, and the owner does not block it,
 * - there is at least one data row and the last row is on screen.
 * Without new data it runs again only after a failed page and a drag, so a page that failed is
 * asked for again at the user's next scroll to the end. A page failed when its load ended without
 * new data; where new data ends a load, a load still without data when the user drags has failed
 * (its owner's progress dialog keeps the list from being dragged while it runs).
 */
class LoadMoreFooter extends DataSetObserver {
    private static final String IDLE_TEXT = "加载更多";
    private static final String LOADING_TEXT = "加载中…";
    private static final String FINISHED_TEXT = "没有更多了";

    private final ListView list;
    private final TextView footer;
    private final boolean dataEndsLoad;
    private final Runnable load;
    /** The data changed since the last load, or the user dragged the list after a failed page. */
    private boolean newData;
    /** The last load ended without new data. */
    private boolean failed;
    /** A load was started and has not ended yet. */
    private boolean loading;
    /** No more pages. */
    private boolean finished;
    private ListAdapter observedAdapter;

    LoadMoreFooter(ListView list, boolean dataEndsLoad, Runnable load) {
        this.list = list;
        this.dataEndsLoad = dataEndsLoad;
        this.load = load;
        footer = new TextView(list.getContext());
        // Fixed height and full width, so changing the text never asks for a new layout.
        footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                (int) (50 * list.getResources().getDisplayMetrics().density + 0.5f)));
        footer.setGravity(Gravity.CENTER);
        footer.setSingleLine(true);
        footer.setTextSize(14);
        footer.setTextColor(Color.GRAY);
        list.addFooterView(footer, null, false);
        update();
    }

    /** Follows the data of the list's new adapter. */
    void watch(ListAdapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(this);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(this);
        }
        onChanged();
    }

    @Override
    public void onChanged() {
        newData = true;
        if (dataEndsLoad) {
            loading = false;
        }
        update();
    }

    @Override
    public void onInvalidated() {
        onChanged();
    }

    void complete(boolean blocked) {
        if (loading && !newData) {
            failed = true;
        }
        loading = false;
        update();
        checkNow(blocked);
    }

    /** Called when the user starts to drag the list. */
    void dragged() {
        if (!newData && (failed || dataEndsLoad && loading)) {
            newData = true;
            loading = false;
            update();
        }
    }

    /** Checks at the list's current position. */
    void checkNow(boolean blocked) {
        check(list.getFirstVisiblePosition(), list.getChildCount(), list.getCount(), blocked);
    }

    void setFinished(boolean finished) {
        this.finished = finished;
        update();
    }

    /** Called with the list's scroll position (as in onScroll). */
    void check(int firstVisible, int visibleCount, int total, boolean blocked) {
        if (!newData || loading || finished || blocked
                || total <= list.getHeaderViewsCount() + list.getFooterViewsCount()
                || firstVisible + visibleCount < total) {
            return;
        }
        newData = false;
        failed = false;
        loading = true;
        update();
        // Inside a layout pass the ListView ignores layout requests, so the load (which may change
        // the data) runs after the layout.
        if (list.isInLayout()) {
            list.post(load);
        } else {
            load.run();
        }
    }

    private void update() {
        footer.setText(finished ? FINISHED_TEXT : loading ? LOADING_TEXT : IDLE_TEXT);
    }
}
