/*
 * Plays a two-second fade-in of the splash image while, when needed, asking the server for the
 * current Android app version. The flags endAnimation and endRequest act as a join. Each finisher
 * sets its flag and calls startMainOrLoginActivity, which moves on only once both are true. It
 * then opens MainActivity or LoginActivity according to the saved login flag and finishes itself.
 */
package along.nttdata.com.ui;

import along.nttdata.com.R;
import along.nttdata.com.util.CommonUtil;
import along.nttdata.com.util.DialogUtil;
import along.nttdata.com.util.HttpUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 欢迎界面
 *
 */
public class WelcomeActivity extends Activity {
	private Context mContext;
	private ImageView welcome_img;
	private Bitmap bmp = null;
	/**
	 * Both start false in onCreate, and whichever of the animation and the request ends last
	 * triggers navigation. Example: a reply after 500 ms sets endRequest but nothing happens; the
	 * animation then ends at 2000 ms and navigates.
	 */
	private boolean endAnimation,endRequest;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		mContext=this;
		endAnimation=false;
		endRequest=false;
		welcome_img=(ImageView)findViewById(R.id.welcome_img);
		bindAlphaAnimation();
		String serverVer=CommonUtil.getServerAPPVer(mContext);
		// Versions are compared part by part as numbers. A stored "1.0.2" is older, so the
		// request is made; a stored "1.0.10" is newer, so it is not.
		if(CommonUtil.compareVersion("1.0.3", serverVer)>=0){
			getVer2Server();
		} else {
			// No request is made, so the end of the animation alone decides when to leave.
			endRequest=true;
		}
	}

	/**
	 * 设置欢迎图的渐变动画
	 */
	private void bindAlphaAnimation() {
		// Fades from fully transparent to opaque over 2000 ms.
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		alphaAnimation.setDuration(2000);
		alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				endAnimation=true;
				startMainOrLoginActivity();
			}
		});
		welcome_img.startAnimation(alphaAnimation);
	}

	/**
	 * 启动MainActivity
	 */

	private void startMainActivity() {
		CommonUtil.saveLoginFlag(mContext, true);
		Intent intent = new Intent();
		intent.setClass(mContext, MainActivity.class);
		startActivity(intent);
		// finish removes the splash from the back stack, so pressing back on the next screen does
		// not return here.
		finish();
	}
	
	private void startMainOrLoginActivity(){
		if(endAnimation&&endRequest){
			// The saved login flag picks the target, and startMainActivity writes it back as true.
			if (CommonUtil.getLoginFlag(mContext)) {
				startMainActivity();
			} else {
				// 启动LoginActivity
				startLoginActivity();
			}
		}
	}

	/**
	 * 启动LoginActivity
	 */
	private void startLoginActivity() {
		Intent intent = new Intent();
		intent.setClass(mContext, LoginActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.gc();
	}
	
	private void getVer2Server() {
		if (!CommonUtil.checkNetwork(WelcomeActivity.this)) {
			DialogUtil.showNoNetWorkDialog(WelcomeActivity.this);
			// 无网络时不检查版本，动画结束后照常启动
			endRequest=true;
		} else {
			RequestParams mRequestParams = new RequestParams();
			HttpUtil.get("/ver/getVer",mRequestParams, new JsonHttpResponseHandler() {
				public void onSuccess(int statusCode, Header[] headers, JSONObject responseBody) {
					// Set before parsing, so every outcome counts as finished. The 443 branch shows a
					// dialog whose confirm opens LoginActivity; other non-zero codes go on like a
					// failure.
					endRequest=true;
					Log.d("result", responseBody.toString());
					if (statusCode == 200) {
						try {
							int code = responseBody.getInt("code");
							switch (code) {
							case HttpUtil.CODE_OK:
								// The version saved here is the one onCreate compares with "1.0.3"
								// on the next launch.
								String APPVer=responseBody.getJSONObject("ver").getString("android_cust");
								CommonUtil.saveServerAPPVer(mContext, APPVer);
								startMainOrLoginActivity();
								break;
							case HttpUtil.CODE_LOGIN:
								DialogUtil.showTokenErrorDialog(mContext, responseBody.getString("error_msg"));
								break;
							default:
								DialogUtil.serverErrorDialogShow(mContext, responseBody.getString("error_msg"));
								startMainOrLoginActivity();
								break;
							}
						} catch (Exception e) {
							onFailure(statusCode, headers, null, responseBody);
						}
					} else {
						onFailure(statusCode, headers, null, responseBody);
					}
				}

				public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
					// A failure still counts as finished, so an unreachable server does not block
					// startup.
					endRequest=true;
					startMainOrLoginActivity();
				}

				public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable throwable) {
					endRequest=true;
					startMainOrLoginActivity();
				}
			});
		}
	}
}
