package along.nttdata.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import along.nttdata.com.bean.NewBean;
import along.nttdata.com.bean.User;
import along.nttdata.com.ui.MainActivity;
import along.nttdata.com.ui.NewDetailActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.costum.android.widget.PullAndLoadListView;

import java.net.URL;
import java.time.Duration;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class NewsJobsTest extends AppTestBase {

    /**
     * Both are set by openNewsTab and read by the helpers below.
     */
    private MainActivity main;
    private PullAndLoadListView list;

    private void openNewsTab() throws Exception {
        loginAs(BOSS);
        main = open(MainActivity.class);
        click(main, R.id.main_news_layout);
        list = (PullAndLoadListView) main.findViewById(R.id.news_list);
    }

    private int items() {
        // Only data rows count; the pull header and load-more footer are subtracted.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Lets the fragment's 100 ms handler end the indicators. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private void scrollToEnd() {
        // Reporting every row as visible from row 0 tells the list it has reached its end, which
        // asks for the next page.
        list.onScroll(list, 0, list.getCount(), list.getCount());
    }

    /**
     * Three touch events at x 10, 50 ms apart: press, move to toY, then lift.
     */
    private void drag(int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, toY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    private void pullDown() {
        // A 200 px pull down from near the top starts a refresh.
        drag(10, 210);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newsPagesByTenStopsAfterShortPageAndRefreshReloadsFromFirstPage() throws Exception {
        openNewsTab();
        waitFor(() -> items() == 10);
        settle();
        scrollToEnd();
        // The second page holds only two items, so the list is at 12 and a further scroll must ask
        // for nothing.
        waitFor(() -> items() == 12);
        settle();
        scrollToEnd();
        Thread.sleep(300);
        settle();
        assertEquals(12, items());

        pullDown();
        // a frame while the reload is in flight: a layout where one was asked for, then a draw
        View decor = main.getWindow().getDecorView();
        if (decor.isLayoutRequested()) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        }
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        waitFor(() -> items() == 10);
        settle();
        // Ten distinct ids show the refresh replaced the rows instead of adding the first page
        // again.
        Set<String> ids = new HashSet<String>();
        for (int i = 0; i < items(); i++) {
            ids.add(((NewBean) list.getItemAtPosition(i + list.getHeaderViewsCount())).get_id());
        }
        assertEquals(10, ids.size());
    }

    @Test
    public void failedPageIsAskedForAgainAtTheNextScrollToTheEnd() throws Exception {
        openNewsTab();
        waitFor(() -> items() == 10);
        settle();
        // Stopping the server makes the next page request fail with a connection error.
        server.stop();
        scrollToEnd();
        assertEquals(main.getString(R.string.message_connection_failed), waitForDialogText());
        clickDialog(R.id.confirm);
        settle();

        restartServer("1.0.3");
        // The new server knows none of the old tokens, so the user logs in again before the retry.
        loginAs(BOSS);
        drag(300, 100);
        scrollToEnd();
        waitFor(() -> items() == 12);
    }

    @Test
    public void newViewOfTheTabShowsTheFirstPageOnce() throws Exception {
        openNewsTab();
        waitFor(() -> items() == 10);
        settle();
        Fragment news = main.fm.findFragmentByTag("2");
        // Detaching and attaching the fragment builds a new view, so a new list must be looked up.
        main.fm.beginTransaction().detach(news).commitNow();
        main.fm.beginTransaction().attach(news).commitNow();
        list = (PullAndLoadListView) main.findViewById(R.id.news_list);
        // The new list starts empty and then gets exactly one first page; the extra wait shows no
        // second copy follows.
        assertEquals(0, items());
        waitFor(() -> items() == 10);
        Thread.sleep(300);
        settle();
        assertEquals(10, items());
    }

    @Test
    public void tapOpensDetailOfThatItemShowingTheServersPage() throws Exception {
        openNewsTab();
        waitFor(() -> items() == 10);
        // Positions count the header rows, so this is the third data item.
        int position = list.getHeaderViewsCount() + 2;
        NewBean item = (NewBean) list.getItemAtPosition(position);
        list.performItemClick(null, position, position);
        Intent intent = waitForStarted(main, NewDetailActivity.class);
        // The detail screen gets the item's id under the newid extra.
        assertEquals(item.get_id(), intent.getStringExtra("newid"));

        NewDetailActivity detail = open(NewDetailActivity.class, intent);
        String url = shadowOf((WebView) detail.findViewById(R.id.new_web)).getLastLoadedUrl();
        assertEquals(System.getProperty("along.server") + "/along/api/v1/news/showNewsDetail/" + item.get_id(), url);
        // Fetches the detail address directly to check the server's page includes the item's
        // title.
        String page = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(page.contains(item.getTitle()));
    }

    @Test
    public void tokenErrorShowsItsMessageAndDeadServerShowsConnectionFailedAndEndsIndicators() throws Exception {
        openNewsTab();
        waitFor(() -> items() == 10);
        settle();
        // An unknown token makes the refresh fail the server's token check.
        User.getUser().setAccessToken("expired");
        pullDown();
        assertEquals("登录已过期，请重新登录", waitForDialogText());
        clickDialog(R.id.confirm);
        settle();

        server.stop();
        // With the server gone, the refresh ends in the connection-failed dialog.
        pullDown();
        assertEquals(main.getString(R.string.message_connection_failed), waitForDialogText());
        settle();
        // the refresh indicator ended, so another pull asks again
        restartServer("1.0.3");
        loginAs(BOSS);
        pullDown();
        waitFor(() -> items() == 10);
    }
}
