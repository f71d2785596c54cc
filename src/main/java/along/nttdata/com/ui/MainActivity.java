/*
 * Hosts four tab fragments (home, product search, news, settings) in one container, plus a popup
 * menu that opens one of two upload screens. Each tab's fragment is added on first use under tags
 * "0" to "3" and afterwards shown or hidden rather than recreated. currentFragment records the
 * visible one so a newly added fragment can hide it. onClick keeps currIndex, the tab icons and
 * text colours, and an indicator view in step, sliding the indicator between offsets of a quarter
 * screen width. Startup checks a stored server version for an update prompt, and back needs two
 * presses within two seconds to exit.
 */
package along.nttdata.com.ui;

import along.nttdata.com.R;
import along.nttdata.com.bean.User;
import along.nttdata.com.fragment.AlongNewsFragment;
import along.nttdata.com.fragment.HomeFragment;
import along.nttdata.com.fragment.ProductSearchFragment;
import along.nttdata.com.fragment.SettingFragment;
import along.nttdata.com.util.CommonUtil;
import along.nttdata.com.util.DialogUtil;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends FragmentActivity implements View.OnClickListener {

	/**
	 * Static flag set by the first back press and cleared by a timer after 2000 ms; a second press
	 * while it is set exits.
	 */
	private static Boolean isExit = false;

	private TextView mTabImg;
	private LinearLayout mTab1, mTab2, mTab3, mTab4;
	private ImageView mTabImage1, mTabImage2, mTabImage3, mTabImage4;
	private TextView main_home_text, main_product_text, main_news_text, main_settings_text;
	private ImageView tab_bt_3;

	// Tab indicator offsets: one quarter of the screen width per tab
	private int one = 0;
	private int two = 0;
	private int three = 0;

	private int zero = 0;

	// Index of the currently selected tab
	private int currIndex = 0;

	/**
	 * False until the first indicator animation has started.
	 */
	private boolean FristClickFlg = false;

	private DisplayMetrics dm;

	private final int REQUEST_CODE_ARCHIVES = 66;

	private User user = User.getUser();

	private PopupWindow popWindow;

	/**
	 * Last fragment shown; changeProductSearch, changeNews and changeSetting hide it when adding
	 * their fragment, so changeMain(0) in onCreate must set it first.
	 */
	private Fragment currentFragment;

	public FragmentManager fm;

	/**
	 * Set in onCreate before init, because showUpdateDialog uses this static reference as its
	 * context.
	 */
	public static MainActivity activity;

	public static List<User> userList = new ArrayList<User>();
	
	@Override
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		fm = getSupportFragmentManager();
		activity = this;
		init();
		Display currDisplay = this.getWindowManager().getDefaultDisplay();
		int displayWidth = currDisplay.getWidth();

		// Indicator offsets for tabs 1 to 3, tab 0 sitting at 0; e.g. width 1080 gives one = 270,
		// two = 540, three = 810.
		one = displayWidth / 4;
		two = one * 2;
		three = one * 3;
		// Adds the home fragment and sets currentFragment before any tab click can need it.
		changeMain(0);
	}

	private void init() {

		showUpdateDialog();

		mTabImage1 = (ImageView) findViewById(R.id.tab_bt_1);
		mTabImage2 = (ImageView) findViewById(R.id.tab_bt_2);
		mTabImage3 = (ImageView) findViewById(R.id.tab_bt_3);
		mTabImage4 = (ImageView) findViewById(R.id.tab_bt_4);

		mTab1 = (LinearLayout) findViewById(R.id.main_home_layout);
		mTab2 = (LinearLayout) findViewById(R.id.main_product_layout);
		mTab3 = (LinearLayout) findViewById(R.id.main_news_layout);
		mTab4 = (LinearLayout) findViewById(R.id.main_settings_layout);

		main_home_text = (TextView) findViewById(R.id.main_home_text);
		main_product_text = (TextView) findViewById(R.id.main_product_text);
		main_news_text = (TextView) findViewById(R.id.main_news_text);
		main_settings_text = (TextView) findViewById(R.id.main_settings_text);

		mTabImg = (TextView) findViewById(R.id.img_tab_now);
		mTab1.setOnClickListener(this);
		mTab2.setOnClickListener(this);
		mTab3.setOnClickListener(this);
		mTab4.setOnClickListener(this);
		mTabImage1.setOnClickListener(this);
		mTabImage2.setOnClickListener(this);
		mTabImage3.setOnClickListener(this);
		mTabImage4.setOnClickListener(this);
		findViewById(R.id.yun_record).setOnClickListener(this);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	/**
	 * Shows the home fragment, creating it on first use, and hides the others.
	 * @param flg
	 */
	private void changeMain(int flg) {
		// The lookup uses tag "0" while the add uses the flg argument, so callers must pass 0 for
		// later lookups to find it.
		Fragment fragment = fm.findFragmentByTag("0");

		FragmentTransaction ft = fm.beginTransaction();

		if (fragment == null) {

			fragment = new HomeFragment();

			ft.add(R.id.content_container, fragment, "" + flg);

		} else {
			Fragment fragment1 = fm.findFragmentByTag("1");
			Fragment fragment2 = fm.findFragmentByTag("2");
			Fragment fragment3 = fm.findFragmentByTag("3");

			if (fragment1 != null){
				ft.hide(fragment1);
			}
			if (fragment2 != null) {
				ft.hide(fragment2);
			}
			if (fragment3 != null){
				ft.hide(fragment3);
			}
			ft.show(fragment);
			// Show and hide do not run the fragment lifecycle, so onResume is called by hand to
			// let a re-shown fragment refresh; it runs before the commit.
			fragment.onResume();
		}

		this.currentFragment = fragment;
		ft.commit();
	}

	/**
	 * Shows the product search fragment, creating it on first use, and hides the others.
	 * @param flg
	 */
	private void changeProductSearch(int flg) {
		// Looks up tag "1"; the only caller passes 1, so the added fragment carries the same tag.
		Fragment fragment = fm.findFragmentByTag("1");

		FragmentTransaction ft = fm.beginTransaction();

		if (fragment == null) {

			fragment = new ProductSearchFragment();
			// On first creation only currentFragment is hidden, which relies on it being the
			// single visible fragment.
			ft.hide(this.currentFragment);
			ft.add(R.id.content_container, fragment, "" + flg);

		} else {
			// Despite their names, these hold the other three tags "0", "2" and "3".
			Fragment fragment1 = fm.findFragmentByTag("0");
			Fragment fragment2 = fm.findFragmentByTag("2");
			Fragment fragment3 = fm.findFragmentByTag("3");

			if (fragment1 != null){
				ft.hide(fragment1);
			}
			if (fragment2 != null){
				ft.hide(fragment2);
			}
			if (fragment3 != null){
				ft.hide(fragment3);
			}
			ft.show(fragment);
			fragment.onResume();
		}

		this.currentFragment = fragment;
		ft.commit();
	}

	/**
	 * Shows the news fragment, creating it on first use, and hides the others.
	 * @param flg
	 */
	private void changeNews(int flg) {
		// Tag "2" must match the flg value the caller passes, which is 2.
		Fragment fragment = fm.findFragmentByTag("2");

		FragmentTransaction ft = fm.beginTransaction();

		if (fragment == null) {

			fragment = new AlongNewsFragment();
			// Hides only the fragment recorded in currentFragment before adding the news fragment.
			ft.hide(this.currentFragment);
			ft.add(R.id.content_container, fragment, "" + flg);

		} else {
			Fragment fragment1 = fm.findFragmentByTag("0");
			Fragment fragment2 = fm.findFragmentByTag("1");
			Fragment fragment3 = fm.findFragmentByTag("3");

			if (fragment1 != null){
				ft.hide(fragment1);
			}
			if (fragment2 != null){
				ft.hide(fragment2);
			}
			if (fragment3 != null){
				ft.hide(fragment3);
			}
			ft.show(fragment);
			fragment.onResume();
		}

		this.currentFragment = fragment;
		ft.commit();
	}

	/**
	 * Shows the settings fragment, creating it on first use, and hides the others.
	 * @param flg
	 */
	private void changeSetting(int flg) {

		// Tag "3" must match the flg value the caller passes, which is 3.
		Fragment fragment = fm.findFragmentByTag("3");

		FragmentTransaction ft = fm.beginTransaction();

		if (fragment == null) {

			fragment = new SettingFragment();

			// Same rule as the other tabs: the previously shown fragment is hidden before the new
			// one is added.
			ft.hide(this.currentFragment);
			ft.add(R.id.content_container, fragment, "" + flg);

		} else {
			Fragment fragment1 = fm.findFragmentByTag("0");
			Fragment fragment2 = fm.findFragmentByTag("1");
			Fragment fragment3 = fm.findFragmentByTag("2");

			if (fragment1 != null){
				ft.hide(fragment1);
			}
			if (fragment2 != null) {
				ft.hide(fragment2);
			}
			if (fragment3 != null){
				ft.hide(fragment3);
			}
			ft.show(fragment);
			fragment.onResume();
		}

		this.currentFragment = fragment;
		ft.commit();
	}

	@Override
	public void onClick(View v) {
		Animation animation = null;

		switch (v.getId()) {
		case R.id.main_home_layout:
		case R.id.tab_bt_1:

			// Tapping the active tab does nothing: no icon change, no animation and no
			// transaction.
			if (currIndex != 0) {
				mTabImage1.setImageDrawable(getResources().getDrawable(R.drawable.tabbar_home_on));
				main_home_text.setTextColor(getResources().getColor(R.color.theme_color));
				if (currIndex == 1) {
					// Animations slide from the old tab's offset to the new one; e.g. from tab 1
					// with one = 270 the indicator moves from x = 270 to 0.
					animation = new TranslateAnimation(one, 0, 0, 0);
					mTabImage2.setImageDrawable(getResources().getDrawable(R.drawable.tabbar_product_off));
					main_product_text.setTextColor(getResources().getColor(R.color.text_color));
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(two, 0, 0, 0);
					mTabImage3.setImageDrawable(getResources().getDrawable(R.drawable.tabbar_news_off));
					main_news_text.setTextColor(getResources().getColor(R.color.text_color));
				} else if (currIndex == 3) {
					animation = new TranslateAnimation(three, 0, 0, 0);
					mTabImage4.setImageDrawable(getResources().getDrawable(R.drawable.tabbar_settings_off));
					main_settings_text.setTextColor(getResources().getColor(R.color.text_color));
				}
				// currIndex is updated before the fragment change so the next click compares
				// against the new tab.
				currIndex = 0;
				changeMain(0);
			}
			break;
		case R.id.main_product_layout:
		case R.id.tab_bt_2:

			if (currIndex != 1) {
				mTabImage2.setImageDrawable(getResources().getDrawable(R.drawable.tabbar_product_on));
				main_product_text.setTextColor(getResources().getColor(R.color.theme_color));
				if (currIndex == 0) {
					// From home to product the indicator slides from 0 to one, e.g. 0 to 270.
					animation = new TranslateAnimation(0, one, 0, 0);
					mTabImage1.setImageDrawable(getResources().getDrawable(R.drawable.tabbar_home_off));
					main_home_text.setTextColor(getResources().getColor(R.color.text_color));
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(two, one, 0, 0);
					mTabImage3.setImageDrawable(getResources().getDrawable(R.drawable.tabbar_news_off));
					main_news_text.setTextColor(getResources().getColor(R.color.text_color));
				} else if (currIndex == 3) {
					animation = new TranslateAnimation(three, one, 0, 0);
					mTabImage4.setImageDrawable(getResources().getDrawable(R.drawable.tabbar_settings_off));
					main_settings_text.setTextColor(getResources().getColor(R.color.text_color));
				}

				currIndex = 1;
				changeProductSearch(1);
			}
			break;
		case R.id.main_news_layout:
		case R.id.tab_bt_3:

			if (currIndex != 2) {
				mTabImage3.setImageDrawable(getResources().getDrawable(R.drawable.tabbar_news_on));
				main_news_text.setTextColor(getResources().getColor(R.color.theme_color));
				if (currIndex == 0) {
					// From home to news it moves two quarters, e.g. 0 to 540 on a 1080-wide
					// screen.
					animation = new TranslateAnimation(0, two, 0, 0);
					mTabImage1.setImageDrawable(getResources().getDrawable(R.drawable.tabbar_home_off));
					main_home_text.setTextColor(getResources().getColor(R.color.text_color));
				} else if (currIndex == 1) {
					animation = new TranslateAnimation(one, two, 0, 0);
					mTabImage2.setImageDrawable(getResources().getDrawable(R.drawable.tabbar_product_off));
					main_product_text.setTextColor(getResources().getColor(R.color.text_color));
				} else if (currIndex == 3) {
					animation = new TranslateAnimation(three, two, 0, 0);
					mTabImage4.setImageDrawable(getResources().getDrawable(R.drawable.tabbar_settings_off));
					main_settings_text.setTextColor(getResources().getColor(R.color.text_color));
				}

				currIndex = 2;
				changeNews(2);
			}
			break;
		case R.id.main_settings_layout:
		case R.id.tab_bt_4:

			if (currIndex != 3) {
				mTabImage4.setImageDrawable(getResources().getDrawable(R.drawable.tabbar_settings_on));
				main_settings_text.setTextColor(getResources().getColor(R.color.theme_color));
				if (currIndex == 0) {
					// From home to settings it moves three quarters, e.g. 0 to 810.
					animation = new TranslateAnimation(0, three, 0, 0);
					mTabImage1.setImageDrawable(getResources().getDrawable(R.drawable.tabbar_home_off));
					main_home_text.setTextColor(getResources().getColor(R.color.text_color));
				} else if (currIndex == 1) {
					animation = new TranslateAnimation(one, three, 0, 0);
					mTabImage2.setImageDrawable(getResources().getDrawable(R.drawable.tabbar_product_off));
					main_product_text.setTextColor(getResources().getColor(R.color.text_color));
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(two, three, 0, 0);
					mTabImage3.setImageDrawable(getResources().getDrawable(R.drawable.tabbar_news_off));
					main_news_text.setTextColor(getResources().getColor(R.color.text_color));
				}
				currIndex = 3;
				changeSetting(3);
			}
			break;
		case R.id.yun_record:
			// 云笔记弹出菜单只创建一次
			if (popWindow == null) {
				// The popup's two buttons send their clicks back into this same onClick.
				View popView = getLayoutInflater().inflate(R.layout.pop_yun_record, null);
				popView.findViewById(R.id.yun_record_btn1).setOnClickListener(this);
				popView.findViewById(R.id.yun_record_btn2).setOnClickListener(this);
				// The last argument makes the popup focusable while it is shown.
				popWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
			}
			// Anchored just below the tapped view.
			popWindow.showAsDropDown(v);
			break;
		case R.id.yun_record_btn1:
			// These buttons exist only inside the popup view, so popWindow is already non-null
			// here.
			popWindow.dismiss();
			Intent intent2 = new Intent(MainActivity.this, YunNodeUploadActivity.class);
			startActivity(intent2);
			break;
		case R.id.yun_record_btn2:
			popWindow.dismiss();
			Intent intent3 = new Intent(MainActivity.this, YunNodeUpload2Activity.class);
			startActivity(intent3);
			break;

		default:
			break;
		}
		// The popup cases and repeated tab taps leave animation null, so the indicator only moves
		// on a real tab change.
		if (animation != null) {
			// Keeps the indicator at its end position; otherwise it would return to its layout
			// position once the animation ends.
			animation.setFillAfter(true);
			// The very first move is instant; later moves animate
			if(FristClickFlg){
				animation.setDuration(200);
			}
			FristClickFlg = true;
			mTabImg.startAnimation(animation);
		}
	}


	/**
	 * Offers an update when the server reports a newer app version.
	 */
	private void showUpdateDialog() {
		// Reads a stored server version through CommonUtil, using the static activity reference.
		String serverVer = CommonUtil.getServerAPPVer(MainActivity.activity);
		// Versions are compared part by part as numbers. For example, a server value of "1.0.10"
		// is newer than "1.0.3" and triggers the dialog.
		if (CommonUtil.compareVersion("1.0.3", serverVer) < 0) {
			DialogUtil.showUpdateNewVerDialog(MainActivity.activity);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every back press goes to exitBy2Click; super.onKeyDown is not called for any key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitBy2Click();
		}
		return false;
	}

	private void exitBy2Click() {
		if (!isExit) {
			isExit = true;
			// The first press shows a short toast and arms the flag.
			Toast.makeText(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f", Toast.LENGTH_SHORT).show();
			// The Timer runs on its own thread; its task clears the flag and cancels the timer so
			// that thread ends.
			final Timer tExit = new Timer();
			tExit.schedule(new TimerTask() {

				@Override
				public void run() {
					isExit = false;
					tExit.cancel();
				}
			}, 2000);
		} else {
			// A second press inside the 2000 ms window finishes the activity and then ends the
			// whole process.
			this.finish();
			System.exit(0);
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
