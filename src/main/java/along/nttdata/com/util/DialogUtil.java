/*
 * Builds the app's common dialogs on top of CommonUtil.showAlertDialog, whose window holds confirm
 * and cancle buttons. Each helper then wires those buttons: the error notices hide cancle, the
 * token and logout dialogs clear the saved login flag and open LoginActivity, and the update
 * dialog opens a server address in a viewer.
 */
package along.nttdata.com.util;

import along.nttdata.com.R;
import along.nttdata.com.ui.LoginActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 类名：DialogUtil
 * 功能：通用弹出框
 */
public class DialogUtil {

    /**
     * 显示服务器返回的错误信息，点击按钮关闭
     */
    public static void serverErrorDialogShow(Context context, String msg) {
        // The lookups below go through the dialog's window, so this call must already have given
        // the dialog its content view.
        AlertDialog myDialog = CommonUtil.showAlertDialog(msg, context);
        dismissOnClick(myDialog, R.id.confirm);
        myDialog.getWindow().findViewById(R.id.cancle).setVisibility(View.GONE);
    }

    /**
     * 网络不可用
     */
    public static void showNoNetWorkDialog(Context context) {
        serverErrorDialogShow(context, "网络不可用，请检查网络设置");
    }

    /**
     * accessToken过期或无效，确认后重新登录
     */
    public static void showTokenErrorDialog(final Context context, String msg) {
        final AlertDialog myDialog = CommonUtil.showAlertDialog(msg, context);
        myDialog.getWindow().findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Clears the saved login flag before leaving, so the stored state no longer counts
                // as logged in.
                CommonUtil.saveLoginFlag(context, false);
                Intent intent = new Intent(context, LoginActivity.class);
                // NEW_TASK lets this start from a non-activity context. CLEAR_TASK removes the
                // task's existing activities, so Back does not return to screens that needed the
                // token.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        });
        myDialog.getWindow().findViewById(R.id.cancle).setVisibility(View.GONE);
    }

    /**
     * 退出登录确认
     */
    public static void showLogoutDialog(final Context context) {
        final AlertDialog myDialog = CommonUtil.showAlertDialog("确定要退出登录吗？", context);
        myDialog.getWindow().findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                CommonUtil.saveLoginFlag(context, false);
                // context must be an Activity here, because it is cast in order to finish the
                // current screen after LoginActivity starts.
                context.startActivity(new Intent(context, LoginActivity.class));
                ((Activity) context).finish();
            }
        });
        dismissOnClick(myDialog, R.id.cancle);
    }

    /**
     * 有新版本，确认后打开下载页面
     */
    public static void showUpdateNewVerDialog(final Context context) {
        final AlertDialog myDialog = CommonUtil.showAlertDialog("发现新版本，是否更新？", context);
        myDialog.getWindow().findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // The address comes from the along.server system property if it is set, and from
                // HttpUtil.serverIP otherwise.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty("along.server", HttpUtil.serverIP))));
            }
        });
        dismissOnClick(myDialog, R.id.cancle);
    }

    /**
     * 点击指定按钮关闭对话框
     */
    private static void dismissOnClick(final AlertDialog myDialog, int buttonId) {
        // Shared by the helpers above to make one button simply close the dialog.
        myDialog.getWindow().findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
    }
}
