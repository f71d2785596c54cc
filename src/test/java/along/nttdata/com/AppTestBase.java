package along.nttdata.com;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import along.nttdata.com.bean.User;
import along.nttdata.com.util.CommonUtil;
import along.stub.StubServer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts a fresh server stand-in for every test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String BOSS = "13800000000";
    public static final String STAFF = "13900000001";
    public static final String PASSWORD = "abc123";

    /**
     * Replaced whenever restartServer runs, so tests must read it after any restart.
     */
    protected StubServer server;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        restartServer("1.0.3");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Stops the current stub first so only one runs, then starts a new one on port 0, which lets
     * the system pick a free port, and publishes its address; the new stub has no record of tokens
     * issued by the old one.
     */
    protected void restartServer(String version) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(0, version);
        System.setProperty("along.server", "http://127.0.0.1:" + server.getPort());
    }

    /** Runs the main looper until the condition holds (loopj posts its callbacks there). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // A real-time limit of 10 s; each round runs posted work, then sleeps so replies from
        // network threads can be posted.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs whatever the last delivered callback posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next started activity of the given class and returns its intent. */
    protected static Intent waitForStarted(final Activity from, final Class<?> target) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // peek leaves the intent queued, so the get below can remove and return it once it
                // matches.
                Intent next = shadowOf(from).peekNextStartedActivity();
                return next != null && target.getName().equals(next.getComponent().getClassName());
            }
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits until the app's own dialog (activity_mydialog) shows and returns its text. */
    protected static String waitForDialogText() throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // Only a showing AlertDialog that holds textView_mydialog counts, so other dialogs
                // such as progress dialogs are skipped.
                return dialog instanceof AlertDialog && dialog.isShowing()
                        && dialog.findViewById(R.id.textView_mydialog) != null;
            }
        });
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_mydialog)).getText().toString();
    }

    protected static void clickDialog(int buttonId) {
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        // Runs what the button click posted, such as starting the next activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the next activity from the intent that the previous screen sent. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected void noNetwork() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check report no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Logs in through the server and stores the user as LoginActivity does. */
    protected void loginAs(String phone) throws Exception {
        // The reply's data holds accessToken, userName and isBoss, which fill the shared User.
        JSONObject data = call("/user/login", "phoneNum", phone, "password", PASSWORD).getJSONObject("data");
        User user = User.getUser();
        user.setPhoneNum(phone);
        user.setAccessToken(data.getString("accessToken"));
        user.setUserName(data.getString("userName"));
        user.setIsBoss(data.getBoolean("isBoss"));
        // Saving both the user and the flag makes the app treat this user as logged in when it
        // starts or restores state.
        CommonUtil.saveUser(user, context);
        CommonUtil.saveLoginFlag(context, true);
    }

    /** Posts a form to the server stand-in, with the current user's token, and returns the reply. */
    protected JSONObject call(String action, String... params) throws Exception {
        // The current token always goes first, empty when there is none; with no user logged in
        // the server sees an empty token.
        StringBuilder body = new StringBuilder("accesstoken=");
        String token = User.getUser().getAccessToken();
        body.append(token == null ? "" : URLEncoder.encode(token, "UTF-8"));
        // params are name and value pairs, so an odd count throws; names go in unencoded, values
        // are URL-encoded.
        for (int i = 0; i < params.length; i += 2) {
            body.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("along.server")
                + "/along/api/v1" + action).openConnection();
        // Writing a body makes HttpURLConnection send a POST.
        connection.setDoOutput(true);
        OutputStream out = connection.getOutputStream();
        out.write(body.toString().getBytes("UTF-8"));
        out.close();
        InputStream in = connection.getInputStream();
        // The \A delimiter makes the whole reply one token, so next() reads everything at once.
        String reply = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        return new JSONObject(reply);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Idling here delivers whatever the click posted before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets text without idling, so text watchers run but nothing posted is delivered yet.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
