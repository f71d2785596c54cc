// Stand-in for the DropDownMenu library (com.jayfang.dropdownmenu.DropDownMenu), written from
// how this app calls it; not the library's own code. Views are built in code, no resources.
package com.jayfang.dropdownmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical LinearLayout: child 0 is a horizontal bar of mMenuCount title TextViews (with a 1px
 * divider View between titles when showDivider is on), child 1 is the drop-down ListView, GONE
 * until a title is tapped. Tapping a title opens that column's rows (items.get(column), row 0
 * included); tapping it again closes them. Picking a row closes the list, puts the row's text in
 * the title, checks the row and calls the listener with (listView, row, column). Titles keep to
 * one line: from API 26 the text shrinks to fit (down to 10sp), and what still doesn't fit ends in
 * an ellipsis; the arrow's gap is at most 4dp.
 */
public class DropDownMenu extends LinearLayout {

    private static final int DIVIDER_COLOR = 0xFFDDDDDD;

    private int mMenuCount;
    private int mShowCount = 5;
    private boolean showCheck;
    private int mMenuTitleTextSize = 14;
    private int mMenuTitleTextColor = Color.DKGRAY;
    private int mMenuListTextSize = 14;
    private int mMenuListTextColor = Color.BLACK;
    private int mMenuBackColor = Color.WHITE;
    private int mMenuPressedBackColor = Color.LTGRAY;
    private int mMenuPressedTitleTextColor = Color.BLACK;
    private int mCheckIcon;
    private int mUpArrow;
    private int mDownArrow;
    private String[] defaultTitles = new String[0];
    private boolean showDivider = true;
    private int mMenuListBackColor = Color.WHITE;
    private int mMenuListSelectorRes;
    private int mArrowMarginTitle;
    private List<String[]> mMenuItems = new ArrayList<String[]>();
    private OnMenuSelectedListener menuSelectedListener;

    private final LinearLayout bar;
    private final ListView list;
    private TextView[] titles = new TextView[0];
    private int[] checkedRows = new int[0];
    private int openColumn = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        list = new ListView(context);
        list.setVisibility(GONE);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(position);
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setmMenuCount(int count) {
        mMenuCount = count;
        rebuild();
    }

    public void setmShowCount(int count) {
        mShowCount = count;
    }

    public void setShowCheck(boolean show) {
        showCheck = show;
    }

    public void setmMenuTitleTextSize(int size) {
        mMenuTitleTextSize = size;
        styleTitles();
    }

    public void setmMenuTitleTextColor(int color) {
        mMenuTitleTextColor = color;
        styleTitles();
    }

    public void setmMenuListTextSize(int size) {
        mMenuListTextSize = size;
    }

    public void setmMenuListTextColor(int color) {
        mMenuListTextColor = color;
    }

    public void setmMenuBackColor(int color) {
        mMenuBackColor = color;
        styleTitles();
    }

    public void setmMenuPressedBackColor(int color) {
        mMenuPressedBackColor = color;
        styleTitles();
    }

    public void setmMenuPressedTitleTextColor(int color) {
        mMenuPressedTitleTextColor = color;
        styleTitles();
    }

    public void setmCheckIcon(int drawableRes) {
        mCheckIcon = drawableRes;
    }

    public void setmUpArrow(int drawableRes) {
        mUpArrow = drawableRes;
        styleTitles();
    }

    public void setmDownArrow(int drawableRes) {
        mDownArrow = drawableRes;
        styleTitles();
    }

    public void setDefaultMenuTitle(String[] menuTitles) {
        defaultTitles = menuTitles == null ? new String[0] : menuTitles;
        rebuild();
    }

    public void setShowDivider(boolean show) {
        showDivider = show;
        rebuild();
    }

    public void setmMenuListBackColor(int color) {
        mMenuListBackColor = color;
    }

    public void setmMenuListSelectorRes(int res) {
        mMenuListSelectorRes = res;
    }

    public void setmArrowMarginTitle(int margin) {
        mArrowMarginTitle = margin;
        styleTitles();
    }

    public void setmMenuItems(List<String[]> items) {
        mMenuItems = items == null ? new ArrayList<String[]>() : items;
        rebuild();
    }

    public void setMenuSelectedListener(OnMenuSelectedListener listener) {
        menuSelectedListener = listener;
    }

    /** Rebuilds the title bar from the current count, titles and items; the list is closed. */
    private void rebuild() {
        bar.removeAllViews();
        openColumn = -1;
        list.setVisibility(GONE);
        titles = new TextView[mMenuCount];
        checkedRows = new int[mMenuCount];
        for (int i = 0; i < mMenuCount; i++) {
            if (showDivider && i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(DIVIDER_COLOR);
                bar.addView(divider, new LayoutParams(1, LayoutParams.MATCH_PARENT));
            }
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setMaxLines(1);
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setPadding(dp(2), dp(10), dp(2), dp(10));
            title.setText(initialTitle(i));
            final int column = i;
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (openColumn == column) {
                        close();
                    } else {
                        open(column);
                    }
                }
            });
            bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            titles[i] = title;
        }
        styleTitles();
    }

    private String initialTitle(int column) {
        if (column < defaultTitles.length && defaultTitles[column] != null) {
            return defaultTitles[column];
        }
        if (column < mMenuItems.size() && mMenuItems.get(column).length > 0) {
            return mMenuItems.get(column)[0];
        }
        return "";
    }

    /** Normal colours and down arrow for closed titles; pressed colours and up arrow for the open one. */
    private void styleTitles() {
        bar.setBackgroundColor(mMenuBackColor);
        for (int i = 0; i < titles.length; i++) {
            boolean open = i == openColumn;
            TextView title = titles[i];
            if (Build.VERSION.SDK_INT >= 26) {
                title.setAutoSizeTextTypeUniformWithConfiguration(Math.min(10, mMenuTitleTextSize - 1),
                        mMenuTitleTextSize, 1, TypedValue.COMPLEX_UNIT_SP);
            } else {
                title.setTextSize(mMenuTitleTextSize);
            }
            title.setTextColor(open ? mMenuPressedTitleTextColor : mMenuTitleTextColor);
            title.setBackgroundColor(open ? mMenuPressedBackColor : mMenuBackColor);
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, open ? mUpArrow : mDownArrow, 0);
            title.setCompoundDrawablePadding(Math.min(mArrowMarginTitle, dp(4)));
        }
    }

    private void open(int column) {
        if (column >= mMenuItems.size()) {
            return;
        }
        openColumn = column;
        String[] rows = mMenuItems.get(column);
        list.setAdapter(new RowAdapter(rows, column));
        list.setBackgroundColor(mMenuListBackColor);
        if (mMenuListSelectorRes != 0) {
            list.setSelector(mMenuListSelectorRes);
        }
        if (showDivider) {
            list.setDivider(new ColorDrawable(DIVIDER_COLOR));
            list.setDividerHeight(1);
        } else {
            list.setDivider(null);
        }
        int shown = mShowCount > 0 ? Math.min(rows.length, mShowCount) : rows.length;
        ViewGroup.LayoutParams params = list.getLayoutParams();
        params.height = shown * rowHeight() + Math.max(0, shown - 1) * list.getDividerHeight();
        list.setLayoutParams(params);
        list.setVisibility(VISIBLE);
        styleTitles();
    }

    private void close() {
        openColumn = -1;
        list.setVisibility(GONE);
        styleTitles();
    }

    private void select(int row) {
        int column = openColumn;
        if (column < 0) {
            return;
        }
        String[] rows = mMenuItems.get(column);
        close();
        checkedRows[column] = row;
        titles[column].setText(rows[row]);
        if (menuSelectedListener != null) {
            menuSelectedListener.onSelected(list, row, column);
        }
    }

    private int rowHeight() {
        return dp(40);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** One TextView row per entry of a column; the checked row gets the check icon on its right. */
    private class RowAdapter extends BaseAdapter {
        private final String[] rows;
        private final int column;

        RowAdapter(String[] rows, int column) {
            this.rows = rows;
            this.column = column;
        }

        @Override
        public int getCount() {
            return rows.length;
        }

        @Override
        public Object getItem(int position) {
            return rows[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) convertView;
            if (row == null) {
                row = new TextView(getContext());
                row.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, rowHeight()));
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setSingleLine(true);
                row.setPadding(dp(15), 0, dp(15), 0);
            }
            row.setText(rows[position]);
            row.setTextSize(mMenuListTextSize);
            row.setTextColor(mMenuListTextColor);
            boolean checked = showCheck && position == checkedRows[column];
            row.setCompoundDrawablesWithIntrinsicBounds(0, 0, checked ? mCheckIcon : 0, 0);
            return row;
        }
    }
}
