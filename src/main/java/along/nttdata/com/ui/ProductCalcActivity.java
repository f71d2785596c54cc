/*
 * Works like the detachable calculator, but for a product from CommonUtil.initProductListData and
 * with four results instead of one. init binds the views, shows the name, maximum interface and
 * drawings, and may seed the size from the "product_size" string extra; setListener then adds the
 * back button, the size watcher and grid taps. setTextChange is the single point that refreshes
 * thickness, heat-transfer area, weight and price together from one integer size, and each
 * formatter reads mProduct.
 */
package along.nttdata.com.ui;

import along.nttdata.com.BaseActivity;
import along.nttdata.com.R;
import along.nttdata.com.adapter.DrawingGridAdapter;
import along.nttdata.com.bean.Product;
import along.nttdata.com.util.CommonUtil;
import along.nttdata.com.view.OptimizeGridView;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.text.NumberFormat;

public class ProductCalcActivity extends BaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener {

    private ProductCalcActivity mContext;
    private TextView product_name_text, thickness_text, heat_transfer_text,
            max_interface_text, weight_text, price_text;
    private EditText size;
    private OptimizeGridView drawing_list;
    private View backImage;
    private int productSize = 0;
    private DrawingGridAdapter adapter;
    private Product mProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_productcalc);
        init();
        setListener();
    }

    private void init() {
        mContext = this;
        backImage = findViewById(R.id.backImage);
        backImage.setVisibility(View.VISIBLE);
        TextView titleText = (TextView) findViewById(R.id.titleText);
        titleText.setText("产品计算");
        int index = getIntent().getIntExtra("product_index", 0);
        // The list returned here is indexed by the extra; an index outside it throws, and a
        // missing extra selects the first entry.
        mProduct = CommonUtil.initProductListData().get(index);
        size = (EditText) findViewById(R.id.size);
        product_name_text = (TextView) findViewById(R.id.product_name_text);
        thickness_text = (TextView) findViewById(R.id.thickness_text);
        heat_transfer_text = (TextView) findViewById(R.id.heat_transfer_text);
        max_interface_text = (TextView) findViewById(R.id.max_interface_text);
        weight_text = (TextView) findViewById(R.id.weight_text);
        price_text = (TextView) findViewById(R.id.price_text);

        product_name_text.setText(mProduct.getProductName());
        max_interface_text.setText(mProduct.getMaxInterface());

        adapter = new DrawingGridAdapter(mContext, mProduct.getDrawing());
        drawing_list = (OptimizeGridView) findViewById(R.id.drawing_list);
        drawing_list.setAdapter(adapter);
        // The extra must be digits followed by exactly one trailing character, which substring
        // removes, so "12" plus a unit becomes 12; an empty string or a non-digit body throws
        // here, since nothing catches it.
        String productSize = getIntent().getStringExtra("product_size");
        if (productSize != null) {
            // 去掉末尾的单位字符后取数值
            this.productSize = Integer.valueOf(productSize.substring(0,productSize.length()-1));
            // Called directly because the watcher is attached only afterwards in setListener.
            setTextChange(this.productSize);
            size.setText("" + this.productSize);
        }
    }

    private void setListener() {
        backImage.setOnClickListener(this);
        size.addTextChangedListener(watcher);
        drawing_list.setOnItemClickListener(this);
    }

    /**
     * 尺寸输入框的监听器
     */
    private TextWatcher watcher = new TextWatcher() {

        public void onTextChanged(CharSequence s, int start, int before,
                int count) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {

        }

        // Empty or unparseable input throws and is ignored, leaving the last computed values on
        // screen.
        public void afterTextChanged(Editable s) {
            try {
                int sizeNum = Integer.valueOf(size.getText().toString());
                setTextChange(sizeNum);
            } catch (Exception e) {
                // 输入不是有效数字时忽略
            }
        }
    };

    /**
     * 改变产品厚度，换热面积，重量，价格
     */
    private void setTextChange(int sizeNum) {
        thickness_text.setText(showthickness(sizeNum));
        heat_transfer_text.setText(showheat_transfer(sizeNum));
        weight_text.setText(showweight(sizeNum));
        // Price text comes from CommonUtil, keyed by size and product name, so it is refreshed
        // together with the local formulas.
        price_text.setText(CommonUtil.getProductPrizeWithNum(sizeNum,
                mProduct.getProductName()));
    }

    /**
     * Base plus coefficient times size, e.g. base 10 and coefficient 2.5 at size 4 give 20, shown
     * as "20 (mm)"; the guard tests the size, not the result, so any size above zero is displayed.
     */
    private String showthickness(int sizeNum) {
        String s;
        double thickness = mProduct.getThickness_base()
                + (mProduct.getThickness_coefficient() * sizeNum);
        if (sizeNum > 0) {
            NumberFormat ddf1 = NumberFormat.getNumberInstance();
            ddf1.setMaximumFractionDigits(2);
            s = ddf1.format(thickness);
            s += " (mm)";
        } else
            s = "－－";
        return s;
    }

    /**
     * Same linear form as thickness: weight base plus per-unit weight times size, up to two
     * decimals, with the dash for size zero or less.
     */
    private String showweight(int sizeNum) {
        String s;
        double weight = mProduct.getWeight_base()
                + (mProduct.getWeight() * sizeNum);
        if (sizeNum > 0) {
            NumberFormat ddf1 = NumberFormat.getNumberInstance();
            ddf1.setMaximumFractionDigits(2);
            s = ddf1.format(weight);
            s += " (Kg)";
        } else
            s = "－－";
        return s;
    }

    private String showheat_transfer(int sizeNum) {
        String s;
        // Two is subtracted before multiplying, so with a positive base any size of 2 or less
        // gives the dash; e.g. base 0.5 at size 10 gives 4, shown as "4 (㎡)".
        double heat_transfer = mProduct.getHeat_transfer_base() * (sizeNum - 2);
        if (heat_transfer > 0) {
            NumberFormat ddf1 = NumberFormat.getNumberInstance();
            ddf1.setMaximumFractionDigits(5);
            s = ddf1.format(heat_transfer);
            s += " (㎡)";
        } else
            s = "－－";
        return s;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.backImage:
            finish();
            break;

        default:
            break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        Intent intent = new Intent(mContext, ShowPictureActivity.class);
        intent.putExtra("product_name", mProduct.getProductName());
        intent.putExtra("product_index", position);
        intent.putExtra("product_picture", mProduct.getDrawing());
        startActivity(intent);
    }
}
