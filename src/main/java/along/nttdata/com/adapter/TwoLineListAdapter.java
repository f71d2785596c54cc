/*
 * Base class for lists whose rows use the platform's simple_list_item_2 layout. Subclasses supply
 * the two strings for each item; this class handles the count, lookup and view recycling, and
 * fills text1 and text2 in getView.
 */
package along.nttdata.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 两行文字的列表适配器，持有调用方的列表，调用方修改列表后notifyDataSetChanged即可
 */
public abstract class TwoLineListAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> list;

    public TwoLineListAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * 第一行文字
     */
    protected abstract String getLine1(T item);

    /**
     * 第二行文字
     */
    protected abstract String getLine2(T item);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This adapter only ever inflates this one layout, so any recycled view already has text1
        // and text2.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        T item = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getLine1(item));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(getLine2(item));
        return convertView;
    }
}
