/*
 * Builds the settings screen. Staff management is shown only for a boss account. An update
 * indicator appears when CommonUtil.compareVersion ranks the built-in "1.0.3" below the server
 * version. Each item click goes to the change-password or user-list activity, or to a dialog from
 * DialogUtil. getInstance hands out one shared fragment, and the user is read once when that
 * instance is constructed, so its boss flag is the one current at that time.
 */
package along.nttdata.com.fragment;

import along.nttdata.com.R;
import along.nttdata.com.bean.User;
import along.nttdata.com.ui.ChangePassActivity;
import along.nttdata.com.ui.UserListActivity;
import along.nttdata.com.util.CommonUtil;
import along.nttdata.com.util.DialogUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * 设置页面
 */
public class SettingFragment extends Fragment implements View.OnClickListener{
	private Activity mContext;
    /**
     * Created on the first getInstance call and then returned on every later call.
     */
    private static SettingFragment instance = null;
    private Button contact1;
    private View update_version_layout;
    private View update_version;
    private User user = User.getUser();
	public static SettingFragment getInstance() {
		if (instance == null) {
			instance = new SettingFragment();
		}
		return instance;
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
		mContext = getActivity();
		View view = inflater.inflate(R.layout.fragment_setting, null);
		TextView exit = (TextView) view.findViewById(R.id.exit);
        TextView resetPass = (TextView) view.findViewById(R.id.resetPass);
        update_version_layout = view.findViewById(R.id.update_version_layout);
        update_version = view.findViewById(R.id.update_version);
        TextView userManage = (TextView) view.findViewById(R.id.userManage);
        // 员工管理只对老板账户显示
        userManage.setVisibility(user.isBoss() ? View.VISIBLE : View.GONE);
        userManage.setOnClickListener(this);
        String serverVer = CommonUtil.getServerAPPVer(mContext);
        // Versions are compared part by part as numbers, so "1.0.10" is newer than "1.0.3".
        if(CommonUtil.compareVersion("1.0.3", serverVer) < 0) {
            update_version.setVisibility(View.VISIBLE);
            update_version_layout.setOnClickListener(this);
        } else {
            update_version.setVisibility(View.INVISIBLE);
        }

		exit.setOnClickListener(this);
        resetPass.setOnClickListener(this);
		return view;
	}

    private void showUpdateDialog() {
        DialogUtil.showUpdateNewVerDialog(mContext);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_version_layout:
                showUpdateDialog();
                break;
            case R.id.resetPass:// 修改密码
                startActivity(new Intent(getActivity(),
                        ChangePassActivity.class));
                break;
            case R.id.userManage:// 员工管理
                startActivity(new Intent(getActivity(), UserListActivity.class));
                break;
            case R.id.exit:
                //退出
                DialogUtil.showLogoutDialog(mContext);
                break;
        }
    }
}
