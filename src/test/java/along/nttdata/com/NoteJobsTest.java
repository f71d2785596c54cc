/*
 * Drives the note screens end to end: notes are created through the record popup or directly with
 * call, then read back through the record list, detail, update and per-person list screens and
 * compared with what the server returns for the same request. Helpers fetch a note by id and hand
 * it to a screen as the "yunNode" extra, read the data rows of a LoadMoreListView past its header
 * wrapper, and build a row's expected text from a server page. Several tests rely on ids being
 * handed out in save order, so the customer note saved first is id 1 and the plain note id 2. The
 * last test checks the section adapter on its own, with no screen.
 */
package along.nttdata.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import along.nttdata.com.adapter.CustomerListAdapter;
import along.nttdata.com.bean.YunNode;
import along.nttdata.com.ui.MainActivity;
import along.nttdata.com.ui.YunEveryListActivity;
import along.nttdata.com.ui.YunNodeDetailActivity;
import along.nttdata.com.ui.YunNodeRecordActivity;
import along.nttdata.com.ui.YunNodeUpdateActivity;
import along.nttdata.com.ui.YunNodeUpload2Activity;
import along.nttdata.com.ui.YunNodeUploadActivity;
import along.nttdata.com.util.CommonUtil;
import along.nttdata.com.view.ContentListElement;
import along.nttdata.com.view.ListElement;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.costum.android.widget.LoadMoreListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NoteJobsTest extends AppTestBase {

    /**
     * Customer line views of the detail screen, in the same order as the expected label texts in
     * the detail test, so index i pairs a view with its text.
     */
    private static final int[] CUSTOMER_LINES = {R.id.customer_name_text, R.id.customer_address_text,
            R.id.customer_phone_text, R.id.customer_contacts1_text, R.id.customer_contacts2_text, R.id.customer_contacts3_text};

    /**
     * Fetches one note by id and turns the response's data object into a YunNode through the app's
     * Gson instance, the same type the screens receive as an extra.
     */
    private YunNode detail(String docId) throws Exception {
        return App.gson.fromJson(call("/document/docDetail", "id", docId).getJSONObject("data").toString(), YunNode.class);
    }

    /**
     * Order matters: the customer note is saved first and the plain note second, and the tests
     * then read them back as ids 1 and 2.
     */
    private void saveCustomerAndPlainNotes() throws Exception {
        call("/document/saveDocCustumer", "title", "客户A", "content", "洽谈", "name", "甲公司", "address", "上海",
                "phone", "021-1", "contacts1", "张三", "contacts2", "李四", "contacts3", "王五");
        call("/document/saveDocNomal", "title", "普通", "content", "备忘");
    }

    /**
     * Starts the screen with the note under the "yunNode" extra, the same key the record list uses
     * when it opens a tapped note.
     */
    private static <T extends Activity> T openWith(Class<T> type, YunNode node) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("yunNode", node));
    }

    /**
     * Commit with a field missing must leave a toast equal to the given string resource; only the
     * latest toast is compared, so each call checks just the newest message.
     */
    private static void commitExpecting(Activity activity, int message) {
        click(activity, R.id.commit_btn);
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /**
     * LoadMoreListView wraps its adapter in a HeaderViewListAdapter, so the wrapped adapter is
     * read to index data rows only; every row view, day header or note, is expected to be a
     * TextView.
     */
    private static String row(ListView list, int position) {
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        return ((TextView) adapter.getView(position, null, list)).getText().toString();
    }

    /**
     * Counts the wrapped adapter's rows, which include day header rows but not views added by the
     * wrapper.
     */
    private static int rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /**
     * Builds the text a note row should show: the five characters at indexes 6 to 10 of create_at,
     * a space, then the title.
     */
    private static String rowOf(JSONObject page, int i) throws Exception {
        JSONObject note = page.getJSONArray("data").getJSONObject(i);
        return note.getString("create_at").substring(6, 11) + " " + note.getString("title");
    }

    /**
     * Logs in as BOSS, opens the record popup from the home screen, presses the given popup button
     * and checks the popup has closed before opening the screen it started.
     */
    private <T extends Activity> T fromPopup(int button, Class<T> type) throws Exception {
        loginAs(BOSS);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.yun_record);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(button).performClick();
        assertFalse(popup.isShowing());
        return open(type, waitForStarted(main, type));
    }

    /**
     * A successful save must open the record list and finish the upload screen.
     */
    private static void saveAndExpectRecordList(Activity upload) throws Exception {
        click(upload, R.id.commit_btn);
        waitForStarted(upload, YunNodeRecordActivity.class);
        assertTrue(upload.isFinishing());
    }

    /**
     * The loop commits once before each field is typed, so each press proves the next message in
     * turn: title, then content, then name, then phone; only with all four filled does the save go
     * through.
     */
    @Test
    public void customerNoteFromPopupNeedsTitleContentNameAndPhoneInOrderThenIsStored() throws Exception {
        YunNodeUploadActivity upload = fromPopup(R.id.yun_record_btn1, YunNodeUploadActivity.class);
        int[] fields = {R.id.title_edit, R.id.content_edit, R.id.name_edit, R.id.phone_edit};
        int[] messages = {R.string.message_yunnode_title_null, R.string.message_yunnode_content_null,
                R.string.message_yunnode_name_null, R.string.message_yunnode_phone_null};
        String[] values = {"拜访", "谈价格", "甲公司", "021-1"};
        for (int i = 0; i < fields.length; i++) {
            commitExpecting(upload, messages[i]);
            type(upload, fields[i], values[i]);
        }
        saveAndExpectRecordList(upload);
        // One note is stored, of type "0"; the customer fields never typed (address, first
        // contact) come back as empty strings, hence the two trailing slashes.
        JSONObject page = call("/document/getMyDocs", "page", "1");
        assertEquals(1, page.getInt("ct"));
        JSONObject note = page.getJSONArray("data").getJSONObject(0);
        assertEquals("0", note.getString("type"));
        assertEquals("拜访/谈价格", note.getString("title") + "/" + note.getString("content"));
        JSONObject customer = note.getJSONObject("customer");
        assertEquals("甲公司/021-1//", customer.getString("name") + "/" + customer.getString("phone") + "/"
                + customer.getString("address") + "/" + customer.getString("contacts1"));
    }

    /**
     * The plain note is stored with type "1" and carries no customer object at all.
     */
    @Test
    public void plainNoteFromPopupIsStoredWithTitleAndContent() throws Exception {
        YunNodeUpload2Activity upload = fromPopup(R.id.yun_record_btn2, YunNodeUpload2Activity.class);
        type(upload, R.id.title_edit, "周报");
        type(upload, R.id.content_edit, "本周总结");
        saveAndExpectRecordList(upload);
        JSONObject page = call("/document/getMyDocs", "page", "1");
        assertEquals(1, page.getInt("ct"));
        JSONObject note = page.getJSONArray("data").getJSONObject(0);
        assertEquals("1/周报/本周总结", note.getString("type") + "/" + note.getString("title") + "/" + note.getString("content"));
        assertFalse(note.has("customer"));
    }

    @Test
    public void recordListsMyNotesByDayPagesUntilAllAreShownAndOpensATappedNote() throws Exception {
        loginAs(BOSS);
        // Twelve notes from one day, more than one page, so the list has to load a second page.
        for (int i = 1; i <= 12; i++) {
            call("/document/saveDocNomal", "title", "笔记" + i, "content", "内容" + i);
        }
        YunNodeRecordActivity record = open(YunNodeRecordActivity.class);
        LoadMoreListView list = record.findViewById(R.id.yun_node_list);
        waitFor(() -> rows(list) > 0);
        // 11 rows: one header for the day plus the first page's ten notes; row 1 matches the first
        // note of page 1.
        assertEquals(11, rows(list));
        assertEquals("今天", row(list, 0));
        assertEquals(rowOf(call("/document/getMyDocs", "page", "1"), 0), row(list, 1));

        // Reporting a scroll whose visible window reaches the last item triggers the load-more
        // path.
        list.onScroll(list, 0, list.getCount(), list.getCount());
        waitFor(() -> rows(list) > 11);
        // Two more notes arrive (13 rows) and row 0 is still the only day header, so the second
        // page joins the existing day section instead of adding another header; row 12 is the
        // second note of page 2.
        assertEquals(13, rows(list));
        assertEquals("今天", row(list, 0));
        assertEquals(rowOf(call("/document/getMyDocs", "page", "2"), 1), row(list, 12));

        // Once every note is shown, another scroll to the end must not start a load: no new dialog
        // appears in the time the sleep and looper idle allow, and the count stays 13.
        Dialog lastLoad = ShadowDialog.getLatestDialog();
        list.onScroll(list, 0, list.getCount(), list.getCount());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(lastLoad, ShadowDialog.getLatestDialog());
        assertEquals(13, rows(list));

        // Position 3 must be note 10, the third note below the header when notes run newest first
        // (12, 11, 10), and it is handed to the detail screen under "yunNode".
        list.performItemClick(null, 3, 3);
        Intent next = shadowOf(record).getNextStartedActivity();
        assertEquals(YunNodeDetailActivity.class.getName(), next.getComponent().getClassName());
        YunNode tapped = (YunNode) next.getSerializableExtra("yunNode");
        assertEquals("10/笔记10", tapped.getDocId() + "/" + tapped.getTitle());
    }

    /**
     * The same detail screen shows the customer lines, labelled and visible, for the customer note
     * and hides every one of them for the plain note.
     */
    @Test
    public void detailShowsDateAuthorContentAndCustomerLinesOnlyForCustomerNote() throws Exception {
        loginAs(BOSS);
        saveCustomerAndPlainNotes();
        YunNode customerNote = detail("1");
        YunNodeDetailActivity customer = openWith(YunNodeDetailActivity.class, customerNote);
        // Content is filled in after the screen opens, so the test waits for it before reading any
        // field.
        waitFor(() -> !text(customer, R.id.content_text).isEmpty());
        assertEquals("客户A", text(customer, R.id.titleText));
        assertEquals(customerNote.getCreate_at(), text(customer, R.id.create_time_text));
        assertEquals("张总", text(customer, R.id.user_name_text));
        assertEquals("洽谈", text(customer, R.id.content_text));
        String[] lines = {"公司名字：甲公司", "公司地址：上海", "联系电话：021-1", "联系人：张三", "联系人：李四", "联系人：王五"};
        for (int i = 0; i < lines.length; i++) {
            assertEquals(lines[i], text(customer, CUSTOMER_LINES[i]));
            assertEquals(View.VISIBLE, customer.findViewById(CUSTOMER_LINES[i]).getVisibility());
        }

        YunNodeDetailActivity plain = openWith(YunNodeDetailActivity.class, detail("2"));
        waitFor(() -> !text(plain, R.id.content_text).isEmpty());
        assertEquals("备忘", text(plain, R.id.content_text));
        assertEquals("张总", text(plain, R.id.user_name_text));
        for (int id : CUSTOMER_LINES) {
            assertEquals(View.GONE, plain.findViewById(id).getVisibility());
        }
    }

    /**
     * Each listed field is cleared, commit must show that field's message, then a new value is
     * typed; after the last one the save finishes the screen with RESULT_OK.
     */
    @Test
    public void updateNeedsItsFieldsThenChangesTheSameNoteAndReturnsOk() throws Exception {
        loginAs(BOSS);
        saveCustomerAndPlainNotes();
        YunNodeUpdateActivity customer = openWith(YunNodeUpdateActivity.class, detail("1"));
        waitFor(() -> !text(customer, R.id.content_edit).isEmpty());
        assertEquals("洽谈/甲公司", text(customer, R.id.content_edit) + "/" + text(customer, R.id.customer_name_edit));
        int[] fields = {R.id.content_edit, R.id.customer_name_edit, R.id.customer_phone_edit};
        int[] messages = {R.string.message_yunnode_content_null, R.string.message_yunnode_name_null,
                R.string.message_yunnode_phone_null};
        String[] values = {"再次洽谈", "乙公司", "021-2"};
        for (int i = 0; i < fields.length; i++) {
            type(customer, fields[i], "");
            commitExpecting(customer, messages[i]);
            type(customer, fields[i], values[i]);
        }
        click(customer, R.id.commit_btn);
        waitFor(customer::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(customer).getResultCode());
        // The saved note keeps id 1 and its title, and the untouched customer address keeps its
        // old value.
        YunNode saved = detail("1");
        assertEquals("1/客户A/再次洽谈", saved.getDocId() + "/" + saved.getTitle() + "/" + saved.getContent());
        assertEquals("乙公司/021-2/上海", saved.getCustomer().getName() + "/" + saved.getCustomer().getPhone()
                + "/" + saved.getCustomer().getAddress());

        // The plain note hides customer fields, so only content is required; after saving its type
        // stays 1 and my note count stays 2, so an update edits the note rather than adding one.
        YunNodeUpdateActivity plain = openWith(YunNodeUpdateActivity.class, detail("2"));
        waitFor(() -> !text(plain, R.id.content_edit).isEmpty());
        assertEquals(View.GONE, plain.findViewById(R.id.customer_name_edit).getVisibility());
        type(plain, R.id.content_edit, "");
        commitExpecting(plain, R.string.message_yunnode_content_null);
        type(plain, R.id.content_edit, "新备忘");
        click(plain, R.id.commit_btn);
        waitFor(plain::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(plain).getResultCode());
        saved = detail("2");
        assertEquals("2/普通/新备忘/1", saved.getDocId() + "/" + saved.getTitle() + "/" + saved.getContent() + "/" + saved.getType());
        assertEquals(2, call("/document/getMyDocs", "page", "1").getInt("ct"));
    }

    /**
     * Two notes are saved as STAFF and one as BOSS; the boss session is the one active when the
     * screen opens.
     */
    @Test
    public void everyListShowsTheChosenPersonsNotesOnly() throws Exception {
        loginAs(STAFF);
        call("/document/saveDocNomal", "title", "员工笔记1", "content", "a");
        call("/document/saveDocNomal", "title", "员工笔记2", "content", "b");
        loginAs(BOSS);
        call("/document/saveDocNomal", "title", "老板笔记", "content", "c");
        // The per-person screen takes its person from this shared list by the "yunnode_index"
        // extra; index 1 is the entry with id "2".
        CommonUtil.yunNodeListData = new ArrayList<>(Arrays.asList(App.gson.fromJson("{\"id\":\"1\"}", YunNode.class),
                App.gson.fromJson("{\"id\":\"2\"}", YunNode.class)));
        YunEveryListActivity every = open(YunEveryListActivity.class,
                new Intent(context, YunEveryListActivity.class).putExtra("yunnode_index", 1));
        LoadMoreListView list = every.findViewById(R.id.yun_node_list);
        waitFor(() -> rows(list) > 0);
        JSONObject page = call("/document/getUserDocs", "userId", "2", "page", "1");
        // 3 rows: the day header and the two notes getUserDocs returns for user 2, in the server's
        // order; the boss's own note is not among them.
        assertEquals(3, rows(list));
        assertEquals("今天", row(list, 0));
        assertEquals(rowOf(page, 0), row(list, 1));
        assertEquals(rowOf(page, 1), row(list, 2));
    }

    /**
     * Four pages are added as header-and-rows pairs with A and B each repeated; the result shows
     * the second A replaced A's rows where they stood, ahead of B, and the second B replaced B's
     * row.
     */
    @Test
    public void sectionAddedAgainReplacesItsRowsInPlace() {
        CustomerListAdapter adapter = new CustomerListAdapter(context);
        ContentListElement a1 = new ContentListElement(), b1 = new ContentListElement(), a2 = new ContentListElement(),
                a3 = new ContentListElement(), b2 = new ContentListElement();
        Object[][] pages = {{"A", a1}, {"B", b1}, {"A", a2, a3}, {"B", b2}};
        for (Object[] page : pages) {
            adapter.addSectionHeaderItem((String) page[0]);
            ArrayList<ListElement> rows = new ArrayList<>();
            for (int i = 1; i < page.length; i++) {
                rows.add((ListElement) page[i]);
            }
            adapter.addList(rows);
        }
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        assertEquals(Arrays.<Object>asList("A", a2, a3, "B", b2), items);
    }
}
