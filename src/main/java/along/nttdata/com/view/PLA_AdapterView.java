/*
 * Holds the base for containers whose children come from an adapter, and routes item clicks to one
 * listener. Subclasses supply setAdapter; whoever detects a click calls performItemClick, which
 * calls back the listener registered through setOnItemClickListener.
 */
package along.nttdata.com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * 类描述：由适配器提供子视图的容器基类，负责条目点击的回调。<br>
 */
public abstract class PLA_AdapterView<T extends Adapter> extends ViewGroup {

	/**
	 * 条目点击监听器。
	 */
	public interface OnItemClickListener {
		void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id);
	}

	/**
	 * Only one listener is kept; setting another replaces it, and setting null turns click
	 * delivery off.
	 */
	private OnItemClickListener mOnItemClickListener;

	public PLA_AdapterView(Context context) {
		super(context);
	}

	public PLA_AdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PLA_AdapterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 设置提供子视图的适配器。
	 */
	public abstract void setAdapter(T adapter);

	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	/**
	 * 把一次条目点击交给监听器。
	 *
	 * @return 有监听器并已回调时返回 true
	 */
	public boolean performItemClick(View view, int position, long id) {
		// Without a listener the click is dropped and false tells the caller that nothing handled
		// it.
		if (mOnItemClickListener == null) {
			return false;
		}
		mOnItemClickListener.onItemClick(this, view, position, id);
		return true;
	}
}
