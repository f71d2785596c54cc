/*
 * Static about page. It sets the title bar text and shows the back image, which closes the screen
 * when tapped; the rest of the content comes from the layout.
 */
package along.nttdata.com.ui;

import along.nttdata.com.BaseActivity;
import along.nttdata.com.R;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * 类描述：关于亚龙。<br>
 */
public class AboutAlongActivity extends BaseActivity implements View.OnClickListener {
	private View backImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_along);
		init();
		setListener();
	}

	private void init() {
		backImage = findViewById(R.id.backImage);
		// The back image only receives the tap that finishes the screen once it is made visible
		// here.
		backImage.setVisibility(View.VISIBLE);
		TextView mtitleText = (TextView) findViewById(R.id.titleText);
		mtitleText.setText("关于亚龙");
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
