/*
 * Lets the user look up heat-exchanger products by a typed power value, in one of two modes chosen
 * by radio buttons: a detachable mode filtered by a four-column drop-down menu and a welded mode
 * filtered by a two-column one. Menu picks are stored as index fields (group1/item1, group2/item2)
 * that the two loadData methods read. A pick also re-runs the search through the search button
 * when the matching power field is non-empty. The search button reads the visible field, checks it
 * with InputCheckUtil, fills pageListData or pageListData2 from CommonUtil's static lists and
 * notifies the matching adapter. Tapping a result opens a calculation screen with that product's
 * index and size.
 */
package along.nttdata.com.ui;

import along.nttdata.com.R;
import along.nttdata.com.adapter.ProductSearch2Adapter;
import along.nttdata.com.adapter.ProductSearchAdapter;
import along.nttdata.com.bean.CondenserEvaporator;
import along.nttdata.com.bean.Detachable;
import along.nttdata.com.util.CommonUtil;
import along.nttdata.com.util.InputCheckUtil;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.jayfang.dropdownmenu.DropDownMenu;
import com.jayfang.dropdownmenu.OnMenuSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchActivity extends Activity implements View.OnClickListener{
	private Button search;
	private TextView comment2_text,comment1_text;
	private ProductSearchActivity mcontext;
	private ListView search_list2,search_list1;
	private EditText power_edit,power_edit2;
	private RadioButton welding_radio,detachable_radio;
	private DropDownMenu mMenu,mMenu2;
	private ImageView backImage;
	private ProductSearch2Adapter adapter2;
	private ProductSearchAdapter adapter;
	/**
	 * Welded-mode state: group2 is (row+1)*10 from the first menu column and item2 is row+1 from
	 * the second, so the defaults 10 and 1 plus type2 200 give code 211, the first case in
	 * loadData2.
	 */
	private int group2 = 10;
	private int item2 = 1;
	private int type2 = 200;
	/**
	 * group1 and item1 are row indexes into arr13 and arr114; row 0 is each column's title entry
	 * and means no filter in loadData.
	 */
	private int group1 = 0;
	private int item1 = 0;
	private int type1 = 100;
	/**
	 * The page lists hold the filtered rows shown by the adapters; the all-lists point at
	 * CommonUtil's static data and are only read here.
	 */
	List<CondenserEvaporator> pageAllListData2 = new ArrayList<CondenserEvaporator>();
	List<CondenserEvaporator> pageListData2 = new ArrayList<CondenserEvaporator>();
	List<Detachable> pageAllListData = new ArrayList<Detachable>();
	List<Detachable> pageListData = new ArrayList<Detachable>();
	/**
	 * True while the detachable mode is shown; it picks which field and loader the search button
	 * uses and guards the radio handlers.
	 */
	boolean isDetachable = true;
	/**
	 * Welded-mode menu columns and their default titles; strings2 matches the default group2 and
	 * item2 values.
	 */
	final String[] arr21 = {"冷凝器","蒸发器"};
	final String[] arr22 = {"R22","R134A","R410A","R407C"};
	final String[] strings2 = {"冷凝器","R22"};
	/**
	 * Each detachable menu column begins with its own title string, so row 0 selects the title
	 * itself.
	 */
	final String[] arr11 = {"板片材质","304(适用水、矿物油、食用油)","316L(水质较差时推荐)","Ti(适用海水、盐水、盐化物)"};
	final String[] arr12 = {"胶垫材质","NBR(适用食用油、矿物油)","EPDM(适用蒸汽、弱酸、弱碱、水)"};
	final String[] arr13 = {"口径","DN32","DN50","DN100","DN150","DN200","DN250"};
	final String[] arr14 = {"最大流量","15 (m³/h)","30 (m³/h)","140 (m³/h)","360 (m³/h)","600 (m³/h)","795 (m³/h)"};
	/**
	 * Parallel to arr14 by index, giving each flow limit as a number; index 0 lines up with the
	 * title row and is not used as a limit, because loadData checks item1 > 0 first.
	 */
	final int[] arr114 = {795,15,30,140,360,600,795};
	final String[] strings1 = {"板片材质","胶垫材质","口径","最大流量"};
    @Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        // Set before init because the click listeners created there use mcontext to build intents.
        mcontext = this;
        setContentView(R.layout.activity_product);
        init();
        initChoose1();
        initChoose2();
    }  

	private void init() {
		search = (Button) findViewById(R.id.search);
		power_edit = (EditText) findViewById(R.id.power_edit);
		power_edit2 = (EditText) findViewById(R.id.power_edit2);
		search_list2 = (ListView) findViewById(R.id.search_list2);
		search_list1 = (ListView) findViewById(R.id.search_list1);
		comment2_text = (TextView) findViewById(R.id.comment2_text);
		comment1_text = (TextView) findViewById(R.id.comment1_text);
		search.setOnClickListener(this);
		search_list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes pageListData2, the filtered list behind adapter2, so the extras
				// describe the tapped row.
				Intent intent = new Intent(mcontext,ProductCalcActivity.class);
				intent.putExtra("product_index", pageListData2.get(position).getIndex());
				intent.putExtra("product_size", pageListData2.get(position).getModelContent3());
				mcontext.startActivity(intent);
			}
		});
		backImage = (ImageView) findViewById(R.id.backImage);
		backImage.setVisibility(View.VISIBLE);
		backImage.setOnClickListener(this);
		adapter2 = new ProductSearch2Adapter(mcontext, pageListData2);
		adapter = new ProductSearchAdapter(mcontext, pageListData);
		search_list2.setAdapter(adapter2);
		search_list1.setAdapter(adapter);
		search_list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(mcontext,ProductCalc2Activity.class);
				// The chip size sent here is read after loadData has set this item's total heat.
				intent.putExtra("product_index", pageListData.get(position).getIndex());
				intent.putExtra("product_size", pageListData.get(position).getChipSize());
				mcontext.startActivity(intent);
				
			}
		});
		detachable_radio = (RadioButton) findViewById(R.id.detachable_radio);
		welding_radio = (RadioButton) findViewById(R.id.welding_radio);
		// The detachable mode starts checked, matching the initial isDetachable value of true.
		detachable_radio.setPressed(true);
		detachable_radio.setChecked(true);
		detachable_radio.setOnClickListener(this);
		welding_radio.setOnClickListener(this);
	}
	private void initChoose2(){

		mMenu2 = (DropDownMenu)findViewById(R.id.menu2);
		// Two columns: product kind from arr21 and refrigerant from arr22.
		mMenu2.setmMenuCount(2);
		mMenu2.setmShowCount(6);
		mMenu2.setShowCheck(true);
		mMenu2.setmMenuTitleTextSize(16);
		mMenu2.setmMenuTitleTextColor(Color.parseColor("#777777"));
		mMenu2.setmMenuListTextSize(16);
		mMenu2.setmMenuListTextColor(Color.BLACK);
		mMenu2.setmMenuBackColor(Color.parseColor("#eeeeee"));
		mMenu2.setmMenuPressedBackColor(Color.WHITE);
		mMenu2.setmMenuPressedTitleTextColor(Color.BLACK);
		mMenu2.setmCheckIcon(R.drawable.ico_make);
		mMenu2.setmUpArrow(R.drawable.arrow_up);
		mMenu2.setmDownArrow(R.drawable.arrow_down);
		mMenu2.setDefaultMenuTitle(strings2);
		mMenu2.setShowDivider(false);
		mMenu2.setmMenuListBackColor(getResources().getColor(R.color.white));
		mMenu2.setmMenuListSelectorRes(R.color.white);
		mMenu2.setmArrowMarginTitle(20);
		List<String[]> items = new ArrayList<String[]>();
		items.add(arr21);
		items.add(arr22);
		mMenu2.setmMenuItems(items);

		mMenu2.setMenuSelectedListener(new OnMenuSelectedListener() {

			// callOnClick needs API level 15, which the TargetApi annotation declares.
			@TargetApi(15) @Override
			public void onSelected(View listview, int RowIndex, int ColumnIndex) {
				Log.i("MainActivity", "select "+ColumnIndex+" column and "+RowIndex+" row");
				 type2 = 200;
				 if(ColumnIndex ==0){
					 // Example: choosing 蒸发器 (row 1) sets group2 to 20, and choosing R410A (row 2)
					 // in column 1 sets item2 to 3, so loadData2 switches on 200+20+3 = 223.
					 group2=(RowIndex+1)*10;
				 }else{
					 item2 =RowIndex+1;
				 }
				 // The search re-runs only when a power is already typed, so changing a filter
				 // refreshes results without validating an empty field.
				 if(!"".equals(power_edit2.getText().toString())){
					 search.callOnClick();
				 }
			}
		});
	}
	private void initChoose1(){

		mMenu = (DropDownMenu)findViewById(R.id.menu1);
		mMenu.setmMenuCount(4);
		mMenu.setmShowCount(7);
		mMenu.setShowCheck(true);
		mMenu.setmMenuTitleTextSize(16);
		mMenu.setmMenuTitleTextColor(Color.parseColor("#777777"));
		mMenu.setmMenuListTextSize(16);
		mMenu.setmMenuListTextColor(Color.BLACK);
		mMenu.setmMenuBackColor(Color.parseColor("#eeeeee"));
		mMenu.setmMenuPressedBackColor(Color.WHITE);
		mMenu.setmMenuPressedTitleTextColor(Color.BLACK);
		mMenu.setmCheckIcon(R.drawable.ico_make);
		mMenu.setmUpArrow(R.drawable.arrow_up);
		mMenu.setmDownArrow(R.drawable.arrow_down);
		mMenu.setDefaultMenuTitle(strings1);
		mMenu.setShowDivider(false);
		mMenu.setmMenuListBackColor(getResources().getColor(R.color.white));
		mMenu.setmMenuListSelectorRes(R.color.white);
		mMenu.setmArrowMarginTitle(20);
		List<String[]> items = new ArrayList<String[]>();
		items.add(arr11);
		items.add(arr12);
		items.add(arr13);
		items.add(arr14);
		mMenu.setmMenuItems(items);

		mMenu.setMenuSelectedListener(new OnMenuSelectedListener() {

			@TargetApi(15) @Override
			public void onSelected(View listview, int RowIndex, int ColumnIndex) {
				Log.i("MainActivity", "select "+ColumnIndex+" column and "+RowIndex+" row");
				 type1 = 100;
				 // Only the caliber and maximum-flow columns change state; picks in the first two
				 // columns just re-run the search.
				 if(ColumnIndex ==2){
					 group1 = RowIndex;
				 }else if(ColumnIndex ==3){
					 item1 = RowIndex;
				 }
				 if(!"".equals(power_edit.getText().toString())){
					 search.callOnClick();
				 }
			}
		});
	}
	/**
	 * 按功率筛选冷凝器/蒸发器数据
	 */
	private void loadData2(double power) {
		pageListData2.clear();
		// The sum encodes kind and refrigerant; a sum matching no case leaves pageAllListData2
		// pointing at whatever list it held before, which is empty at first.
		switch (type2+group2+item2) {
		case 211://冷凝器 R22
			pageAllListData2 = CommonUtil.condenserR22ListData;
			break;
		case 212://冷凝器 R134A
			pageAllListData2 = CommonUtil.condenserR134AListData;
			break;
		case 213://冷凝器 R410A
			pageAllListData2 = CommonUtil.condenserR410AListData;
			break;
		case 214://冷凝器 R407C
			pageAllListData2 = CommonUtil.condenserR407CListData;
			break;
		case 221://蒸发器 R22
			pageAllListData2 = CommonUtil.evaporatorR22ListData;
			break;
		case 222://蒸发器 R134A
			pageAllListData2 = CommonUtil.evaporatorR134AListData;
			break;
		case 223://蒸发器 R410A
			pageAllListData2 = CommonUtil.evaporatorR410AListData;
			break;
		case 224://蒸发器 R407C
			pageAllListData2 = CommonUtil.evaporatorR407CListData;
			break;

		default:
			break;
		}
		// Matching uses exact double equality, so 12.5 keeps only products whose power is exactly
		// 12.5.
		for(CondenserEvaporator mCondenserEvaporator:pageAllListData2){
			if(power==mCondenserEvaporator.getPower()){
				pageListData2.add(mCondenserEvaporator);
			}
		}
		adapter2.notifyDataSetChanged();
		// An empty result leaves the cleared list on screen and shows a toast.
		if(pageListData2.size()==0){
			//没有搜索到任何结果
			Toast.makeText(mcontext, getResources().getString(R.string.message_product_power_empty), Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * 按口径、最大流量和热负荷筛选可拆式产品数据
	 */
	private void loadData(double power) {
		pageListData.clear();
		// Example: group1 = 2 gives caliber DN50 and item1 = 2 gives maxFlow 30, keeping DN50
		// products whose maximum flow is at most 30.
		String caliber = arr13[group1];
		int maxFlow = arr114[item1];
		pageAllListData = CommonUtil.detachableListData;
		// Four branches cover caliber filter on or off and flow filter on or off; each item
		// passing them gets the power as total heat before its chip size is compared with its
		// maximum chip size, and only items within that maximum are listed.
		for(Detachable mDetachable:pageAllListData){
			if(group1>0){
				if(caliber.equals(mDetachable.getCaliber())){
					if(item1 > 0 ){
						if(maxFlow>=mDetachable.getMaxFlow()){
							// setTotalHeat writes into an object from the static CommonUtil list,
							// so the value stays on that shared object after this search.
							mDetachable.setTotalHeat(power);
							if(mDetachable.getChipSize()<=mDetachable.getMaxChipSize()){
								pageListData.add(mDetachable);
							}
						}
					}else{
				    	mDetachable.setTotalHeat(power);
						if(mDetachable.getChipSize()<=mDetachable.getMaxChipSize()){
							pageListData.add(mDetachable);
						}
					}
				}
			}else{
				if(item1 > 0 ){
					if(maxFlow>=mDetachable.getMaxFlow()){
						mDetachable.setTotalHeat(power);
						if(mDetachable.getChipSize()<=mDetachable.getMaxChipSize()){
							pageListData.add(mDetachable);
						}
					}
				}else{
					mDetachable.setTotalHeat(power);
					if(mDetachable.getChipSize()<=mDetachable.getMaxChipSize()){
						pageListData.add(mDetachable);
					}
				}
			}
		}
		adapter.notifyDataSetChanged();
		if(pageListData.size()==0){
			//没有搜索到任何结果
			Toast.makeText(mcontext, getResources().getString(R.string.message_product_power_empty), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backImage:
			finish();
			break;
		case R.id.detachable_radio:
			// The flag check makes a second click on the already-selected radio do nothing;
			// otherwise the handler swaps which menu, field, list and comment are visible.
			if(!isDetachable){
				isDetachable = true;
				mMenu.setVisibility(View.VISIBLE);
				mMenu2.setVisibility(View.GONE);
				comment2_text.setText(getResources().getString(R.string.product_search_comment21));
				comment1_text.setVisibility(View.GONE);
				power_edit.setVisibility(View.VISIBLE);
				power_edit2.setVisibility(View.GONE);
				search_list1.setVisibility(View.VISIBLE);
				search_list2.setVisibility(View.GONE);
			}
			break;
		case R.id.welding_radio:
			if(isDetachable){
				isDetachable = false;
				mMenu2.setVisibility(View.VISIBLE);
				mMenu.setVisibility(View.GONE);
				comment2_text.setText(getResources().getString(R.string.product_search_comment22));
				comment1_text.setVisibility(View.VISIBLE);
				power_edit.setVisibility(View.GONE);
				power_edit2.setVisibility(View.VISIBLE);
				search_list1.setVisibility(View.GONE);
				search_list2.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.search:
			if(isDetachable){
				String power = power_edit.getText().toString();
				// Only when checkNumber accepts the text, given a message resource for the empty
				// case, is it parsed with Double.valueOf and passed to loadData.
				if(InputCheckUtil.checkNumber(mcontext, power,getResources().getString(R.string.message_product_power_null))){
					double powerNum = Double.valueOf(power);
					loadData(powerNum);
				}
			}else{
				String power = power_edit2.getText().toString();
				// The welded mode reads power_edit2, passes a different message, then filters with
				// loadData2.
				if(InputCheckUtil.checkNumber(mcontext, power,getResources().getString(R.string.message_product_heat_null))){
					double powerNum = Double.valueOf(power);
					loadData2(powerNum);
				}
			}
			break;
		}
		
	}
	
	
}
