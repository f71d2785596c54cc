/*
 * Builds API URLs and sends every request through one shared AsyncHttpClient. post and get add the
 * current user's access token to the caller's params, join the server base, project path, API
 * version and action path in getUrl, and send the request asynchronously to the given JSON
 * handler. The CODE_ constants are the values of the "code" field in server replies, which callers
 * such as YunNodeUploadActivity switch on.
 */
package along.nttdata.com.util;

import along.nttdata.com.bean.User;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class HttpUtil {
    /**状态码**/
    //请求成功返回状态码
    public static final int CODE_OK  = 0;
    //accessToken过期或无效返回状态码
    public static final int CODE_LOGIN  = 443;
    //数据处理异常返回状态码
    public static final int CODE_FAIL  = -1;

    /**接口地址**/
    public static final String ACTION_GETVER = "/ver/getVer";
    //登录
    public static final String ACTION_LOGIN = "/user/login";
    //获得子账户列表
    public static final String ACTION_GETSTAFFS = "/user/getStaffs";
    //编辑子账户
    public static final String ACTION_MODIFYSTAFF = "/user/modifyStaff";
    //删除子账户
    public static final String ACTION_DELSTAFF = "/user/delStaff";
    //添加子账户
    public static final String ACTION_ADDSTAFF = "/user/addStaff";
    //重置密码
    public static final String ACTION_RESETPWD = "/user/resetPwd";
    //提交保存位置信息
    public static final String ACTION_COMMITLOCATION = "/locations/commitLocation";
    //查看位置信息
    public static final String ACTION_GETSTAFFLOCATION = "/locations/getStaffLocation";
    //保存普通见闻库
    public static final String ACTION_SAVEDOCNOMAL = "/document/saveDocNomal";
    //保存客户库
    public static final String ACTION_SAVEDOCCUSTUMER = "/document/saveDocCustumer";
    //编辑普通见闻库
    public static final String ACTION_MODIFYDOCNOMAL = "/document/modifyDocNomal";
    //编辑客户库
    public static final String ACTION_MODIFYDOCCUSTUMER = "/document/modifyDocCustumer";
    //获得普通云笔记
    public static final String ACTION_GETUSERDOCS = "/document/getUserDocs";
    //获得个人云笔记
    public static final String ACTION_GETMYDOCS = "/document/getMyDocs";
    //获得云笔记详情
    public static final String ACTION_DOCDETAIL = "/document/docDetail";
    //创建群
    public static final String ACTION_CREATE_RY_GROUP = "/RYGroup/createRYGroup";
    //加入群
    public static final String ACTION_JOINGROUP = "/RYGroup/joinRYGroup";
    //获得个人所有群
    public static final String ACTION_GETMYGROUP = "/RYGroup/getMyRYGroup";
    //获得群所有成员
    public static final String ACTION_GETRYGROUPMEMBER = "/RYGroup/getRYGroupMembers";
    //获得新闻
    public static final String ACTION_GETNEWSLIST = "/news/getNewsList";
    //新闻详情
    public static final String ACTION_SHOWNEWSDETAIL = "/news/showNewsDetail/";

    /**常量**/
    //服务器地址
    public final static String serverIP = "https://www.app-server.example";
    //项目路径
    private final static String projectStr = "/along";
    //api版本
    private final static String versionApi = "/api/v1";

    /**
     * One client is shared by all callers, so setTimeout changes the timeout for every later
     * request.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    private static String Tag = "HttpUtil";
    static{
        // The default timeout is 10000 ms, applied once when the class loads.
        client.setTimeout(10000);
    }

    public static void setTimeout(int timeout){
        client.setTimeout(timeout);
    }

    public static void post(String action, RequestParams params,final JsonHttpResponseHandler res){
        // Adds the token to the caller's own params object, so the same object reused for another
        // call would carry a second token entry.
        params.add(RequestParamsUtil.PARAMS_ACCESSTOKEN,User.getUser().getAccessToken());
        String urlStr = getUrl(action);
        // The request is asynchronous; the log line below runs right after the request is queued,
        // not when the reply arrives.
        client.post(urlStr, params, res);
        Log.d(Tag, "url = " + urlStr);
    }

    public static void get(String action, RequestParams params,final JsonHttpResponseHandler res){
        String urlStr = getUrl(action);
        params.add(RequestParamsUtil.PARAMS_ACCESSTOKEN,User.getUser().getAccessToken());
        client.get(urlStr, params, res);
        Log.d(Tag, "url = " + urlStr);
    }

    /**
     * Example: with the property unset, ACTION_SAVEDOCCUSTUMER gives serverIP +
     * "/along/api/v1/document/saveDocCustumer". Action paths start with "/", so no separator is
     * added between the parts.
     */
    public static String getUrl(String action){
        StringBuffer urlBf = new StringBuffer();
        // along.server指向其他服务器（测试及本机运行），未设置时使用serverIP
        urlBf.append(System.getProperty("along.server", serverIP));
        urlBf.append(projectStr);
        urlBf.append(versionApi);
        urlBf.append(action);
        return urlBf.toString();
    }

}
