/*
 * One-line content row for the sectioned list. It inflates list_content_item, sets the title text,
 * and always reports itself as clickable, so CustomerListAdapter enables it.
 */
package along.nttdata.com.view;

import along.nttdata.com.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * 类描述：只有一行文字的列表内容条目。<br>
 */
public class ContentListElement implements ListElement {
	private String title;

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public int getLayoutId() {
		return R.layout.list_content_item;
	}

	@Override
	public View getViewForListElement(LayoutInflater inflater, Context applicationContext, View convertView) {
		View view = convertView;
		// 只复用同一布局的行
		if (view == null || view.findViewById(R.id.content_title) == null) {
			// Inflated with no parent, so the layout_ attributes on the XML root are not applied
			// to the row.
			view = inflater.inflate(getLayoutId(), null);
		}
		TextView titleText = (TextView) view.findViewById(R.id.content_title);
		titleText.setText(title);
		return view;
	}

	@Override
	public boolean isClickable() {
		return true;
	}
}
