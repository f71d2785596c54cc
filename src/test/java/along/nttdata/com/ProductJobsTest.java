/*
 * Exercises the product finder and calculators. The detachable search filters CommonUtil's
 * detachable models by an entered load and menu picks; the welded search takes one of eight
 * CommonUtil tables by type and refrigerant and lists its rows of the entered power. Both open a
 * calculator for the chosen model. Helpers pick a menu column and row the way a tap would, run
 * pending main-looper work, and copy adapter contents so shown rows can be compared with a table's
 * rows. Calculator tests type counts and compare formatted outputs, picture tests follow the
 * drawable ids sent to the viewer, and some checks call CommonUtil and Detachable directly.
 */
package along.nttdata.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import along.nttdata.com.bean.CondenserEvaporator;
import along.nttdata.com.bean.Detachable;
import along.nttdata.com.ui.AboutAlongActivity;
import along.nttdata.com.ui.AlongStyleActivity;
import along.nttdata.com.ui.MainActivity;
import along.nttdata.com.ui.ProductCalc2Activity;
import along.nttdata.com.ui.ProductCalcActivity;
import along.nttdata.com.ui.ProductListActivity;
import along.nttdata.com.ui.ProductSearchActivity;
import along.nttdata.com.ui.ShowPictureActivity;
import along.nttdata.com.util.CommonUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProductJobsTest extends AppTestBase {

    /**
     * Runs tasks queued on the main looper, so results posted after a click or layout are in place
     * before assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a menu column and picks a row, as a user would. */
    private static void pick(Activity a, int menuId, int col, int row) {
        // Child 0 of the menu holds one view per column and child 1 is the ListView of that
        // column's options; the column is clicked first so the list holds its options when the row
        // is clicked.
        ViewGroup menu = a.findViewById(menuId);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(col).performClick();
        ((ListView) menu.getChildAt(1)).performItemClick(null, row, row);
        idle();
    }

    /**
     * Copies every adapter item in order, so a shown list can be compared by equals with an
     * expected list.
     */
    private static List<Object> items(Activity a, int listId) {
        ListAdapter ad = ((ListView) a.findViewById(listId)).getAdapter();
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < ad.getCount(); i++) {
            out.add(ad.getItem(i));
        }
        return out;
    }

    /**
     * Detachable names of the shown rows joined by single spaces; an empty list gives the empty
     * string.
     */
    private static String names(Activity a) {
        StringBuilder s = new StringBuilder();
        for (Object d : items(a, R.id.search_list1)) {
            s.append(((Detachable) d).getName()).append(' ');
        }
        return s.toString().trim();
    }

    /**
     * Rows of a table whose power equals the given value exactly, in table order: the expected
     * content of the welded result list.
     */
    private static List<Object> rows(List<CondenserEvaporator> table, double power) {
        List<Object> out = new ArrayList<>();
        for (CondenserEvaporator c : table) {
            if (c.getPower() == power) {
                out.add(c);
            }
        }
        return out;
    }

    /**
     * Joins thickness, heat transfer, weight and price texts with '|' so all four outputs are
     * checked in one comparison.
     */
    private static String calc(Activity c) {
        return text(c, R.id.thickness_text) + "|" + text(c, R.id.heat_transfer_text) + "|"
                + text(c, R.id.weight_text) + "|" + text(c, R.id.price_text);
    }

    /**
     * Taps the first drawing and returns the intent sent to the picture viewer.
     */
    private static Intent tapDrawing(Activity c) throws Exception {
        ((AdapterView<?>) c.findViewById(R.id.drawing_list)).performItemClick(null, 0, 0);
        return waitForStarted(c, ShowPictureActivity.class);
    }

    /**
     * Search without a load shows the power-null message, and a menu pick while the load is empty
     * shows no further toast, so a pick alone does not report a missing load.
     */
    @Test
    public void detachableSearchNeedsLoadFiltersByMenuAndOpensCalculatorWithChipCount() throws Exception {
        ProductSearchActivity s = open(ProductSearchActivity.class);
        click(s, R.id.search);
        assertEquals(s.getString(R.string.message_product_power_null), ShadowToast.getTextOfLatestToast());
        pick(s, R.id.menu1, 2, 2);
        assertEquals(1, ShadowToast.shownToastCount());

        // With load 13, column 3 row 1 leaves no model and shows the empty-result message, while
        // row 3 leaves MB60H, whose second line gives its chip count.
        type(s, R.id.power_edit, "13");
        pick(s, R.id.menu1, 3, 1);
        assertEquals(s.getString(R.string.message_product_power_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("", names(s));
        pick(s, R.id.menu1, 3, 3);
        assertEquals("MB60H", names(s));
        ListView list = s.findViewById(R.id.search_list1);
        TextView line2 = list.getAdapter().getView(0, null, list).findViewById(android.R.id.text2);
        assertTrue(line2.getText().toString().contains("芯数：73"));

        // The calculator receives the model's index and chip count and shows both the count and
        // the area for 73 chips.
        list.performItemClick(null, 0, 0);
        Intent next = waitForStarted(s, ProductCalc2Activity.class);
        assertEquals(1, next.getIntExtra("product_index", -1));
        assertEquals(73, next.getIntExtra("product_size", -1));
        ProductCalc2Activity calc = open(ProductCalc2Activity.class, next);
        assertEquals("MB60H", text(calc, R.id.product_name_text));
        assertEquals("73", text(calc, R.id.size));
        assertEquals("13.14 (㎡)", text(calc, R.id.heat_transfer_text));
    }

    /**
     * Choosing the welded mode hides the detachable menu and shows the second list; searching
     * without a value asks for it.
     */
    @Test
    public void weldedSearchInMainTabListsTableRowsOfThatPowerAndOpensCalculatorWithPlates() throws Exception {
        loginAs(BOSS);
        MainActivity m = open(MainActivity.class);
        click(m, R.id.main_product_layout);
        click(m, R.id.welding_radio);
        assertEquals(View.GONE, m.findViewById(R.id.menu1).getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.search_list2).getVisibility());
        click(m, R.id.search);
        assertEquals(m.getString(R.string.message_product_heat_null), ShadowToast.getTextOfLatestToast());

        // Column 0 row 0 and column 1 row 1 select the condenser R134A table; with 9 entered the
        // list equals that table's three rows of power 9.
        pick(m, R.id.menu2, 0, 0);
        pick(m, R.id.menu2, 1, 1);
        type(m, R.id.power_edit2, "9");
        click(m, R.id.search);
        List<Object> shown = items(m, R.id.search_list2);
        assertEquals(3, shown.size());
        assertEquals(rows(CommonUtil.condenserR134AListData, 9), shown);

        ((ListView) m.findViewById(R.id.search_list2)).performItemClick(null, 1, 1);
        Intent next = waitForStarted(m, ProductCalcActivity.class);
        assertEquals(4, next.getIntExtra("product_index", -1));
        assertEquals("28D", next.getStringExtra("product_size"));
        ProductCalcActivity calc = open(ProductCalcActivity.class, next);
        assertEquals("B3-026", text(calc, R.id.product_name_text));
        assertEquals("28", text(calc, R.id.size));
        assertEquals("1284 (元)", text(calc, R.id.price_text));
    }

    /**
     * "." does not parse as a number, so both search screens must treat it like an empty field in
     * both modes.
     */
    @Test
    public void searchWithTextThatIsNoNumberAsksForTheValueInBothScreensAndModes() throws Exception {
        loginAs(BOSS);
        MainActivity m = open(MainActivity.class);
        click(m, R.id.main_product_layout);
        for (Activity a : new Activity[]{open(ProductSearchActivity.class), m}) {
            type(a, R.id.power_edit, ".");
            click(a, R.id.search);
            assertEquals(a.getString(R.string.message_product_power_null), ShadowToast.getTextOfLatestToast());
            click(a, R.id.welding_radio);
            type(a, R.id.power_edit2, ".");
            click(a, R.id.search);
            assertEquals(a.getString(R.string.message_product_heat_null), ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Tab 0 lists nine detachable models and tab 1 thirteen welded ones; a tapped position is
     * passed on as product_index unchanged and opens the calculator for that tab's kind.
     */
    @Test
    public void productListTabsListModelsAndTapOpensMatchingCalculator() throws Exception {
        ProductListActivity p = open(ProductListActivity.class);
        idle();
        SmartTabLayout tabs = p.findViewById(R.id.viewpagertab);
        ViewPager pager = p.findViewById(R.id.viewpager);
        FragmentPagerItemAdapter ad = (FragmentPagerItemAdapter) pager.getAdapter();
        assertEquals("可拆", ((TextView) tabs.getTabAt(0).findViewById(R.id.custom_text)).getText().toString());
        assertEquals("铆焊", ((TextView) tabs.getTabAt(1).findViewById(R.id.custom_text)).getText().toString());
        ListView detachable = (ListView) ad.getPage(0).getView();
        assertEquals(9, detachable.getAdapter().getCount());
        assertEquals("P50", detachable.getAdapter().getItem(6));
        detachable.performItemClick(null, 6, 6);
        assertEquals(6, waitForStarted(p, ProductCalc2Activity.class).getIntExtra("product_index", -1));

        tabs.getTabAt(1).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        ListView welded = (ListView) ad.getPage(1).getView();
        assertEquals(13, welded.getAdapter().getCount());
        assertEquals("B3-028", welded.getAdapter().getItem(5));
        welded.performItemClick(null, 5, 5);
        assertEquals(5, waitForStarted(p, ProductCalcActivity.class).getIntExtra("product_index", -1));
    }

    /**
     * Ten plates of B3-020 give the four outputs; "1x" does not parse, so the outputs keep their
     * previous values rather than changing or clearing.
     */
    @Test
    public void plateCountRecomputesAllValuesAndDrawingOpensViewer() throws Exception {
        ProductCalcActivity c = open(ProductCalcActivity.class,
                new Intent(context, ProductCalcActivity.class).putExtra("product_index", 3));
        assertEquals("B3-020", text(c, R.id.product_name_text));
        assertEquals("DN20", text(c, R.id.max_interface_text));
        type(c, R.id.size, "10");
        assertEquals("32 (mm)|0.16 (㎡)|1.8 (Kg)|480 (元)", calc(c));
        type(c, R.id.size, "1x");
        assertEquals("32 (mm)|0.16 (㎡)|1.8 (Kg)|480 (元)", calc(c));

        // The viewer gets the model name, start index 0 and a one-element array holding that
        // model's drawing.
        Intent v = tapDrawing(c);
        assertEquals("B3-020", v.getStringExtra("product_name"));
        assertEquals(0, v.getIntExtra("product_index", -1));
        assertArrayEquals(new int[]{R.drawable.b3_020_model}, v.getIntArrayExtra("product_picture"));
    }

    /**
     * P150 shows no area until a chip count is typed; 21 chips give 10.5 ㎡ (0.5 ㎡ each), and text
     * that is not a number keeps the last value.
     */
    @Test
    public void chipCountRecomputesAreaAndDrawingOpensViewer() throws Exception {
        ProductCalc2Activity c = open(ProductCalc2Activity.class,
                new Intent(context, ProductCalc2Activity.class).putExtra("product_index", 7));
        assertEquals("P150", text(c, R.id.product_name_text));
        assertEquals("DN150", text(c, R.id.caliber));
        assertEquals("360（m³/h）", text(c, R.id.thickness_text));
        assertEquals("", text(c, R.id.heat_transfer_text));
        type(c, R.id.size, "21");
        assertEquals("10.5 (㎡)", text(c, R.id.heat_transfer_text));
        type(c, R.id.size, "x");
        assertEquals("10.5 (㎡)", text(c, R.id.heat_transfer_text));

        Intent v = tapDrawing(c);
        assertEquals("P150", v.getStringExtra("product_name"));
        assertEquals(0, v.getIntExtra("product_index", -1));
        assertArrayEquals(new int[]{R.drawable.p150_model}, v.getIntArrayExtra("product_picture"));
    }

    /**
     * Sixteen thumbnails sit at exactly two distinct left offsets, so they form two columns.
     */
    @Test
    public void alongStyleShowsSixteenInTwoColumnsAndTapPagesAllBigPicturesFromThatIndex() throws Exception {
        AlongStyleActivity a = open(AlongStyleActivity.class);
        idle();
        ViewGroup list = a.findViewById(R.id.list);
        assertEquals(16, list.getChildCount());
        Set<Integer> xs = new HashSet<>();
        for (int i = 0; i < 16; i++) {
            xs.add(list.getChildAt(i).getLeft());
        }
        assertEquals(2, xs.size());

        // Tapping thumbnail 5 passes index 5 and all sixteen large drawables in thumbnail order,
        // so the viewer pages through every picture starting from the tapped one.
        list.getChildAt(5).performClick();
        Intent next = waitForStarted(a, ShowPictureActivity.class);
        int[] big = {R.drawable.a3, R.drawable.a4, R.drawable.a6, R.drawable.a7, R.drawable.a12, R.drawable.a14,
                R.drawable.a15, R.drawable.a16, R.drawable.a17, R.drawable.a18, R.drawable.a19, R.drawable.a20,
                R.drawable.a21, R.drawable.a22, R.drawable.a25, R.drawable.a26};
        assertEquals(5, next.getIntExtra("product_index", -1));
        assertArrayEquals(big, next.getIntArrayExtra("product_picture"));

        ShowPictureActivity show = open(ShowPictureActivity.class, next);
        idle();
        assertEquals("风采", text(show, R.id.titleText));
        ViewPager pager = show.findViewById(R.id.picture_pager);
        assertEquals(5, pager.getCurrentItem());
        assertEquals(16, pager.getAdapter().getCount());
        // For each page, the child whose left edge equals the pager's scroll offset is the one on
        // screen; its drawable's resource id must be the large picture at that index, and 0
        // remains if no child lines up.
        for (int i = 0; i < 16; i++) {
            pager.setCurrentItem(i, false);
            idle();
            int shown = 0;
            for (int k = 0; k < pager.getChildCount(); k++) {
                View page = pager.getChildAt(k);
                if (page.getLeft() == pager.getScrollX()) {
                    shown = shadowOf(((ImageView) page).getDrawable()).getCreatedFromResId();
                }
            }
            assertEquals(big[i], shown);
        }

        click(a, R.id.backImage);
        assertTrue(a.isFinishing());
    }

    /**
     * The home screen's about entry opens the about screen, and its back image finishes it.
     */
    @Test
    public void aboutAlongOpensFromHomeAndBackCloses() throws Exception {
        loginAs(BOSS);
        MainActivity m = open(MainActivity.class);
        click(m, R.id.about_along);
        AboutAlongActivity about = open(AboutAlongActivity.class, waitForStarted(m, AboutAlongActivity.class));
        assertEquals("关于亚龙", text(about, R.id.titleText));
        click(about, R.id.backImage);
        assertTrue(about.isFinishing());
    }

    /**
     * Load 2 keeps all nine models. Each pick re-filters without pressing search again: column 3
     * row 2 leaves three models, column 2 row 1 one, column 3 row 0 keeps that one, and column 2
     * row 6 leaves only the model it matches.
     */
    @Test
    public void detachableFilterBranchesCaliberAndFlow() throws Exception {
        ProductSearchActivity s = open(ProductSearchActivity.class);
        type(s, R.id.power_edit, "2");
        click(s, R.id.search);
        assertEquals("MB30H MB60H MB100H MB150H MB200H MB250B P50 P150 T200", names(s));
        pick(s, R.id.menu1, 3, 2);
        assertEquals("MB30H MB60H P50", names(s));
        pick(s, R.id.menu1, 2, 1);
        assertEquals("MB30H", names(s));
        pick(s, R.id.menu1, 3, 0);
        assertEquals("MB30H", names(s));
        pick(s, R.id.menu1, 2, 6);
        assertEquals("MB250B", names(s));
    }

    /**
     * With no menu picks the R22 condenser table is used. Then t / 4 picks the column 0 row
     * (condenser, evaporator) and t % 4 the column 1 row (R22, R134A, R410A, R407C); e.g. t = 5
     * gives rows 1 and 1, the evaporator R134A table.
     */
    @Test
    public void weldedTableKeyFollowsTypeAndRefrigerant() throws Exception {
        ProductSearchActivity s = open(ProductSearchActivity.class);
        click(s, R.id.welding_radio);
        type(s, R.id.power_edit2, "15");
        click(s, R.id.search);
        assertEquals(rows(CommonUtil.condenserR22ListData, 15), items(s, R.id.search_list2));
        List<List<CondenserEvaporator>> tables = Arrays.asList(CommonUtil.condenserR22ListData,
                CommonUtil.condenserR134AListData, CommonUtil.condenserR410AListData, CommonUtil.condenserR407CListData,
                CommonUtil.evaporatorR22ListData, CommonUtil.evaporatorR134AListData,
                CommonUtil.evaporatorR410AListData, CommonUtil.evaporatorR407CListData);
        for (int t = 0; t < 8; t++) {
            pick(s, R.id.menu2, 0, t / 4);
            pick(s, R.id.menu2, 1, t % 4);
            List<Object> expected = rows(tables.get(t), 15);
            // Each table must hold three rows of power 15, so an equal list shows the right table
            // was read; the message names the table on failure.
            assertEquals(3, expected.size());
            assertEquals("table " + t, expected, items(s, R.id.search_list2));
        }
    }

    /**
     * Chip count is the load over one chip's heat, rounded up; for model 7 all three pairs fit 0.5
     * per chip: 10 / 0.5 = 20, 10.1 / 0.5 = 20.2 → 21, 0.2 / 0.5 = 0.4 → 1. With no load set the
     * count is 0.
     */
    @Test
    public void chipCountRoundsUpLoadOverSingleChipHeat() {
        Detachable d = CommonUtil.detachableListData.get(7);
        assertEquals(0, d.getChipSize());
        d.setTotalHeat(10);
        assertEquals(20, d.getChipSize());
        d.setTotalHeat(10.1);
        assertEquals(21, d.getChipSize());
        d.setTotalHeat(0.2);
        assertEquals(1, d.getChipSize());
    }

    /**
     * A count of 10 for B3-014 gives 400; B3-012 and B3-013 at 5, a count of 0, or a negative
     * count with a null name give dashes, while an unknown name gives 0.
     */
    @Test
    public void priceFormulaDashesAndUnknownName() {
        assertEquals("400 (元)", CommonUtil.getProductPrizeWithNum(10, "B3-014"));
        assertEquals("－－", CommonUtil.getProductPrizeWithNum(5, "B3-012"));
        assertEquals("－－", CommonUtil.getProductPrizeWithNum(5, "B3-013"));
        assertEquals("－－", CommonUtil.getProductPrizeWithNum(0, "B3-020"));
        assertEquals("－－", CommonUtil.getProductPrizeWithNum(-1, null));
        assertEquals("0 (元)", CommonUtil.getProductPrizeWithNum(5, "X"));
    }

    /**
     * Two plates still give thickness, weight and price but no area, and three give 0.02 ㎡; with
     * 0.16 ㎡ at ten plates this fits (plates − 2) × 0.02. Zero plates turn all four outputs into
     * dashes, and the chip calculator shows dashes for zero chips.
     */
    @Test
    public void calculatorsShowDashesForTooFewPlatesOrNoChips() {
        ProductCalcActivity c = open(ProductCalcActivity.class,
                new Intent(context, ProductCalcActivity.class).putExtra("product_index", 3));
        type(c, R.id.size, "2");
        assertEquals("13.6 (mm)|－－|1.16 (Kg)|336 (元)", calc(c));
        type(c, R.id.size, "3");
        assertEquals("0.02 (㎡)", text(c, R.id.heat_transfer_text));
        type(c, R.id.size, "0");
        assertEquals("－－|－－|－－|－－", calc(c));
        ProductCalc2Activity c2 = open(ProductCalc2Activity.class,
                new Intent(context, ProductCalc2Activity.class).putExtra("product_index", 7));
        type(c2, R.id.size, "0");
        assertEquals("－－", text(c2, R.id.heat_transfer_text));
    }
}
