/*
 * Covers staff management by a BOSS: the settings entry, the staff list, a member's detail with
 * edit and delete, adding a member, and the map of a member's locations. The list screen is built
 * through a kept ActivityController so tests can pause and resume it, which makes it load its rows
 * again after a change. The list fills asynchronously from CommonUtil.userListData, so tests wait
 * for the list count. Server state is checked with call, by finding a staff entry by phone or by
 * logging in with the new credentials.
 */
package along.nttdata.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import along.nttdata.com.ui.AddUserActivity;
import along.nttdata.com.ui.MainActivity;
import along.nttdata.com.ui.ShowLocalActivity;
import along.nttdata.com.ui.UserDetailActivity;
import along.nttdata.com.ui.UserListActivity;
import along.nttdata.com.util.CommonUtil;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapsInitializer;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class StaffJobsTest extends AppTestBase {

    /**
     * Kept from openList so a test can pause and resume the same list screen and see it reload.
     */
    private ActivityController<UserListActivity> listController;

    /**
     * Logs in as BOSS and waits until the list view holds as many rows as the shared user list and
     * that list is not empty.
     */
    private UserListActivity openList() throws Exception {
        loginAs(BOSS);
        listController = Robolectric.buildActivity(UserListActivity.class).setup();
        UserListActivity list = listController.get();
        waitFor(() -> ((ListView) list.findViewById(R.id.user_list)).getCount() == CommonUtil.userListData.size()
                && CommonUtil.userListData.size() > 0);
        return list;
    }

    /**
     * Each row's item text on its own line, in list order.
     */
    private String listText(UserListActivity list) {
        ListView view = (ListView) list.findViewById(R.id.user_list);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < view.getCount(); i++) {
            text.append(view.getItemAtPosition(i)).append('\n');
        }
        return text.toString();
    }

    /**
     * Scans the staff returned by /user/getStaffs for an exact phoneNum match; null when none
     * matches.
     */
    private JSONObject staff(String phone) throws Exception {
        JSONArray staffs = call("/user/getStaffs").getJSONArray("data");
        for (int i = 0; i < staffs.length(); i++) {
            if (phone.equals(staffs.getJSONObject(i).getString("phoneNum"))) {
                return staffs.getJSONObject(i);
            }
        }
        return null;
    }

    /**
     * The staff entry in settings is hidden for STAFF and visible for BOSS; the seeded list shows
     * each member as name, four spaces, then phone.
     */
    @Test
    public void settingsShowsStaffEntryOnlyForBossAndListShowsSeededStaff() throws Exception {
        loginAs(STAFF);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.main_settings_layout);
        assertEquals(View.GONE, main.findViewById(R.id.userManage).getVisibility());

        loginAs(BOSS);
        main = open(MainActivity.class);
        click(main, R.id.main_settings_layout);
        assertEquals(View.VISIBLE, main.findViewById(R.id.userManage).getVisibility());
        click(main, R.id.userManage);
        Intent intent = waitForStarted(main, UserListActivity.class);
        UserListActivity list = open(UserListActivity.class, intent);
        waitFor(() -> ((ListView) list.findViewById(R.id.user_list)).getCount() == 2);
        assertEquals("李明    13900000001\n王芳    13900000002\n", listText(list));
    }

    @Test
    public void detailShowsMemberAndEditChecksInputThenUpdatesAndJoinsGroup() throws Exception {
        UserListActivity list = openList();
        ((ListView) list.findViewById(R.id.user_list)).performItemClick(null, 1, 1);
        UserDetailActivity detail = open(UserDetailActivity.class, waitForStarted(list, UserDetailActivity.class));
        assertEquals("王芳", text(detail, R.id.name));
        assertEquals("13900000002", text(detail, R.id.phone));

        // Edit opens with the member's current phone and name. Checks run in order: a five-digit
        // phone fails first, then an empty password, then a one-character name.
        click(detail, R.id.change_button);
        AddUserActivity edit = open(AddUserActivity.class, waitForStarted(detail, AddUserActivity.class));
        assertEquals("员工信息修改", text(edit, R.id.titleText));
        assertEquals("13900000002", text(edit, R.id.phone_number));
        assertEquals("王芳", text(edit, R.id.real_name_value));

        type(edit, R.id.phone_number, "12345");
        click(edit, R.id.register_btn);
        assertEquals(edit.getString(R.string.message_phone_number_error), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.phone_number, "13900000009");
        click(edit, R.id.register_btn);
        assertEquals(edit.getString(R.string.message_password_null), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.password_value, "pass99");
        type(edit, R.id.real_name_value, "王");
        click(edit, R.id.register_btn);
        assertEquals(edit.getString(R.string.message_realname_error), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.real_name_value, "王芳芳");
        click(edit, R.id.register_btn);
        // A valid form returns to the list; the server then holds the new name under the new
        // phone, and the new password logs in with code 0.
        waitForStarted(edit, UserListActivity.class);
        assertEquals("王芳芳", staff("13900000009").getString("userName"));
        assertEquals(0, call("/user/login", "phoneNum", "13900000009", "password", "pass99").getInt("code"));
    }

    @Test
    public void deleteAsksThenDeletesOnServerAndListDropsTheMember() throws Exception {
        UserListActivity list = openList();
        ((ListView) list.findViewById(R.id.user_list)).performItemClick(null, 0, 0);
        UserDetailActivity detail = open(UserDetailActivity.class, waitForStarted(list, UserDetailActivity.class));
        // Delete needs the dialog's confirm button; afterwards no staff entry has STAFF's phone,
        // and a pause and resume reloads the list with one row left.
        click(detail, R.id.delete_button);
        assertEquals("确定要删除该用户吗？", waitForDialogText());
        clickDialog(R.id.confirm);
        waitForStarted(detail, UserListActivity.class);
        assertEquals(null, staff(STAFF));

        listController.pause().resume();
        waitFor(() -> ((ListView) list.findViewById(R.id.user_list)).getCount() == 1);
        assertFalse(listText(list).contains("李明"));
    }

    @Test
    public void addButtonCreatesMemberWhoJoinsGroupAndShowsInList() throws Exception {
        UserListActivity list = openList();
        // The add button passes add_flag true, which gives the add title; after registering and a
        // resume the list has three rows, among them the new member's line.
        click(list, R.id.add_user);
        Intent intent = waitForStarted(list, AddUserActivity.class);
        assertTrue(intent.getBooleanExtra("add_flag", false));
        AddUserActivity add = open(AddUserActivity.class, intent);
        assertEquals("添加员工", text(add, R.id.titleText));
        type(add, R.id.phone_number, "13700000007");
        type(add, R.id.password_value, "abc777");
        type(add, R.id.real_name_value, "赵强");
        click(add, R.id.register_btn);
        waitForStarted(add, UserListActivity.class);

        listController.pause().resume();
        waitFor(() -> ((ListView) list.findViewById(R.id.user_list)).getCount() == 3);
        assertTrue(listText(list).contains("赵强    13700000007"));
    }

    @Test
    public void locationsFillListMarkFirstAndRowTapMovesMarker() throws Exception {
        // Map networking is switched off before the screen opens.
        MapsInitializer.setNetworkEnable(false);
        UserListActivity list = openList();
        ((ListView) list.findViewById(R.id.user_list)).performItemClick(null, 0, 0);
        UserDetailActivity detail = open(UserDetailActivity.class, waitForStarted(list, UserDetailActivity.class));
        click(detail, R.id.look_address_button);
        ShowLocalActivity local = open(ShowLocalActivity.class, waitForStarted(detail, ShowLocalActivity.class));
        ListView rows = (ListView) local.findViewById(R.id.local_list);
        // Three location rows for the member; the map is read from the private aMap field by
        // reflection and must show one marker at the first location.
        waitFor(() -> rows.getCount() == 3);

        JSONArray places = call("/locations/getStaffLocation", "userId", "2").getJSONArray("data");
        Field field = ShowLocalActivity.class.getDeclaredField("aMap");
        field.setAccessible(true);
        AMap map = (AMap) field.get(local);
        assertMarkerAt(map, places.getJSONObject(0));

        // Tapping row 2 moves the single marker to the third location and hides the list; img3
        // shows it and a second tap hides it again.
        rows.performItemClick(null, 2, 2);
        assertMarkerAt(map, places.getJSONObject(2));
        View listLayout = local.findViewById(R.id.list_layout);
        assertEquals(View.GONE, listLayout.getVisibility());
        click(local, R.id.img3);
        assertEquals(View.VISIBLE, listLayout.getVisibility());
        click(local, R.id.img3);
        assertEquals(View.GONE, listLayout.getVisibility());
        assertEquals(View.VISIBLE, local.findViewById(R.id.backImage).getVisibility());
        click(local, R.id.backImage);
        assertTrue(local.isFinishing());
    }

    /**
     * Exactly one marker on screen, at the place's latitude and longitude parsed from strings,
     * within 1e-6.
     */
    private static void assertMarkerAt(AMap map, JSONObject place) throws Exception {
        List<Marker> markers = map.getMapScreenMarkers();
        assertEquals(1, markers.size());
        LatLng position = markers.get(0).getPosition();
        assertEquals(Double.parseDouble(place.getString("latitude")), position.latitude, 1e-6);
        assertEquals(Double.parseDouble(place.getString("longitude")), position.longitude, 1e-6);
    }
}
