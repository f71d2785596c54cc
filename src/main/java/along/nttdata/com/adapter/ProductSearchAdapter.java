/*
 * Shows detachable product search results as the name above one line giving caliber, chip size and
 * maximum flow in m³/h.
 */
package along.nttdata.com.adapter;

import along.nttdata.com.bean.Detachable;

import android.content.Context;

import java.util.List;

/**
 * 可拆式产品搜索结果：名称、口径、芯数、最大流量
 */
public class ProductSearchAdapter extends TwoLineListAdapter<Detachable> {

    public ProductSearchAdapter(Context context, List<Detachable> list) {
        super(context, list);
    }

    @Override
    protected String getLine1(Detachable item) {
        return item.getName();
    }

    @Override
    protected String getLine2(Detachable item) {
        return "口径：" + item.getCaliber() + "  芯数：" + item.getChipSize() + "  最大流量：" + item.getMaxFlow() + " (m³/h)";
    }
}
