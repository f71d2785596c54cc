/*
 * Creates a new plain cloud note from a title and content typed by the user. Tapping commit copies
 * both fields into titleStr and contentStr, requires each to be non-empty, then posts them without
 * any docId. On success this screen finishes and YunNodeRecordActivity is started with
 * FLAG_ACTIVITY_CLEAR_TOP. progressShow creates the shared progress dialog before the request, and
 * every response path dismisses it.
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

public class YunNodeUpload2Activity extends BaseActivity implements View.OnClickListener{

    private YunNodeUpload2Activity mContext;
    private EditText title_edit;
    private EditText content_edit;
    private Button commit_btn;
    private ImageView backImage;
    /**
     * Progress dialog of the current request; progressShow replaces it and the response callbacks
     * dismiss it.
     */
    private ProgressDialog dialog;
    
    private String titleStr;
    private String contentStr;

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yun_upload2);
        init();
        // setListener must follow init, because it attaches listeners to the views that init looks
        // up.
        setListener();
    }
    
    private void init(){
        mContext=this;
        backImage=(ImageView) findViewById(R.id.backImage);
        backImage.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.titleText)).setText("上传云笔记");
        commit_btn=(Button) findViewById(R.id.commit_btn);
        title_edit=(EditText) findViewById(R.id.title_edit);
        content_edit=(EditText) findViewById(R.id.content_edit);
        
    }
    
    private void setListener(){
        backImage.setOnClickListener(this);
        commit_btn.setOnClickListener(this);
    }
  
    /**
     * 保存普通云笔记
     */
    private void addDocnomal2Server(){
        if(!CommonUtil.checkNetwork(this)){
            DialogUtil.showNoNetWorkDialog(this);
        }else {
            progressShow(R.string.message_loading);
            RequestParams mRequestParams=new RequestParams();
            // Only title and content are sent; no docId is included here.
            mRequestParams.add("title",titleStr);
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
                            Intent intent =new Intent(mContext, YunNodeRecordActivity.class);
                            // CLEAR_TOP removes any activities above an existing
                            // YunNodeRecordActivity in the task. This screen is finished first,
                            // and the record activity is then started through it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mContext.finish();
                            mContext.startActivity(intent);
                                break;
                            case HttpUtil.CODE_LOGIN:
                                DialogUtil.showTokenErrorDialog(mContext, responseBody.getString("error_msg"));
                                break;
                            default:
                                DialogUtil.serverErrorDialogShow(mContext, responseBody.getString("error_msg"));
                                break;
                        }
                        // Runs after every handled code, including success after finish(). When an
                        // exception skips it, onFailure dismisses the dialog instead.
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
        dialog = new ProgressDialog(YunNodeUpload2Activity.this);
        dialog.setMessage(getResources().getString(messageId));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back finishes the whole activity here, not just the dialog, while the request is
                // still in flight. Returning false leaves the key to the dialog's default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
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
                titleStr=title_edit.getText().toString();
                contentStr=content_edit.getText().toString();
                // Title is checked before content, and the chain stops at the first checkNull that
                // returns false, so the post runs only when both pass.
                if(InputCheckUtil.checkNull(mContext, titleStr, getResources().getString(R.string.message_yunnode_title_null))
                        &&InputCheckUtil.checkNull(mContext, contentStr, getResources().getString(R.string.message_yunnode_content_null))
                        ){
                    addDocnomal2Server();
                }
                break;
            default:
                break;
        }
        
    }
    
        
}
