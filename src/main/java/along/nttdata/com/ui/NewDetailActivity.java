/*
 * Shows one news page in a WebView. The URL is the news-detail action URL from HttpUtil with the
 * newid extra appended, and the back image finishes the activity.
 */
package along.nttdata.com.ui;

import along.nttdata.com.BaseActivity;
import along.nttdata.com.R;
import along.nttdata.com.util.HttpUtil;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * 类描述：新闻详情，显示服务器的新闻页面。<br>
 */
public class NewDetailActivity extends BaseActivity implements View.OnClickListener {
	private View backImage;
	private WebView new_web;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_detail);
		init();
		setListener();
	}

	private void init() {
		backImage = findViewById(R.id.backImage);
		backImage.setVisibility(View.VISIBLE);
		TextView mtitleText = (TextView) findViewById(R.id.titleText);
		mtitleText.setText("行业动态");
		new_web = (WebView) findViewById(R.id.new_web);
		// The id is appended with no separator, so the action URL must end where the id belongs. A
		// missing extra appends the text "null".
		new_web.loadUrl(HttpUtil.getUrl(HttpUtil.ACTION_SHOWNEWSDETAIL) + getIntent().getStringExtra("newid"));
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
