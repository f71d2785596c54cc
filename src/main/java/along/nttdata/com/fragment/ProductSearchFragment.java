/*
 * Builds a product-selection search screen with two modes picked by radio buttons. The detachable
 * mode filters CommonUtil.detachableListData by caliber, maximum flow and a chip-size check. The
 * welded mode picks one of eight condenser or evaporator lists by refrigerant and keeps entries
 * whose power equals the typed value. Menu selections only record indexes in fields (group1/item1
 * or group2/item2); pressing search, or choosing a menu item while the matching edit box has text,
 * goes through onClick, which validates the input and calls loadData or loadData2. Each load
 * clears and refills the list bound to its adapter, and tapping a row opens the matching
 * calculation activity. init must run before the menu setup because the menu listeners use the
 * search button and edit boxes that init assigns.
 */
package along.nttdata.com.fragment;

import along.nttdata.com.R;
import along.nttdata.com.adapter.ProductSearch2Adapter;
import along.nttdata.com.adapter.ProductSearchAdapter;
import along.nttdata.com.bean.CondenserEvaporator;
import along.nttdata.com.bean.Detachable;
import along.nttdata.com.ui.ProductCalc2Activity;
import along.nttdata.com.ui.ProductCalcActivity;
import along.nttdata.com.util.CommonUtil;
import along.nttdata.com.util.InputCheckUtil;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.jayfang.dropdownmenu.DropDownMenu;
import com.jayfang.dropdownmenu.OnMenuSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品选型搜索页面
 */
public class ProductSearchFragment extends Fragment implements View.OnClickListener{
    private RadioButton detachable_radio;   //可拆卸
    private RadioButton welding_radio;    //焊接型
    /**
     * group2, item2 and type2 are added together in loadData2 to pick a list: type2 is always 200,
     * group2 is 10 for condenser or 20 for evaporator, and item2 is 1 to 4 for the refrigerant;
     * the defaults 10 and 1 match the default titles in strings2.
     */
    private int group2 = 10;    //10-冷凝器
    private int item2 = 1; //1-R22
    private int type2 = 200;    //问题类型
    /**
     * group1 indexes arr13 and item1 indexes arr114; 0 is the header row of each menu and means
     * that filter is off.
     */
    private int group1 = 0;    //口径
    private int item1 = 0; //最大流量
    private int type1 = 100;   //问题类型
    private View view;
    private EditText power_edit; //功率
    private EditText power_edit2; //冷凝热
    private Activity mcontext;
    private DropDownMenu mMenu;
    private DropDownMenu mMenu2;
    private Button search;
    private TextView comment2_text;
    private TextView comment1_text;
    private ListView search_list2;
    private ListView search_list1;
    private ProductSearch2Adapter adapter2 ;
    private ProductSearchAdapter adapter ;
    /**
     * The All lists point at a source list from CommonUtil; the page lists are the ones handed to
     * the adapters in init and are only cleared and refilled, never reassigned, so the objects the
     * adapters were given stay the ones updated.
     */
    List<CondenserEvaporator> pageAllListData2 = new ArrayList<CondenserEvaporator>();
    List<CondenserEvaporator> pageListData2 = new ArrayList<CondenserEvaporator>();
    List<Detachable> pageAllListData = new ArrayList<Detachable>();
    List<Detachable> pageListData = new ArrayList<Detachable>();
    private View backImage;
    /**
     * Selects which edit box, menu and result list the search uses; it starts true to match the
     * radio checked in init.
     */
    boolean isDetachable = true;  //是否可拆卸
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_product, null);
        // Set again before init because the adapters and intents built there use mcontext.
        mcontext = getActivity();
        init(view);
        initChoose1(view);
        initChoose2(view);
        return view;
    }
    private void init(View view) {
        search = (Button) view.findViewById(R.id.search);
        backImage = view.findViewById(R.id.backImage);
        backImage.setVisibility(View.GONE);
        power_edit = (EditText) view.findViewById(R.id.power_edit);
        power_edit2 = (EditText) view.findViewById(R.id.power_edit2);
        search_list2 = (ListView) view.findViewById(R.id.search_list2);
        search_list1 = (ListView) view.findViewById(R.id.search_list1);
        comment2_text = (TextView) view.findViewById(R.id.comment2_text);
        comment1_text = (TextView) view.findViewById(R.id.comment1_text);
        search.setOnClickListener(this);
        search_list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes pageListData2, the filtered welded results, so the tapped row's
                // index and ModelContent3 value are what ProductCalcActivity receives.
                Intent mIntent = new Intent(mcontext, ProductCalcActivity.class);
                mIntent.putExtra("product_index", pageListData2.get(position).getIndex());
                mIntent.putExtra("product_size", pageListData2.get(position).getModelContent3());
                mcontext.startActivity(mIntent);
            }
        });
        adapter2 = new ProductSearch2Adapter(mcontext, pageListData2);
        adapter = new ProductSearchAdapter(mcontext, pageListData);
        search_list2.setAdapter(adapter2);
        search_list1.setAdapter(adapter);
        search_list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Detachable rows open ProductCalc2Activity instead, passing the chip size as
                // product_size.
                Intent mIntent = new Intent(mcontext, ProductCalc2Activity.class);
                mIntent.putExtra("product_index", pageListData.get(position).getIndex());
                mIntent.putExtra("product_size", pageListData.get(position).getChipSize());
                mcontext.startActivity(mIntent);
            }
        });
        detachable_radio = (RadioButton)view.findViewById(R.id.detachable_radio);
        welding_radio = (RadioButton)view.findViewById(R.id.welding_radio);
        // Detachable mode is the starting state, matching isDetachable = true; both radio
        // listeners go through onClick, which only changes the layout when the mode actually
        // flips.
        detachable_radio.setPressed(true);
        detachable_radio.setChecked(true);
        detachable_radio.setOnClickListener(this);
        welding_radio.setOnClickListener(this);
    }
    /**
     * Default titles for menu2, matching the initial group2 = 10 and item2 = 1.
     */
    final String strings2[] = {"冷凝器","R22"};
    final String arr21[] = { "冷凝器", "蒸发器" };
    final String arr22[] = { "R22", "R134A","R410A","R407C" };
    private void initChoose2(View view) {
        mMenu2 = (DropDownMenu) view.findViewById(R.id.menu2);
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
            @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
            @Override
            public void onSelected(View listview, int RowIndex, int ColumnIndex) {
                Log.i("MainActivity", "select " + ColumnIndex + " column and " + RowIndex + " row");
                type2 = 200;
                if(ColumnIndex == 0) {
                    // Column 0 is the kind: row 0 (condenser) gives 10, row 1 (evaporator) gives
                    // 20; column 1 gives the refrigerant as row + 1, for example R410A at row 2
                    // gives 3.
                    group2 = (RowIndex+1)*10;
                } else {
                    item2 = RowIndex+1;
                }
                // Re-runs the search only when a heat value is already typed, so the results
                // follow the menu; an empty box leaves the old results in place.
                if(!"".equals(power_edit2.getText().toString())) {
                    search.callOnClick();
                }
            }
        });
    }
    final String arr11[] = { "板片材质", "304(适用水、矿物油、食用油)", "316L(水质较差时推荐)", "Ti(适用海水、盐水、盐化物)"};
    final String arr12[] = { "胶垫材质", "NBR(适用食用油、矿物油)", "EPDM(适用蒸汽、弱酸、弱碱、水)"};
    final String arr13[] = { "口径", "DN32", "DN50", "DN100", "DN150", "DN200","DN250"};
    final String arr14[] = { "最大流量", "15 (m³/h)","30 (m³/h)","140 (m³/h)", "360 (m³/h)", "600 (m³/h)","795 (m³/h)"};
    /**
     * Upper flow limits parallel to the arr14 rows; entry 0 sits under the header row and has no
     * effect, because item1 = 0 skips the flow filter.
     */
    final int arr114[] = { 795,15, 30, 140, 360, 600,795};
    final String strings1[] = {"板片材质","胶垫材质","口径","最大流量"};
    private void initChoose1(View view) {
        mMenu = (DropDownMenu) view.findViewById(R.id.menu1);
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
            @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
            @Override
            public void onSelected(View listview, int RowIndex, int ColumnIndex) {
                Log.i("MainActivity", "select " + ColumnIndex + " column and " + RowIndex + " row");
                type1 = 100;
                // Only the caliber and flow columns are stored; choosing a plate or gasket
                // material (columns 0 and 1) records nothing and only re-runs the search.
                if(ColumnIndex == 2) {
                    group1 = RowIndex;
                } else if(ColumnIndex == 3) {
                    item1 = RowIndex;
                }
                if(!"".equals(power_edit.getText().toString())) {
                    search.callOnClick();
                }
            }
        });
    }
    private void loadData2(double power) {
        pageListData2.clear();
        // Example: evaporator (group2 20) with R407C (item2 4) gives 200 + 20 + 4 = 224. A sum
        // with no case leaves pageAllListData2 pointing at the previously chosen list.
        switch(type2+group2+item2) {
            case 211:
                pageAllListData2 = CommonUtil.condenserR22ListData;
                break;
            case 212:
                pageAllListData2 = CommonUtil.condenserR134AListData;
                break;
            case 213:
                pageAllListData2 = CommonUtil.condenserR410AListData;
                break;
            case 214:
                pageAllListData2 = CommonUtil.condenserR407CListData;
                break;
            case 221:
                pageAllListData2 = CommonUtil.evaporatorR22ListData;
                break;
            case 222:
                pageAllListData2 = CommonUtil.evaporatorR134AListData;
                break;
            case 223:
                pageAllListData2 = CommonUtil.evaporatorR410AListData;
                break;
            case 224:
                pageAllListData2 = CommonUtil.evaporatorR407CListData;
                break;
        }

        for(CondenserEvaporator mCondenserEvaporator : pageAllListData2) {
            // Exact double equality: only entries whose power equals the typed value (10 matches
            // 10.0) are kept, so a value between catalog steps finds nothing.
            if(power == mCondenserEvaporator.getPower()) {
                pageListData2.add(mCondenserEvaporator);
            }
        }
        adapter2.notifyDataSetChanged();
        // The list was cleared before filtering, so an empty result both blanks the list and shows
        // this toast.
        if(pageListData2.size() == 0) {
            Toast.makeText(mcontext, getResources().getString(R.string.message_product_power_empty), Toast.LENGTH_SHORT).show();
        }
    }
    private void loadData(double power) {
        pageListData.clear();
        // arr13[0] is the header text; it is read here but ignored because group1 is 0 in that
        // case.
        String caliber = arr13[group1];
        int maxFlow = arr114[item1];
        // This is the same list object as CommonUtil.detachableListData, so setTotalHeat below
        // changes the shared items themselves, not copies.
        pageAllListData = CommonUtil.detachableListData;
        for(Detachable mDetachable : pageAllListData) {
            // Four branches cover the caliber filter on or off times the flow filter on or off,
            // and each applies the power before the chip-size check. Example: group1 2 (DN50) with
            // item1 3 (140) keeps a DN50 item with max flow 30 if its chip size then passes.
            if(group1 > 0) {
                if(caliber.equals(mDetachable.getCaliber())) {
                    if(item1 > 0) {
                        // Keeps items rated at or below the chosen flow, not only those equal to
                        // it.
                        if(maxFlow >= mDetachable.getMaxFlow()) {
                            mDetachable.setTotalHeat(power);
                            if(mDetachable.getChipSize() <= mDetachable.getMaxChipSize()) {
                                pageListData.add(mDetachable);
                            }
                        }
                    } else {
                        mDetachable.setTotalHeat(power);
                        if(mDetachable.getChipSize() <= mDetachable.getMaxChipSize()) {
                            pageListData.add(mDetachable);
                        }
                    }
                }
            } else {
                if(item1 > 0) {
                    if(maxFlow >= mDetachable.getMaxFlow()) {
                        mDetachable.setTotalHeat(power);
                        if(mDetachable.getChipSize() <= mDetachable.getMaxChipSize()) {
                            pageListData.add(mDetachable);
                        }
                    }
                } else {
                    mDetachable.setTotalHeat(power);
                    if(mDetachable.getChipSize() <= mDetachable.getMaxChipSize()) {
                        pageListData.add(mDetachable);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        if(pageListData.size() == 0) {
            Toast.makeText(mcontext, getResources().getString(R.string.message_product_power_empty), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.detachable_radio:
                // The guard skips relaying out when the already selected radio is tapped again.
                if(!isDetachable) {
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
                if(isDetachable) {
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
                // The mode decides which box is read and which empty-input message is passed to
                // checkNumber.
                if(isDetachable) {
                    String powerStr = power_edit.getText().toString();
                    // The search runs only when checkNumber returns true, that is for text that
                    // Double.valueOf reads as a number.
                    if(InputCheckUtil.checkNumber(mcontext, powerStr, getResources().getString(R.string.message_product_power_null))) {
                        double power = Double.valueOf(powerStr);
                        loadData(power);
                    }
                } else {
                    String powerStr = power_edit2.getText().toString();
                    if(InputCheckUtil.checkNumber(mcontext, powerStr, getResources().getString(R.string.message_product_heat_null))) {
                        double power = Double.valueOf(powerStr);
                        loadData2(power);
                    }
                }
                break;
        }
    }

}
