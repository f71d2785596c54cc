/*
 * Staff management screen. Each time the screen shows, it reloads staff from the server and
 * refills CommonUtil.userListData (parsed User objects) and userTexts (name and phone) in the same
 * order, so a row position points to the same staff member in both. Tapping a row opens
 * UserDetailActivity with that position; the add button opens AddUserActivity.
 */
package along.nttdata.com.ui;

import along.nttdata.com.App;
import along.nttdata.com.BaseActivity;
import along.nttdata.com.R;
import along.nttdata.com.bean.User;
import along.nttdata.com.util.CommonUtil;
import along.nttdata.com.util.DialogUtil;
import along.nttdata.com.util.HttpUtil;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 类描述：员工管理，列出子账户，可查看详细或添加员工。<br>
 * 每次显示时重新获取列表并填入CommonUtil.userListData，详细页按位置读取该列表。
 */
public class UserListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private UserListActivity mContext;
	private View backImage;
	private View add_user;
	private ListView user_list;
	private ProgressDialog dialog;
	private List<String> userTexts = new ArrayList<String>();
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_list);
		init();
		setListener();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here also picks up changes made in the add or detail screens opened from this
		// one.
		getStaffs2Server();
	}

	private void init() {
		mContext = this;
		backImage = findViewById(R.id.backImage);
		backImage.setVisibility(View.VISIBLE);
		TextView mtitleText = (TextView) findViewById(R.id.titleText);
		mtitleText.setText("员工管理");
		add_user = findViewById(R.id.add_user);
		user_list = (ListView) findViewById(R.id.user_list);
		// The adapter wraps userTexts directly, so that list is changed in place and then notified
		// rather than replaced.
		adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, userTexts);
		user_list.setAdapter(adapter);
	}

	private void setListener() {
		backImage.setOnClickListener(this);
		add_user.setOnClickListener(this);
		user_list.setOnItemClickListener(this);
	}

	private void getStaffs2Server() {
		// Without a network connection, only a dialog is shown and the current list stays as it
		// is.
		if (!CommonUtil.checkNetwork(this)) {
			DialogUtil.showNoNetWorkDialog(this);
		} else {
			// Cancelable progress dialog; every response path below, failures included, dismisses
			// it.
			dialog = ProgressDialog.show(mContext, null, getResources().getString(R.string.message_loading), false, true);
			HttpUtil.get(HttpUtil.ACTION_GETSTAFFS, new RequestParams(), new JsonHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers, JSONObject responseBody) {
					Log.d("result", String.valueOf(statusCode));
					if (statusCode == 200) {
						try {
							// The JSON body carries its own code. CODE_OK brings the data array,
							// CODE_LOGIN leads to the token dialog and re-login, and any other
							// code shows error_msg.
							int code = responseBody.getInt("code");
							switch (code) {
							case HttpUtil.CODE_OK:
								JSONArray data = responseBody.getJSONArray("data");
								// Both lists are cleared together and filled in one loop so their
								// positions stay aligned.
								CommonUtil.userListData.clear();
								userTexts.clear();
								for (int i = 0; i < data.length(); i++) {
									// Each array entry is read as a string and parsed by Gson into
									// a User. For example, name A and phone 1 show as "A    1",
									// with four spaces between.
									User staff = App.gson.fromJson(data.getString(i), User.class);
									CommonUtil.userListData.add(staff);
									userTexts.add(staff.getUserName() + "    " + staff.getPhoneNum());
								}
								adapter.notifyDataSetChanged();
								break;
							case HttpUtil.CODE_LOGIN:
								DialogUtil.showTokenErrorDialog(mContext, responseBody.getString("error_msg"));
								break;
							default:
								DialogUtil.serverErrorDialogShow(mContext, responseBody.getString("error_msg"));
								break;
							}
							dialog.dismiss();
						} catch (Exception e) {
							onFailure(statusCode, headers, null, responseBody);
						}
					} else {
						onFailure(statusCode, headers, null, responseBody);
					}
				}

				// The two onFailure overloads cover JSON and plain-text error bodies, and both
				// show the same message.
				@Override
				public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
					dialog.dismiss();
					DialogUtil.serverErrorDialogShow(mContext, getResources().getString(R.string.message_connection_failed));
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable throwable) {
					dialog.dismiss();
					DialogUtil.serverErrorDialogShow(mContext, getResources().getString(R.string.message_connection_failed));
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.backImage:
			finish();
			break;
		case R.id.add_user:
			intent.setClass(mContext, AddUserActivity.class);
			// add_flag is set to true for AddUserActivity.
			intent.putExtra("add_flag", true);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(mContext, UserDetailActivity.class);
		// The position indexes CommonUtil.userListData, which the detail screen reads. It matches
		// the tapped row because both lists are filled in the same loop.
		intent.putExtra("user_index", position);
		startActivity(intent);
	}
}
