/*
 * Two-column staggered list. It creates a view for every adapter item, measures each at half the
 * inner width, and stacks it under whichever column is shorter, with the left column winning ties.
 * onMeasure and onLayout run the same placement walk in child order, so the heights found while
 * measuring match the positions used at layout. Scrolling is done by hand: a vertical drag past
 * the touch slop moves the scroll offset, kept between 0 and the content height minus the view
 * height.
 */
package along.nttdata.com.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;

/**
 * 类描述：两列瀑布流列表。每个条目放到当前较短的一列下面，内容超出时可上下拖动滚动。<br>
 * 条目一次全部创建，不做复用，适合条目较少的列表。
 */
public class MultiColumnListView extends PLA_AdapterView<ListAdapter> {
	private static final int COLUMN_COUNT = 2;

	private ListAdapter mAdapter;
	/** 所有列中最低处的高度（含上下内边距） */
	private int mContentHeight;
	private final int mTouchSlop;
	private float mLastY;
	private boolean mDragging;

	/**
	 * Any data change or invalidation rebuilds every child from scratch.
	 */
	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			rebuildChildren();
		}

		@Override
		public void onInvalidated() {
			rebuildChildren();
		}
	};

	public MultiColumnListView(Context context) {
		this(context, null);
	}

	public MultiColumnListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MultiColumnListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mObserver);
		}
		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mObserver);
		}
		// New content always starts at the top.
		scrollTo(0, 0);
		rebuildChildren();
	}

	/**
	 * 按适配器重新创建全部子视图，每个子视图的点击都转成条目点击。
	 */
	private void rebuildChildren() {
		// The InLayout variants add and remove children without each one requesting layout; one
		// requestLayout follows at the end.
		removeAllViewsInLayout();
		final ListAdapter adapter = mAdapter;
		if (adapter != null) {
			for (int i = 0; i < adapter.getCount(); i++) {
				final int position = i;
				View child = adapter.getView(position, null, this);
				// A click on the child view becomes an item click with its position and id. The
				// captured adapter ties the click to the adapter that made the view.
				child.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						performItemClick(v, position, adapter.getItemId(position));
					}
				});
				LayoutParams lp = child.getLayoutParams();
				// Adapters that give no params get full width and wrapped height; the width is
				// replaced anyway by the exact column spec.
				if (lp == null) {
					lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				}
				addViewInLayout(child, -1, lp, true);
			}
		}
		requestLayout();
		invalidate();
	}

	private int getColumnWidth(int width) {
		// Integer division: an inner width of 1081 gives columns of 540, leaving 1 pixel unused on
		// the right.
		return Math.max(0, width - getPaddingLeft() - getPaddingRight()) / COLUMN_COUNT;
	}

	/**
	 * Returns the lowest index among equal minima, so with heights {0,0} the first item goes left
	 * and the next goes right.
	 */
	private static int shortestColumn(int[] columnHeights) {
		int shortest = 0;
		for (int i = 1; i < columnHeights.length; i++) {
			if (columnHeights[i] < columnHeights[shortest]) {
				shortest = i;
			}
		}
		return shortest;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int childWidthSpec = MeasureSpec.makeMeasureSpec(getColumnWidth(width), MeasureSpec.EXACTLY);
		int[] columnHeights = new int[COLUMN_COUNT];
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int lpHeight = child.getLayoutParams().height;
			// A fixed layout height is kept exactly. match_parent or wrap_content is measured
			// unbounded, so the child takes its natural height.
			int childHeightSpec = lpHeight >= 0
					? MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY)
					: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			child.measure(childWidthSpec, childHeightSpec);
			// Same choice as in onLayout. For example, heights 300, 100 and 150 give a left column
			// of 300 and a right column of 100, then 250.
			columnHeights[shortestColumn(columnHeights)] += child.getMeasuredHeight();
		}
		int tallest = 0;
		for (int height : columnHeights) {
			tallest = Math.max(tallest, height);
		}
		mContentHeight = getPaddingTop() + tallest + getPaddingBottom();
		// Under an AT_MOST or EXACTLY spec, resolveSize can report less than the content height;
		// the rest is reached by scrolling.
		setMeasuredDimension(width, resolveSize(mContentHeight, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int columnWidth = getColumnWidth(r - l);
		int[] columnHeights = new int[COLUMN_COUNT];
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int column = shortestColumn(columnHeights);
			int left = getPaddingLeft() + column * columnWidth;
			int top = getPaddingTop() + columnHeights[column];
			// Children are placed in content coordinates; scrollTo shifts them on screen.
			child.layout(left, top, left + columnWidth, top + child.getMeasuredHeight());
			columnHeights[column] += child.getMeasuredHeight();
		}
		// 内容或尺寸变化后，保证滚动位置仍在范围内
		scrollContentTo(getScrollY());
	}

	/**
	 * 竖直滚动到 y，限制在 0 到（内容高度 - 视图高度）之间。
	 */
	private void scrollContentTo(int y) {
		// For example, content 1500 high in a 1000-high view allows offsets 0 to 500. Content
		// shorter than the view keeps the offset at 0.
		int maxY = Math.max(0, mContentHeight - getHeight());
		scrollTo(getScrollX(), Math.max(0, Math.min(y, maxY)));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getY();
			mDragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			startDragIfMoved(ev.getY());
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mDragging = false;
			break;
		default:
			break;
		}
		// Becomes true only once a drag starts, so taps still reach the children and their click
		// listeners, while drags are taken over here.
		return mDragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float y = ev.getY();
			startDragIfMoved(y);
			if (mDragging) {
				// Moving the finger up gives a positive dy and scrolls the content up. The cast
				// truncates, and mLastY moves by only the applied amount, so fractions carry over
				// to the next move.
				int dy = (int) (mLastY - y);
				if (dy != 0) {
					scrollContentTo(getScrollY() + dy);
					mLastY -= dy;
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mDragging = false;
			break;
		default:
			break;
		}
		// Always consumes the event, so the rest of the gesture's move events arrive here.
		return true;
	}

	/**
	 * 手指竖直移动超过 touch slop 时开始拖动。
	 */
	private void startDragIfMoved(float y) {
		if (!mDragging && Math.abs(y - mLastY) > mTouchSlop) {
			mDragging = true;
			// Resets the anchor to the current point, so the slop distance itself is not scrolled.
			mLastY = y;
			if (getParent() != null) {
				// Keeps ancestors, such as an enclosing scroll view, from taking over the rest of
				// the gesture.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
		}
	}
}
