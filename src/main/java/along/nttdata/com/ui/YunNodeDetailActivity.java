/*
 * Shows one cloud note in full. init reads the YunNode passed under the "yunNode" extra and fills
 * in the title and author right away. getDocDetail2Server then fetches /document/docDetail by that
 * note's docId. On CODE_OK, showPageData fills in the creation time and content, and either fills
 * the customer block or hides it. init must run before the request, because it sets requestYun and
 * mContext.
 */
package along.nttdata.com.ui;

import along.nttdata.com.App;
import along.nttdata.com.BaseActivity;
import along.nttdata.com.R;
import along.nttdata.com.bean.Customer;
import along.nttdata.com.bean.YunNode;
import along.nttdata.com.util.CommonUtil;
import along.nttdata.com.util.DialogUtil;
import along.nttdata.com.util.HttpUtil;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONObject;

public class YunNodeDetailActivity extends BaseActivity implements View.OnClickListener {

	private TextView mtitleText,create_time_text,customer_name_text,customer_address_text
	,customer_phone_text,customer_contacts1_text,customer_contacts2_text,customer_contacts3_text
	,content_text,user_name_text;
	private View backImage;
	private YunNodeDetailActivity mContext;
	private ProgressDialog dialog;
	/**
	 * The note handed over by a list screen. Only its title, author and docId are used here;
	 * everything else shown comes from the server response.
	 */
	private YunNode requestYun;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yun_detail);
		init();
		getDocDetail2Server();
	}

	private void init() {
		this.mContext = YunNodeDetailActivity.this;
		backImage = findViewById(R.id.backImage);
		backImage.setVisibility(View.VISIBLE);
		backImage.setOnClickListener(this);
		mtitleText = (TextView)findViewById(R.id.titleText);
		create_time_text = (TextView)findViewById(R.id.create_time_text);
		user_name_text = (TextView)findViewById(R.id.user_name_text);
		customer_name_text = (TextView)findViewById(R.id.customer_name_text);
		customer_address_text = (TextView)findViewById(R.id.customer_address_text);
		customer_phone_text = (TextView)findViewById(R.id.customer_phone_text);
		customer_contacts1_text = (TextView)findViewById(R.id.customer_contacts1_text);
		customer_contacts2_text = (TextView)findViewById(R.id.customer_contacts2_text);
		customer_contacts3_text = (TextView)findViewById(R.id.customer_contacts3_text);
		content_text = (TextView)findViewById(R.id.content_text);
		
		// A missing extra leaves null here, and the next line then throws NullPointerException.
		requestYun = (YunNode) getIntent().getSerializableExtra("yunNode");
		mtitleText.setText(requestYun.getTitle());
		user_name_text.setText(requestYun.getAuthor());
	}

	/**
	 * Called only with the freshly parsed server copy, never with requestYun.
	 */
	private void showPageData(YunNode yunNode) {
		
		create_time_text.setText(yunNode.getCreate_at());
		
		content_text.setText(yunNode.getContent());
		// type "0" notes are linked to a customer
		if("0".equals(yunNode.getType())){
			// If getCustomer() returns null, the next line throws NullPointerException, and the
			// caller's catch turns that into the connection-failed dialog. Each text gets a fixed
			// label in front of its field value.
			Customer mCustomer = yunNode.getCustomer();
			customer_name_text.setText("公司名字："+mCustomer.getName());
			customer_address_text.setText("公司地址："+mCustomer.getAddress());
			customer_phone_text.setText("联系电话："+mCustomer.getPhone());
			customer_contacts1_text.setText("联系人："+mCustomer.getContacts1());
			customer_contacts2_text.setText("联系人："+mCustomer.getContacts2());
			customer_contacts3_text.setText("联系人："+mCustomer.getContacts3());
		}else{
			// These views are only ever hidden, never shown again. For type "0" they keep the
			// visibility set in the layout.
			customer_name_text.setVisibility(View.GONE);
			customer_address_text.setVisibility(View.GONE);
			customer_phone_text.setVisibility(View.GONE);
			customer_contacts1_text.setVisibility(View.GONE);
			customer_contacts2_text.setVisibility(View.GONE);
			customer_contacts3_text.setVisibility(View.GONE);
		}

	}

	private void getDocDetail2Server() {
		// With no network this returns before a dialog exists, so only the title and author from
		// the extra stay on screen.
		if(!CommonUtil.checkNetwork(mContext)){
			DialogUtil.showNoNetWorkDialog(mContext);
			return;
		}else{
			progressShow(R.string.message_loading);
		}
		RequestParams mRequestParams=new RequestParams();
		// Only the document id is sent; this request has no page parameter.
		mRequestParams.add("id", requestYun.getDocId());
		HttpUtil.get("/document/docDetail", mRequestParams, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
                                  JSONObject responseBody) {
				Log.d("result", responseBody.toString());
				// Any exception while parsing, including one thrown from showPageData, lands in
				// the catch. It is reported through the JSON onFailure overload, which also
				// dismisses the dialog.
				if(statusCode==200){
					try {
						int code=responseBody.getInt("code");
						switch (code) {
						case HttpUtil.CODE_OK:
							JSONObject resposeJson=responseBody.getJSONObject("data");
							YunNode yunNode = App.gson.fromJson(resposeJson.toString(),YunNode.class);
							showPageData(yunNode);
							break;
						case HttpUtil.CODE_LOGIN:
							DialogUtil.showTokenErrorDialog(mContext, responseBody.getString("error_msg"));
							break;
						default:
							DialogUtil.serverErrorDialogShow(mContext, responseBody.getString("error_msg"));
							break;
						}
						// Runs after whichever branch of the switch was taken.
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
				// Both failure overloads dismiss the current dialog and show the same
				// connection-failed message.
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
	 * A new instance on each call, replacing the field. It can be cancelled with back but not by
	 * touching outside it.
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
				// Returning false lets the dialog's default back handling run as well.
				return false;
			}
		});
		dialog.show();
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
