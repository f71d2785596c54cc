/*
 * Shows the name and phone of one staff member, picked from CommonUtil.userListData by the
 * "user_index" intent extra, and offers edit, delete and view-locations actions. Edit and
 * view-locations pass the same index on to AddUserActivity (with add_flag false) and to
 * ShowLocalActivity. Delete first asks for confirmation. It then posts the user id to the server
 * behind a progress dialog and, on success, returns to UserListActivity.
 */
package along.nttdata.com.ui;

import along.nttdata.com.BaseActivity;
import along.nttdata.com.R;
import along.nttdata.com.util.CommonUtil;
import along.nttdata.com.util.DialogUtil;
import along.nttdata.com.util.HttpUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONObject;

public class UserDetailActivity extends BaseActivity implements View.OnClickListener{
	private UserDetailActivity mContext;
	private Button change_button,delete_button,look_address_button;
	private TextView name,phone;
	private ProgressDialog dialog;
	private Intent requestIntent;
	private View backImage;
	/**
	 * Index into CommonUtil.userListData, read once in init. Every action uses it, so they rely on
	 * the shared list keeping its order while this screen is open.
	 */
	private int userIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_detail);
		init();
		setListener();
	}
	private void init() {
		mContext=this;
		requestIntent=getIntent();
		backImage=findViewById(R.id.backImage);
		backImage.setVisibility(View.VISIBLE);
		TextView titleText=(TextView) findViewById(R.id.titleText);
		titleText.setText("员工详细");
		change_button=(Button) findViewById(R.id.change_button);
		delete_button=(Button) findViewById(R.id.delete_button);
		look_address_button=(Button) findViewById(R.id.look_address_button);
		name=(TextView) findViewById(R.id.name);
		phone=(TextView) findViewById(R.id.phone);
		// Defaults to 0, the first user, when the extra is missing.
		userIndex=requestIntent.getIntExtra("user_index", 0);
		name.setText(CommonUtil.userListData.get(userIndex).getUserName());
		phone.setText(CommonUtil.userListData.get(userIndex).getPhoneNum());
	}
	
	private void setListener(){
		backImage.setOnClickListener(this);
		change_button.setOnClickListener(this);
		delete_button.setOnClickListener(this);
		look_address_button.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// One Intent is built up front; only the branches that start an activity fill it in.
		Intent intent=new Intent();
		switch (v.getId()) {
		case R.id.backImage:
			finish();
			break;
		case R.id.change_button:
			intent.setClass(mContext, AddUserActivity.class);
			intent.putExtra("user_index", userIndex);
			intent.putExtra("add_flag", false);
			startActivity(intent);
			break;
		case R.id.delete_button:
			showDeleteDialog(UserDetailActivity.this);
			break;
		case R.id.look_address_button:
			intent.setClass(mContext, ShowLocalActivity.class);
			intent.putExtra("user_index", userIndex);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
	private void deleteUser2Server() {
		// Without a network only a dialog is shown and nothing is sent.
		if (!CommonUtil.checkNetwork(UserDetailActivity.this)) {
			DialogUtil.showNoNetWorkDialog(UserDetailActivity.this);
		} else {
			progressShow(R.string.message_loading);
			RequestParams mRequestParams = new RequestParams();
			// The id is read again from the shared list when the request is made, not cached from
			// init.
			mRequestParams.add("userId", CommonUtil.userListData.get(userIndex).getId());
			HttpUtil.post("/user/delStaff", mRequestParams, new JsonHttpResponseHandler() {
				public void onSuccess(int statusCode, Header[] headers, JSONObject responseBody) {
					Log.d("result", responseBody.toString());
					if (statusCode == 200) {
						try {
							int code = responseBody.getInt("code");
							switch (code) {
							case HttpUtil.CODE_OK:
								// With CLEAR_TOP, activities above the existing UserListActivity
								// in the task are closed, this one included.
								Intent intent =new Intent(mContext, UserListActivity.class);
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
							// Closed after any recognised code. If parsing throws before this
							// point, onFailure closes it instead.
							dialog.dismiss();
						} catch (Exception e) {
							onFailure(statusCode, headers, null, responseBody);
						}
					} else {
						onFailure(statusCode, headers, null, responseBody);
					}
				}
				// Both failure overloads end the same way: they close the progress dialog and show
				// a generic connection error.
				public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
					dialog.dismiss();
					DialogUtil.serverErrorDialogShow(mContext, getResources().getString(R.string.message_connection_failed));
				}
				public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable throwable) {
					dialog.dismiss();
					DialogUtil.serverErrorDialogShow(mContext, getResources().getString(R.string.message_connection_failed));
				}
			});
		}
	}
	
	/**
	 * The back key finishes this screen, and returning false lets the cancelable dialog also close
	 * itself. Each call replaces the dialog field, so dismissals act on the newest dialog.
	 */
	private void progressShow(int messageId) {
		dialog = new ProgressDialog(UserDetailActivity.this);
		dialog.setMessage(getResources().getString(messageId));
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					finish();
				}
				return false;
			}
		});
		dialog.show();
	}
	
	/**
	 * Confirm starts the delete request and closes the prompt; cancel only closes it. Both buttons
	 * are looked up in the window of the dialog CommonUtil returns, so that layout must contain
	 * the confirm and cancle ids.
	 */
	private void showDeleteDialog(Activity mContext) {
		final AlertDialog myDialog = CommonUtil.showAlertDialog("确定要删除该用户吗？", mContext);
		myDialog.getWindow().findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				deleteUser2Server();
				myDialog.dismiss();
			}
		});
		myDialog.getWindow().findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				myDialog.dismiss();
			}
		});
	}
}
