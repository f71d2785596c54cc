/*
 * Builds the product model list as two swipeable tabs over a ViewPager. onCreate runs init to bind
 * the back button, tab container and pager, then setListener, and only then initViewPagerTab,
 * because that method needs tab and viewPager already bound. Each tab is a fragment class given a
 * "class_flag" argument: "0" for the "可拆" tab, shown by ProductFragment2, and "1" for the "铆焊"
 * tab, shown by ProductFragment.
 */
package along.nttdata.com.ui;

import along.nttdata.com.BaseActivity;
import along.nttdata.com.R;
import along.nttdata.com.fragment.ProductFragment;
import along.nttdata.com.fragment.ProductFragment2;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ProductListActivity extends BaseActivity implements
        View.OnClickListener {

    private ProductListActivity mContext;
    private View backImage;
    private ViewPager viewPager;
    private ViewGroup tab;

    private SmartTabLayout viewPagerTab;
    String[] rankTitles = new String[2];
    String[] rankFlags = { "0", "1"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_product_list);
        init();
        setListener();
        initViewPagerTab();
    }

    private void init() {
        mContext = this;
        backImage = findViewById(R.id.backImage);
        backImage.setVisibility(View.VISIBLE);
        TextView titleText = (TextView) findViewById(R.id.titleText);
        titleText.setText("产品型号一览");
        tab = (ViewGroup) findViewById(R.id.tab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
    }

    private void setListener() {
        backImage.setOnClickListener(this);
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

    private void initViewPagerTab() {
        // The tag layout is inflated without attaching and then added, so the tab strip lookup
        // below runs after it is part of the activity's views.
        tab.addView(LayoutInflater.from(this).inflate(R.layout.three_rank_tag,
                tab, false));
        viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
        viewPagerTab.setCustomTabView(R.layout.three_rank_tag_item,
                R.id.custom_text);
        // Pages are added in tab order, so the first one added becomes the first tab.
        FragmentPagerItems pages = new FragmentPagerItems(this);
        Bundle mBundle = new Bundle();
        mBundle.putString("class_flag", "0");
        pages.add(FragmentPagerItem.of("可拆", ProductFragment2.class, mBundle));

        Bundle mBundle2 = new Bundle();
        mBundle2.putString("class_flag", "1");
        pages.add(FragmentPagerItem.of("铆焊", ProductFragment.class, mBundle2));

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);

        viewPager.setAdapter(adapter);

        // Linking must follow setAdapter, since the tab strip builds its tabs from the titles of
        // the pager adapter's pages.
        viewPagerTab.setViewPager(viewPager);
    }
}
