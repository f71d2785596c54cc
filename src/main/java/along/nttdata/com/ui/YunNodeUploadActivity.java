/*
 * Collects a customer note from eight text inputs, checks that four of them are filled, and posts
 * all eight to the customer-document endpoint through HttpUtil. onClick copies the input texts
 * into the String fields, and addDocCustomer2Server then reads those fields to build the request,
 * so the copy must happen first. A progress dialog stays up while the request runs. A reply whose
 * code is CODE_OK returns to YunNodeRecordActivity, and any other code or failure shows an error
 * dialog. init must run before setListener, because the listeners attach to views that init looks
 * up.
 */
package along.nttdata.com.ui;

import along.nttdata.com.BaseActivity;
import along.nttdata.com.R;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONObject;

public class YunNodeUploadActivity extends BaseActivity
        implements View.OnClickListener {
    /**
     * Holds this activity so the anonymous response handler can use it as a Context; inside that
     * handler, this would refer to the handler itself.
     */
    private YunNodeUploadActivity mContext;
    private Button commit_btn;
    private EditText title_edit;//标题EditText
    private EditText content_edit;//内容EditText
    private EditText name_edit;//名称EditText
    private EditText address_edit;//地址EditText
    private EditText phone_edit;//手机号EditText
    private EditText contacts1_edit;//联系人1EditText
    private EditText contacts2_edit;//联系人2EditText
    private EditText contacts3_edit;//联系人3EditText
    /**
     * These strings are filled from the inputs on each submit click, and addDocCustomer2Server
     * sends them as they are.
     */
    private String titleStr;//标题String
    private String contentStr;//内容String
    private String nameStr;//名称String
    private String phoneStr;//手机号String
    private String addressStr;//地址String
    private String contacts1Str;//联系人1String
    private String contacts2Str;//联系人2String
    private String contacts3Str;//联系人3String
    /**
     * A new dialog is created on each submit; the response callbacks dismiss whichever one was
     * created last.
     */
    private ProgressDialog dialog;
    private ImageView backImage;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yun_upload);
        init();
        setListener();
    }

    /**
     * Looks up every view this activity uses; setListener depends on backImage and commit_btn
     * being set here.
     */
    private void init() {
        mContext = this;
        backImage = (ImageView) findViewById(R.id.backImage);
        backImage.setVisibility(View.VISIBLE);
        TextView title_text = (TextView) findViewById(R.id.titleText);
        title_text.setText("上传云笔记");
        commit_btn = (Button) findViewById(R.id.commit_btn);
        title_edit = (EditText) findViewById(R.id.title_edit);
        content_edit = (EditText) findViewById(R.id.content_edit);
        name_edit = (EditText) findViewById(R.id.name_edit);
        address_edit = (EditText) findViewById(R.id.address_edit);
        phone_edit = (EditText) findViewById(R.id.phone_edit);
        contacts1_edit = (EditText) findViewById(R.id.contacts1_edit);
        contacts2_edit = (EditText) findViewById(R.id.contacts2_edit);
        contacts3_edit = (EditText) findViewById(R.id.contacts3_edit);
    }

    private void setListener() {
        backImage.setOnClickListener(this);
        commit_btn.setOnClickListener(this);
    }

    private void addDocCustomer2Server() {
        // When there is no network, only the dialog is shown; no progress dialog appears and no
        // request is sent.
        if(!CommonUtil.checkNetwork(this)){
            //判断网络
            DialogUtil.showNoNetWorkDialog(this);
        } else {
            // The progress dialog is shown before the request starts, so every callback below has
            // a dialog to dismiss.
            progressShow(R.string.message_loading);
            RequestParams mRequestParams = new RequestParams();
            mRequestParams.add("title", titleStr);
            mRequestParams.add("content", contentStr);
            mRequestParams.add("name", nameStr);
            mRequestParams.add("phone", phoneStr);
            mRequestParams.add("address", addressStr);
            mRequestParams.add("contacts1", contacts1Str);
            mRequestParams.add("contacts2", contacts2Str);
            mRequestParams.add("contacts3", contacts3Str);
            // HttpUtil.post adds the access token to these params and builds the full URL before
            // sending; the reply arrives in the handler below.
            HttpUtil.post(HttpUtil.ACTION_SAVEDOCCUSTUMER, mRequestParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject responseBody) {
                    Log.d("result", responseBody.toString());
                    // HTTP 200 only means the server answered; the "code" field in the body
                    // decides the outcome.
                    if (statusCode == 200) {
                        try {
                            // If "code" is missing or not an int, an exception is thrown and the
                            // catch reports a connection failure instead.
                            int code = responseBody.getInt("code");
                            switch (code) {
                                case HttpUtil.CODE_OK:
                                    Intent mIntent = new Intent(mContext, YunNodeRecordActivity.class);
                                    // With CLEAR_TOP, an existing YunNodeRecordActivity on the
                                    // back stack is reused and the activities above it are
                                    // removed.
                                    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    mContext.finish();
                                    mContext.startActivity(mIntent);
                                    break;
                                case HttpUtil.CODE_LOGIN:
                                    // CODE_LOGIN (443) means the token was rejected; the server's
                                    // error_msg is shown in the token dialog.
                                    DialogUtil.showTokenErrorDialog(mContext, responseBody.getString("error_msg"));
                                    break;
                                default:
                                    DialogUtil.serverErrorDialogShow(mContext, responseBody.getString("error_msg"));
                                    break;
                            }
                            // Dismissal runs only after the switch; if reading the body throws
                            // first, the catch path dismisses through onFailure.
                            dialog.dismiss();
                        } catch (Exception e) {
                            // Passes a null throwable so the JSON overload of onFailure handles it
                            // and shows the generic connection-failed message.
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
     * Builds and shows the loading dialog that addDocCustomer2Server relies on. The back key both
     * cancels the dialog and finishes the activity, because onKey returns false and lets the
     * default cancel run. Touches outside the dialog are ignored.
     */
    private void progressShow(int messageId) {
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(messageId));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    YunNodeUploadActivity.this.finish();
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
                this.finish();
                break;
            case R.id.commit_btn:
                // Values are stored untrimmed; checkNull trims only for its emptiness test, so
                // surrounding spaces are sent to the server.
                titleStr = title_edit.getText().toString();
                contentStr = content_edit.getText().toString();
                nameStr = name_edit.getText().toString();
                addressStr = address_edit.getText().toString();
                phoneStr = phone_edit.getText().toString();
                contacts1Str = contacts1_edit.getText().toString();
                contacts2Str = contacts2_edit.getText().toString();
                contacts3Str = contacts3_edit.getText().toString();
                // Title, content, name and phone are required. Because && short-circuits, only the
                // first empty field's toast appears. Address and the three contacts may be sent
                // empty.
                if (InputCheckUtil.checkNull(mContext, titleStr, getResources().getString(R.string.message_yunnode_title_null))
                        && InputCheckUtil.checkNull(mContext, contentStr, getResources().getString(R.string.message_yunnode_content_null))
                        && InputCheckUtil.checkNull(mContext, nameStr, getResources().getString(R.string.message_yunnode_name_null))
                        && InputCheckUtil.checkNull(mContext, phoneStr, getResources().getString(R.string.message_yunnode_phone_null))) {
                    //提交
                    addDocCustomer2Server();
                }
                break;
            default:
                break;
        }
    }

}
