/*
 * Sets up shared state when the process starts. It fills the CommonUtil condenser tables for each
 * refrigerant, then the evaporator tables, then the detachable product list, and finally puts the
 * saved login user into User's global slot.
 */
package along.nttdata.com;

import along.nttdata.com.bean.User;
import along.nttdata.com.util.CommonUtil;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;

/**
 * app的Application，启动时初始化产品数据并恢复已保存的登录用户
 */
public class App extends Application {
    /**
     * One shared Gson instance, used elsewhere to parse server JSON, such as the staff records in
     * UserListActivity.
     */
    public static Gson gson = new Gson();

    @Override
    public void onCreate() {
        super.onCreate();
        CommonUtil.initCondenserR22();
        CommonUtil.initCondenserR134A();
        CommonUtil.initCondenserR410A();
        CommonUtil.initCondenserR407C();
        CommonUtil.initEvaporatorR22();
        CommonUtil.initEvaporatorR134A();
        CommonUtil.initEvaporatorR410A();
        CommonUtil.initEvaporatorR407C();
        CommonUtil.initDetachableListData();
        // If getUser throws, setUser is skipped and the error is only logged, so User keeps its
        // prior instance and startup goes on.
        try {
            User.setUser(CommonUtil.getUser(this));
        } catch (Exception e) {
            Log.e("App", "restore user failed", e);
        }
    }
}
