/*
 * Shows a login form and posts the phone number and password to "/user/login" through HttpUtil.
 * The login button only acts while both fields hold text; afterTextChanged recomputes that state
 * and onClick checks it. The object from User.getUser() gets the phone number before the request,
 * and the token, name and boss flag from a successful reply. It is then saved through CommonUtil
 * and MainActivity is started. A progress dialog is shown for the request and dismissed on each
 * response path, unless the activity is already finishing.
 */
package along.nttdata.com.ui;

import along.nttdata.com.App;
import along.nttdata.com.R;
import along.nttdata.com.bean.User;
import along.nttdata.com.util.CommonUtil;
import along.nttdata.com.util.DialogUtil;
import along.nttdata.com.util.HttpUtil;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONObject;

public class LoginActivity extends Activity implements View.OnClickListener, TextWatcher {

	/**
	 * Created anew by progressShow for each attempt; the response callbacks dismiss it, so it must
	 * be assigned before HttpUtil.post runs.
	 */
	private ProgressDialog dialog;
	/**
	 * True only while both fields hold at least one character, so taps with an empty field do
	 * nothing.
	 */
	private boolean inputData = false;
	private TextView btn;
	private EditText login_user_edit;
	private EditText login_password_edit;
	private Context mContext;


	/**
	 * Login writes into this object in place rather than building a new User.
	 */
	private User user = User.getUser();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = LoginActivity.this;
		setContentView(R.layout.activity_login);
		initView();
		setListener();
	}

	private void initView() {
		btn = (TextView) findViewById(R.id.login_btn);

		login_user_edit = (EditText) findViewById(R.id.login_user_edit);

		login_password_edit  = (EditText) findViewById(R.id.login_password_edit);

		// Prefills the phone field from CommonUtil; a successful login stores the entered phone
		// number there through saveUserName.
		login_user_edit.setText(CommonUtil.getUserName(mContext));
	}

	private void setListener() {
		// Both fields share this watcher, so afterTextChanged re-checks both whichever one
		// changed.
		login_user_edit.addTextChangedListener(this);
		login_password_edit.addTextChangedListener(this);
		btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_btn:
			if (inputData) {
				loginUser2Server();
			}
			break;
		default:
			break;
		}
	}

	private void loginUser2Server() {
		// Without a network, no request is sent and no progress dialog is created.
		if (!CommonUtil.checkNetwork(LoginActivity.this)) {
			DialogUtil.showNoNetWorkDialog(LoginActivity.this);
		} else {
			progressShow(R.string.message_loading);
			RequestParams mRequestParams = new RequestParams();
			// The phone number is stored on the user before the request, so it is set even if
			// login fails; the password goes only into the request parameters.
			user.setPhoneNum(login_user_edit.getText().toString());
			mRequestParams.add("phoneNum", user.getPhoneNum());
			mRequestParams.add("password", login_password_edit.getText().toString());
			HttpUtil.post("/user/login", mRequestParams, new JsonHttpResponseHandler() {
				// 获取数据成功会调用这里
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						JSONObject responseBody) {
					// 登录中按返回键已离开时，忽略结果
					if (isFinishing()) {
						return;
					}
					// The response carries the access token, so only the status is logged
					Log.d("result", String.valueOf(statusCode));
					// Only HTTP 200 is parsed; any other status takes the JSON onFailure path and
					// shows the connection-failed message.
					if (statusCode == 200) {
						try {
							// A missing "code", "data" or "error_msg", or a Gson parse error,
							// throws and lands in the catch below.
							int code = responseBody.getInt("code");
							switch (code) {
							case HttpUtil.CODE_OK:
								// Only token, name and boss flag are copied; the phone number
								// typed locally is kept.
								User jsonuser = App.gson.fromJson(responseBody.getString("data"), User.class);
								user.setAccessToken(jsonuser.getAccessToken());
								user.setUserName(jsonuser.getUserName());
								user.setIsBoss(jsonuser.isBoss());

								CommonUtil.saveUser(user, mContext);
								// The phone number is saved under the user name, which initView
								// reads to prefill the field next time.
								CommonUtil.saveUserName(mContext, user.getPhoneNum());
								dialog.dismiss();
								startMainActivity();
								break;
							case HttpUtil.CODE_LOGIN:
								dialog.dismiss();
								DialogUtil.showTokenErrorDialog(mContext, responseBody.getString("error_msg"));
								break;
							default:
								dialog.dismiss();
								DialogUtil.serverErrorDialogShow(mContext, responseBody.getString("error_msg"));
								break;
							}
						} catch (Exception e) {
							// Calling onFailure directly with a null throwable reuses its
							// dismiss-and-report path.
							onFailure(statusCode, headers, null, responseBody);
						}
					} else {
						onFailure(statusCode, headers, null, responseBody);
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, Throwable throwable,
						JSONObject errorResponse) {
					if (isFinishing()) {
						return;
					}
					dialog.dismiss();
					DialogUtil.serverErrorDialogShow(mContext, getResources().getString(R.string.message_connection_failed));
				}

				// 响应对象为字符串时使用此方法
				@Override
				public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable throwable) {
					if (isFinishing()) {
						return;
					}
					dialog.dismiss();
					DialogUtil.serverErrorDialogShow(mContext, getResources().getString(R.string.message_connection_failed));
				}
			});
		}
	}

	private void startMainActivity(){
		// The login flag is stored before MainActivity starts; finish drops this screen from the
		// back stack.
		CommonUtil.saveLoginFlag(mContext, true);
		Intent intent = new Intent();
		intent.setClass(mContext, MainActivity.class);
		startActivity(intent);
		finish(); //直接登录主页，取消登录
	}

	private void progressShow(int messageId){
		dialog = new ProgressDialog(LoginActivity.this); 
		dialog.setMessage(getResources().getString(messageId)); 
		// A back press reaches the key listener, which finishes the activity; the isFinishing
		// checks then make the late response be ignored.
		dialog.setCancelable(true); 
		dialog.setCanceledOnTouchOutside(false);

		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					finish();
				}
				// Returning false leaves the key to the dialog's own handling, so it also cancels.
				return false;
			}
		});

		dialog.show();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Both lengths must be above zero; e.g. "138" with an empty password leaves the button
		// disabled.
		if (login_user_edit.getText().toString().length() > 0 && login_password_edit.getText().toString().length() > 0) {
			inputData = true;
			btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_roundbutton_input_btn));
		} else {
			inputData = false;
			btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_roundbutton_btn));
		}
	}
}
