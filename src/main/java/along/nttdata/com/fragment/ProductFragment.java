/*
 * Shows product names in a plain ListView built in code. A tapped row opens ProductCalcActivity,
 * with the row position passed as product_index. Subclasses change the name source and the click
 * target by overriding getProductNames and onItemClick.
 */
package along.nttdata.com.fragment;

import along.nttdata.com.bean.Product;
import along.nttdata.com.ui.ProductCalcActivity;
import along.nttdata.com.util.CommonUtil;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 铆焊产品型号列表，点击进入产品计算
 */
public class ProductFragment extends Fragment implements AdapterView.OnItemClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, getProductNames()));
        listView.setOnItemClickListener(this);
        return listView;
    }

    /**
     * 列表显示的型号名称
     */
    protected List<String> getProductNames() {
        List<String> names = new ArrayList<String>();
        // The list is read again each time the view is created. The row order must match this
        // list's order, because the row position is passed on as the product index.
        for (Product product : CommonUtil.initProductListData()) {
            names.add(product.getProductName());
        }
        return names;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ProductCalcActivity.class);
        // The position is passed unchanged, so it is an index into the product list order used
        // above.
        intent.putExtra("product_index", position);
        startActivity(intent);
    }
}
