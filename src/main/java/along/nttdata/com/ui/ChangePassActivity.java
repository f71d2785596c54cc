/*
 * Password-change screen where the user types the current password, a new one and a repeat. On
 * save, each value goes through InputCheckUtil.checkPassword and then the new and repeated values
 * go to checkresertPassword; only if all pass does resetPWD2Server post the old and new passwords
 * to /user/resetPwd. A successful reply carries a fresh access token, which replaces the one on
 * the shared User and is persisted before the screen closes. A progress dialog covers the request
 * and each response path dismisses it, while a text watcher restyles the save button as the fields
 * fill or empty.
 */
package along.nttdata.com.ui;

import along.nttdata.com.BaseActivity;
import along.nttdata.com.R;
import along.nttdata.com.bean.User;
import along.nttdata.com.util.CommonUtil;
import along.nttdata.com.util.DialogUtil;
import along.nttdata.com.util.HttpUtil;
import along.nttdata.com.util.InputCheckUtil;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 类描述：修改密码。<br>
 */
public class ChangePassActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
	private ChangePassActivity mContext;
	private ProgressDialog dialog;
	
	private ImageView backImage;
	private EditText old_password;
	private EditText new_password;
	private EditText resert_password;
	private Button save_button;
	//输入框是否都已填写
	private boolean inputData = false;
	
	/**
	 * Filled on each save click and read later by resetPWD2Server; the repeated value is used only
	 * for local validation and is never sent.
	 */
	private String old_password_str;
	private String new_password_str;
	private String resert_password_str;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resetpassword);
		init();
		setListener();
	}
	
	private void init() {
		mContext = this;
		
		backImage = (ImageView) findViewById(R.id.backImage);
		backImage.setVisibility(View.VISIBLE);
		TextView mtitleText = (TextView) findViewById(R.id.titleText);
		mtitleText.setText("修改密码");
		
		old_password = (EditText) findViewById(R.id.old_password);
		new_password = (EditText) findViewById(R.id.new_password);
		resert_password = (EditText) findViewById(R.id.resert_password);
		save_button = (Button) findViewById(R.id.save_button);
	}
	
	private void setListener() {
		backImage.setOnClickListener(this);
		old_password.addTextChangedListener(this);
		new_password.addTextChangedListener(this);
		resert_password.addTextChangedListener(this);
		save_button.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backImage:
			finish();
			break;
		case R.id.save_button:
			old_password_str = old_password.getText().toString();
			new_password_str = new_password.getText().toString();
			resert_password_str = resert_password.getText().toString();
			// The && chain stops at the first failing check, so later checks do not run once one
			// fails.
			if (InputCheckUtil.checkPassword(mContext, old_password_str) &&
					InputCheckUtil.checkPassword(mContext, new_password_str) &&
					InputCheckUtil.checkPassword(mContext, resert_password_str) &&
					InputCheckUtil.checkresertPassword(mContext, new_password_str, resert_password_str)) {
				resetPWD2Server();
			}
			break;
		default:
			break;
		}
	}
	
	private void resetPWD2Server() {
		// Offline, the no-network dialog is shown and no progress dialog is created.
		if (!CommonUtil.checkNetwork(this)) {
			DialogUtil.showNoNetWorkDialog(this);
		} else {
			progressShow(R.string.message_loading);
			RequestParams mRequestParams = new RequestParams();
			mRequestParams.add("oldPwd", old_password_str);
			mRequestParams.add("newPwd", new_password_str);

			HttpUtil.post("/user/resetPwd", mRequestParams, new JsonHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						JSONObject responseBody) {
					// 响应中含有accessToken，只记录返回码
					Log.d("result", "code: " + responseBody.optInt("code"));
					if (statusCode == 200) {
						try {
							int code = responseBody.getInt("code");
							switch (code) {
							case HttpUtil.CODE_OK:
								// On CODE_OK the reply must hold data.accessToken; if it is
								// missing, getJSONObject or getString throws and the catch reports
								// a connection failure instead of finishing.
								String accessToken = responseBody.getJSONObject("data").getString("accessToken");
								User user = User.getUser();
								// Stored on the shared User instance and saved through CommonUtil,
								// so the new token outlives this screen.
								user.setAccessToken(accessToken);
								CommonUtil.saveUser(user, mContext);
								finish();
								break;
							case HttpUtil.CODE_LOGIN:
								DialogUtil.showTokenErrorDialog(mContext, responseBody.getString("error_msg"));
								break;
							default:
								DialogUtil.serverErrorDialogShow(mContext, responseBody.getString("error_msg"));
								break;
							}
							// Runs after finish() too; finish only schedules the activity's
							// teardown, so dismissing here still closes the dialog.
							dialog.dismiss();
						} catch (Exception e) {
							// A null Throwable with the JSONObject picks the JSON onFailure
							// overload, which dismisses the dialog and shows the connection-failed
							// text.
							onFailure(statusCode, headers, null, responseBody);
						}
					} else {
						onFailure(statusCode, headers, null, responseBody);
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers,
						Throwable throwable, JSONObject errorResponse) {
					dialog.dismiss();
					DialogUtil.serverErrorDialogShow(mContext, getResources().getString(R.string.message_connection_failed));
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, String errorResponse,
						Throwable throwable) {
					dialog.dismiss();
					DialogUtil.serverErrorDialogShow(mContext, getResources().getString(R.string.message_connection_failed));
				}
			});
		}
	}
	
	private void progressShow(int messageId) {
		dialog = new ProgressDialog(this);
		dialog.setMessage(getResources().getString(messageId));
		// Cancelable, but back also triggers the key listener below, which finishes the activity;
		// returning false leaves the key to the dialog's default handling.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) { // 点击Android手机上的后退键
					finish();
				}
				return false;
			}
		});
		dialog.show();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	@Override
	public void afterTextChanged(Editable s) {
		// Any of the three watched fields triggers this full recheck; clearing the repeat field
		// after all three were filled reverts the button to resert_button.
		if (old_password.getText().toString().length() > 0
				&& new_password.getText().toString().length() > 0
				&& resert_password.getText().toString().length() > 0) {
			inputData = true;
			save_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_button));
		} else {
			inputData = false;
			save_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.resert_button));
		}
	}
	
}
