/*
 * Shows one user's cloud notes as a paged list grouped into sections, and opens a note's detail
 * screen when a row is tapped. onCreate runs init, which picks the user entry from
 * CommonUtil.yunNodeListData by the "yunnode_index" extra, and then requests page 1 from
 * /document/getUserDocs. onLoadMore asks for pageNum again. Each successful response goes through
 * refreshPageData, which merges the notes into per-group lists, rebuilds yunDataList and passes
 * headers and rows to the adapter. onItemClick depends on yunDataList lining up row for row with
 * the list, with one placeholder for each header.
 */
package along.nttdata.com.ui;

import along.nttdata.com.App;
import along.nttdata.com.R;
import along.nttdata.com.adapter.CustomerListAdapter;
import along.nttdata.com.bean.User;
import along.nttdata.com.bean.YunNode;
import along.nttdata.com.util.CommonUtil;
import along.nttdata.com.util.DialogUtil;
import along.nttdata.com.util.HttpUtil;
import along.nttdata.com.view.ContentListElement;
import along.nttdata.com.view.ListElement;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.costum.android.widget.LoadMoreListView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 某人所有云笔记
 */
public class YunEveryListActivity extends Activity implements View.OnClickListener,LoadMoreListView.OnLoadMoreListener,AdapterView.OnItemClickListener {

	private LoadMoreListView yun_node_list;
	private CustomerListAdapter adapter;
	private ProgressDialog dialog;
	private Activity mContext;
	/**
	 * Next page to request. It starts at 1 and advances only after a CODE_OK response, so a failed
	 * or rejected page is requested again on the next load-more.
	 */
	private int pageNum = 1;
	/**
	 * Notes keyed by their group_by value. Each list keeps growing across pages, in response
	 * order.
	 */
	private HashMap<String,ArrayList<YunNode>> yunMap = new HashMap<String,ArrayList<YunNode>>();
	/**
	 * Group keys in the order they were first seen. This order sets the section order on screen
	 * and the placeholder count used in the end-of-data check.
	 */
	private ArrayList<String> yunTitleList = new ArrayList<String>();
	/**
	 * Runs parallel to yunTitleList and holds the header text of each section, taken from
	 * update_at_ago of the first note seen in that group.
	 */
	private ArrayList<String> yunTitleShowList = new ArrayList<String>();
	/**
	 * Flattened row model: an empty placeholder for each section header, followed by that
	 * section's notes, so a list position indexes straight into it.
	 */
	private ArrayList<YunNode> yunDataList = new ArrayList<YunNode>();
	/**
	 * The entry picked from the shared list in init. Its id is sent as userId.
	 */
	private YunNode yunNode;
	private User user;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yun_every);
		// init must run before the request, because it sets mContext and yunNode, and
		// getUserDocs2Server reads both.
		init();
		getUserDocs2Server(pageNum);
	}

	private void init() {
		this.mContext = YunEveryListActivity.this;
		ImageView backImage = (ImageView) findViewById(R.id.backImage);
		backImage.setVisibility(View.VISIBLE);
		backImage.setOnClickListener(this);
		TextView mtitleText = (TextView)findViewById(R.id.titleText);
		mtitleText.setText("云笔记");
		mtitleText.setGravity(Gravity.CENTER);


		adapter = new CustomerListAdapter(this);
		yun_node_list = (LoadMoreListView)findViewById(R.id.yun_node_list);
		yun_node_list.setAdapter(adapter);
		// A missing extra falls back to index 0, the first entry of the shared list.
		int index = getIntent().getIntExtra("yunnode_index", 0);
		yunNode = CommonUtil.yunNodeListData.get(index);
		yun_node_list.setOnLoadMoreListener(this);
		yun_node_list.setOnItemClickListener(this);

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



	private void getUserDocs2Server(int page) {
		// With no network this returns before any progress dialog is created, so no request is
		// sent and pageNum stays the same.
		if(!CommonUtil.checkNetwork(mContext)){
			DialogUtil.showNoNetWorkDialog(mContext);
			return;
		}else{
			progressShow(R.string.message_loading);
		}
		RequestParams mRequestParams=new RequestParams();
		mRequestParams.add("userId", yunNode.getId());
		mRequestParams.add("page",""+page);
		HttpUtil.get("/document/getUserDocs", mRequestParams, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject responseBody) {
				Log.d("result", responseBody.toString());
				// Only HTTP 200 is parsed. Any other status goes to the JSON onFailure overload,
				// and so does any exception inside the try: a missing "code", "data" or "ct", a
				// note that fails to parse, or a create_at that is too short. That overload
				// dismisses the dialog and shows the connection-failed message.
				if(statusCode==200){
					try {
						int code=responseBody.getInt("code");
						switch (code) {
						case HttpUtil.CODE_OK:
							JSONArray resposeJsonArray=responseBody.getJSONArray("data");
							int totalCount = responseBody.getInt("ct");
							refreshPageData(resposeJsonArray);
							// every section adds one placeholder entry to yunDataList
							if(totalCount == yunDataList.size()-yunTitleList.size()){
								// Example: sections of 3 and 4 notes give a yunDataList of size 9
								// with 2 titles, and 9 - 2 = 7. If ct is 7, the list stops
								// offering load-more.
								yun_node_list.onLoadFinish();
							}
							pageNum++;
							break;
						case HttpUtil.CODE_LOGIN:
							DialogUtil.showTokenErrorDialog(mContext, responseBody.getString("error_msg"));
							break;
						default:
							DialogUtil.serverErrorDialogShow(mContext, responseBody.getString("error_msg"));
							break;
						}
						// Reached after every code, so the dialog closes whether notes were shown
						// or an error dialog was opened.
						dialog.dismiss();
					} catch (Exception e) {
						this.onFailure(statusCode,headers,null,responseBody);
					}
				}else{
					this.onFailure(statusCode,headers,null,responseBody);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                  JSONObject errorResponse) {
				// Both failure overloads behave the same way. dialog is whichever one progressShow
				// created most recently.
				dialog.dismiss();
				DialogUtil.serverErrorDialogShow(mContext, getResources().getString(R.string.message_connection_failed));
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
                                  String errorResponse, Throwable throwable) {
				dialog.dismiss();
				DialogUtil.serverErrorDialogShow(mContext, getResources().getString(R.string.message_connection_failed));
			}
		});
	}

	/**
	 * Creates a new dialog on each call and replaces the field, so the callbacks dismiss the
	 * latest one.
	 */
	private void progressShow(int messageId){
		dialog = new ProgressDialog(mContext);
		dialog.setMessage(getResources().getString(messageId));
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener(){
			@Override
			public boolean onKey(DialogInterface dialog,int keyCode, KeyEvent event){
				if(keyCode == KeyEvent.KEYCODE_BACK){
					dialog.dismiss();
				}
				// Returning false leaves the back key event unconsumed, so the dialog's own cancel
				// handling still runs after the dismiss.
				return false;
			}
		});
		dialog.show();
	}

	/**
	 * Works in two passes. The first merges this page's notes into yunMap by group_by, opening a
	 * new section (key plus header text) the first time a group appears. The second walks every
	 * section in yunTitleList order and emits its rows. A parse exception propagates to the
	 * caller's catch, which skips the pageNum increment.
	 */
	private void refreshPageData(JSONArray resposeJsonArray) throws JSONException {
		for (int i = 0; i < resposeJsonArray.length(); i++) {
			YunNode yunNode = App.gson.fromJson(resposeJsonArray.getString(i),YunNode.class);
			ArrayList<YunNode> yunContentlist;
			if(yunTitleList.contains(yunNode.getGroup_by())){
				yunContentlist = yunMap.get(yunNode.getGroup_by());
			}else{
				yunTitleList.add(yunNode.getGroup_by());
				yunContentlist = new ArrayList<YunNode>();
				yunTitleShowList.add(yunNode.getUpdate_at_ago());
			}
			yunContentlist.add(yunNode);
			// The put is only needed for a new group. For an existing group it stores the same
			// list object again.
			yunMap.put(yunNode.getGroup_by(), yunContentlist);
		}
		// Adds a header and rows for every section in yunTitleList, not only the sections this
		// page touched, and refills yunDataList in the same row order.
		yunDataList.clear();
		for (int i = 0; i < yunTitleList.size(); i++) {
			ArrayList<ListElement> data = new ArrayList<ListElement>();
			ArrayList<YunNode> itemData = yunMap.get(yunTitleList.get(i));
			adapter.addSectionHeaderItem(yunTitleShowList.get(i));
			// placeholder matching the section header row
			yunDataList.add(new YunNode());
			for (int j = 0; j < itemData.size(); j++) {
				ContentListElement element = new ContentListElement();
				YunNode yunData = itemData.get(j);
				yunDataList.add(yunData);
				// The row text is characters 6 to 10 of create_at, a space, and then the title.
				// For example, create_at "abcdefghijklm" gives "ghijk". A create_at shorter than
				// 11 characters throws StringIndexOutOfBoundsException.
				element.setTitle(yunData.getCreate_at().substring(6, 11)+" "+ yunData.getTitle());
				data.add(element);
			}
			adapter.addList(data);
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Fills the adapter with two fixed sections of 3 and 4 identical rows and sets it on the list
	 * again. It does not touch yunDataList or any server data.
	 */
	private void LoadData() {
		String[] head= {"今天","昨天"};

		adapter.addSectionHeaderItem(head[0]);
		ArrayList<ListElement> data = new ArrayList<ListElement>();
		for (int i = 0; i < 3; i++) {
			ContentListElement element = new ContentListElement();
			element.setTitle("19：20 云笔记");
			data.add(element);
		}
		adapter.addList(data);
		adapter.addSectionHeaderItem(head[1]);
		ArrayList<ListElement> data1 = new ArrayList<ListElement>();
		for (int i = 0; i < 4; i++) {
			ContentListElement element = new ContentListElement();
			element.setTitle("19：20 云笔记");
			data1.add(element);
		}
		adapter.addList(data1);

		yun_node_list.setAdapter(adapter);
	}

	@Override
	public void onLoadMore() {
		getUserDocs2Server(pageNum);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A position equal to yunDataList.size() is one past its last entry and is ignored. A
		// header position maps to its empty placeholder, which is still passed on.
		if(position != yunDataList.size()){
			Intent intent = new Intent(this, YunNodeDetailActivity.class);
			// The note is passed as a Serializable extra, and YunNodeDetailActivity reads it back
			// under the same "yunNode" key.
			intent.putExtra("yunNode", yunDataList.get(position));
			startActivity(intent);
		}
	}
}
