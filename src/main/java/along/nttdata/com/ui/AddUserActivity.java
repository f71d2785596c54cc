/*
 * Screen for adding a new staff member or editing an existing one, chosen by the add_flag intent
 * extra. Tapping the register button reads the three fields and validates them through
 * InputCheckUtil, then posts to /user/addStaff or /user/modifyStaff. Only on CODE_OK does it chain
 * a second post that joins the person to the group at /RYGroup/joinRYGroup. One ProgressDialog,
 * created by progressShow before the first request, stays up across both requests and is dismissed
 * by whichever callback ends the chain. After the group join succeeds, control returns to
 * UserListActivity, and a text watcher on all three fields switches the button's background
 * between its filled and empty looks.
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

/**
 * 类描述：添加或修改员工。<br/>
 */
public class AddUserActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
	private AddUserActivity mContext;

	/**
	 * Created by progressShow just before the first request; every response handler dismisses it,
	 * so it must exist before any callback runs.
	 */
	private ProgressDialog dialog;
	private Intent requestIntent;
	
	private View backImage;
	private View register_btn;
	private EditText phone_number;
	private EditText real_name_value;
	private EditText password_value;
	
	//输入框是否都已填写
	private boolean inputData = false;
	
	/**
	 * Captured from the fields on each register click and reused by both requests, so the group
	 * join sends the same values that passed validation.
	 */
	private String phoneNum;
	private String password;
	private String userName;

	/**
	 * The logged-in account, not the staff member being edited; its phone number is used to build
	 * the group ID in addUserToGroup.
	 */
	private User user = User.getUser();
	
	/***true: 添加用户 false: 修改用户*/
	private boolean isAddFlag = false;
	/***用户在用户列表中的索引*/
	private int userIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_user);
		init();
		setListener();
	}

	private void init() {
		mContext = this;
		
		requestIntent = getIntent();
		// Missing extras fall back to edit mode and index 0, so a caller that wants to add must
		// pass add_flag=true explicitly.
		isAddFlag = requestIntent.getBooleanExtra("add_flag", false);
		userIndex = requestIntent.getIntExtra("user_index", 0);
		
		backImage = findViewById(R.id.backImage);
		backImage.setVisibility(View.VISIBLE);
		TextView mtitleText = (TextView) findViewById(R.id.titleText);
		
		register_btn = findViewById(R.id.register_btn);
		phone_number = (EditText) findViewById(R.id.phone_number);
		real_name_value = (EditText) findViewById(R.id.real_name_value);
		password_value = (EditText) findViewById(R.id.password_value);
		if (isAddFlag) {
			mtitleText.setText("添加员工");
		} else {
			mtitleText.setText("员工信息修改");
			// Edit mode prefills phone and name from the shared list entry at userIndex; the
			// password field stays empty, so it must be retyped to pass checkPassword.
			phone_number.setText(CommonUtil.userListData.get(userIndex).getPhoneNum());
			real_name_value.setText(CommonUtil.userListData.get(userIndex).getUserName());
		}
	}
	
	private void setListener() {
		backImage.setOnClickListener(this);
		register_btn.setOnClickListener(this);
		
		// One watcher serves all three fields; afterTextChanged re-reads every field, so it does
		// not need to know which one changed.
		real_name_value.addTextChangedListener(this);
		password_value.addTextChangedListener(this);
		phone_number.addTextChangedListener(this);
	}
	
	/**
	 * 提交信息到服务器，异步
	 */
	private void addUser2Server() {
		// Without network, the no-network dialog is shown, no progress dialog is created and no
		// request is sent.
		if (!CommonUtil.checkNetwork(this)) {
			DialogUtil.showNoNetWorkDialog(this);
		} else {
			progressShow(R.string.message_loading);
			RequestParams mRequestParams = new RequestParams();
			mRequestParams.add("phoneNum", phoneNum);
			mRequestParams.add("userName", userName);
			mRequestParams.add("password", password);

			String action;
			if (isAddFlag) {
				action = "/user/addStaff";
			} else {
				// Modify requests carry the server ID from the list entry at userIndex; add
				// requests omit it.
				mRequestParams.add("userId", CommonUtil.userListData.get(userIndex).getId());
				action = "/user/modifyStaff";
			}
			
			HttpUtil.post(action, mRequestParams, new JsonHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						JSONObject responseBody) {
					Log.d("result", responseBody.toString());
					if (statusCode == 200) {
						try {
							// The JSON code field decides the outcome once HTTP status is 200:
							// CODE_OK moves on to the group join and leaves the progress dialog
							// open for it, CODE_LOGIN shows the token dialog, and any other code
							// shows the server's error_msg.
							int code = responseBody.getInt("code");
							switch (code) {
							case HttpUtil.CODE_OK:
								addUserToGroup();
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
							// A missing code or error_msg lands here; passing null as the
							// Throwable together with a JSONObject selects the JSON onFailure
							// overload, which dismisses the dialog and shows the connection-failed
							// message.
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
	
	/**
	 * 把员工添加到群组中，异步
	 */
	private void addUserToGroup() {
		if (!CommonUtil.checkNetwork(this)) {
			// The dialog opened in addUser2Server is still showing at this point, so this early
			// exit must dismiss it.
			dialog.dismiss();
			DialogUtil.showNoNetWorkDialog(this);
		} else {
			RequestParams mRequestParams = new RequestParams();
			// groupId is derived from the logged-in user's phone number, while phoneNum and
			// userName describe the staff member who is joining.
			mRequestParams.add("groupId", CommonUtil.getGroupID(mContext, user.getPhoneNum()));
			mRequestParams.add("groupName", getResources().getString(R.string.groupNm));
			mRequestParams.add("phoneNum", phoneNum);
			mRequestParams.add("userName", userName);

			HttpUtil.post("/RYGroup/joinRYGroup", mRequestParams, new JsonHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						JSONObject responseBody) {
					Log.d("result", responseBody.toString());
					if (statusCode == 200) {
						try {
							int code = responseBody.getInt("code");
							switch (code) {
							case HttpUtil.CODE_OK:
								Intent intent = new Intent(mContext, UserListActivity.class);
								// CLEAR_TOP returns to the existing UserListActivity in the task
								// and finishes the activities above it, including this one.
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);
								break;
							case HttpUtil.CODE_LOGIN:
								DialogUtil.showTokenErrorDialog(mContext, responseBody.getString("error_msg"));
								break;
							default:
								DialogUtil.serverErrorDialogShow(mContext, responseBody.getString("error_msg"));
								break;
							}
							// Reached after any handled code, including after starting
							// UserListActivity; if parsing throws, the catch path dismisses the
							// dialog instead through onFailure.
							dialog.dismiss();
						} catch (Exception e) {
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
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backImage:
			finish();
			break;
		case R.id.register_btn:
			// Values are read only at click time; the button's look set in afterTextChanged does
			// not gate this path, the InputCheckUtil chain does, and it stops at the first check
			// that fails.
			phoneNum = phone_number.getText().toString();
			password = password_value.getText().toString();
			userName = real_name_value.getText().toString();
			
			if (InputCheckUtil.checkPhoneNumber(mContext, phoneNum) &&
					InputCheckUtil.checkPassword(mContext, password) &&
					InputCheckUtil.checkRealName(mContext, userName)) {
				addUser2Server();
			}
			break;
		default:
			break;
		}
	}
	
	private void progressShow(int messageId) {
		dialog = new ProgressDialog(this);
		dialog.setMessage(getResources().getString(messageId));
		// Back presses reach the key listener below, which finishes the activity; returning false
		// leaves the key to the dialog's own cancel handling.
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
		// Recomputed from all three fields on every edit: with name and phone filled but password
		// empty the button gets resert_button, and typing one password character switches it to
		// shape_button.
		if (real_name_value.getText().toString().length() > 0
				&& password_value.getText().toString().length() > 0
				&& phone_number.getText().toString().length() > 0) {
			inputData = true;
			register_btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_button));
		} else {
			inputData = false;
			register_btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.resert_button));
		}
	}
	
}
