/*
 * Shows a multi-column grid of bundled thumbnail drawables and opens ShowPictureActivity on the
 * tapped one. The adapter receives only the small images, while a tap passes the full-size array
 * plus the tapped position, so the two arrays are parallel by index.
 */
package along.nttdata.com.ui;

import along.nttdata.com.BaseActivity;
import along.nttdata.com.R;
import along.nttdata.com.adapter.AlongStyleAdapter;
import along.nttdata.com.view.MultiColumnListView;
import along.nttdata.com.view.PLA_AdapterView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * 类描述：亚龙风采图片列表。<br>
 */
public class AlongStyleActivity extends BaseActivity implements View.OnClickListener,
		PLA_AdapterView.OnItemClickListener {
	private AlongStyleActivity mContext;

	private View backImage;
	
	private AlongStyleAdapter adapter;
	private MultiColumnListView mAdapterView = null;
	
	/**
	 * Full-size images handed to ShowPictureActivity; entry i must be the large version of
	 * imageUrlsSmall[i], and both arrays hold 16 entries, because the grid position indexes this
	 * array directly.
	 */
	private int imageUrls[] = {R.drawable.a3, R.drawable.a4, R.drawable.a6, R.drawable.a7, R.drawable.a12, R.drawable.a14,
			R.drawable.a15, R.drawable.a16, R.drawable.a17, R.drawable.a18, R.drawable.a19, R.drawable.a20, R.drawable.a21,
			R.drawable.a22, R.drawable.a25, R.drawable.a26 };
	private int imageUrlsSmall[] = {R.drawable.a3_s, R.drawable.a4_s, R.drawable.a6_s, R.drawable.a7_s, R.drawable.a12_s, R.drawable.a14_s,
			R.drawable.a15_s, R.drawable.a16_s, R.drawable.a17_s, R.drawable.a18_s, R.drawable.a19_s, R.drawable.a20_s, R.drawable.a21_s,
			R.drawable.a22_s, R.drawable.a25_s, R.drawable.a26_s };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_along_style);
		init();
		setListener();
	}

	private void init() {
		mContext = this;
		
		backImage = findViewById(R.id.backImage);
		backImage.setVisibility(View.VISIBLE);
		TextView mtitleText = (TextView) findViewById(R.id.titleText);
		mtitleText.setText("亚龙风采");
		
		mAdapterView = (MultiColumnListView) findViewById(R.id.list);
		// The adapter is built from the thumbnail array, so grid positions run from 0 to 15.
		adapter = new AlongStyleAdapter(mContext, imageUrlsSmall);
		mAdapterView.setAdapter(adapter);
	}

	private void setListener() {
		backImage.setOnClickListener(this);
		mAdapterView.setOnItemClickListener(this);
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
	public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(mContext, ShowPictureActivity.class);
		intent.putExtra("product_name", "风采");
		// For example, tapping the third thumbnail (position 2) sends index 2 with the full array,
		// which resolves to R.drawable.a6.
		intent.putExtra("product_index", position);
		intent.putExtra("product_picture", imageUrls);
		startActivity(intent);
	}
}
