/*
 * Shows news items as two-line rows, title above date, by filling the TwoLineListAdapter hooks.
 * The caller's list reference is kept by the base class.
 */
package along.nttdata.com.adapter;

import along.nttdata.com.bean.NewBean;

import android.content.Context;

import java.util.List;

/**
 * 行业动态列表：标题、日期
 */
public class AlongNewAdapter extends TwoLineListAdapter<NewBean> {

    public AlongNewAdapter(Context context, List<NewBean> list) {
        super(context, list);
    }

    @Override
    protected String getLine1(NewBean item) {
        return item.getTitle();
    }

    @Override
    protected String getLine2(NewBean item) {
        return item.getDate();
    }
}
