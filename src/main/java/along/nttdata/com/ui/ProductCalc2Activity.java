/*
 * Shows one detachable product, chosen by the "product_index" extra from
 * CommonUtil.detachableListData, and recalculates its heat-transfer area from a size the user
 * types. init binds the views and fills in the name, caliber, maximum flow and drawing grid, and
 * setListener then attaches the back button, the size watcher and grid taps. Every size change,
 * whether from the optional "product_size" extra or from typing, goes through setTextChange into
 * showheat_transfer, which reads mProduct.
 */
package along.nttdata.com.ui;

import along.nttdata.com.BaseActivity;
import along.nttdata.com.R;
import along.nttdata.com.adapter.DrawingGridAdapter;
import along.nttdata.com.bean.Detachable;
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

public class ProductCalc2Activity extends BaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener {

    private ProductCalc2Activity mContext;
    private TextView product_name_text, thickness_text, heat_transfer_text;
    private TextView caliber;
    private EditText size;
    private OptimizeGridView drawing_list;
    private View backImage;
    private int productSize = 0;
    private DrawingGridAdapter adapter;
    /**
     * Set once in init and read by the calculation and by grid taps, so it must be set before any
     * size is handled.
     */
    private Detachable mProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_productcalc2);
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
        // An index outside the list makes get throw; a missing extra falls back to the first
        // product.
        mProduct = CommonUtil.detachableListData.get(index);
        size = (EditText) findViewById(R.id.size);
        product_name_text = (TextView) findViewById(R.id.product_name_text);
        thickness_text = (TextView) findViewById(R.id.thickness_text);
        heat_transfer_text = (TextView) findViewById(R.id.heat_transfer_text);
        caliber = (TextView) findViewById(R.id.caliber);

        product_name_text.setText(mProduct.getName());

        adapter = new DrawingGridAdapter(mContext, mProduct.getDrawing());
        drawing_list = (OptimizeGridView) findViewById(R.id.drawing_list);
        drawing_list.setAdapter(adapter);

        caliber.setText(mProduct.getCaliber());
        thickness_text.setText(mProduct.getMaxFlow() + "（m³/h）");

        // The watcher is attached only later in setListener, so setting the text here fires
        // nothing, and setTextChange is called directly to fill in the result; a missing or zero
        // extra leaves the result field as laid out.
        int productSize = getIntent().getIntExtra("product_size", 0);
        if (productSize > 0) {
            size.setText("" + productSize);
            setTextChange(productSize);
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

        // Parses the whole field on each edit; empty or non-numeric text, or a number beyond int
        // range, throws and is ignored, so the last shown area stays.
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
     * 改变换热面积
     */
    private void setTextChange(int sizeNum) {
        heat_transfer_text.setText(showheat_transfer(sizeNum));
    }

    /**
     * Area is the single-chip value times the size, e.g. 0.25 at size 8 gives 2, shown as "2 (㎡)";
     * the default-locale format keeps at most five decimals and drops trailing zeros, and zero or
     * less shows the dash.
     */
    private String showheat_transfer(int sizeNum) {
        String s;
        double heat_transfer = mProduct.getSingleChipHeat() * sizeNum;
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
        intent.putExtra("product_name", mProduct.getName());
        // Carries the tapped drawing's grid position, not the product's index.
        intent.putExtra("product_index", position);
        intent.putExtra("product_picture", mProduct.getDrawing());
        startActivity(intent);
    }
}
