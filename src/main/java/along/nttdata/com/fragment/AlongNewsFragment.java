/*
 * Shows a paged list of industry news fetched from the server in a pull-to-refresh, load-more
 * list, and opens a detail screen for a tapped item. onCreateView resets the page counter and
 * list, requests page 0, then wires the listeners. Pulling down clears the list and restarts at
 * page 0, scrolling to the end requests the current page, and each reply appends to the shared
 * news list that the adapter displays. Every reply or failure ends by posting to mHandler, which
 * closes both list indicators.
 */
package along.nttdata.com.fragment;

import along.nttdata.com.App;
import along.nttdata.com.R;
import along.nttdata.com.adapter.AlongNewAdapter;
import along.nttdata.com.bean.NewBean;
import along.nttdata.com.ui.NewDetailActivity;
import along.nttdata.com.util.CommonUtil;
import along.nttdata.com.util.DialogUtil;
import along.nttdata.com.util.HttpUtil;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.costum.android.widget.PullAndLoadListView;
import com.costum.android.widget.PullToRefreshListView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 行业动态
 */
public class AlongNewsFragment extends Fragment implements PullAndLoadListView.OnLoadMoreListener, PullToRefreshListView.OnRefreshListener {

    /**
     * One shared instance for the whole process; getInstance always returns it. Each new view
     * starts again from an empty list and page 0.
     */
    private static AlongNewsFragment instance;
    /**
     * Set from getActivity() in initView; dialogs and intents use it, so it is null until the
     * first view is created.
     */
    private Activity mContext;

    private AlongNewAdapter adapter;
    private ProgressDialog dialog;
    //获取新闻列表的page,pageSize
    private int page;
    /**
     * Expected items per page; it is not sent with the request, only compared with the reply size
     * to decide whether more pages remain.
     */
    private int pageSize = 10;
    private PullAndLoadListView news_list;
    //news布局中添加新闻
    private List<NewBean> news = new ArrayList<>();

    public static AlongNewsFragment getInstance() {
        if (instance == null) {
            instance = new AlongNewsFragment();
        }
        return instance;
    }

    public AlongNewsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_along_new, null);
        initView(view);
        getNewsList2Server();
        setListener();
        return view;
    }

    private void initView(View view) {
        // Resets paging because the same instance can build its view again, and news would
        // otherwise keep items from the previous view.
        page = 0;
        news.clear();
        mContext = getActivity();
        TextView titleText = (TextView) view.findViewById(R.id.titleText);
        titleText.setText("行业动态");
        news_list = (PullAndLoadListView) view.findViewById(R.id.news_list);

        adapter = new AlongNewAdapter(mContext, news);
        news_list.setAdapter(adapter);
    }

    private void setListener() {
        news_list.setOnRefreshListener(this);
        news_list.setOnLoadMoreListener(this);
        news_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one because position 0 is the list's refresh header row, so position 1
                // maps to news.get(0).
                String newId = news.get(position - 1).get_id();
                startNewDetailActivity(newId);
            }
        });
    }

    private void startNewDetailActivity(String newId) {
        Intent intent = new Intent();
        intent.setClass(mContext, NewDetailActivity.class);
        intent.putExtra("newid", newId);
        startActivity(intent);
    }

    /**
     * dispatchMessage is overridden, so any message, whatever its what, ends both the refresh and
     * the load-more indicator; the callers post one 100 ms after a reply.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            news_list.onRefreshComplete();
            news_list.onLoadMoreComplete();
        }
    };

    private void getNewsList2Server() {
        // Without a network it shows a dialog and returns before any request or handler message,
        // so nothing here resets an indicator the user started.
        if (!CommonUtil.checkNetwork(mContext)) {
            DialogUtil.showNoNetWorkDialog(mContext);
            return;
        }
        RequestParams mRequestParams = new RequestParams();
        // Only the page number is sent; the first call sends "0".
        mRequestParams.add("page", page + "");
        HttpUtil.get("/news/getNewsList", mRequestParams, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseBody) {
                Log.d("result", responseBody.toString());
                if (statusCode == 200) {
                    try {
                        int code = responseBody.getInt("code");
                        switch (code) {
                            case HttpUtil.CODE_OK:
                                JSONArray data = responseBody.getJSONArray("data");
                                int count = data.length();
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject newData = data.getJSONObject(i);
                                    NewBean newBean = App.gson.fromJson(newData.toString(), NewBean.class);
                                    news.add(newBean);
                                }
                                //判断是否还有下一页数据
                                if (count < pageSize) {
                                    news_list.onLoadFinish();
                                } else {
                                    page++;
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
                    } catch (Exception e) {
                        // A missing key or a bad item lands here and is reported as a connection
                        // failure; the completion message below is still posted as well.
                        onFailure(statusCode, headers, null, responseBody);
                    }
                } else {
                    onFailure(statusCode, headers, null, responseBody);
                }
                mHandler.sendMessageDelayed(mHandler.obtainMessage(), 100);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                  JSONObject errorResponse) {
                // Posts the completion message before the dialog so the indicators close whether
                // the request failed on the network or in parsing.
                mHandler.sendMessageDelayed(mHandler.obtainMessage(), 100);
                DialogUtil.serverErrorDialogShow(mContext, getResources().getString(
                        R.string.message_connection_failed));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String errorResponse,
                                  Throwable throwable) {
                mHandler.sendMessageDelayed(mHandler.obtainMessage(), 100);
                DialogUtil.serverErrorDialogShow(mContext, getResources().getString(
                        R.string.message_connection_failed));
            }
        });
    }

    /**
     * 滚动底部自动加载更多
     */
    @Override
    public void onLoadMore() {
        // Uses the page left by the last full reply, so the next unseen page is requested.
        getNewsList2Server();
    }

    /**
     * 下来刷新动态信息，page初始化为0，list初始化情况
     */
    @Override
    public void onRefresh() {
        // Clears and notifies before fetching so the list shows empty while page 0 loads, instead
        // of keeping stale rows.
        news.clear();
        adapter.notifyDataSetChanged();
        page = 0;
        getNewsList2Server();
    }
}
