/*
 * Reuses ProductFragment's list screen, but takes names from CommonUtil.detachableListData, which
 * App fills at startup. A tap opens ProductCalc2Activity.
 */
package along.nttdata.com.fragment;

import along.nttdata.com.bean.Detachable;
import along.nttdata.com.ui.ProductCalc2Activity;
import along.nttdata.com.util.CommonUtil;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可拆产品型号列表，点击进入可拆产品计算
 */
public class ProductFragment2 extends ProductFragment {

    @Override
    protected List<String> getProductNames() {
        List<String> names = new ArrayList<String>();
        for (Detachable detachable : CommonUtil.detachableListData) {
            names.add(detachable.getName());
        }
        return names;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ProductCalc2Activity.class);
        // Passes the item's own getIndex value, not the row position, so the target gets the
        // stored index even if the list order differs from it.
        intent.putExtra("product_index", CommonUtil.detachableListData.get(position).getIndex());
        startActivity(intent);
    }
}
