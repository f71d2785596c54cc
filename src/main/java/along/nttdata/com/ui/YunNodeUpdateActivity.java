/*
 * Loads one cloud note from the server, shows it for editing, and posts the edits back. The note
 * passed in the "yunNode" intent extra supplies the id for the detail request and the id and title
 * sent on save, while the server's copy fills the form. Notes of type "0" carry customer fields
 * and save through one endpoint; type "1" notes send only content through another. Each request
 * first opens the shared progress dialog, and every callback path dismisses it, so progressShow
 * must run before any HTTP call. A successful save returns RESULT_OK to the caller and closes the
 * screen.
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
import along.nttdata.com.util.InputCheckUtil;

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

public class YunNodeUpdateActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Points at this activity so the anonymous response handlers can reach it, since inside them
     * `this` is the handler.
     */
    private YunNodeUpdateActivity mContext;
    private TextView content_edit;
    private TextView customer_name_edit;
    private TextView customer_address_edit;
    private TextView customer_phone_edit;
    private TextView customer_contacts1_edit;
    private TextView customer_contacts2_edit;
    private TextView customer_contacts3_edit;
    private Button commit_btn;
    private TextView mtitleText;
    private View backImage;
    /**
     * Progress dialog of the latest request; progressShow replaces it and the response callbacks
     * dismiss it.
     */
    private ProgressDialog dialog;
    /**
     * Note received from the caller. Its docId, title and type drive the detail request, the save
     * parameters and the validation branch in onClick.
     */
    private YunNode requestYun;
    
    private String titleStr;
    /**
     * Snapshot of the form taken when commit is tapped; the save methods read these fields rather
     * than the views.
     */
    private String contentStr;
    private String nameStr;
    private String addressStr;
    private String phoneStr;
    private String contacts1Str;
    private String contacts2Str;
    private String contacts3Str;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yun_update);
        // init must run first, because it sets mContext and requestYun, which the detail request
        // reads.
        init();
        getDocDetail2Server();
    }
    
    private void init(){
        mContext=this;
        backImage=findViewById(R.id.backImage);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(this);
        mtitleText=(TextView) findViewById(R.id.titleText);
        customer_name_edit=(TextView) findViewById(R.id.customer_name_edit);
        customer_address_edit=(TextView) findViewById(R.id.customer_address_edit);
        customer_phone_edit=(TextView) findViewById(R.id.customer_phone_edit);
        customer_contacts1_edit=(TextView) findViewById(R.id.customer_contacts1_edit);
        customer_contacts2_edit=(TextView) findViewById(R.id.customer_contacts2_edit);
        customer_contacts3_edit=(TextView) findViewById(R.id.customer_contacts3_edit);
        content_edit=(TextView) findViewById(R.id.content_edit);
        commit_btn=(Button) findViewById(R.id.commit_btn);
        // Every later request dereferences this note, so the caller must put a YunNode under the
        // "yunNode" key.
        requestYun=(YunNode) getIntent().getSerializableExtra("yunNode");
        // The title is shown only as a label here and is sent back unchanged from requestYun on
        // save.
        mtitleText.setText(requestYun.getTitle());
        commit_btn.setOnClickListener(this);
    }

    private void showPageData(YunNode yunNode) {
        content_edit.setText(yunNode.getContent());
        // Only type "0" notes have customer data. For any other type the six customer fields are
        // hidden, though onClick still reads their text.
        if("0".equals(yunNode.getType())){
            // For type "0" the fetched note is expected to carry a Customer object, whose six
            // values fill the fields.
            Customer mCustomer=yunNode.getCustomer();
            customer_name_edit.setText(mCustomer.getName());
            customer_address_edit.setText(mCustomer.getAddress());
            customer_phone_edit.setText(mCustomer.getPhone());
            customer_contacts1_edit.setText(mCustomer.getContacts1());
            customer_contacts2_edit.setText(mCustomer.getContacts2());
            customer_contacts3_edit.setText(mCustomer.getContacts3());
        }else{
            customer_name_edit.setVisibility(View.GONE);
            customer_address_edit.setVisibility(View.GONE);
            customer_phone_edit.setVisibility(View.GONE);
            customer_contacts1_edit.setVisibility(View.GONE);
            customer_contacts2_edit.setVisibility(View.GONE);
            customer_contacts3_edit.setVisibility(View.GONE);
        }
        
    }
    /**
     * 获取云笔记详情
     */
    private void getDocDetail2Server(){
        // Without a network, only the no-network dialog is shown and no progress dialog is
        // created, so nothing needs dismissing.
        if(!CommonUtil.checkNetwork(mContext)){
            DialogUtil.showNoNetWorkDialog(mContext);
        }else{
            // Creates dialog before the request so that every callback below can dismiss it.
            progressShow(R.string.message_loading);
            RequestParams mRequestParams=new RequestParams();
            // The server finds the note by the "id" query parameter, taken from the passed-in
            // note.
            mRequestParams.add("id", requestYun.getDocId());
            HttpUtil.get("/document/docDetail", mRequestParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject responseBody) {
                    Log.d("result", responseBody.toString());
                    // Only HTTP 200 is parsed. Any other status goes to onFailure and shows the
                    // generic connection-failed message.
                    if (statusCode == 200) {
                    try {
                    // getInt throws if "code" is missing or not numeric. The catch then routes to
                    // onFailure, which also dismisses the dialog.
                    int code = responseBody.getInt("code");
                        switch (code) {
                            case HttpUtil.CODE_OK:    
                              JSONObject resposeJson=responseBody.getJSONObject("data");
                              // The "data" object is turned back into a string so Gson can map it
                              // onto YunNode. A parse error, or an exception inside showPageData,
                              // also ends in the catch.
                              YunNode yunNode = App.gson.fromJson(resposeJson.toString(), YunNode.class);  
                              showPageData(yunNode);  
                                break;
                            case HttpUtil.CODE_LOGIN:
                                // CODE_LOGIN passes the server's error_msg to the token error
                                // dialog; any other code shows that message as a server error.
                                DialogUtil.showTokenErrorDialog(mContext, responseBody.getString("error_msg"));
                                break;
                            default:
                                DialogUtil.serverErrorDialogShow(mContext, responseBody.getString("error_msg"));
                                break;
                        }
                        // Reached after every handled code. When an exception skips this line,
                        // onFailure dismisses the dialog instead.
                        dialog.dismiss();
                    } catch (Exception e) {
                        onFailure(statusCode, headers, null, responseBody);
                    }
                } else {
                    onFailure(statusCode, headers, null, responseBody);
                }
                }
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
    /**
     * 保存带客户信息的云笔记
     */
    private void addDocCustomer2Server(){
        if(!CommonUtil.checkNetwork(this)){
            DialogUtil.showNoNetWorkDialog(this);
        }else {
            progressShow(R.string.message_loading);
            RequestParams mRequestParams=new RequestParams();
            // docId names the existing note being saved. Address and the three contacts may be
            // empty, because onClick checks only content, name and phone.
            mRequestParams.add("docId", requestYun.getDocId());
            mRequestParams.add("title",requestYun.getTitle());
            mRequestParams.add("content",contentStr);
            mRequestParams.add("name",nameStr);
            mRequestParams.add("phone",phoneStr);
            mRequestParams.add("address",addressStr);
            mRequestParams.add("contacts1",contacts1Str);
            mRequestParams.add("contacts2",contacts2Str);
            mRequestParams.add("contacts3",contacts3Str);
            HttpUtil.post("/document/saveDocCustumer",mRequestParams,new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject responseBody) {
                    Log.d("result", responseBody.toString());
                    if (statusCode == 200) {
                    try {
                        
                    int code = responseBody.getInt("code");
                        switch (code) {
                            case HttpUtil.CODE_OK:
                            Intent intent=new Intent();
                            // RESULT_OK with an empty Intent tells the caller the save succeeded;
                            // no data is returned.
                            mContext.setResult(RESULT_OK, intent);
                            mContext.finish();
                                break;
                            case HttpUtil.CODE_LOGIN:
                                DialogUtil.showTokenErrorDialog(mContext, responseBody.getString("error_msg"));
                                break;
                            default:
                                DialogUtil.serverErrorDialogShow(mContext, responseBody.getString("error_msg"));
                                break;
                        }
                        // Still runs after finish(), so the progress dialog is closed on the
                        // success path too.
                        dialog.dismiss();
                    } catch (Exception e) {
                        onFailure(statusCode, headers, null, responseBody);
                    }
                } else {
                    onFailure(statusCode, headers, null, responseBody);
                }
                }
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
    /**
     * 保存普通云笔记
     */
    private void addDocnomal2Server(){
        // Saves a plain note. It is reached only for type "1". docId and title come from requestYun,
        // so the same note is changed.
        if(!CommonUtil.checkNetwork(this)){
            DialogUtil.showNoNetWorkDialog(this);
        }else {
            progressShow(R.string.message_loading);
            RequestParams mRequestParams=new RequestParams();
            mRequestParams.add("docId", requestYun.getDocId());
            mRequestParams.add("title",requestYun.getTitle());
            mRequestParams.add("content",contentStr);
            HttpUtil.post("/document/saveDocNomal",mRequestParams,new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject responseBody) {
                    Log.d("result", responseBody.toString());
                    if (statusCode == 200) {
                    try {
                        
                    int code = responseBody.getInt("code");
                        switch (code) {
                            case HttpUtil.CODE_OK:
                            Intent intent=new Intent();
                            // Same contract as the customer save: the caller gets RESULT_OK and no
                            // extras.
                            mContext.setResult(RESULT_OK, intent);
                            mContext.finish();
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

    private void progressShow(int messageId) {
        // Each call builds a new dialog and overwrites the field, so only the latest one can be
        // dismissed by the callbacks.
        dialog = new ProgressDialog(mContext);
        dialog.setMessage(getResources().getString(messageId));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes only the dialog, and returning false leaves the key to the dialog's
                // default handling. The request keeps running, and its callback later dismisses
                // the already-closed dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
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
            case R.id.commit_btn:
                // All seven fields are read on every commit, including the hidden customer fields
                // of a type "1" note; only the type decides which values are sent.
                contentStr=content_edit.getText().toString();
                nameStr=customer_name_edit.getText().toString();
                addressStr=customer_address_edit.getText().toString();
                phoneStr=customer_phone_edit.getText().toString();
                contacts1Str=customer_contacts1_edit.getText().toString();
                contacts2Str=customer_contacts2_edit.getText().toString();
                contacts3Str=customer_contacts3_edit.getText().toString();
                if("0".equals(requestYun.getType())){
                    // The && chain stops at the first checkNull that returns false, so content is
                    // checked before name and phone, and the save runs only when all three pass.
                    if(InputCheckUtil.checkNull(mContext, contentStr,getResources().getString(R.string.message_yunnode_content_null))
                            &&InputCheckUtil.checkNull(mContext, nameStr,getResources().getString(R.string.message_yunnode_name_null))
                            &&InputCheckUtil.checkNull(mContext, phoneStr,getResources().getString(R.string.message_yunnode_phone_null))
                            ){
                            addDocCustomer2Server();
                        }
                }else if("1".equals(requestYun.getType())){
                    // Type "1" needs only content. A type other than "0" or "1" matches neither
                    // branch, and nothing is sent.
                    if(InputCheckUtil.checkNull(mContext, contentStr,getResources().getString(R.string.message_yunnode_content_null))){
                        addDocnomal2Server();
                    }
                }
                break;
            default:
                break;
        }
        
    }
    
        
}
