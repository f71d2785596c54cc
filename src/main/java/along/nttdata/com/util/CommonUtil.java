/*
 * Keeps fixed catalog tables and small helpers for an Android app. Price text per model comes from
 * a switch that adds a base to a per-unit amount. The product, condenser, evaporator and
 * detachable tables each live in a static ArrayList that its init method clears and refills, so a
 * table holds data only after its init call, and a second call rebuilds it rather than appending.
 * The other helpers debounce taps through one shared timestamp, test connectivity, reformat or
 * shift date strings, show a message dialog that touch and back cannot close, and compare dotted
 * version strings. Every stored setting goes into the one private SharedPreferences file "user"
 * through commit(), and each matching getter returns a fixed fallback when its key is missing.
 */
package along.nttdata.com.util;

import static android.content.Context.MODE_PRIVATE;

import along.nttdata.com.R;
import along.nttdata.com.bean.CondenserEvaporator;
import along.nttdata.com.bean.Detachable;
import along.nttdata.com.bean.Product;
import along.nttdata.com.bean.RyGroupMember;
import along.nttdata.com.bean.User;
import along.nttdata.com.bean.YunNode;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CommonUtil {
    /**
     * Time in milliseconds of the last click that isFastDoubleClick accepted. It starts at 0, so
     * the first call sees a huge gap and is accepted. Because it is static, it is one window
     * shared by every caller in the process, not one per button. A tap on one view within 400 ms
     * of an accepted tap on another view is also reported as fast.
     */
    private static long lastClickTime;
    /**
     * Holds the dialog from the latest showAlertDialog call. Each call overwrites it, so an
     * earlier dialog still on screen is no longer referenced here. That earlier dialog can then be
     * closed only through the value its own call returned.
     */
    private static AlertDialog myDialog;


    // 登陆用户列表数据
    public static List<User> userListData = new ArrayList<>();
    // 云节点列表数据
    public static List<YunNode> yunNodeListData = new ArrayList<>();
    /**
     * Private backing list for the product catalog. Outside this class it is reachable only as the
     * return value of initProductListData, which hands out this same instance each time rather
     * than a new list.
     */
    private static List<Product> productListData = new ArrayList<>();
    // 用户组成员列表数据
    public static List<RyGroupMember> ryGroupMembers = new ArrayList<>();

    /**
     * Builds the price text as a per-model base plus number times a per-model unit amount,
     * followed by " (元)". For example, "B3-020" with number 5 gives 300 + 5 × 18 = 390, shown as
     * "390 (元)". A number of 0 or below returns "－－" without looking at the name. With a positive
     * number, a null productName throws NullPointerException, because switching on a null String
     * does.
     */
    public static String getProductPrizeWithNum(int number, String productName) {
        String pricestring = "";
        // A count of zero or below skips the switch entirely. On that path a negative number is
        // never multiplied, and a null name causes no exception.
        if (number > 0) {
            int price = 0;
            // A String switch compares with equals, so the match is exact and case-sensitive:
            // "b3-020" or "B3-020 " matches no case. A name that matches no case leaves price at
            // 0, and the method returns "0 (元)" rather than the dash.
            switch (productName) {
                case "B3-014":
                    // Example: B3-014 with number 10 gives 200 + 10 × 20 = 400.
                    price = 200 + number * 20;
                    break;
                case "B3-020":
                    price = 300 + number * 18;
                    break;
                case "B3-026":
                    price = 500 + number * 28;
                    break;
                case "B3-050":
                    price = 740 + number * 40;
                    break;
                case "B3-095":
                    price = 1500 + number * 75;
                    break;
                case "B3-100":
                    price = 1650 + number * 90;
                    break;
                case "B3-110":
                    price = 1500 + number * 85;
                    break;
                case "B3-120":
                    price = 2000 + number * 100;
                    break;
                case "B3-200":
                    // The arithmetic is int. For B3-200, a number above 13,421,741 pushes 5000 +
                    // number × 160 past Integer.MAX_VALUE, and the result wraps.
                    price = 5000 + number * 160;
                    break;
                case "B3-028":
                    price = 540 + number * 31;
                    break;
                case "B3-060":
                    price = 825 + number * 45;
                    break;
                // These two models have no formula. For them, a positive count still yields the
                // same "－－" text as a count of zero, and it is returned from inside the switch, so
                // the suffix step below never runs.
                case "B3-012":
                case "B3-013":
                    return "－－";
            }
            // Joins the integer with a space and the currency unit. Example: B3-095 with number 4
            // gives 1500 + 4 × 75 = 1800, so the text is "1800 (元)". B3-060 with number 2 gives
            // 825 + 2 × 45 = 915, shown as "915 (元)".
            pricestring = String.valueOf(price) + " (元)";
        } else {
            pricestring = "－－";
        }


        return pricestring;
    }

    /**
     * Rebuilds the 13-entry product catalog from literal values and returns it. clear() runs
     * first, so repeated calls leave exactly 13 entries instead of stacking copies. The returned
     * list is the shared static instance. A list a caller kept from an earlier call is therefore
     * emptied and refilled by the next call, and any change one caller makes to it is seen by
     * every other holder.
     */
    public static List<Product> initProductListData() {
        productListData.clear();
        // Each product gets a name, a thickness base and coefficient, a heat-transfer base, a
        // weight and a weight base, a maximum interface label, and an array of drawable resource
        // ids. The numbers are stored as given; nothing in this class computes with them.
        Product product1 = new Product();
        product1.setProductName("B3-012");
        product1.setThickness_base(5);
        product1.setThickness_coefficient(2.3);
        product1.setHeat_transfer_base(0.012);
        product1.setWeight(0.044);
        product1.setWeight_base(0.4);
        product1.setMaxInterface("DN20");
        int[] draw1 = new int[]{R.drawable.b3_012kb_model,R.drawable.b3_012zb_model};
        product1.setDrawing(draw1);
        Product product2 = new Product();
        product2.setProductName("B3-013");
        product2.setThickness_base(5);
        product2.setThickness_coefficient(2.3);
        product2.setHeat_transfer_base(0.013);
        product2.setWeight(0.044);
        product2.setWeight_base(0.4);
        product2.setMaxInterface("DN20");
        // B3-013 carries four drawings and B3-012 two, while every other model has exactly one.
        // Code that reads the drawing array must handle arrays of different lengths rather than
        // assume a single image.
        int[] draw2 = new int[]{R.drawable.b3_013kb_model,R.drawable.b3_p13kb_model,R.drawable.b3_p13zb_model,R.drawable.b3_013zb_model};
        product2.setDrawing(draw2);
        Product product3 = new Product();
        product3.setProductName("B3-014");
        product3.setThickness_base(9);
        product3.setThickness_coefficient(2.3);
        product3.setHeat_transfer_base(0.014);
        product3.setWeight(0.05);
        product3.setWeight_base(0.5);
        product3.setMaxInterface("DN20");
        int[] draw3 = new int[]{R.drawable.b3_014_model};
        product3.setDrawing(draw3);
        Product product4 = new Product();
        product4.setProductName("B3-020");
        product4.setThickness_base(9);
        product4.setThickness_coefficient(2.3);
        product4.setHeat_transfer_base(0.02);
        product4.setWeight(0.08);
        product4.setWeight_base(1);
        product4.setMaxInterface("DN20");
        int[] draw4 = new int[]{R.drawable.b3_020_model};
        product4.setDrawing(draw4);
        Product product5 = new Product();
        product5.setProductName("B3-026");
        product5.setThickness_base(9);
        product5.setThickness_coefficient(2.4);
        product5.setHeat_transfer_base(0.026);
        product5.setWeight(0.115);
        product5.setWeight_base(1.1);
        product5.setMaxInterface("DN40");
        int[] draw5 = new int[]{R.drawable.b3_026_model};
        product5.setDrawing(draw5);
        Product product6 = new Product();
        product6.setProductName("B3-050");
        product6.setThickness_base(9);
        product6.setThickness_coefficient(2.4);
        product6.setHeat_transfer_base(0.05);
        product6.setWeight(0.2);
        product6.setWeight_base(1.9);
        product6.setMaxInterface("DN40");
        int[] draw6 = new int[]{R.drawable.b3_050_model};
        product6.setDrawing(draw6);
        Product product7 = new Product();
        product7.setProductName("B3-095");
        product7.setThickness_base(12);
        product7.setThickness_coefficient(2.8);
        product7.setHeat_transfer_base(0.095);
        product7.setWeight(0.39);
        product7.setWeight_base(6.0);
        product7.setMaxInterface("DN50");
        int[] draw7 = new int[]{R.drawable.b3_095_model};
        product7.setDrawing(draw7);
        Product product8 = new Product();
        product8.setProductName("B3-100");
        product8.setThickness_base(12);
        product8.setThickness_coefficient(2.15);
        product8.setHeat_transfer_base(0.1);
        product8.setWeight(0.37);
        product8.setWeight_base(6.5);
        product8.setMaxInterface("DN50");
        int[] draw8 = new int[]{R.drawable.b3_100_model};
        product8.setDrawing(draw8);
        Product product9 = new Product();
        product9.setProductName("B3-110");
        product9.setThickness_base(12);
        product9.setThickness_coefficient(2.1);
        product9.setHeat_transfer_base(0.11);
        product9.setWeight(0.39);
        product9.setWeight_base(6.0);
        product9.setMaxInterface("DN50");
        int[] draw9 = new int[]{R.drawable.b3_110_model};
        product9.setDrawing(draw9);
        Product product10 = new Product();
        product10.setProductName("B3-120");
        // The fractional 12.5 here, next to whole values such as 9 and 12 in other entries, shows
        // that the thickness setters take a floating-point value. The integer literals used
        // elsewhere are widened on the way in.
        product10.setThickness_base(12.5);
        product10.setThickness_coefficient(2.36);
        product10.setHeat_transfer_base(0.12);
        product10.setWeight(0.52);
        product10.setWeight_base(7.2);
        product10.setMaxInterface("DN50");
        int[] draw10 = new int[]{R.drawable.b3_120_model};
        product10.setDrawing(draw10);
        Product product11 = new Product();
        product11.setProductName("B3-200");
        product11.setThickness_base(12.5);
        product11.setThickness_coefficient(2.65);
        product11.setHeat_transfer_base(0.2);
        product11.setWeight(0.6);
        product11.setWeight_base(10.0);
        product11.setMaxInterface("DN100");
        int[] draw11 = new int[]{R.drawable.b3_200_model};
        product11.setDrawing(draw11);
        Product product12 = new Product();
        product12.setDrawing(draw11);
        product12.setProductName("B3-028");
        product12.setThickness_base(9);
        product12.setThickness_coefficient(2.1);
        product12.setHeat_transfer_base(0.028);
        product12.setWeight(0.16);
        product12.setWeight_base(1.1);
        product12.setMaxInterface("DN40");
        int[] draw12 = new int[]{R.drawable.b3_028};
        product12.setDrawing(draw12);

        Product product13 = new Product();
        product13.setProductName("B3-060");
        product13.setThickness_base(9);
        product13.setThickness_coefficient(2.1);
        product13.setHeat_transfer_base(0.06);
        product13.setWeight(0.22);
        product13.setWeight_base(1.9);
        product13.setMaxInterface("DN40");
        int[] draw13 = new int[]{R.drawable.b3_060};
        product13.setDrawing(draw13);
        // Products are created in one order but added in another. B3-028 (product12) goes after
        // B3-026, and B3-060 (product13) goes after B3-050, so the final list runs 012, 013, 014,
        // 020, 026, 028, 050, 060, 095, 100, 110, 120, 200. Any consumer that works by position
        // sees this order. Adding a model therefore means choosing its slot among these add calls,
        // not just creating the object.
        productListData.add(product1);
        productListData.add(product2);
        productListData.add(product3);
        productListData.add(product4);
        productListData.add(product5);
        productListData.add(product12);
        productListData.add(product6);
        productListData.add(product13);
        productListData.add(product7);
        productListData.add(product8);
        productListData.add(product9);
        productListData.add(product10);
        productListData.add(product11);

        // Returns the live static list, not a copy. Its contents stay as built here until the next
        // call to this method clears them.
        return productListData;
    }

    /**
     * 冷凝器匹配数据
     */
    public static List<CondenserEvaporator> condenserR22ListData = new ArrayList<>();
    /**
     * One list per refrigerant for the condenser tables, each filled only by its own init method.
     * The lists are public and mutable, so any code can read or change them between init calls,
     * and each stays empty until its init runs.
     */
    public static List<CondenserEvaporator> condenserR134AListData = new ArrayList<>();
    public static List<CondenserEvaporator> condenserR410AListData = new ArrayList<>();
    public static List<CondenserEvaporator> condenserR407CListData = new ArrayList<>();

    /**
     * Fills the R22 condenser table with 64 rows. Each row passes six values: the refrigerant
     * name, a model code such as "020A", a code such as "10D", two decimals and an integer. Rows
     * are added in ascending order of the fourth argument. In all four condenser tables, a given
     * fourth argument always comes with the same fifth, for example 3 with 0.52 and 300 with
     * 51.67.
     */
    public static void initCondenserR22() {
        condenserR22ListData.clear();
        // The last argument follows the model code in every row of these tables: "020A" comes with
        // 3, "026A" with 4, "050A" with 6, "095A" with 8 and "200B" with 12. Within one model
        // code, the third value grows as the fourth grows; for "020A" here it goes 10D, 14D, 18D
        // and on up to 60D at a fourth value of 24.
        CondenserEvaporator ceR221 = new CondenserEvaporator("R22", "020A", "10D", 3, 0.52, 3);
        CondenserEvaporator ceR222 = new CondenserEvaporator("R22", "026A", "12D", 3, 0.52, 4);
        CondenserEvaporator ceR223 = new CondenserEvaporator("R22", "020A", "14D", 4.5, 0.78, 3);
        CondenserEvaporator ceR224 = new CondenserEvaporator("R22", "026A", "16D", 4.5, 0.78, 4);
        CondenserEvaporator ceR225 = new CondenserEvaporator("R22", "020A", "18D", 6, 1.03, 3);
        CondenserEvaporator ceR226 = new CondenserEvaporator("R22", "026A", "22D", 6, 1.03, 4);
        CondenserEvaporator ceR227 = new CondenserEvaporator("R22", "020A", "24D", 9, 1.55, 3);
        CondenserEvaporator ceR228 = new CondenserEvaporator("R22", "026A", "30D", 9, 1.55, 4);
        // From a fourth value of 9 up to 24, each step lists three candidates side by side:
        // "020A", "026A" and "050A". Below 9, only the first two appear.
        CondenserEvaporator ceR229 = new CondenserEvaporator("R22", "050A", "14D", 9, 1.55, 6);
        CondenserEvaporator ceR2210 = new CondenserEvaporator("R22", "020A", "32D", 12, 2.07, 3);
        CondenserEvaporator ceR2211 = new CondenserEvaporator("R22", "026A", "40D", 12, 2.07, 4);
        CondenserEvaporator ceR2212 = new CondenserEvaporator("R22", "050A", "18D", 12, 2.07, 6);
        CondenserEvaporator ceR2213 = new CondenserEvaporator("R22", "020A", "38D", 15, 2.58, 3);
        CondenserEvaporator ceR2214 = new CondenserEvaporator("R22", "026A", "50D", 15, 2.58, 4);
        CondenserEvaporator ceR2215 = new CondenserEvaporator("R22", "050A", "20D", 15, 2.58, 6);
        CondenserEvaporator ceR2216 = new CondenserEvaporator("R22", "020A", "44D", 18, 3.1, 3);
        CondenserEvaporator ceR2217 = new CondenserEvaporator("R22", "026A", "58D", 18, 3.1, 4);
        CondenserEvaporator ceR2218 = new CondenserEvaporator("R22", "050A", "22D", 18, 3.1, 6);
        CondenserEvaporator ceR2219 = new CondenserEvaporator("R22", "020A", "52D", 21, 3.62, 3);
        CondenserEvaporator ceR2220 = new CondenserEvaporator("R22", "026A", "66D", 21, 3.62, 4);
        CondenserEvaporator ceR2221 = new CondenserEvaporator("R22", "050A", "26D", 21, 3.62, 6);
        CondenserEvaporator ceR2222 = new CondenserEvaporator("R22", "020A", "60D", 24, 4.13, 3);
        CondenserEvaporator ceR2223 = new CondenserEvaporator("R22", "026A", "76D", 24, 4.13, 4);
        CondenserEvaporator ceR2224 = new CondenserEvaporator("R22", "050A", "28D", 24, 4.13, 6);
        // At 27 the table has a single "050A" row. From 30 through 60, each step pairs "050A" with
        // "095A", and "020A" and "026A" no longer appear.
        CondenserEvaporator ceR2225 = new CondenserEvaporator("R22", "050A", "32D", 27, 4.65, 6);
        CondenserEvaporator ceR2226 = new CondenserEvaporator("R22", "050A", "34D", 30, 5.17, 6);
        CondenserEvaporator ceR2227 = new CondenserEvaporator("R22", "095A", "22D", 30, 5.17, 8);
        CondenserEvaporator ceR2228 = new CondenserEvaporator("R22", "050A", "38D", 33, 5.68, 6);
        CondenserEvaporator ceR2229 = new CondenserEvaporator("R22", "095A", "24D", 33, 5.68, 8);
        CondenserEvaporator ceR2230 = new CondenserEvaporator("R22", "050A", "40D", 36, 6.2, 6);
        CondenserEvaporator ceR2231 = new CondenserEvaporator("R22", "095A", "26D", 36, 6.2, 8);
        CondenserEvaporator ceR2232 = new CondenserEvaporator("R22", "050A", "44D", 39, 6.72, 6);
        CondenserEvaporator ceR2233 = new CondenserEvaporator("R22", "095A", "28D", 39, 6.72, 8);
        CondenserEvaporator ceR2234 = new CondenserEvaporator("R22", "050A", "48D", 42, 7.23, 6);
        CondenserEvaporator ceR2235 = new CondenserEvaporator("R22", "095A", "30D", 42, 7.23, 8);
        CondenserEvaporator ceR2236 = new CondenserEvaporator("R22", "050A", "50D", 45, 7.75, 6);
        CondenserEvaporator ceR2237 = new CondenserEvaporator("R22", "095A", "32D", 45, 7.75, 8);
        CondenserEvaporator ceR2238 = new CondenserEvaporator("R22", "050A", "54D", 48, 8.27, 6);
        CondenserEvaporator ceR2239 = new CondenserEvaporator("R22", "095A", "34D", 48, 8.27, 8);
        CondenserEvaporator ceR2240 = new CondenserEvaporator("R22", "050A", "58D", 51, 8.78, 6);
        CondenserEvaporator ceR2241 = new CondenserEvaporator("R22", "095A", "36D", 51, 8.78, 8);
        CondenserEvaporator ceR2242 = new CondenserEvaporator("R22", "050A", "60D", 54, 9.3, 6);
        CondenserEvaporator ceR2243 = new CondenserEvaporator("R22", "095A", "38D", 54, 9.3, 8);
        CondenserEvaporator ceR2244 = new CondenserEvaporator("R22", "050A", "64D", 57, 9.82, 6);
        CondenserEvaporator ceR2245 = new CondenserEvaporator("R22", "095A", "40D", 57, 9.82, 8);
        CondenserEvaporator ceR2246 = new CondenserEvaporator("R22", "050A", "66D", 60, 10.33, 6);
        CondenserEvaporator ceR2247 = new CondenserEvaporator("R22", "095A", "42D", 60, 10.33, 8);
        // 75 is the one step above 60 that has only a "095A" row. The steps also widen here: after
        // 60 the fourth value jumps to 75, 90, 105, 120, 150 and onward, instead of rising by 3.
        CondenserEvaporator ceR2248 = new CondenserEvaporator("R22", "095A", "50D", 75, 12.92, 8);
        CondenserEvaporator ceR2249 = new CondenserEvaporator("R22", "095A", "60D", 90, 15.5, 8);
        // "200B" first appears at 90 and is paired with "095A" at every step through 240.
        CondenserEvaporator ceR2250 = new CondenserEvaporator("R22", "200B", "30D", 90, 15.5, 12);
        CondenserEvaporator ceR2251 = new CondenserEvaporator("R22", "095A", "68D", 105, 18.08, 8);
        CondenserEvaporator ceR2252 = new CondenserEvaporator("R22", "200B", "34D", 105, 18.08, 12);
        CondenserEvaporator ceR2253 = new CondenserEvaporator("R22", "095A", "78D", 120, 20.67, 8);
        CondenserEvaporator ceR2254 = new CondenserEvaporator("R22", "200B", "40D", 120, 20.67, 12);
        CondenserEvaporator ceR2255 = new CondenserEvaporator("R22", "095A", "96D", 150, 25.83, 8);
        CondenserEvaporator ceR2256 = new CondenserEvaporator("R22", "200B", "48D", 150, 25.83, 12);
        CondenserEvaporator ceR2257 = new CondenserEvaporator("R22", "095A", "114D", 180, 31, 8);
        CondenserEvaporator ceR2258 = new CondenserEvaporator("R22", "200B", "58D", 180, 31, 12);
        CondenserEvaporator ceR2259 = new CondenserEvaporator("R22", "095A", "132D", 210, 36.17, 8);
        CondenserEvaporator ceR2260 = new CondenserEvaporator("R22", "200B", "68D", 210, 36.17, 12);
        CondenserEvaporator ceR2261 = new CondenserEvaporator("R22", "095A", "150D", 240, 41.34, 8);
        CondenserEvaporator ceR2262 = new CondenserEvaporator("R22", "200B", "76D", 240, 41.34, 12);
        // The last two steps, 270 and 300, list "200B" alone, so the table ends on its largest
        // model code.
        CondenserEvaporator ceR2263 = new CondenserEvaporator("R22", "200B", "86D", 270, 46.5, 12);
        CondenserEvaporator ceR2264 = new CondenserEvaporator("R22", "200B", "96D", 300, 51.67, 12);
        // Rows are added in the order they were created, which keeps the list sorted by the fourth
        // argument. Code that walks it from the start meets the smallest value first.
        condenserR22ListData.add(ceR221);
        condenserR22ListData.add(ceR222);
        condenserR22ListData.add(ceR223);
        condenserR22ListData.add(ceR224);
        condenserR22ListData.add(ceR225);
        condenserR22ListData.add(ceR226);
        condenserR22ListData.add(ceR227);
        condenserR22ListData.add(ceR228);
        condenserR22ListData.add(ceR229);
        condenserR22ListData.add(ceR2210);
        condenserR22ListData.add(ceR2211);
        condenserR22ListData.add(ceR2212);
        condenserR22ListData.add(ceR2213);
        condenserR22ListData.add(ceR2214);
        condenserR22ListData.add(ceR2215);
        condenserR22ListData.add(ceR2216);
        condenserR22ListData.add(ceR2217);
        condenserR22ListData.add(ceR2218);
        condenserR22ListData.add(ceR2219);
        condenserR22ListData.add(ceR2220);
        condenserR22ListData.add(ceR2221);
        condenserR22ListData.add(ceR2222);
        condenserR22ListData.add(ceR2223);
        condenserR22ListData.add(ceR2224);
        condenserR22ListData.add(ceR2225);
        condenserR22ListData.add(ceR2226);
        condenserR22ListData.add(ceR2227);
        condenserR22ListData.add(ceR2228);
        condenserR22ListData.add(ceR2229);
        condenserR22ListData.add(ceR2230);
        condenserR22ListData.add(ceR2231);
        condenserR22ListData.add(ceR2232);
        condenserR22ListData.add(ceR2233);
        condenserR22ListData.add(ceR2234);
        condenserR22ListData.add(ceR2235);
        condenserR22ListData.add(ceR2236);
        condenserR22ListData.add(ceR2237);
        condenserR22ListData.add(ceR2238);
        condenserR22ListData.add(ceR2239);
        condenserR22ListData.add(ceR2240);
        condenserR22ListData.add(ceR2241);
        condenserR22ListData.add(ceR2242);
        condenserR22ListData.add(ceR2243);
        condenserR22ListData.add(ceR2244);
        condenserR22ListData.add(ceR2245);
        condenserR22ListData.add(ceR2246);
        condenserR22ListData.add(ceR2247);
        condenserR22ListData.add(ceR2248);
        condenserR22ListData.add(ceR2249);
        condenserR22ListData.add(ceR2250);
        condenserR22ListData.add(ceR2251);
        condenserR22ListData.add(ceR2252);
        condenserR22ListData.add(ceR2253);
        condenserR22ListData.add(ceR2254);
        condenserR22ListData.add(ceR2255);
        condenserR22ListData.add(ceR2256);
        condenserR22ListData.add(ceR2257);
        condenserR22ListData.add(ceR2258);
        condenserR22ListData.add(ceR2259);
        condenserR22ListData.add(ceR2260);
        condenserR22ListData.add(ceR2261);
        condenserR22ListData.add(ceR2262);
        condenserR22ListData.add(ceR2263);
        condenserR22ListData.add(ceR2264);
    }

    /**
     * Fills the R134A condenser table with 64 rows on the same grid as R22. It has the same fourth
     * and fifth values, the same model codes at each step, and the same single-row steps at 27,
     * 75, 270 and 300. Only the third argument differs; for "020A" at 6, for example, it is "16D"
     * instead of R22's "18D".
     */
    public static void initCondenserR134A() {
        condenserR134AListData.clear();
        // Each row is added right after it is created, so the list order is the order of these
        // lines, which rises through the fourth argument exactly as the R22 table does.
        CondenserEvaporator R134A0 = new CondenserEvaporator("R134A", "020A", "10D", 3, 0.52, 3);
        condenserR134AListData.add(R134A0);
        CondenserEvaporator R134A1 = new CondenserEvaporator("R134A", "026A", "12D", 3, 0.52, 4);
        condenserR134AListData.add(R134A1);
        CondenserEvaporator R134A2 = new CondenserEvaporator("R134A", "020A", "14D", 4.5, 0.78, 3);
        condenserR134AListData.add(R134A2);
        CondenserEvaporator R134A3 = new CondenserEvaporator("R134A", "026A", "16D", 4.5, 0.78, 4);
        condenserR134AListData.add(R134A3);
        CondenserEvaporator R134A4 = new CondenserEvaporator("R134A", "020A", "16D", 6, 1.03, 3);
        condenserR134AListData.add(R134A4);
        CondenserEvaporator R134A5 = new CondenserEvaporator("R134A", "026A", "20D", 6, 1.03, 4);
        condenserR134AListData.add(R134A5);
        CondenserEvaporator R134A6 = new CondenserEvaporator("R134A", "020A", "22D", 9, 1.55, 3);
        condenserR134AListData.add(R134A6);
        CondenserEvaporator R134A7 = new CondenserEvaporator("R134A", "026A", "28D", 9, 1.55, 4);
        condenserR134AListData.add(R134A7);
        CondenserEvaporator R134A8 = new CondenserEvaporator("R134A", "050A", "12D", 9, 1.55, 6);
        condenserR134AListData.add(R134A8);
        CondenserEvaporator R134A9 = new CondenserEvaporator("R134A", "020A", "28D", 12, 2.07, 3);
        condenserR134AListData.add(R134A9);
        CondenserEvaporator R134A10 = new CondenserEvaporator("R134A", "026A", "36D", 12, 2.07, 4);
        condenserR134AListData.add(R134A10);
        CondenserEvaporator R134A11 = new CondenserEvaporator("R134A", "050A", "16D", 12, 2.07, 6);
        condenserR134AListData.add(R134A11);
        CondenserEvaporator R134A12 = new CondenserEvaporator("R134A", "020A", "32D", 15, 2.58, 3);
        condenserR134AListData.add(R134A12);
        CondenserEvaporator R134A13 = new CondenserEvaporator("R134A", "026A", "44D", 15, 2.58, 4);
        condenserR134AListData.add(R134A13);
        CondenserEvaporator R134A14 = new CondenserEvaporator("R134A", "050A", "18D", 15, 2.58, 6);
        condenserR134AListData.add(R134A14);
        CondenserEvaporator R134A15 = new CondenserEvaporator("R134A", "020A", "38D", 18, 3.1, 3);
        condenserR134AListData.add(R134A15);
        CondenserEvaporator R134A16 = new CondenserEvaporator("R134A", "026A", "52D", 18, 3.1, 4);
        condenserR134AListData.add(R134A16);
        CondenserEvaporator R134A17 = new CondenserEvaporator("R134A", "050A", "20D", 18, 3.1, 6);
        condenserR134AListData.add(R134A17);
        CondenserEvaporator R134A18 = new CondenserEvaporator("R134A", "020A", "46D", 21, 3.62, 3);
        condenserR134AListData.add(R134A18);
        CondenserEvaporator R134A19 = new CondenserEvaporator("R134A", "026A", "60D", 21, 3.62, 4);
        condenserR134AListData.add(R134A19);
        CondenserEvaporator R134A20 = new CondenserEvaporator("R134A", "050A", "24D", 21, 3.62, 6);
        condenserR134AListData.add(R134A20);
        CondenserEvaporator R134A21 = new CondenserEvaporator("R134A", "020A", "54D", 24, 4.13, 3);
        condenserR134AListData.add(R134A21);
        CondenserEvaporator R134A22 = new CondenserEvaporator("R134A", "026A", "68D", 24, 4.13, 4);
        condenserR134AListData.add(R134A22);
        CondenserEvaporator R134A23 = new CondenserEvaporator("R134A", "050A", "26D", 24, 4.13, 6);
        condenserR134AListData.add(R134A23);
        CondenserEvaporator R134A24 = new CondenserEvaporator("R134A", "050A", "30D", 27, 4.65, 6);
        condenserR134AListData.add(R134A24);
        CondenserEvaporator R134A25 = new CondenserEvaporator("R134A", "050A", "32D", 30, 5.17, 6);
        condenserR134AListData.add(R134A25);
        CondenserEvaporator R134A26 = new CondenserEvaporator("R134A", "095A", "20D", 30, 5.17, 8);
        condenserR134AListData.add(R134A26);
        CondenserEvaporator R134A27 = new CondenserEvaporator("R134A", "050A", "36D", 33, 5.68, 6);
        condenserR134AListData.add(R134A27);
        CondenserEvaporator R134A28 = new CondenserEvaporator("R134A", "095A", "22D", 33, 5.68, 8);
        condenserR134AListData.add(R134A28);
        CondenserEvaporator R134A29 = new CondenserEvaporator("R134A", "050A", "38D", 36, 6.2, 6);
        condenserR134AListData.add(R134A29);
        CondenserEvaporator R134A30 = new CondenserEvaporator("R134A", "095A", "24D", 36, 6.2, 8);
        condenserR134AListData.add(R134A30);
        CondenserEvaporator R134A31 = new CondenserEvaporator("R134A", "050A", "42D", 39, 6.72, 6);
        condenserR134AListData.add(R134A31);
        CondenserEvaporator R134A32 = new CondenserEvaporator("R134A", "095A", "26D", 39, 6.72, 8);
        condenserR134AListData.add(R134A32);
        CondenserEvaporator R134A33 = new CondenserEvaporator("R134A", "050A", "46D", 42, 7.23, 6);
        condenserR134AListData.add(R134A33);
        CondenserEvaporator R134A34 = new CondenserEvaporator("R134A", "095A", "28D", 42, 7.23, 8);
        condenserR134AListData.add(R134A34);
        CondenserEvaporator R134A35 = new CondenserEvaporator("R134A", "050A", "48D", 45, 7.75, 6);
        condenserR134AListData.add(R134A35);
        CondenserEvaporator R134A36 = new CondenserEvaporator("R134A", "095A", "30D", 45, 7.75, 8);
        condenserR134AListData.add(R134A36);
        CondenserEvaporator R134A37 = new CondenserEvaporator("R134A", "050A", "52D", 48, 8.27, 6);
        condenserR134AListData.add(R134A37);
        CondenserEvaporator R134A38 = new CondenserEvaporator("R134A", "095A", "32D", 48, 8.27, 8);
        condenserR134AListData.add(R134A38);
        CondenserEvaporator R134A39 = new CondenserEvaporator("R134A", "050A", "56D", 51, 8.78, 6);
        condenserR134AListData.add(R134A39);
        CondenserEvaporator R134A40 = new CondenserEvaporator("R134A", "095A", "34D", 51, 8.78, 8);
        condenserR134AListData.add(R134A40);
        CondenserEvaporator R134A41 = new CondenserEvaporator("R134A", "050A", "58D", 54, 9.3, 6);
        condenserR134AListData.add(R134A41);
        CondenserEvaporator R134A42 = new CondenserEvaporator("R134A", "095A", "36D", 54, 9.3, 8);
        condenserR134AListData.add(R134A42);
        CondenserEvaporator R134A43 = new CondenserEvaporator("R134A", "050A", "62D", 57, 9.82, 6);
        condenserR134AListData.add(R134A43);
        CondenserEvaporator R134A44 = new CondenserEvaporator("R134A", "095A", "38D", 57, 9.82, 8);
        condenserR134AListData.add(R134A44);
        CondenserEvaporator R134A45 = new CondenserEvaporator("R134A", "050A", "66D", 60, 10.33, 6);
        condenserR134AListData.add(R134A45);
        CondenserEvaporator R134A46 = new CondenserEvaporator("R134A", "095A", "40D", 60, 10.33, 8);
        condenserR134AListData.add(R134A46);
        CondenserEvaporator R134A47 = new CondenserEvaporator("R134A", "095A", "46D", 75, 12.92, 8);
        condenserR134AListData.add(R134A47);
        CondenserEvaporator R134A48 = new CondenserEvaporator("R134A", "095A", "54D", 90, 15.5, 8);
        condenserR134AListData.add(R134A48);
        CondenserEvaporator R134A49 = new CondenserEvaporator("R134A", "200B", "28D", 90, 15.5, 12);
        condenserR134AListData.add(R134A49);
        CondenserEvaporator R134A50 = new CondenserEvaporator("R134A", "095A", "62D", 105, 18.08, 8);
        condenserR134AListData.add(R134A50);
        CondenserEvaporator R134A51 = new CondenserEvaporator("R134A", "200B", "32D", 105, 18.08, 12);
        condenserR134AListData.add(R134A51);
        CondenserEvaporator R134A52 = new CondenserEvaporator("R134A", "095A", "72D", 120, 20.67, 8);
        condenserR134AListData.add(R134A52);
        CondenserEvaporator R134A53 = new CondenserEvaporator("R134A", "200B", "38D", 120, 20.67, 12);
        condenserR134AListData.add(R134A53);
        CondenserEvaporator R134A54 = new CondenserEvaporator("R134A", "095A", "88D", 150, 25.83, 8);
        condenserR134AListData.add(R134A54);
        CondenserEvaporator R134A55 = new CondenserEvaporator("R134A", "200B", "46D", 150, 25.83, 12);
        condenserR134AListData.add(R134A55);
        CondenserEvaporator R134A56 = new CondenserEvaporator("R134A", "095A", "104D", 180, 31, 8);
        condenserR134AListData.add(R134A56);
        CondenserEvaporator R134A57 = new CondenserEvaporator("R134A", "200B", "56D", 180, 31, 12);
        condenserR134AListData.add(R134A57);
        CondenserEvaporator R134A58 = new CondenserEvaporator("R134A", "095A", "120D", 210, 36.17, 8);
        condenserR134AListData.add(R134A58);
        CondenserEvaporator R134A59 = new CondenserEvaporator("R134A", "200B", "66D", 210, 36.17, 12);
        condenserR134AListData.add(R134A59);
        CondenserEvaporator R134A60 = new CondenserEvaporator("R134A", "095A", "138D", 240, 41.34, 8);
        condenserR134AListData.add(R134A60);
        CondenserEvaporator R134A61 = new CondenserEvaporator("R134A", "200B", "74D", 240, 41.34, 12);
        condenserR134AListData.add(R134A61);
        CondenserEvaporator R134A62 = new CondenserEvaporator("R134A", "200B", "84D", 270, 46.5, 12);
        condenserR134AListData.add(R134A62);
        CondenserEvaporator R134A63 = new CondenserEvaporator("R134A", "200B", "94D", 300, 51.67, 12);
        condenserR134AListData.add(R134A63);
    }

    /**
     * Fills the R410A condenser table with 64 rows, again on the R22 grid of fourth values and
     * model codes. Only the third arguments change. For "020A" at 6 it is "14D", against "18D" for
     * R22, "16D" for R134A and "26D" for R407C.
     */
    public static void initCondenserR410A() {
        condenserR410AListData.clear();
        CondenserEvaporator R410A0 = new CondenserEvaporator("R410A", "020A", "10D", 3, 0.52, 3);
        condenserR410AListData.add(R410A0);
        CondenserEvaporator R410A1 = new CondenserEvaporator("R410A", "026A", "12D", 3, 0.52, 4);
        condenserR410AListData.add(R410A1);
        CondenserEvaporator R410A2 = new CondenserEvaporator("R410A", "020A", "12D", 4.5, 0.78, 3);
        condenserR410AListData.add(R410A2);
        CondenserEvaporator R410A3 = new CondenserEvaporator("R410A", "026A", "16D", 4.5, 0.78, 4);
        condenserR410AListData.add(R410A3);
        CondenserEvaporator R410A4 = new CondenserEvaporator("R410A", "020A", "14D", 6, 1.03, 3);
        condenserR410AListData.add(R410A4);
        CondenserEvaporator R410A5 = new CondenserEvaporator("R410A", "026A", "18D", 6, 1.03, 4);
        condenserR410AListData.add(R410A5);
        CondenserEvaporator R410A6 = new CondenserEvaporator("R410A", "020A", "20D", 9, 1.55, 3);
        condenserR410AListData.add(R410A6);
        CondenserEvaporator R410A7 = new CondenserEvaporator("R410A", "026A", "26D", 9, 1.55, 4);
        condenserR410AListData.add(R410A7);
        CondenserEvaporator R410A8 = new CondenserEvaporator("R410A", "050A", "10D", 9, 1.55, 6);
        condenserR410AListData.add(R410A8);
        CondenserEvaporator R410A9 = new CondenserEvaporator("R410A", "020A", "26D", 12, 2.07, 3);
        condenserR410AListData.add(R410A9);
        CondenserEvaporator R410A10 = new CondenserEvaporator("R410A", "026A", "34D", 12, 2.07, 4);
        condenserR410AListData.add(R410A10);
        CondenserEvaporator R410A11 = new CondenserEvaporator("R410A", "050A", "14D", 12, 2.07, 6);
        condenserR410AListData.add(R410A11);
        CondenserEvaporator R410A12 = new CondenserEvaporator("R410A", "020A", "30D", 15, 2.58, 3);
        condenserR410AListData.add(R410A12);
        CondenserEvaporator R410A13 = new CondenserEvaporator("R410A", "026A", "42D", 15, 2.58, 4);
        condenserR410AListData.add(R410A13);
        CondenserEvaporator R410A14 = new CondenserEvaporator("R410A", "050A", "16D", 15, 2.58, 6);
        condenserR410AListData.add(R410A14);
        CondenserEvaporator R410A15 = new CondenserEvaporator("R410A", "020A", "36D", 18, 3.1, 3);
        condenserR410AListData.add(R410A15);
        CondenserEvaporator R410A16 = new CondenserEvaporator("R410A", "026A", "50D", 18, 3.1, 4);
        condenserR410AListData.add(R410A16);
        CondenserEvaporator R410A17 = new CondenserEvaporator("R410A", "050A", "18D", 18, 3.1, 6);
        condenserR410AListData.add(R410A17);
        CondenserEvaporator R410A18 = new CondenserEvaporator("R410A", "020A", "42D", 21, 3.62, 3);
        condenserR410AListData.add(R410A18);
        CondenserEvaporator R410A19 = new CondenserEvaporator("R410A", "026A", "58D", 21, 3.62, 4);
        condenserR410AListData.add(R410A19);
        CondenserEvaporator R410A20 = new CondenserEvaporator("R410A", "050A", "22D", 21, 3.62, 6);
        condenserR410AListData.add(R410A20);
        CondenserEvaporator R410A21 = new CondenserEvaporator("R410A", "020A", "48D", 24, 4.13, 3);
        condenserR410AListData.add(R410A21);
        CondenserEvaporator R410A22 = new CondenserEvaporator("R410A", "026A", "66D", 24, 4.13, 4);
        condenserR410AListData.add(R410A22);
        CondenserEvaporator R410A23 = new CondenserEvaporator("R410A", "050A", "24D", 24, 4.13, 6);
        condenserR410AListData.add(R410A23);
        CondenserEvaporator R410A24 = new CondenserEvaporator("R410A", "050A", "28D", 27, 4.65, 6);
        condenserR410AListData.add(R410A24);
        CondenserEvaporator R410A25 = new CondenserEvaporator("R410A", "050A", "30D", 30, 5.17, 6);
        condenserR410AListData.add(R410A25);
        CondenserEvaporator R410A26 = new CondenserEvaporator("R410A", "095A", "18D", 30, 5.17, 8);
        condenserR410AListData.add(R410A26);
        CondenserEvaporator R410A27 = new CondenserEvaporator("R410A", "050A", "34D", 33, 5.68, 6);
        condenserR410AListData.add(R410A27);
        CondenserEvaporator R410A28 = new CondenserEvaporator("R410A", "095A", "20D", 33, 5.68, 8);
        condenserR410AListData.add(R410A28);
        CondenserEvaporator R410A29 = new CondenserEvaporator("R410A", "050A", "36D", 36, 6.2, 6);
        condenserR410AListData.add(R410A29);
        CondenserEvaporator R410A30 = new CondenserEvaporator("R410A", "095A", "22D", 36, 6.2, 8);
        condenserR410AListData.add(R410A30);
        CondenserEvaporator R410A31 = new CondenserEvaporator("R410A", "050A", "40D", 39, 6.72, 6);
        condenserR410AListData.add(R410A31);
        CondenserEvaporator R410A32 = new CondenserEvaporator("R410A", "095A", "24D", 39, 6.72, 8);
        condenserR410AListData.add(R410A32);
        CondenserEvaporator R410A33 = new CondenserEvaporator("R410A", "050A", "44D", 42, 7.23, 6);
        condenserR410AListData.add(R410A33);
        CondenserEvaporator R410A34 = new CondenserEvaporator("R410A", "095A", "26D", 42, 7.23, 8);
        condenserR410AListData.add(R410A34);
        CondenserEvaporator R410A35 = new CondenserEvaporator("R410A", "050A", "46D", 45, 7.75, 6);
        condenserR410AListData.add(R410A35);
        CondenserEvaporator R410A36 = new CondenserEvaporator("R410A", "095A", "28D", 45, 7.75, 8);
        condenserR410AListData.add(R410A36);
        CondenserEvaporator R410A37 = new CondenserEvaporator("R410A", "050A", "50D", 48, 8.27, 6);
        condenserR410AListData.add(R410A37);
        CondenserEvaporator R410A38 = new CondenserEvaporator("R410A", "095A", "30D", 48, 8.27, 8);
        condenserR410AListData.add(R410A38);
        CondenserEvaporator R410A39 = new CondenserEvaporator("R410A", "050A", "54D", 51, 8.78, 6);
        condenserR410AListData.add(R410A39);
        CondenserEvaporator R410A40 = new CondenserEvaporator("R410A", "095A", "32D", 51, 8.78, 8);
        condenserR410AListData.add(R410A40);
        CondenserEvaporator R410A41 = new CondenserEvaporator("R410A", "050A", "56D", 54, 9.3, 6);
        condenserR410AListData.add(R410A41);
        CondenserEvaporator R410A42 = new CondenserEvaporator("R410A", "095A", "34D", 54, 9.3, 8);
        condenserR410AListData.add(R410A42);
        CondenserEvaporator R410A43 = new CondenserEvaporator("R410A", "050A", "60D", 57, 9.82, 6);
        condenserR410AListData.add(R410A43);
        CondenserEvaporator R410A44 = new CondenserEvaporator("R410A", "095A", "36D", 57, 9.82, 8);
        condenserR410AListData.add(R410A44);
        CondenserEvaporator R410A45 = new CondenserEvaporator("R410A", "050A", "64D", 60, 10.33, 6);
        condenserR410AListData.add(R410A45);
        CondenserEvaporator R410A46 = new CondenserEvaporator("R410A", "095A", "38D", 60, 10.33, 8);
        condenserR410AListData.add(R410A46);
        CondenserEvaporator R410A47 = new CondenserEvaporator("R410A", "095A", "42D", 75, 12.92, 8);
        condenserR410AListData.add(R410A47);
        CondenserEvaporator R410A48 = new CondenserEvaporator("R410A", "095A", "50D", 90, 15.5, 8);
        condenserR410AListData.add(R410A48);
        CondenserEvaporator R410A49 = new CondenserEvaporator("R410A", "200B", "28D", 90, 15.5, 12);
        condenserR410AListData.add(R410A49);
        CondenserEvaporator R410A50 = new CondenserEvaporator("R410A", "095A", "58D", 105, 18.08, 8);
        condenserR410AListData.add(R410A50);
        CondenserEvaporator R410A51 = new CondenserEvaporator("R410A", "200B", "32D", 105, 18.08, 12);
        condenserR410AListData.add(R410A51);
        CondenserEvaporator R410A52 = new CondenserEvaporator("R410A", "095A", "66D", 120, 20.67, 8);
        condenserR410AListData.add(R410A52);
        CondenserEvaporator R410A53 = new CondenserEvaporator("R410A", "200B", "38D", 120, 20.67, 12);
        condenserR410AListData.add(R410A53);
        CondenserEvaporator R410A54 = new CondenserEvaporator("R410A", "095A", "80D", 150, 25.83, 8);
        condenserR410AListData.add(R410A54);
        CondenserEvaporator R410A55 = new CondenserEvaporator("R410A", "200B", "46D", 150, 25.83, 12);
        condenserR410AListData.add(R410A55);
        CondenserEvaporator R410A56 = new CondenserEvaporator("R410A", "095A", "96D", 180, 31, 8);
        condenserR410AListData.add(R410A56);
        CondenserEvaporator R410A57 = new CondenserEvaporator("R410A", "200B", "56D", 180, 31, 12);
        condenserR410AListData.add(R410A57);
        CondenserEvaporator R410A58 = new CondenserEvaporator("R410A", "095A", "112D", 210, 36.17, 8);
        condenserR410AListData.add(R410A58);
        CondenserEvaporator R410A59 = new CondenserEvaporator("R410A", "200B", "66D", 210, 36.17, 12);
        condenserR410AListData.add(R410A59);
        CondenserEvaporator R410A60 = new CondenserEvaporator("R410A", "095A", "128D", 240, 41.34, 8);
        condenserR410AListData.add(R410A60);
        CondenserEvaporator R410A61 = new CondenserEvaporator("R410A", "200B", "74D", 240, 41.34, 12);
        condenserR410AListData.add(R410A61);
        CondenserEvaporator R410A62 = new CondenserEvaporator("R410A", "200B", "84D", 270, 46.5, 12);
        condenserR410AListData.add(R410A62);
        CondenserEvaporator R410A63 = new CondenserEvaporator("R410A", "200B", "94D", 300, 51.67, 12);
        condenserR410AListData.add(R410A63);
    }

    /**
     * Fills the R407C condenser table with 57 rows on a grid of its own. Its third arguments run
     * higher at the same step; "020A" at 3, for example, is "14D" here against "10D" for R22. The
     * model codes also enter and drop out at different steps, which is why this table has fewer
     * rows than the other three.
     */
    public static void initCondenserR407C() {
        condenserR407CListData.clear();
        CondenserEvaporator R407C0 = new CondenserEvaporator("R407C", "020A", "14D", 3, 0.52, 3);
        condenserR407CListData.add(R407C0);
        CondenserEvaporator R407C1 = new CondenserEvaporator("R407C", "026A", "18D", 3, 0.52, 4);
        condenserR407CListData.add(R407C1);
        CondenserEvaporator R407C2 = new CondenserEvaporator("R407C", "020A", "20D", 4.5, 0.78, 3);
        condenserR407CListData.add(R407C2);
        CondenserEvaporator R407C3 = new CondenserEvaporator("R407C", "026A", "24D", 4.5, 0.78, 4);
        condenserR407CListData.add(R407C3);
        CondenserEvaporator R407C4 = new CondenserEvaporator("R407C", "020A", "26D", 6, 1.03, 3);
        condenserR407CListData.add(R407C4);
        CondenserEvaporator R407C5 = new CondenserEvaporator("R407C", "026A", "32D", 6, 1.03, 4);
        condenserR407CListData.add(R407C5);
        // "050A" already appears at a fourth value of 6 here, one step earlier than in the other
        // condenser tables, so each step from 6 through 18 has three rows.
        CondenserEvaporator R407C6 = new CondenserEvaporator("R407C", "050A", "14D", 6, 1.03, 6);
        condenserR407CListData.add(R407C6);
        CondenserEvaporator R407C7 = new CondenserEvaporator("R407C", "020A", "38D", 9, 1.55, 3);
        condenserR407CListData.add(R407C7);
        CondenserEvaporator R407C8 = new CondenserEvaporator("R407C", "026A", "46D", 9, 1.55, 4);
        condenserR407CListData.add(R407C8);
        CondenserEvaporator R407C9 = new CondenserEvaporator("R407C", "050A", "20D", 9, 1.55, 6);
        condenserR407CListData.add(R407C9);
        CondenserEvaporator R407C10 = new CondenserEvaporator("R407C", "020A", "48D", 12, 2.07, 3);
        condenserR407CListData.add(R407C10);
        CondenserEvaporator R407C11 = new CondenserEvaporator("R407C", "026A", "60D", 12, 2.07, 4);
        condenserR407CListData.add(R407C11);
        CondenserEvaporator R407C12 = new CondenserEvaporator("R407C", "050A", "26D", 12, 2.07, 6);
        condenserR407CListData.add(R407C12);
        CondenserEvaporator R407C13 = new CondenserEvaporator("R407C", "020A", "60D", 15, 2.58, 3);
        condenserR407CListData.add(R407C13);
        CondenserEvaporator R407C14 = new CondenserEvaporator("R407C", "026A", "74D", 15, 2.58, 4);
        condenserR407CListData.add(R407C14);
        CondenserEvaporator R407C15 = new CondenserEvaporator("R407C", "050A", "30D", 15, 2.58, 6);
        condenserR407CListData.add(R407C15);
        CondenserEvaporator R407C16 = new CondenserEvaporator("R407C", "020A", "70D", 18, 3.1, 3);
        condenserR407CListData.add(R407C16);
        CondenserEvaporator R407C17 = new CondenserEvaporator("R407C", "026A", "88D", 18, 3.1, 4);
        condenserR407CListData.add(R407C17);
        CondenserEvaporator R407C18 = new CondenserEvaporator("R407C", "050A", "36D", 18, 3.1, 6);
        condenserR407CListData.add(R407C18);
        // 21 and 24 list "050A" alone. In this table "020A" and "026A" stop after 18, whereas the
        // other condenser tables carry them to 24.
        CondenserEvaporator R407C19 = new CondenserEvaporator("R407C", "050A", "42D", 21, 3.62, 6);
        condenserR407CListData.add(R407C19);
        CondenserEvaporator R407C20 = new CondenserEvaporator("R407C", "050A", "46D", 24, 4.13, 6);
        condenserR407CListData.add(R407C20);
        CondenserEvaporator R407C21 = new CondenserEvaporator("R407C", "050A", "52D", 27, 4.65, 6);
        condenserR407CListData.add(R407C21);
        // From 27 through 54, each step pairs "050A" with "095A".
        CondenserEvaporator R407C22 = new CondenserEvaporator("R407C", "095A", "32D", 27, 4.65, 8);
        condenserR407CListData.add(R407C22);
        CondenserEvaporator R407C23 = new CondenserEvaporator("R407C", "050A", "58D", 30, 5.17, 6);
        condenserR407CListData.add(R407C23);
        CondenserEvaporator R407C24 = new CondenserEvaporator("R407C", "095A", "34D", 30, 5.17, 8);
        condenserR407CListData.add(R407C24);
        CondenserEvaporator R407C25 = new CondenserEvaporator("R407C", "050A", "64D", 33, 5.68, 6);
        condenserR407CListData.add(R407C25);
        CondenserEvaporator R407C26 = new CondenserEvaporator("R407C", "095A", "38D", 33, 5.68, 8);
        condenserR407CListData.add(R407C26);
        CondenserEvaporator R407C27 = new CondenserEvaporator("R407C", "050A", "68D", 36, 6.2, 6);
        condenserR407CListData.add(R407C27);
        CondenserEvaporator R407C28 = new CondenserEvaporator("R407C", "095A", "42D", 36, 6.2, 8);
        condenserR407CListData.add(R407C28);
        CondenserEvaporator R407C29 = new CondenserEvaporator("R407C", "050A", "74D", 39, 6.72, 6);
        condenserR407CListData.add(R407C29);
        CondenserEvaporator R407C30 = new CondenserEvaporator("R407C", "095A", "44D", 39, 6.72, 8);
        condenserR407CListData.add(R407C30);
        CondenserEvaporator R407C31 = new CondenserEvaporator("R407C", "050A", "80D", 42, 7.23, 6);
        condenserR407CListData.add(R407C31);
        CondenserEvaporator R407C32 = new CondenserEvaporator("R407C", "095A", "48D", 42, 7.23, 8);
        condenserR407CListData.add(R407C32);
        CondenserEvaporator R407C33 = new CondenserEvaporator("R407C", "050A", "84D", 45, 7.75, 6);
        condenserR407CListData.add(R407C33);
        CondenserEvaporator R407C34 = new CondenserEvaporator("R407C", "095A", "50D", 45, 7.75, 8);
        condenserR407CListData.add(R407C34);
        CondenserEvaporator R407C35 = new CondenserEvaporator("R407C", "050A", "90D", 48, 8.27, 6);
        condenserR407CListData.add(R407C35);
        CondenserEvaporator R407C36 = new CondenserEvaporator("R407C", "095A", "54D", 48, 8.27, 8);
        condenserR407CListData.add(R407C36);
        CondenserEvaporator R407C37 = new CondenserEvaporator("R407C", "050A", "96D", 51, 8.78, 6);
        condenserR407CListData.add(R407C37);
        CondenserEvaporator R407C38 = new CondenserEvaporator("R407C", "095A", "56D", 51, 8.78, 8);
        condenserR407CListData.add(R407C38);
        CondenserEvaporator R407C39 = new CondenserEvaporator("R407C", "050A", "100D", 54, 9.3, 6);
        condenserR407CListData.add(R407C39);
        CondenserEvaporator R407C40 = new CondenserEvaporator("R407C", "095A", "60D", 54, 9.3, 8);
        condenserR407CListData.add(R407C40);
        // 57 and 60 list "095A" alone, as does 75 below it; "050A" ends at 54.
        CondenserEvaporator R407C41 = new CondenserEvaporator("R407C", "095A", "62D", 57, 9.82, 8);
        condenserR407CListData.add(R407C41);
        CondenserEvaporator R407C42 = new CondenserEvaporator("R407C", "095A", "66D", 60, 10.33, 8);
        condenserR407CListData.add(R407C42);
        CondenserEvaporator R407C43 = new CondenserEvaporator("R407C", "095A", "82D", 75, 12.92, 8);
        condenserR407CListData.add(R407C43);
        CondenserEvaporator R407C44 = new CondenserEvaporator("R407C", "095A", "98D", 90, 15.5, 8);
        condenserR407CListData.add(R407C44);
        // "200B" starts at 90 and is paired with "095A" from there through 150.
        CondenserEvaporator R407C45 = new CondenserEvaporator("R407C", "200B", "42D", 90, 15.5, 12);
        condenserR407CListData.add(R407C45);
        CondenserEvaporator R407C46 = new CondenserEvaporator("R407C", "095A", "112D", 105, 18.08, 8);
        condenserR407CListData.add(R407C46);
        CondenserEvaporator R407C47 = new CondenserEvaporator("R407C", "200B", "48D", 105, 18.08, 12);
        condenserR407CListData.add(R407C47);
        CondenserEvaporator R407C48 = new CondenserEvaporator("R407C", "095A", "128D", 120, 20.67, 8);
        condenserR407CListData.add(R407C48);
        CondenserEvaporator R407C49 = new CondenserEvaporator("R407C", "200B", "54D", 120, 20.67, 12);
        condenserR407CListData.add(R407C49);
        CondenserEvaporator R407C50 = new CondenserEvaporator("R407C", "095A", "160D", 150, 25.83, 8);
        condenserR407CListData.add(R407C50);
        CondenserEvaporator R407C51 = new CondenserEvaporator("R407C", "200B", "68D", 150, 25.83, 12);
        condenserR407CListData.add(R407C51);
        // From 180 to 300 only "200B" rows remain, five steps in all.
        CondenserEvaporator R407C52 = new CondenserEvaporator("R407C", "200B", "80D", 180, 31, 12);
        condenserR407CListData.add(R407C52);
        CondenserEvaporator R407C53 = new CondenserEvaporator("R407C", "200B", "92D", 210, 36.17, 12);
        condenserR407CListData.add(R407C53);
        CondenserEvaporator R407C54 = new CondenserEvaporator("R407C", "200B", "106D", 240, 41.34, 12);
        condenserR407CListData.add(R407C54);
        CondenserEvaporator R407C55 = new CondenserEvaporator("R407C", "200B", "118D", 270, 46.5, 12);
        condenserR407CListData.add(R407C55);
        CondenserEvaporator R407C56 = new CondenserEvaporator("R407C", "200B", "132D", 300, 51.67, 12);
        condenserR407CListData.add(R407C56);
    }

    /**
     * 蒸发器匹配数据
     */

    public static List<CondenserEvaporator> evaporatorR22ListData = new ArrayList<>();
    /**
     * The evaporator lists mirror the condenser lists: four public, mutable ArrayLists, one per
     * refrigerant. Each stays empty until its own init method runs, and each call rebuilds it from
     * scratch.
     */
    public static List<CondenserEvaporator> evaporatorR134AListData = new ArrayList<>();
    public static List<CondenserEvaporator> evaporatorR410AListData = new ArrayList<>();
    public static List<CondenserEvaporator> evaporatorR407CListData = new ArrayList<>();

    /**
     * Fills the R22 evaporator table with 55 rows. The fourth argument starts at 2.5, 3.8 and 5,
     * rises by 2.5 up to 50, by 12.5 up to 100, and then by 25 up to 250. In all four evaporator
     * tables each fourth value carries one fixed fifth value, such as 2.5 with 0.43 and 250 with
     * 42.8.
     */
    public static void initEvaporatorR22() {
        evaporatorR22ListData.clear();
        // The model code still fixes the last argument, from 3 for "020A" up to 12 for "200B", so
        // the same mapping holds across the condenser and evaporator tables.
        CondenserEvaporator R220 = new CondenserEvaporator("R22", "020A", "14D", 2.5, 0.43, 3);
        evaporatorR22ListData.add(R220);
        CondenserEvaporator R221 = new CondenserEvaporator("R22", "026A", "16D", 2.5, 0.43, 4);
        evaporatorR22ListData.add(R221);
        CondenserEvaporator R222 = new CondenserEvaporator("R22", "020A", "18D", 3.8, 0.6, 3);
        evaporatorR22ListData.add(R222);
        CondenserEvaporator R223 = new CondenserEvaporator("R22", "026A", "20D", 3.8, 0.6, 4);
        evaporatorR22ListData.add(R223);
        CondenserEvaporator R224 = new CondenserEvaporator("R22", "020A", "22D", 5, 0.86, 3);
        evaporatorR22ListData.add(R224);
        CondenserEvaporator R225 = new CondenserEvaporator("R22", "026A", "24D", 5, 0.86, 4);
        evaporatorR22ListData.add(R225);
        CondenserEvaporator R226 = new CondenserEvaporator("R22", "020A", "32D", 7.5, 1.28, 3);
        evaporatorR22ListData.add(R226);
        CondenserEvaporator R227 = new CondenserEvaporator("R22", "026A", "34D", 7.5, 1.28, 4);
        evaporatorR22ListData.add(R227);
        // From 7.5 through 15, "050A" joins "020A" and "026A" as a third candidate at each step.
        CondenserEvaporator R228 = new CondenserEvaporator("R22", "050A", "18D", 7.5, 1.28, 6);
        evaporatorR22ListData.add(R228);
        CondenserEvaporator R229 = new CondenserEvaporator("R22", "020A", "44D", 10, 1.71, 3);
        evaporatorR22ListData.add(R229);
        CondenserEvaporator R2210 = new CondenserEvaporator("R22", "026A", "46D", 10, 1.71, 4);
        evaporatorR22ListData.add(R2210);
        CondenserEvaporator R2211 = new CondenserEvaporator("R22", "050A", "22D", 10, 1.71, 6);
        evaporatorR22ListData.add(R2211);
        CondenserEvaporator R2212 = new CondenserEvaporator("R22", "020A", "52D", 12.5, 2.14, 3);
        evaporatorR22ListData.add(R2212);
        CondenserEvaporator R2213 = new CondenserEvaporator("R22", "026A", "54D", 12.5, 2.14, 4);
        evaporatorR22ListData.add(R2213);
        CondenserEvaporator R2214 = new CondenserEvaporator("R22", "050A", "26D", 12.5, 2.14, 6);
        evaporatorR22ListData.add(R2214);
        CondenserEvaporator R2215 = new CondenserEvaporator("R22", "020A", "62D", 15, 2.58, 3);
        evaporatorR22ListData.add(R2215);
        CondenserEvaporator R2216 = new CondenserEvaporator("R22", "026A", "64D", 15, 2.58, 4);
        evaporatorR22ListData.add(R2216);
        CondenserEvaporator R2217 = new CondenserEvaporator("R22", "050A", "30D", 15, 2.58, 6);
        evaporatorR22ListData.add(R2217);
        // 17.5, 20 and 22.5 list "050A" alone. From 25 through 42.5 it is paired with "095A".
        CondenserEvaporator R2218 = new CondenserEvaporator("R22", "050A", "34D", 17.5, 3, 6);
        evaporatorR22ListData.add(R2218);
        CondenserEvaporator R2219 = new CondenserEvaporator("R22", "050A", "38D", 20, 3.43, 6);
        evaporatorR22ListData.add(R2219);
        CondenserEvaporator R2220 = new CondenserEvaporator("R22", "050A", "42D", 22.5, 3.85, 6);
        evaporatorR22ListData.add(R2220);
        CondenserEvaporator R2221 = new CondenserEvaporator("R22", "050A", "48D", 25, 4.28, 6);
        evaporatorR22ListData.add(R2221);
        CondenserEvaporator R2222 = new CondenserEvaporator("R22", "095A", "30D", 25, 4.28, 8);
        evaporatorR22ListData.add(R2222);
        CondenserEvaporator R2223 = new CondenserEvaporator("R22", "050A", "52D", 27.5, 4.71, 6);
        evaporatorR22ListData.add(R2223);
        CondenserEvaporator R2224 = new CondenserEvaporator("R22", "095A", "32D", 27.5, 4.71, 8);
        evaporatorR22ListData.add(R2224);
        CondenserEvaporator R2225 = new CondenserEvaporator("R22", "050A", "56D", 30, 5.14, 6);
        evaporatorR22ListData.add(R2225);
        CondenserEvaporator R2226 = new CondenserEvaporator("R22", "095A", "36D", 30, 5.14, 8);
        evaporatorR22ListData.add(R2226);
        CondenserEvaporator R2227 = new CondenserEvaporator("R22", "050A", "60D", 32.5, 5.57, 6);
        evaporatorR22ListData.add(R2227);
        CondenserEvaporator R2228 = new CondenserEvaporator("R22", "095A", "38D", 32.5, 5.57, 8);
        evaporatorR22ListData.add(R2228);
        CondenserEvaporator R2229 = new CondenserEvaporator("R22", "050A", "66D", 35, 6.01, 6);
        evaporatorR22ListData.add(R2229);
        CondenserEvaporator R2230 = new CondenserEvaporator("R22", "095A", "40D", 35, 6.01, 8);
        evaporatorR22ListData.add(R2230);
        CondenserEvaporator R2231 = new CondenserEvaporator("R22", "050A", "70D", 37.5, 6.42, 6);
        evaporatorR22ListData.add(R2231);
        CondenserEvaporator R2232 = new CondenserEvaporator("R22", "095A", "44D", 37.5, 6.42, 8);
        evaporatorR22ListData.add(R2232);
        CondenserEvaporator R2233 = new CondenserEvaporator("R22", "050A", "75D", 40, 6.85, 6);
        evaporatorR22ListData.add(R2233);
        CondenserEvaporator R2234 = new CondenserEvaporator("R22", "095A", "46D", 40, 6.85, 8);
        evaporatorR22ListData.add(R2234);
        CondenserEvaporator R2235 = new CondenserEvaporator("R22", "050A", "80D", 42.5, 7.28, 6);
        evaporatorR22ListData.add(R2235);
        CondenserEvaporator R2236 = new CondenserEvaporator("R22", "095A", "48D", 42.5, 7.28, 8);
        evaporatorR22ListData.add(R2236);
        // 45, 47.5, 50 and 62.5 list "095A" alone. From 75 through 150, it is paired with "200B".
        CondenserEvaporator R2237 = new CondenserEvaporator("R22", "095A", "52D", 45, 7.71, 8);
        evaporatorR22ListData.add(R2237);
        CondenserEvaporator R2238 = new CondenserEvaporator("R22", "095A", "54D", 47.5, 8.14, 8);
        evaporatorR22ListData.add(R2238);
        CondenserEvaporator R2239 = new CondenserEvaporator("R22", "095A", "56D", 50, 8.56, 8);
        evaporatorR22ListData.add(R2239);
        CondenserEvaporator R2240 = new CondenserEvaporator("R22", "095A", "70D", 62.5, 10.7, 8);
        evaporatorR22ListData.add(R2240);
        CondenserEvaporator R2241 = new CondenserEvaporator("R22", "095A", "84D", 75, 12.86, 8);
        evaporatorR22ListData.add(R2241);
        CondenserEvaporator R2242 = new CondenserEvaporator("R22", "200B", "40D", 75, 12.86, 12);
        evaporatorR22ListData.add(R2242);
        CondenserEvaporator R2243 = new CondenserEvaporator("R22", "095A", "96D", 87.5, 15, 8);
        evaporatorR22ListData.add(R2243);
        CondenserEvaporator R2244 = new CondenserEvaporator("R22", "200B", "46D", 87.5, 15, 12);
        evaporatorR22ListData.add(R2244);
        CondenserEvaporator R2245 = new CondenserEvaporator("R22", "095A", "112D", 100, 17.13, 8);
        evaporatorR22ListData.add(R2245);
        CondenserEvaporator R2246 = new CondenserEvaporator("R22", "200B", "52D", 100, 17.13, 12);
        evaporatorR22ListData.add(R2246);
        CondenserEvaporator R2247 = new CondenserEvaporator("R22", "095A", "142D", 125, 21.41, 8);
        evaporatorR22ListData.add(R2247);
        CondenserEvaporator R2248 = new CondenserEvaporator("R22", "200B", "66D", 125, 21.41, 12);
        evaporatorR22ListData.add(R2248);
        CondenserEvaporator R2249 = new CondenserEvaporator("R22", "095A", "174D", 150, 25.69, 8);
        evaporatorR22ListData.add(R2249);
        CondenserEvaporator R2250 = new CondenserEvaporator("R22", "200B", "78D", 150, 25.69, 12);
        evaporatorR22ListData.add(R2250);
        // 175 to 250 list only "200B", so the table ends on its largest model code.
        CondenserEvaporator R2251 = new CondenserEvaporator("R22", "200B", "90D", 175, 29.97, 12);
        evaporatorR22ListData.add(R2251);
        CondenserEvaporator R2252 = new CondenserEvaporator("R22", "200B", "104D", 200, 34.25, 12);
        evaporatorR22ListData.add(R2252);
        CondenserEvaporator R2253 = new CondenserEvaporator("R22", "200B", "116D", 225, 38.52, 12);
        evaporatorR22ListData.add(R2253);
        CondenserEvaporator R2254 = new CondenserEvaporator("R22", "200B", "130D", 250, 42.8, 12);
        evaporatorR22ListData.add(R2254);
    }

    /**
     * Fills the R134A evaporator table with 55 rows on exactly the R22 evaporator grid, with the
     * same model codes at each step. Only the third arguments differ; for "020A" at 10, for
     * example, it is "46D" instead of "44D".
     */
    public static void initEvaporatorR134A() {
        evaporatorR134AListData.clear();
        CondenserEvaporator R134A0 = new CondenserEvaporator("R134A", "020A", "14D", 2.5, 0.43, 3);
        evaporatorR134AListData.add(R134A0);
        CondenserEvaporator R134A1 = new CondenserEvaporator("R134A", "026A", "16D", 2.5, 0.43, 4);
        evaporatorR134AListData.add(R134A1);
        CondenserEvaporator R134A2 = new CondenserEvaporator("R134A", "020A", "18D", 3.8, 0.6, 3);
        evaporatorR134AListData.add(R134A2);
        CondenserEvaporator R134A3 = new CondenserEvaporator("R134A", "026A", "20D", 3.8, 0.6, 4);
        evaporatorR134AListData.add(R134A3);
        CondenserEvaporator R134A4 = new CondenserEvaporator("R134A", "020A", "22D", 5, 0.86, 3);
        evaporatorR134AListData.add(R134A4);
        CondenserEvaporator R134A5 = new CondenserEvaporator("R134A", "026A", "24D", 5, 0.86, 4);
        evaporatorR134AListData.add(R134A5);
        CondenserEvaporator R134A6 = new CondenserEvaporator("R134A", "020A", "32D", 7.5, 1.28, 3);
        evaporatorR134AListData.add(R134A6);
        CondenserEvaporator R134A7 = new CondenserEvaporator("R134A", "026A", "34D", 7.5, 1.28, 4);
        evaporatorR134AListData.add(R134A7);
        CondenserEvaporator R134A8 = new CondenserEvaporator("R134A", "050A", "18D", 7.5, 1.28, 6);
        evaporatorR134AListData.add(R134A8);
        CondenserEvaporator R134A9 = new CondenserEvaporator("R134A", "020A", "46D", 10, 1.71, 3);
        evaporatorR134AListData.add(R134A9);
        CondenserEvaporator R134A10 = new CondenserEvaporator("R134A", "026A", "48D", 10, 1.71, 4);
        evaporatorR134AListData.add(R134A10);
        CondenserEvaporator R134A11 = new CondenserEvaporator("R134A", "050A", "22D", 10, 1.71, 6);
        evaporatorR134AListData.add(R134A11);
        CondenserEvaporator R134A12 = new CondenserEvaporator("R134A", "020A", "54D", 12.5, 2.14, 3);
        evaporatorR134AListData.add(R134A12);
        CondenserEvaporator R134A13 = new CondenserEvaporator("R134A", "026A", "56D", 12.5, 2.14, 4);
        evaporatorR134AListData.add(R134A13);
        CondenserEvaporator R134A14 = new CondenserEvaporator("R134A", "050A", "28D", 12.5, 2.14, 6);
        evaporatorR134AListData.add(R134A14);
        CondenserEvaporator R134A15 = new CondenserEvaporator("R134A", "020A", "64D", 15, 2.58, 3);
        evaporatorR134AListData.add(R134A15);
        CondenserEvaporator R134A16 = new CondenserEvaporator("R134A", "026A", "66D", 15, 2.58, 4);
        evaporatorR134AListData.add(R134A16);
        CondenserEvaporator R134A17 = new CondenserEvaporator("R134A", "050A", "32D", 15, 2.58, 6);
        evaporatorR134AListData.add(R134A17);
        CondenserEvaporator R134A18 = new CondenserEvaporator("R134A", "050A", "38D", 17.5, 3, 6);
        evaporatorR134AListData.add(R134A18);
        CondenserEvaporator R134A19 = new CondenserEvaporator("R134A", "050A", "42D", 20, 3.43, 6);
        evaporatorR134AListData.add(R134A19);
        CondenserEvaporator R134A20 = new CondenserEvaporator("R134A", "050A", "48D", 22.5, 3.85, 6);
        evaporatorR134AListData.add(R134A20);
        CondenserEvaporator R134A21 = new CondenserEvaporator("R134A", "050A", "52D", 25, 4.28, 6);
        evaporatorR134AListData.add(R134A21);
        CondenserEvaporator R134A22 = new CondenserEvaporator("R134A", "095A", "30D", 25, 4.28, 8);
        evaporatorR134AListData.add(R134A22);
        CondenserEvaporator R134A23 = new CondenserEvaporator("R134A", "050A", "58D", 27.5, 4.71, 6);
        evaporatorR134AListData.add(R134A23);
        CondenserEvaporator R134A24 = new CondenserEvaporator("R134A", "095A", "32D", 27.5, 4.71, 8);
        evaporatorR134AListData.add(R134A24);
        CondenserEvaporator R134A25 = new CondenserEvaporator("R134A", "050A", "62D", 30, 5.14, 6);
        evaporatorR134AListData.add(R134A25);
        CondenserEvaporator R134A26 = new CondenserEvaporator("R134A", "095A", "36D", 30, 5.14, 8);
        evaporatorR134AListData.add(R134A26);
        CondenserEvaporator R134A27 = new CondenserEvaporator("R134A", "050A", "68D", 32.5, 5.57, 6);
        evaporatorR134AListData.add(R134A27);
        CondenserEvaporator R134A28 = new CondenserEvaporator("R134A", "095A", "38D", 32.5, 5.57, 8);
        evaporatorR134AListData.add(R134A28);
        CondenserEvaporator R134A29 = new CondenserEvaporator("R134A", "050A", "74D", 35, 6.01, 6);
        evaporatorR134AListData.add(R134A29);
        CondenserEvaporator R134A30 = new CondenserEvaporator("R134A", "095A", "40D", 35, 6.01, 8);
        evaporatorR134AListData.add(R134A30);
        CondenserEvaporator R134A31 = new CondenserEvaporator("R134A", "050A", "80D", 37.5, 6.42, 6);
        evaporatorR134AListData.add(R134A31);
        CondenserEvaporator R134A32 = new CondenserEvaporator("R134A", "095A", "44D", 37.5, 6.42, 8);
        evaporatorR134AListData.add(R134A32);
        CondenserEvaporator R134A33 = new CondenserEvaporator("R134A", "050A", "84D", 40, 6.85, 6);
        evaporatorR134AListData.add(R134A33);
        CondenserEvaporator R134A34 = new CondenserEvaporator("R134A", "095A", "46D", 40, 6.85, 8);
        evaporatorR134AListData.add(R134A34);
        CondenserEvaporator R134A35 = new CondenserEvaporator("R134A", "050A", "90D", 42.5, 7.28, 6);
        evaporatorR134AListData.add(R134A35);
        CondenserEvaporator R134A36 = new CondenserEvaporator("R134A", "095A", "48D", 42.5, 7.28, 8);
        evaporatorR134AListData.add(R134A36);
        CondenserEvaporator R134A37 = new CondenserEvaporator("R134A", "095A", "52D", 45, 7.71, 8);
        evaporatorR134AListData.add(R134A37);
        CondenserEvaporator R134A38 = new CondenserEvaporator("R134A", "095A", "54D", 47.5, 8.14, 8);
        evaporatorR134AListData.add(R134A38);
        CondenserEvaporator R134A39 = new CondenserEvaporator("R134A", "095A", "58D", 50, 8.56, 8);
        evaporatorR134AListData.add(R134A39);
        CondenserEvaporator R134A40 = new CondenserEvaporator("R134A", "095A", "72D", 62.5, 10.7, 8);
        evaporatorR134AListData.add(R134A40);
        CondenserEvaporator R134A41 = new CondenserEvaporator("R134A", "095A", "86D", 75, 12.86, 8);
        evaporatorR134AListData.add(R134A41);
        CondenserEvaporator R134A42 = new CondenserEvaporator("R134A", "200B", "46D", 75, 12.86, 12);
        evaporatorR134AListData.add(R134A42);
        CondenserEvaporator R134A43 = new CondenserEvaporator("R134A", "095A", "100D", 87.5, 15, 8);
        evaporatorR134AListData.add(R134A43);
        CondenserEvaporator R134A44 = new CondenserEvaporator("R134A", "200B", "52D", 87.5, 15, 12);
        evaporatorR134AListData.add(R134A44);
        CondenserEvaporator R134A45 = new CondenserEvaporator("R134A", "095A", "114D", 100, 17.13, 8);
        evaporatorR134AListData.add(R134A45);
        CondenserEvaporator R134A46 = new CondenserEvaporator("R134A", "200B", "60D", 100, 17.13, 12);
        evaporatorR134AListData.add(R134A46);
        CondenserEvaporator R134A47 = new CondenserEvaporator("R134A", "095A", "148D", 125, 21.41, 8);
        evaporatorR134AListData.add(R134A47);
        CondenserEvaporator R134A48 = new CondenserEvaporator("R134A", "200B", "74D", 125, 21.41, 12);
        evaporatorR134AListData.add(R134A48);
        CondenserEvaporator R134A49 = new CondenserEvaporator("R134A", "095A", "188D", 150, 25.69, 8);
        evaporatorR134AListData.add(R134A49);
        CondenserEvaporator R134A50 = new CondenserEvaporator("R134A", "200B", "88D", 150, 25.69, 12);
        evaporatorR134AListData.add(R134A50);
        CondenserEvaporator R134A51 = new CondenserEvaporator("R134A", "200B", "104D", 175, 29.97, 12);
        evaporatorR134AListData.add(R134A51);
        CondenserEvaporator R134A52 = new CondenserEvaporator("R134A", "200B", "118D", 200, 34.25, 12);
        evaporatorR134AListData.add(R134A52);
        CondenserEvaporator R134A53 = new CondenserEvaporator("R134A", "200B", "134D", 225, 38.52, 12);
        evaporatorR134AListData.add(R134A53);
        CondenserEvaporator R134A54 = new CondenserEvaporator("R134A", "200B", "152D", 250, 42.8, 12);
        evaporatorR134AListData.add(R134A54);
    }

    /**
     * Fills the R410A evaporator table with 62 rows on a grid that differs from R22. "020A" and
     * "026A" last up to 17.5, and only 20 and 22.5 are "050A" alone. "050A" pairs with "095A" from
     * 25 up to 50, and 62.5 is "095A" alone. "095A" with "200B" runs from 75 to 200, leaving 225
     * and 250 to "200B" only.
     */
    public static void initEvaporatorR410A() {
        evaporatorR410AListData.clear();
        CondenserEvaporator R410A0 = new CondenserEvaporator("R410A", "020A", "12D", 2.5, 0.43, 3);
        evaporatorR410AListData.add(R410A0);
        CondenserEvaporator R410A1 = new CondenserEvaporator("R410A", "026A", "14D", 2.5, 0.43, 4);
        evaporatorR410AListData.add(R410A1);
        CondenserEvaporator R410A2 = new CondenserEvaporator("R410A", "020A", "14D", 3.8, 0.6, 3);
        evaporatorR410AListData.add(R410A2);
        CondenserEvaporator R410A3 = new CondenserEvaporator("R410A", "026A", "18D", 3.8, 0.6, 4);
        evaporatorR410AListData.add(R410A3);
        CondenserEvaporator R410A4 = new CondenserEvaporator("R410A", "020A", "18D", 5, 0.86, 3);
        evaporatorR410AListData.add(R410A4);
        CondenserEvaporator R410A5 = new CondenserEvaporator("R410A", "026A", "22D", 5, 0.86, 4);
        evaporatorR410AListData.add(R410A5);
        CondenserEvaporator R410A6 = new CondenserEvaporator("R410A", "020A", "26D", 7.5, 1.28, 3);
        evaporatorR410AListData.add(R410A6);
        CondenserEvaporator R410A7 = new CondenserEvaporator("R410A", "026A", "30D", 7.5, 1.28, 4);
        evaporatorR410AListData.add(R410A7);
        CondenserEvaporator R410A8 = new CondenserEvaporator("R410A", "050A", "16D", 7.5, 1.28, 6);
        evaporatorR410AListData.add(R410A8);
        CondenserEvaporator R410A9 = new CondenserEvaporator("R410A", "020A", "32D", 10, 1.71, 3);
        evaporatorR410AListData.add(R410A9);
        CondenserEvaporator R410A10 = new CondenserEvaporator("R410A", "026A", "38D", 10, 1.71, 4);
        evaporatorR410AListData.add(R410A10);
        CondenserEvaporator R410A11 = new CondenserEvaporator("R410A", "050A", "18D", 10, 1.71, 6);
        evaporatorR410AListData.add(R410A11);
        CondenserEvaporator R410A12 = new CondenserEvaporator("R410A", "020A", "40D", 12.5, 2.14, 3);
        evaporatorR410AListData.add(R410A12);
        CondenserEvaporator R410A13 = new CondenserEvaporator("R410A", "026A", "46D", 12.5, 2.14, 4);
        evaporatorR410AListData.add(R410A13);
        CondenserEvaporator R410A14 = new CondenserEvaporator("R410A", "050A", "22D", 12.5, 2.14, 6);
        evaporatorR410AListData.add(R410A14);
        CondenserEvaporator R410A15 = new CondenserEvaporator("R410A", "020A", "46D", 15, 2.58, 3);
        evaporatorR410AListData.add(R410A15);
        CondenserEvaporator R410A16 = new CondenserEvaporator("R410A", "026A", "54D", 15, 2.58, 4);
        evaporatorR410AListData.add(R410A16);
        CondenserEvaporator R410A17 = new CondenserEvaporator("R410A", "050A", "24D", 15, 2.58, 6);
        evaporatorR410AListData.add(R410A17);
        // 17.5 is the last step with "020A" and "026A" rows here, one step later than in the R22
        // and R134A evaporator tables.
        CondenserEvaporator R410A18 = new CondenserEvaporator("R410A", "020A", "54D", 17.5, 3, 3);
        evaporatorR410AListData.add(R410A18);
        CondenserEvaporator R410A19 = new CondenserEvaporator("R410A", "026A", "64D", 17.5, 3, 4);
        evaporatorR410AListData.add(R410A19);
        CondenserEvaporator R410A20 = new CondenserEvaporator("R410A", "050A", "28D", 17.5, 3, 6);
        evaporatorR410AListData.add(R410A20);
        CondenserEvaporator R410A21 = new CondenserEvaporator("R410A", "050A", "32D", 20, 3.43, 6);
        evaporatorR410AListData.add(R410A21);
        CondenserEvaporator R410A22 = new CondenserEvaporator("R410A", "050A", "34D", 22.5, 3.85, 6);
        evaporatorR410AListData.add(R410A22);
        CondenserEvaporator R410A23 = new CondenserEvaporator("R410A", "050A", "38D", 25, 4.28, 6);
        evaporatorR410AListData.add(R410A23);
        CondenserEvaporator R410A24 = new CondenserEvaporator("R410A", "095A", "26D", 25, 4.28, 8);
        evaporatorR410AListData.add(R410A24);
        CondenserEvaporator R410A25 = new CondenserEvaporator("R410A", "050A", "42D", 27.5, 4.71, 6);
        evaporatorR410AListData.add(R410A25);
        CondenserEvaporator R410A26 = new CondenserEvaporator("R410A", "095A", "28D", 27.5, 4.71, 8);
        evaporatorR410AListData.add(R410A26);
        CondenserEvaporator R410A27 = new CondenserEvaporator("R410A", "050A", "44D", 30, 5.14, 6);
        evaporatorR410AListData.add(R410A27);
        CondenserEvaporator R410A28 = new CondenserEvaporator("R410A", "095A", "30D", 30, 5.14, 8);
        evaporatorR410AListData.add(R410A28);
        CondenserEvaporator R410A29 = new CondenserEvaporator("R410A", "050A", "48D", 32.5, 5.57, 6);
        evaporatorR410AListData.add(R410A29);
        CondenserEvaporator R410A30 = new CondenserEvaporator("R410A", "095A", "32D", 32.5, 5.57, 8);
        evaporatorR410AListData.add(R410A30);
        CondenserEvaporator R410A31 = new CondenserEvaporator("R410A", "050A", "50D", 35, 6.01, 6);
        evaporatorR410AListData.add(R410A31);
        CondenserEvaporator R410A32 = new CondenserEvaporator("R410A", "095A", "34D", 35, 6.01, 8);
        evaporatorR410AListData.add(R410A32);
        CondenserEvaporator R410A33 = new CondenserEvaporator("R410A", "050A", "52D", 37.5, 6.42, 6);
        evaporatorR410AListData.add(R410A33);
        CondenserEvaporator R410A34 = new CondenserEvaporator("R410A", "095A", "36D", 37.5, 6.42, 8);
        evaporatorR410AListData.add(R410A34);
        CondenserEvaporator R410A35 = new CondenserEvaporator("R410A", "050A", "56D", 40, 6.85, 6);
        evaporatorR410AListData.add(R410A35);
        CondenserEvaporator R410A36 = new CondenserEvaporator("R410A", "095A", "38D", 40, 6.85, 8);
        evaporatorR410AListData.add(R410A36);
        CondenserEvaporator R410A37 = new CondenserEvaporator("R410A", "050A", "60D", 42.5, 7.28, 6);
        evaporatorR410AListData.add(R410A37);
        CondenserEvaporator R410A38 = new CondenserEvaporator("R410A", "095A", "40D", 42.5, 7.28, 8);
        evaporatorR410AListData.add(R410A38);
        CondenserEvaporator R410A39 = new CondenserEvaporator("R410A", "050A", "62D", 45, 7.71, 6);
        evaporatorR410AListData.add(R410A39);
        CondenserEvaporator R410A40 = new CondenserEvaporator("R410A", "095A", "42D", 45, 7.71, 8);
        evaporatorR410AListData.add(R410A40);
        CondenserEvaporator R410A41 = new CondenserEvaporator("R410A", "050A", "66D", 47.5, 8.14, 6);
        evaporatorR410AListData.add(R410A41);
        CondenserEvaporator R410A42 = new CondenserEvaporator("R410A", "095A", "44D", 47.5, 8.14, 8);
        evaporatorR410AListData.add(R410A42);
        CondenserEvaporator R410A43 = new CondenserEvaporator("R410A", "050A", "70D", 50, 8.56, 6);
        evaporatorR410AListData.add(R410A43);
        CondenserEvaporator R410A44 = new CondenserEvaporator("R410A", "095A", "46D", 50, 8.56, 8);
        evaporatorR410AListData.add(R410A44);
        CondenserEvaporator R410A45 = new CondenserEvaporator("R410A", "095A", "56D", 62.5, 10.7, 8);
        evaporatorR410AListData.add(R410A45);
        CondenserEvaporator R410A46 = new CondenserEvaporator("R410A", "095A", "66D", 75, 12.86, 8);
        evaporatorR410AListData.add(R410A46);
        CondenserEvaporator R410A47 = new CondenserEvaporator("R410A", "200B", "32D", 75, 12.86, 12);
        evaporatorR410AListData.add(R410A47);
        CondenserEvaporator R410A48 = new CondenserEvaporator("R410A", "095A", "76D", 87.5, 15, 8);
        evaporatorR410AListData.add(R410A48);
        CondenserEvaporator R410A49 = new CondenserEvaporator("R410A", "200B", "36D", 87.5, 15, 12);
        evaporatorR410AListData.add(R410A49);
        CondenserEvaporator R410A50 = new CondenserEvaporator("R410A", "095A", "86D", 100, 17.13, 8);
        evaporatorR410AListData.add(R410A50);
        CondenserEvaporator R410A51 = new CondenserEvaporator("R410A", "200B", "40D", 100, 17.13, 12);
        evaporatorR410AListData.add(R410A51);
        CondenserEvaporator R410A52 = new CondenserEvaporator("R410A", "095A", "108D", 125, 21.41, 8);
        evaporatorR410AListData.add(R410A52);
        CondenserEvaporator R410A53 = new CondenserEvaporator("R410A", "200B", "50D", 125, 21.41, 12);
        evaporatorR410AListData.add(R410A53);
        CondenserEvaporator R410A54 = new CondenserEvaporator("R410A", "095A", "128D", 150, 25.69, 8);
        evaporatorR410AListData.add(R410A54);
        CondenserEvaporator R410A55 = new CondenserEvaporator("R410A", "200B", "58D", 150, 25.69, 12);
        evaporatorR410AListData.add(R410A55);
        CondenserEvaporator R410A56 = new CondenserEvaporator("R410A", "095A", "150D", 175, 29.97, 8);
        evaporatorR410AListData.add(R410A56);
        CondenserEvaporator R410A57 = new CondenserEvaporator("R410A", "200B", "66D", 175, 29.97, 12);
        evaporatorR410AListData.add(R410A57);
        CondenserEvaporator R410A58 = new CondenserEvaporator("R410A", "095A", "172D", 200, 34.25, 8);
        evaporatorR410AListData.add(R410A58);
        CondenserEvaporator R410A59 = new CondenserEvaporator("R410A", "200B", "76D", 200, 34.25, 12);
        evaporatorR410AListData.add(R410A59);
        CondenserEvaporator R410A60 = new CondenserEvaporator("R410A", "200B", "84D", 225, 38.52, 12);
        evaporatorR410AListData.add(R410A60);
        CondenserEvaporator R410A61 = new CondenserEvaporator("R410A", "200B", "94D", 250, 42.8, 12);
        evaporatorR410AListData.add(R410A61);
    }

    /**
     * Fills the R407C evaporator table with 60 rows. Its steps match R410A up to 50. After that,
     * "095A" stands alone at 62.5, 75 and 87.5, "200B" first pairs with it at 100, and 225 and 250
     * are "200B" only.
     */
    public static void initEvaporatorR407C() {
        evaporatorR407CListData.clear();
        CondenserEvaporator R407C0 = new CondenserEvaporator("R407C", "020A", "10D", 2.5, 0.43, 3);
        evaporatorR407CListData.add(R407C0);
        CondenserEvaporator R407C1 = new CondenserEvaporator("R407C", "026A", "12D", 2.5, 0.43, 4);
        evaporatorR407CListData.add(R407C1);
        CondenserEvaporator R407C2 = new CondenserEvaporator("R407C", "020A", "12D", 3.8, 0.6, 3);
        evaporatorR407CListData.add(R407C2);
        CondenserEvaporator R407C3 = new CondenserEvaporator("R407C", "026A", "16D", 3.8, 0.6, 4);
        evaporatorR407CListData.add(R407C3);
        CondenserEvaporator R407C4 = new CondenserEvaporator("R407C", "020A", "16D", 5, 0.86, 3);
        evaporatorR407CListData.add(R407C4);
        CondenserEvaporator R407C5 = new CondenserEvaporator("R407C", "026A", "20D", 5, 0.86, 4);
        evaporatorR407CListData.add(R407C5);
        CondenserEvaporator R407C6 = new CondenserEvaporator("R407C", "020A", "24D", 7.5, 1.28, 3);
        evaporatorR407CListData.add(R407C6);
        CondenserEvaporator R407C7 = new CondenserEvaporator("R407C", "026A", "26D", 7.5, 1.28, 4);
        evaporatorR407CListData.add(R407C7);
        CondenserEvaporator R407C8 = new CondenserEvaporator("R407C", "050A", "14D", 7.5, 1.28, 6);
        evaporatorR407CListData.add(R407C8);
        CondenserEvaporator R407C9 = new CondenserEvaporator("R407C", "020A", "30D", 10, 1.71, 3);
        evaporatorR407CListData.add(R407C9);
        CondenserEvaporator R407C10 = new CondenserEvaporator("R407C", "026A", "34D", 10, 1.71, 4);
        evaporatorR407CListData.add(R407C10);
        CondenserEvaporator R407C11 = new CondenserEvaporator("R407C", "050A", "16D", 10, 1.71, 6);
        evaporatorR407CListData.add(R407C11);
        CondenserEvaporator R407C12 = new CondenserEvaporator("R407C", "020A", "36D", 12.5, 2.14, 3);
        evaporatorR407CListData.add(R407C12);
        CondenserEvaporator R407C13 = new CondenserEvaporator("R407C", "026A", "42D", 12.5, 2.14, 4);
        evaporatorR407CListData.add(R407C13);
        CondenserEvaporator R407C14 = new CondenserEvaporator("R407C", "050A", "20D", 12.5, 2.14, 6);
        evaporatorR407CListData.add(R407C14);
        CondenserEvaporator R407C15 = new CondenserEvaporator("R407C", "020A", "42D", 15, 2.58, 3);
        evaporatorR407CListData.add(R407C15);
        CondenserEvaporator R407C16 = new CondenserEvaporator("R407C", "026A", "46D", 15, 2.58, 4);
        evaporatorR407CListData.add(R407C16);
        CondenserEvaporator R407C17 = new CondenserEvaporator("R407C", "050A", "22D", 15, 2.58, 6);
        evaporatorR407CListData.add(R407C17);
        CondenserEvaporator R407C18 = new CondenserEvaporator("R407C", "020A", "50D", 17.5, 3, 3);
        evaporatorR407CListData.add(R407C18);
        CondenserEvaporator R407C19 = new CondenserEvaporator("R407C", "026A", "56D", 17.5, 3, 4);
        evaporatorR407CListData.add(R407C19);
        CondenserEvaporator R407C20 = new CondenserEvaporator("R407C", "050A", "26D", 17.5, 3, 6);
        evaporatorR407CListData.add(R407C20);
        CondenserEvaporator R407C21 = new CondenserEvaporator("R407C", "050A", "28D", 20, 3.43, 6);
        evaporatorR407CListData.add(R407C21);
        CondenserEvaporator R407C22 = new CondenserEvaporator("R407C", "050A", "32D", 22.5, 3.85, 6);
        evaporatorR407CListData.add(R407C22);
        CondenserEvaporator R407C23 = new CondenserEvaporator("R407C", "050A", "34D", 25, 4.28, 6);
        evaporatorR407CListData.add(R407C23);
        CondenserEvaporator R407C24 = new CondenserEvaporator("R407C", "095A", "24D", 25, 4.28, 8);
        evaporatorR407CListData.add(R407C24);
        CondenserEvaporator R407C25 = new CondenserEvaporator("R407C", "050A", "38D", 27.5, 4.71, 6);
        evaporatorR407CListData.add(R407C25);
        CondenserEvaporator R407C26 = new CondenserEvaporator("R407C", "095A", "26D", 27.5, 4.71, 8);
        evaporatorR407CListData.add(R407C26);
        CondenserEvaporator R407C27 = new CondenserEvaporator("R407C", "050A", "40D", 30, 5.14, 6);
        evaporatorR407CListData.add(R407C27);
        CondenserEvaporator R407C28 = new CondenserEvaporator("R407C", "095A", "28D", 30, 5.14, 8);
        evaporatorR407CListData.add(R407C28);
        CondenserEvaporator R407C29 = new CondenserEvaporator("R407C", "050A", "44D", 32.5, 5.57, 6);
        evaporatorR407CListData.add(R407C29);
        CondenserEvaporator R407C30 = new CondenserEvaporator("R407C", "095A", "30D", 32.5, 5.57, 8);
        evaporatorR407CListData.add(R407C30);
        CondenserEvaporator R407C31 = new CondenserEvaporator("R407C", "050A", "46D", 35, 6.01, 6);
        evaporatorR407CListData.add(R407C31);
        CondenserEvaporator R407C32 = new CondenserEvaporator("R407C", "095A", "32D", 35, 6.01, 8);
        evaporatorR407CListData.add(R407C32);
        CondenserEvaporator R407C33 = new CondenserEvaporator("R407C", "050A", "48D", 37.5, 6.42, 6);
        evaporatorR407CListData.add(R407C33);
        CondenserEvaporator R407C34 = new CondenserEvaporator("R407C", "095A", "34D", 37.5, 6.42, 8);
        evaporatorR407CListData.add(R407C34);
        CondenserEvaporator R407C35 = new CondenserEvaporator("R407C", "050A", "52D", 40, 6.85, 6);
        evaporatorR407CListData.add(R407C35);
        CondenserEvaporator R407C36 = new CondenserEvaporator("R407C", "095A", "36D", 40, 6.85, 8);
        evaporatorR407CListData.add(R407C36);
        CondenserEvaporator R407C37 = new CondenserEvaporator("R407C", "050A", "56D", 42.5, 7.28, 6);
        evaporatorR407CListData.add(R407C37);
        CondenserEvaporator R407C38 = new CondenserEvaporator("R407C", "095A", "38D", 42.5, 7.28, 8);
        evaporatorR407CListData.add(R407C38);
        CondenserEvaporator R407C39 = new CondenserEvaporator("R407C", "050A", "58D", 45, 7.71, 6);
        evaporatorR407CListData.add(R407C39);
        CondenserEvaporator R407C40 = new CondenserEvaporator("R407C", "095A", "40D", 45, 7.71, 8);
        evaporatorR407CListData.add(R407C40);
        CondenserEvaporator R407C41 = new CondenserEvaporator("R407C", "050A", "62D", 47.5, 8.14, 6);
        evaporatorR407CListData.add(R407C41);
        CondenserEvaporator R407C42 = new CondenserEvaporator("R407C", "095A", "42D", 47.5, 8.14, 8);
        evaporatorR407CListData.add(R407C42);
        CondenserEvaporator R407C43 = new CondenserEvaporator("R407C", "050A", "64D", 50, 8.56, 6);
        evaporatorR407CListData.add(R407C43);
        CondenserEvaporator R407C44 = new CondenserEvaporator("R407C", "095A", "44D", 50, 8.56, 8);
        evaporatorR407CListData.add(R407C44);
        CondenserEvaporator R407C45 = new CondenserEvaporator("R407C", "095A", "50D", 62.5, 10.7, 8);
        evaporatorR407CListData.add(R407C45);
        CondenserEvaporator R407C46 = new CondenserEvaporator("R407C", "095A", "60D", 75, 12.86, 8);
        evaporatorR407CListData.add(R407C46);
        // 87.5 is the last step with "095A" alone. The pairing with "200B" begins at 100 here,
        // later than the 75 used by the other evaporator tables.
        CondenserEvaporator R407C47 = new CondenserEvaporator("R407C", "095A", "70D", 87.5, 15, 8);
        evaporatorR407CListData.add(R407C47);
        CondenserEvaporator R407C48 = new CondenserEvaporator("R407C", "095A", "78D", 100, 17.13, 8);
        evaporatorR407CListData.add(R407C48);
        CondenserEvaporator R407C49 = new CondenserEvaporator("R407C", "200B", "38D", 100, 17.13, 12);
        evaporatorR407CListData.add(R407C49);
        CondenserEvaporator R407C50 = new CondenserEvaporator("R407C", "095A", "98D", 125, 21.41, 8);
        evaporatorR407CListData.add(R407C50);
        CondenserEvaporator R407C51 = new CondenserEvaporator("R407C", "200B", "46D", 125, 21.41, 12);
        evaporatorR407CListData.add(R407C51);
        CondenserEvaporator R407C52 = new CondenserEvaporator("R407C", "095A", "118D", 150, 25.69, 8);
        evaporatorR407CListData.add(R407C52);
        CondenserEvaporator R407C53 = new CondenserEvaporator("R407C", "200B", "54D", 150, 25.69, 12);
        evaporatorR407CListData.add(R407C53);
        CondenserEvaporator R407C54 = new CondenserEvaporator("R407C", "095A", "138D", 175, 29.97, 8);
        evaporatorR407CListData.add(R407C54);
        CondenserEvaporator R407C55 = new CondenserEvaporator("R407C", "200B", "64D", 175, 29.97, 12);
        evaporatorR407CListData.add(R407C55);
        CondenserEvaporator R407C56 = new CondenserEvaporator("R407C", "095A", "160D", 200, 34.25, 8);
        evaporatorR407CListData.add(R407C56);
        CondenserEvaporator R407C57 = new CondenserEvaporator("R407C", "200B", "72D", 200, 34.25, 12);
        evaporatorR407CListData.add(R407C57);
        CondenserEvaporator R407C58 = new CondenserEvaporator("R407C", "200B", "78D", 225, 38.52, 12);
        evaporatorR407CListData.add(R407C58);
        CondenserEvaporator R407C59 = new CondenserEvaporator("R407C", "200B", "88D", 250, 42.8, 12);
        evaporatorR407CListData.add(R407C59);
    }


    /**
     * 拆装件数据
     */
    public static List<Detachable> detachableListData = new ArrayList<>();

    /**
     * Rebuilds the nine-entry detachable parts list. Each entry is built from a name, an interface
     * label and three numbers, then given a one-drawing array and an index. clear() runs first, so
     * repeated calls do not duplicate entries.
     */
    public static void initDetachableListData() {
        detachableListData.clear();
        Detachable deta1 = new Detachable("MB30H", "DN32", 0.035, 80, 15);
        int[] drawing1 = new int[]{R.drawable.m3_model};
        deta1.setDrawing(drawing1);
        // The index set on each entry equals its position in the list, 0 through 8 in add order.
        // Keeping them equal after inserting an entry in the middle means renumbering every later
        // setIndex call.
        deta1.setIndex(0);
        detachableListData.add(deta1);

        Detachable deta2 = new Detachable("MB60H", "DN50", 0.18, 200, 30);
        int[] drawing2 = new int[]{R.drawable.m6_model};
        deta2.setDrawing(drawing2);
        deta2.setIndex(1);
        detachableListData.add(deta2);

        Detachable deta3 = new Detachable("MB100H", "DN100", 0.28, 180, 140);
        int[] drawing3 = new int[]{R.drawable.m100_model};
        deta3.setDrawing(drawing3);
        deta3.setIndex(2);
        detachableListData.add(deta3);

        Detachable deta4 = new Detachable("MB150H", "DN150", 0.65, 600, 360);
        int[] drawing4 = new int[]{R.drawable.m150_model};
        deta4.setDrawing(drawing4);
        deta4.setIndex(3);
        detachableListData.add(deta4);

        Detachable deta5 = new Detachable("MB200H", "DN200", 0.9, 400, 600);
        int[] drawing5 = new int[]{R.drawable.m200_model};
        deta5.setDrawing(drawing5);
        deta5.setIndex(4);
        detachableListData.add(deta5);

        Detachable deta6 = new Detachable("MB250B", "DN250", 1.5, 300, 795);
        int[] drawing6 = new int[]{R.drawable.m250_model};
        deta6.setDrawing(drawing6);
        deta6.setIndex(5);
        detachableListData.add(deta6);

        Detachable deta7 = new Detachable("P50", "DN50", 0.1, 120, 30);
        int[] drawing7 = new int[]{R.drawable.p50_model};
        deta7.setDrawing(drawing7);
        deta7.setIndex(6);
        detachableListData.add(deta7);

        Detachable deta8 = new Detachable("P150", "DN150", 0.5, 200, 360);
        int[] drawing8 = new int[]{R.drawable.p150_model};
        deta8.setDrawing(drawing8);
        deta8.setIndex(7);
        detachableListData.add(deta8);

        Detachable deta9 = new Detachable("T200", "DN200", 0.65, 200, 600);
        int[] drawing9 = new int[]{R.drawable.t200_model};
        deta9.setDrawing(drawing9);
        deta9.setIndex(8);
        detachableListData.add(deta9);
    }


    /**
     * 是否是快速重复点击
     *
     * @Description: 判断两次单击时间间隔是否过短，过短则不执行点击
     */
    public static boolean isFastDoubleClick() {
        // Reports whether this call comes less than 400 ms after the last accepted one. An
        // accepted call stores its time; a rejected call does not, so the window is always
        // measured from the last accepted click. Example: calls at 1000, 1300 and 1500 ms return
        // false, true, false. The call at 1300 is 300 ms after 1000, while the call at 1500 is 500
        // ms after 1000, since 1300 was never stored.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;

        boolean flag;
        // The lower bound excludes a gap of zero or less. A second call within the same
        // millisecond, or one made after the wall clock moved backwards, is accepted and resets
        // lastClickTime instead of being treated as a double click.
        if (0 < timeD && timeD < 400) {
            flag = true;
        } else {
            lastClickTime = time;
            flag = false;
        }
        return flag;
    }

    /**
     * @param context
     * @return boolean
     * @Description: 检查网络连接是否可用
     */
    public static boolean checkNetwork(Context context) {
        // Returns true only when an active network exists, reports itself connected, and is in the
        // CONNECTED state. A missing ConnectivityManager, no active network, or any other state
        // gives false. It reports a local link, not whether a particular server can be reached,
        // and a null context throws before any check.
        boolean connectionNetFlag = false;
        // getSystemService returns Object, so the cast is needed. The null check below covers a
        // context that offers no such service.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    connectionNetFlag = true;
                }
            }
        }

        return connectionNetFlag;

    }

    /**
     * @param strDate 日期字符串
     * @param fromDateFormat 原格式
     * @param toDateFormat 目标格式
     * @return String
     * @Description: 将指定日期按照指定格式进行格式化
     */
    public static String formatDate(String strDate, String fromDateFormat, String toDateFormat) {
        // Both formats use the device's default locale, so any month or weekday names in either
        // pattern are read and written in that language. A new SimpleDateFormat is built on each
        // call, so separate calls never share parser state. Example: "14:05" converted from
        // "HH:mm" to "hh:mm a" becomes "02:05 PM" under an English locale.
        SimpleDateFormat fromFormat = new SimpleDateFormat(fromDateFormat, Locale.getDefault());
        SimpleDateFormat toFormat = new SimpleDateFormat(toDateFormat, Locale.getDefault());
        Date date = null;
        try {
            // SimpleDateFormat is lenient by default, and parse reads only as far as the pattern
            // needs. Out-of-range fields therefore roll over, so a 13th month becomes the first
            // month of the next year. Text after the matched part is ignored rather than rejected.
            date = fromFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // 不符合源格式的日期原样返回
            return strDate;
        }
        // Neither format has a zone set, so both use the default time zone and the clock time
        // passes through unchanged. utc2Local differs here: it parses in UTC and then shifts the
        // time.
        return toFormat.format(date);
    }

    /**
     * @param msg
     * @param context
     * @return AlertDialog
     * @Description: 显示自定义弹出框
     */
    public static AlertDialog showAlertDialog(String msg, Context context) {
        //创建自定义对话框实例
        myDialog = new AlertDialog.Builder(context).create();
        // show() has to come before setContentView. The dialog installs its own layout when first
        // shown, so content set on the window earlier would be replaced. After the next line, the
        // view from activity_mydialog is what the user sees.
        myDialog.show();
        //设置显示的内容
        myDialog.getWindow().setContentView(R.layout.activity_mydialog);
        //加载内容
        TextView textView_mydialog = myDialog.getWindow().findViewById(R.id.textView_mydialog);
        // findViewById looks inside the layout that was just set. That layout must contain
        // textView_mydialog, or setText here throws NullPointerException.
        textView_mydialog.setText(msg);
        //禁止点击外部或返回键关闭
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setCancelable(false);

        // Neither a touch outside nor the back key closes this dialog. The caller must keep the
        // returned dialog and call dismiss() on it, or wire a control in the layout to do so.
        return myDialog;
    }

    /**
     * @param context
     * @Description: 保存LoginFlag
     */
    public static void saveLoginFlag(Context context, boolean isLoginFlag) {
        // 获取SharedPreferences对象
        // Every preference helper in this class shares the private file "user". commit() writes to
        // storage on the calling thread and only returns after the write.
        SharedPreferences sp = context.getSharedPreferences("user", MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sp.edit();
        // The flag is stored under "login_flag" in the shared "user" file. getLoginFlag reads the
        // same literal key, so a rename must be made in both places.
        editor.putBoolean("login_flag", isLoginFlag);
        // 提交修改
        editor.commit();
    }

    /**
     * @param context
     * @return boolean
     * @Description: 获得LoginFlag
     */
    public static boolean getLoginFlag(Context context) {
        // 获取SharedPreferences对象
        // Returns false when the flag has never been saved. If "login_flag" holds a value of
        // another type, getBoolean throws ClassCastException.
        SharedPreferences sp = context.getSharedPreferences("user", MODE_PRIVATE);

        // 取出数据
        return sp.getBoolean("login_flag", false);
    }

    /**
     * @param context
     * @return void
     * @Description: 保存服务器上APP版本号
     */
    public static void saveServerAPPVer(Context context, String APPVer) {
        // Stored under "app_ver" in the same file, replacing any earlier value. The string is kept
        // as given, with no format check; compareVersion can later order it against another
        // version string, and getServerAPPVer returns it.
        SharedPreferences sp = context.getSharedPreferences("user", MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("app_ver", APPVer);

        // 提交修改
        editor.commit();
    }

    /**
     * @param context
     * @return String
     * @Description: 获得APP版本号
     */
    public static String getServerAPPVer(Context context) {
        // 获取SharedPreferences对象
        // Returns "" when no version has been saved, so an empty string means "unknown".
        SharedPreferences sp = context.getSharedPreferences("user", MODE_PRIVATE);

        // 取出数据
        return sp.getString("app_ver", "");
    }

    /**
     * 按数字逐段比较版本号，如"1.0.10"比"1.0.3"新；非数字的段按字符串比较
     *
     * @return 负数、0、正数分别表示ver1旧于、等于、新于ver2
     */
    public static int compareVersion(String ver1, String ver2) {
        // split takes a regular expression, so the dot must be escaped; an unescaped "." would
        // match every character. Trailing empty parts are dropped, so "1.2." splits like "1.2". An
        // empty version splits into one empty part, which is compared as text, so "" against "1"
        // is negative. A null argument throws NullPointerException.
        String[] parts1 = ver1.split("\\."), parts2 = ver2.split("\\.");
        // The loop runs to the longer of the two part counts, so extra parts on either side are
        // still compared.
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            // A missing part counts as "0". So "1.2" and "1.2.0" compare equal, while "1.2"
            // against "1.2.1" compares 0 with 1 in the third slot and returns a negative result.
            String part1 = i < parts1.length ? parts1[i] : "0", part2 = i < parts2.length ? parts2[i] : "0";
            // Parts are compared as numbers only when both are all digits. "10" against "3" then
            // gives a positive result, where text order would give a negative one, and leading
            // zeros vanish, so "01" equals "1". Parsing goes through Long, so a digit run larger
            // than Long.MAX_VALUE throws NumberFormatException. If either part holds other
            // characters, plain text order applies: "2a" against "10" compares '2' with '1' and is
            // positive.
            int result = part1.matches("\\d+") && part2.matches("\\d+")
                    ? Long.valueOf(part1).compareTo(Long.valueOf(part2)) : part1.compareTo(part2);
            // The first unequal part decides the result. Only its sign carries meaning:
            // Long.compareTo gives -1 or 1, while String.compareTo can return any character or
            // length difference.
            if (result != 0) {
                return result;
            }
        }
        // Reached only when every part, padded with "0" where missing, compared equal.
        return 0;
    }

    /**
     * 保存用户对应的组ID
     *
     * @param context
     * @param user
     * @param groupId
     */
    public static void saveGroupID(Context context, String user, String groupId) {
        SharedPreferences sp = context.getSharedPreferences("user", MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sp.edit();
        // The user string itself is the key, in the same file as the fixed keys "login_flag",
        // "app_ver", "phoneNumber", "user" and "user_id". A user value equal to one of those would
        // read and write that entry. getGroupID must be passed the identical string to find the
        // saved id.
        editor.putString(user, groupId);
        // 提交修改
        editor.commit();
    }

    /**
     * @param context
     * @return String
     * @Description: 获得GroupID
     */
    public static String getGroupID(Context context, String user) {
        // 获取SharedPreferences对象
        // Returns "" when no group has been saved for this user.
        SharedPreferences sp = context.getSharedPreferences("user", MODE_PRIVATE);

        // 取出数据
        return sp.getString(user, "");
    }

    /**
     * @param context
     * @return void
     * @Description: 保存UserName
     */
    public static void saveUserName(Context context, String phoneNumber) {
        SharedPreferences sp = context.getSharedPreferences("user", MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sp.edit();
        // Stored under "phoneNumber". saveUser separately writes a User's phone number under
        // "user_id", so the two keys can hold different values if only one of the two save methods
        // is called.
        editor.putString("phoneNumber", phoneNumber);
        // 提交修改
        editor.commit();
    }

    /**
     * @param context
     * @return String
     * @Description: 获得UserName
     */
    public static String getUserName(Context context) {
        // 获取SharedPreferences对象
        // Returns "" when nothing has been saved.
        SharedPreferences sp = context.getSharedPreferences("user", MODE_PRIVATE);

        // 取出数据
        return sp.getString("phoneNumber", "");
    }

    /**
     * @param context
     * @return 已保存的User，未保存时返回新建的User
     * @Description: 从SharedPreferences读取并反序列化User
     */
    public static User getUser(Context context) throws IOException, ClassNotFoundException {
        // Rebuilds the User that saveUser stored by undoing its steps in reverse order:
        // URL-decode, turn the text back into bytes, then deserialize. With nothing saved it
        // returns a freshly constructed User, so this method does not return null when the key is
        // missing.
        SharedPreferences sp = context.getSharedPreferences("user", MODE_PRIVATE);
        String userStr = sp.getString("user", "");
        User user = null;
        // An empty string is the getString fallback, so this branch covers a missing key as well
        // as a stored empty value.
        if ("".equals(userStr)) {
            user = new User();
        } else {
            // Decoding must use UTF-8 because saveUser encoded with UTF-8. Another charset here
            // would turn the same percent escapes into different characters and corrupt the bytes
            // below.
            String redStr = URLDecoder.decode(userStr, "UTF-8");
            // ISO-8859-1 maps each char from 0 to 255 back to exactly one byte, reversing the
            // byte-to-char step in saveUser without loss. A multi-byte charset such as UTF-8 here
            // would change the serialized bytes.
            byte[] mobileAsBytes = redStr.getBytes("ISO-8859-1");
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(mobileAsBytes);
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // readObject needs the stored bytes to match the current User class. If the class has
            // changed incompatibly since the save, readObject throws InvalidClassException, an
            // IOException, and getUser passes it to the caller. ClassNotFoundException arises when
            // a class named in the stream cannot be loaded.
            user = (User) objectInputStream.readObject();
            objectInputStream.close();
            byteArrayInputStream.close();
        }

        return user;
    }

    // 进行编码
    public static void saveUser(User user, Context context) throws IOException {
        // 把对象转换为字节
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Serialization requires User and every object it holds to be Serializable. Otherwise
        // writeObject throws NotSerializableException, and the method exits before anything is
        // written to preferences.
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(user);
        // 把字节转换为字符串
        String serStr = byteArrayOutputStream.toString("ISO-8859-1");
        // The raw bytes become a string through ISO-8859-1, one char per byte, so every byte value
        // survives. URL-encoding with UTF-8 then turns that into ASCII text that fits a preference
        // string. Example: a byte 0xAC becomes char U+00AC, which URLEncoder writes as "%C2%AC".
        serStr = URLEncoder.encode(serStr, "UTF-8");

        objectOutputStream.close();
        byteArrayOutputStream.close();

        // 存入数据到SharedPreferences
        SharedPreferences sp = context.getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("user", serStr);
        // user_id receives the User's phone number next to the serialized object. If getPhoneNum
        // returns null, putString with a null value removes the key instead of storing anything.
        editor.putString("user_id", user.getPhoneNum());

        // Both keys are applied in one commit, so the object and its id are written together.
        editor.commit();
    }

    /**
     * 将UTC时间转换为本地时间
     *
     * @param utcTime
     * @param utcTimePatten
     * @param localTimePatten
     * @return
     */
    public static String utc2Local(String utcTime, String utcTimePatten, String localTimePatten) {
        // The pattern is built without a locale, so the default locale applies to any month or
        // weekday names. Setting the UTC zone makes the parser read the input as UTC clock time.
        SimpleDateFormat utcFormater = new SimpleDateFormat(utcTimePatten);
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));//时区定义并进行时间获取
        Date gpsUTCDate = null;
        try {
            // Parsing follows the same lenient rules as in formatDate: overflowing fields roll
            // over and trailing text is ignored. Text that does not fit the pattern is returned
            // unchanged, so a caller cannot tell a failed parse from input already in the target
            // form.
            gpsUTCDate = utcFormater.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // 不符合格式的时间原样返回
            return utcTime;
        }
        SimpleDateFormat localFormater = new SimpleDateFormat(localTimePatten);
        // The device's default zone is read at call time, and the instant is written as that
        // zone's clock time. Example: "12:00" with pattern "HH:mm", parsed as UTC, comes out as
        // "20:00" on a device set to UTC+8. Date fields shift too when the offset crosses
        // midnight.
        localFormater.setTimeZone(TimeZone.getDefault());
        // format is handed the millisecond count as a Long. DateFormat.format(Object) accepts a
        // Number as well as a Date and gives the same text for both.
        String localTime = localFormater.format(gpsUTCDate.getTime());
        return localTime;
    }


}
