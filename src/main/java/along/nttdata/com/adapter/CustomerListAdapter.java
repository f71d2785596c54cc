/*
 * Flattens named sections into one list of header rows and content rows for a ListView. Callers
 * add a header, then its rows. Each change rebuilds the flat items list from the ordered section
 * map and notifies the view. View type, enabled state and view creation are all decided by whether
 * an item is a String (a header) or a ListElement.
 */
package along.nttdata.com.adapter;

import along.nttdata.com.R;
import along.nttdata.com.view.ListElement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 类描述：分组列表的适配器。每组是一行标题加其下的内容行。<br>
 * 再次添加已有标题的分组时，替换该组原有的内容行，分组位置不变，标题不会重复出现。
 */
public class CustomerListAdapter extends BaseAdapter {
	private static final int TYPE_HEADER = 0;
	private static final int TYPE_ELEMENT = 1;

	private final Context context;
	private final LayoutInflater inflater;
	/** 标题 -> 该组的内容行，按首次添加的顺序排列 */
	private final LinkedHashMap<String, ArrayList<ListElement>> sections =
			new LinkedHashMap<String, ArrayList<ListElement>>();
	/** 最近一次添加的标题，addList 的内容行归入该组 */
	private String currentHeader;
	/** 展开后的列表：标题(String) 或内容行(ListElement)，分组变化时重建 */
	private final ArrayList<Object> items = new ArrayList<Object>();

	public CustomerListAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * 开始一个分组。标题已存在时清空该组的内容行（位置不变），否则在末尾新增一组。
	 */
	public void addSectionHeaderItem(String header) {
		ArrayList<ListElement> rows = sections.get(header);
		if (rows == null) {
			sections.put(header, new ArrayList<ListElement>());
		} else {
			// Clearing in place keeps the key's first insertion slot in the LinkedHashMap, so the
			// section keeps its place. For example, adding headers A, B and then A again gives A
			// (now empty) followed by B.
			rows.clear();
		}
		currentHeader = header;
		rebuildItems();
	}

	/**
	 * 把内容行加到最近一次添加的标题下面。
	 */
	public void addList(ArrayList<ListElement> rows) {
		ArrayList<ListElement> sectionRows = sections.get(currentHeader);
		if (sectionRows == null) {
			// 尚未添加标题时，这些行归入一个没有标题行的分组
			sectionRows = new ArrayList<ListElement>();
			// LinkedHashMap accepts a null key here. rebuildItems skips the header row for it, so
			// these rows appear with no title above them.
			sections.put(currentHeader, sectionRows);
		}
		sectionRows.addAll(rows);
		rebuildItems();
	}

	/**
	 * The whole flat list is rebuilt on every change, at a cost linear in the total number of
	 * headers and rows.
	 */
	private void rebuildItems() {
		items.clear();
		for (Map.Entry<String, ArrayList<ListElement>> section : sections.entrySet()) {
			// Only the null key from addList produces no header row.
			if (section.getKey() != null) {
				items.add(section.getKey());
			}
			items.addAll(section.getValue());
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * @return 标题行返回标题 String，内容行返回 ListElement
	 */
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Splitting by type makes the ListView hand recycled header views only to header
		// positions.
		return items.get(position) instanceof String ? TYPE_HEADER : TYPE_ELEMENT;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Headers are never enabled, so this must be false for the ListView to ask isEnabled per
		// position.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		Object item = items.get(position);
		return item instanceof ListElement && ((ListElement) item).isClickable();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object item = items.get(position);
		if (item instanceof String) {
			View view = convertView;
			// The section_title check keeps a recycled view that lacks the header layout from
			// being reused.
			if (view == null || view.findViewById(R.id.section_title) == null) {
				view = inflater.inflate(R.layout.list_section_header, parent, false);
			}
			((TextView) view.findViewById(R.id.section_title)).setText((String) item);
			return view;
		}
		// Element rows build or reuse their own view and receive the application context, not the
		// activity.
		return ((ListElement) item).getViewForListElement(inflater, context.getApplicationContext(), convertView);
	}
}
