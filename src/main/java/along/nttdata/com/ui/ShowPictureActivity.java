/*
 * Full-screen pager over the drawable ids given in the product_picture extra. It is titled with
 * product_name and opens at product_index. The anonymous PagerAdapter creates one ImageView per
 * page when the pager asks, adds it to the container, and removes it again in destroyItem.
 */
package along.nttdata.com.ui;

import along.nttdata.com.BaseActivity;
import along.nttdata.com.R;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 类描述：图片浏览，左右滑动查看全部图片。<br>
 */
public class ShowPictureActivity extends BaseActivity implements View.OnClickListener {
	private View backImage;
	private ViewPager picture_pager;
	private int[] pictures;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_picture);
		init();
		setListener();
	}

	private void init() {
		backImage = findViewById(R.id.backImage);
		backImage.setVisibility(View.VISIBLE);
		TextView mtitleText = (TextView) findViewById(R.id.titleText);
		mtitleText.setText(getIntent().getStringExtra("product_name"));
		// The caller must pass this array, because getCount reads its length.
		pictures = getIntent().getIntArrayExtra("product_picture");
		picture_pager = (ViewPager) findViewById(R.id.picture_pager);
		picture_pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pictures.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Each page's key object is the ImageView itself, as returned by instantiateItem.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView imageView = new ImageView(ShowPictureActivity.this);
				imageView.setImageResource(pictures[position]);
				container.addView(imageView);
				return imageView;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		// Called after setAdapter so the pager has pages to move to. With no product_index extra,
		// the default 0 opens the first picture.
		picture_pager.setCurrentItem(getIntent().getIntExtra("product_index", 0));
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
}
