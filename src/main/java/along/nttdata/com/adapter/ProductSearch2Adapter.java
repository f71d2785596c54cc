/*
 * Shows condenser and evaporator search results. Line one joins the three model parts with two
 * spaces; line two gives power in kW and water quantity in m³/h.
 */
package along.nttdata.com.adapter;

import along.nttdata.com.bean.CondenserEvaporator;

import android.content.Context;

import java.util.List;

/**
 * 冷凝器/蒸发器搜索结果：型号、功率、水量
 */
public class ProductSearch2Adapter extends TwoLineListAdapter<CondenserEvaporator> {

    public ProductSearch2Adapter(Context context, List<CondenserEvaporator> list) {
        super(context, list);
    }

    @Override
    protected String getLine1(CondenserEvaporator item) {
        return item.getModelContent1() + "  " + item.getModelContent2() + "  " + item.getModelContent3();
    }

    @Override
    protected String getLine2(CondenserEvaporator item) {
        return "功率：" + item.getPower() + " (kW)  水量：" + item.getWaterQuantity() + " (m³/h)";
    }
}
