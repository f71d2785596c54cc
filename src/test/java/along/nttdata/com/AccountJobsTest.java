package along.nttdata.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import along.nttdata.com.bean.User;
import along.nttdata.com.ui.ChangePassActivity;
import along.nttdata.com.ui.LoginActivity;
import along.nttdata.com.ui.MainActivity;
import along.nttdata.com.ui.UserListActivity;
import along.nttdata.com.ui.WelcomeActivity;
import along.nttdata.com.util.CommonUtil;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountJobsTest extends AppTestBase {

    /**
     * Returns the intent of whatever screen the welcome activity starts next, or null if none
     * starts in time.
     */
    private Intent runWelcome() throws Exception {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        // Up to 100 rounds of 100 ms of looper time, about 10 s of animation, with a real 10 ms
        // sleep each round so the HTTP reply can arrive on its own thread; peek leaves the intent
        // queued for the get below.
        for (int i = 0; i < 100 && shadowOf(welcome).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void welcomeStoresServerVersionAndOpensLoginWithoutStoredLogin() throws Exception {
        restartServer("1.0.5");
        Intent next = runWelcome();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1.0.5", CommonUtil.getServerAPPVer(context));
    }

    @Test
    public void welcomeOpensMainWithStoredLoginAndSkipsRequestWhenStoredVersionIsNewer() throws Exception {
        // A saved login flag sends the welcome screen to MainActivity instead of LoginActivity.
        loginAs(BOSS);
        CommonUtil.saveServerAPPVer(context, "1.0.4");
        Intent next = runWelcome();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the server reports 1.0.3; the stored newer version means no request was made
        assertEquals("1.0.4", CommonUtil.getServerAPPVer(context));
    }

    @Test
    public void welcomeGoesOnWhenTheVersionCheckEndsInAnErrorOrCannotBeSent() throws Exception {
        restartServer(null);
        WelcomeActivity welcome = open(WelcomeActivity.class);
        // the animation ends before the server's error reply arrives
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        waitForStarted(welcome, LoginActivity.class);

        // The second run covers a request that cannot be sent at all; the screen still moves on to
        // login.
        noNetwork();
        assertEquals(LoginActivity.class.getName(), runWelcome().getComponent().getClassName());
    }

    @Test
    public void loginNeedsBothFieldsThenShowsErrorOrStoresUserAndSurvivesRestart() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.login_user_edit, BOSS);
        // With only the phone filled in, the click must stop at input checking, so no dialog
        // appears.
        click(login, R.id.login_btn);
        assertNull(ShadowDialog.getLatestDialog());

        type(login, R.id.login_password_edit, "wrong1");
        click(login, R.id.login_btn);
        // A wrong password reaches the server and its error text comes back in the app's dialog.
        assertEquals("密码错误", waitForDialogText());

        type(login, R.id.login_password_edit, PASSWORD);
        click(login, R.id.login_btn);
        // On success the app stores the user and its token, marks it as a boss and saves the login
        // flag.
        waitForStarted(login, MainActivity.class);
        String token = User.getUser().getAccessToken();
        assertNotNull(token);
        assertTrue(User.getUser().isBoss());
        assertTrue(CommonUtil.getLoginFlag(context));

        // a new process restores the stored user with its token
        User.setUser(new User());
        ((App) context).onCreate();
        assertEquals(token, User.getUser().getAccessToken());
        // A code of 0 shows the server accepts the restored token.
        assertEquals(0, call("/user/getStaffs").getInt("code"));
    }

    @Test
    public void backWhileLoggingInLeavesAndTheLateReplyOpensNothing() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.login_user_edit, BOSS);
        type(login, R.id.login_password_edit, PASSWORD);
        // performClick without an idle, so the request is still in flight when back is pressed on
        // its progress dialog.
        login.findViewById(R.id.login_btn).performClick();
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
        // Up to 100 rounds of a 20 ms real sleep and a looper idle give the late reply time to be
        // delivered; the loop ends early if anything gets started.
        for (int i = 0; i < 100 && shadowOf(login).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(CommonUtil.getLoginFlag(context));
    }

    @Test
    public void expiredTokenShowsTokenDialogWhoseConfirmReturnsToLogin() throws Exception {
        loginAs(BOSS);
        // Replaces the stored token so the next request fails the server's token check.
        User.getUser().setAccessToken("expired");
        UserListActivity list = open(UserListActivity.class);
        assertEquals("登录已过期，请重新登录", waitForDialogText());
        // Confirming the token dialog sends the user to login and clears the saved login flag.
        clickDialog(R.id.confirm);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(CommonUtil.getLoginFlag(context));
    }

    @Test
    public void mainTabsSwitchOnceMadeFragmentsAndFirstBackAsksAgain() throws Exception {
        loginAs(BOSS);
        MainActivity main = open(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        // The order ends on the home tab, so each pass creates or shows every tab and finishes on
        // the first one.
        int[] tabs = {R.id.main_product_layout, R.id.main_news_layout, R.id.main_settings_layout, R.id.main_home_layout};
        for (int tab : tabs) {
            click(main, tab);
        }
        // The home fragment is tagged "0" and exists after the first pass; the second pass must
        // reuse this same instance.
        Fragment home = main.fm.findFragmentByTag("0");
        for (int tab : tabs) {
            click(main, tab);
        }
        assertTrue(home == main.fm.findFragmentByTag("0"));
        // Tags 1 to 3 belong to the other tabs, which are hidden rather than removed while home is
        // shown.
        for (String tag : new String[]{"1", "2", "3"}) {
            assertTrue(main.fm.findFragmentByTag(tag).isHidden());
        }
        assertFalse(home.isHidden());
        // The selected tab's label takes the theme colour and the others keep the plain text
        // colour.
        assertEquals(main.getResources().getColor(R.color.theme_color), ((android.widget.TextView) main.findViewById(R.id.main_home_text)).getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.text_color), ((android.widget.TextView) main.findViewById(R.id.main_news_text)).getCurrentTextColor());

        // The first back press only shows the press-again toast instead of leaving.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerServerVersionShowsUpdateDialogAndSettingsRow() throws Exception {
        loginAs(BOSS);
        // A stored server version of 1.0.10 has to count as newer than the app's, so MainActivity
        // opens the update dialog at once.
        CommonUtil.saveServerAPPVer(context, "1.0.10");
        MainActivity main = open(MainActivity.class);
        assertEquals("发现新版本，是否更新？", waitForDialogText());
        clickDialog(R.id.cancle);
        click(main, R.id.main_settings_layout);
        assertEquals(View.VISIBLE, main.findViewById(R.id.update_version).getVisibility());
        // After the dialog is cancelled, the settings row still offers the update, and confirming
        // it opens a view intent on the server address.
        click(main, R.id.update_version_layout);
        clickDialog(R.id.confirm);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(System.getProperty("along.server"), view.getDataString());
    }

    @Test
    public void changePasswordChecksInputThenStoresNewTokenAndOnlyNewPasswordLogsIn() throws Exception {
        loginAs(BOSS);
        ChangePassActivity change = open(ChangePassActivity.class);
        type(change, R.id.old_password, PASSWORD);
        // A three-letter password fails the password pattern, so a toast shows and nothing is
        // sent.
        type(change, R.id.new_password, "abc");
        type(change, R.id.resert_password, "abc");
        click(change, R.id.save_button);
        assertEquals(change.getString(R.string.message_password_error), ShadowToast.getTextOfLatestToast());

        type(change, R.id.new_password, "new456");
        // Two new passwords that differ give the mismatch dialog instead of a request.
        type(change, R.id.resert_password, "new457");
        click(change, R.id.save_button);
        assertEquals(change.getString(R.string.message_change_password_value_error), waitForDialogText());
        clickDialog(R.id.confirm);

        String oldToken = User.getUser().getAccessToken();
        type(change, R.id.resert_password, "new456");
        click(change, R.id.save_button);
        // The activity finishes only after the server accepted the change and the new token was
        // stored.
        waitFor(change::isFinishing);
        String newToken = CommonUtil.getUser(context).getAccessToken();
        assertFalse(oldToken.equals(newToken));
        // Code -1 shows the old password is now refused and 0 that the new one logs in.
        assertEquals(-1, call("/user/login", "phoneNum", BOSS, "password", PASSWORD).getInt("code"));
        assertEquals(0, call("/user/login", "phoneNum", BOSS, "password", "new456").getInt("code"));
    }

    @Test
    public void logoutAsksThenOpensLoginAndClearsTheFlag() throws Exception {
        loginAs(BOSS);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.main_settings_layout);
        // Opening the settings tab first makes its exit button reachable.
        click(main, R.id.exit);
        assertEquals("确定要退出登录吗？", waitForDialogText());
        clickDialog(R.id.confirm);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(CommonUtil.getLoginFlag(context));
    }

    @Test
    public void withoutNetworkLoginShowsNoNetworkDialogAndSendsNothing() throws Exception {
        noNetwork();
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.login_user_edit, BOSS);
        type(login, R.id.login_password_edit, PASSWORD);
        click(login, R.id.login_btn);
        assertEquals("网络不可用，请检查网络设置", waitForDialogText());
        // The sleep and idle leave room for any stray reply; no token and no started screen prove
        // no request went out.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(User.getUser().getAccessToken());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
