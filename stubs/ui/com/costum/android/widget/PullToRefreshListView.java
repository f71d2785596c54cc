// Stand-in for the PullToRefreshListView library (com.costum.android.widget), written from how
// this app calls it; not the library's own code. The header row is built in code, no resources.
package com.costum.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with one non-selectable header row (so adapter positions run one ahead of the
 * data). A touch that starts with the list at its top, drags down by more than the header
 * height (50dp) and is released (ACTION_UP) shows "正在刷新…" and calls onRefresh() once;
 * further pulls are ignored until onRefreshComplete().
 */
public class PullToRefreshListView extends ListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final String IDLE_TEXT = "下拉刷新";
    private static final String RELEASE_TEXT = "松开刷新";
    private static final String REFRESHING_TEXT = "正在刷新…";

    private final TextView header;
    private final int pullDistance;
    private OnRefreshListener refreshListener;
    /** True from a pull's release until onRefreshComplete(); read by PullAndLoadListView. */
    boolean refreshing;
    /** Y where the current pull started, or -1 when no pull is being tracked. */
    private float pullStartY = -1;
    private boolean inDispatch;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        header = new TextView(context);
        // Fixed height and full width, so changing the text never asks for a new layout.
        header.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, pullDistance));
        header.setGravity(Gravity.CENTER);
        header.setSingleLine(true);
        header.setTextSize(14);
        header.setTextColor(Color.GRAY);
        header.setText(IDLE_TEXT);
        addHeaderView(header, null, false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** Ends the refresh indicator and allows the next pull. */
    public void onRefreshComplete() {
        refreshing = false;
        header.setText(IDLE_TEXT);
    }

    /** Called when a refresh starts, before onRefresh(); PullAndLoadListView resets its paging here. */
    void refreshStarted() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        trackPull(ev);
        inDispatch = true;
        boolean handled = super.dispatchTouchEvent(ev);
        inDispatch = false;
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Events that came through dispatchTouchEvent were already tracked there.
        if (!inDispatch) {
            trackPull(ev);
        }
        return super.onTouchEvent(ev);
    }

    private void trackPull(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pullStartY = isAtTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pullStartY < 0 && isAtTop()) {
                    pullStartY = ev.getY();
                }
                if (pullStartY >= 0 && !refreshing) {
                    header.setText(ev.getY() - pullStartY > pullDistance ? RELEASE_TEXT : IDLE_TEXT);
                }
                break;
            case MotionEvent.ACTION_UP:
                boolean pulledFarEnough = pullStartY >= 0 && ev.getY() - pullStartY > pullDistance;
                pullStartY = -1;
                if (refreshing) {
                    break;
                }
                if (pulledFarEnough && refreshListener != null) {
                    refreshing = true;
                    header.setText(REFRESHING_TEXT);
                    refreshStarted();
                    refreshListener.onRefresh();
                } else {
                    header.setText(IDLE_TEXT);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pullStartY = -1;
                if (!refreshing) {
                    header.setText(IDLE_TEXT);
                }
                break;
            default:
                break;
        }
    }

    private boolean isAtTop() {
        return getFirstVisiblePosition() == 0
                && (getChildCount() == 0 || getChildAt(0).getTop() >= getListPaddingTop());
    }
}
