/*
 * Validates form input and reports each failure to the user before returning false, so callers
 * only need to act on a true result. Most checks show a toast with a fixed resource message.
 * checkChangePassword and checkresertPassword show a dialog through DialogUtil instead, and
 * checkNull and checkNumber use a message the caller passes in. Each check except
 * checkresertPassword and checkNumber calls trim() on its argument first, so those checks require
 * non-null strings.
 */
package along.nttdata.com.util;

import along.nttdata.com.R;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 类名：InputCheckUtil
 * 功能：验证工具类
 */
public class InputCheckUtil {

    /**
     * 方法名：checkPhoneNumber
     * 功能：验证手机号
     * @param context 上下文
     * @param phoneNum 手机号
     */
    public static Boolean checkPhoneNumber(Context context, String phoneNum){
        // The emptiness test trims, but the pattern test uses the raw string, so a number with
        // surrounding spaces fails as a format error.
        Boolean bl = true;
        if ("".equals(phoneNum.trim())) {
            Toast.makeText(context, context.getResources().getString(R.string.message_phone_number_null),Toast.LENGTH_SHORT).show();
            bl = false;
        } else if(!(phoneNum.matches("^1(3[0-9]|5[0-35-9]|8[025-9])\\d{8}$")
                || phoneNum.matches("^1(34[0-8]|(3[5-9]|47|5[0127-9]|78|8[23478])\\d)\\d{7}$")
                || phoneNum.matches("^1(3[0-2]|45|5[256]|76|8[56])\\d{8}$")
                || phoneNum.matches("^1((33|53|7[37]|8[019])[0-9]|349)\\d{7}$")
                || phoneNum.matches("^1(74)\\d{8}$"))) {
            Toast.makeText(context, context.getResources().getString(R.string.message_phone_number_error),Toast.LENGTH_SHORT).show();
            bl = false;
        }
        return bl;
    }

    public static Boolean checkPassword(Context context, String password){
        Boolean bl = true;
        if (TextUtils.isEmpty(password.trim())) {
            Toast.makeText(context, context.getResources().getString(R.string.message_password_null),Toast.LENGTH_SHORT).show();
            bl = false;
        } else if(!password.matches("^(?=.*?[a-zA-Z])(?=.*?[0-9])[a-zA-Z0-9]{6,18}$")) {
            Toast.makeText(context, context.getResources().getString(R.string.message_password_error),Toast.LENGTH_SHORT).show();
            bl = false;
        }
        return bl;
    }

    public static Boolean checkVerifyNum(Context context, String verifyNum){
        Boolean bl = true;
        if (TextUtils.isEmpty(verifyNum.trim())) {
            Toast.makeText(context, context.getResources().getString(R.string.message_verifynum_null),Toast.LENGTH_SHORT).show();
            bl = false;
        } else if(verifyNum.length() != 4){
            Toast.makeText(context, context.getResources().getString(R.string.message_verifynum_error),Toast.LENGTH_SHORT).show();
            bl = false;
        }
        return bl;
    }

    public static Boolean checkRealName(Context context, String realName){
        Boolean bl = true;
        if (TextUtils.isEmpty(realName.trim())) {
            Toast.makeText(context, context.getResources().getString(R.string.message_realname_null),Toast.LENGTH_SHORT).show();
            bl = false;
        } else if(realName.length() < 2){
            Toast.makeText(context, context.getResources().getString(R.string.message_realname_error),Toast.LENGTH_SHORT).show();
            bl = false;
        }
        return bl;
    }

    public static Boolean checkBirthday(Context context, String birthday){
        Boolean bl = true;
        if (TextUtils.isEmpty(birthday.trim())) {
            Toast.makeText(context, context.getResources().getString(R.string.message_birthday_null),Toast.LENGTH_SHORT).show();
            bl = false;
        }
        return bl;
    }

    public static Boolean checkNickname(Context context, String nickName){
        Boolean bl = true;
        if (TextUtils.isEmpty(nickName.trim())) {
            Toast.makeText(context, context.getResources().getString(R.string.message_nickname_null),Toast.LENGTH_SHORT).show();
            bl = false;
        }
        return bl;
    }

    public static Boolean checkEmail(Context context, String email){
        Boolean bl = true;
        if (TextUtils.isEmpty(email.trim())) {
            Toast.makeText(context, context.getResources().getString(R.string.message_email_null),Toast.LENGTH_SHORT).show();
            bl = false;
        } else if(!email.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}")){
            Toast.makeText(context, context.getResources().getString(R.string.message_email_error),Toast.LENGTH_SHORT).show();
            bl = false;
        }
        return bl;
    }

    public static Boolean checkLifeStatus(Context context, String lifeStatus){
        Boolean bl = true;
        if (TextUtils.isEmpty(lifeStatus.trim())) {
            Toast.makeText(context, context.getResources().getString(R.string.message_lifeStatus_null),Toast.LENGTH_SHORT).show();
            bl = false;
        }
        return bl;
    }

    public static Boolean checkCity(Context context, String city){
        Boolean bl = true;
        if (TextUtils.isEmpty(city.trim())) {
            Toast.makeText(context, context.getResources().getString(R.string.message_city_null),Toast.LENGTH_SHORT).show();
            bl = false;
        }
        return bl;
    }

    /**
     * Uses the same password rule as checkPassword, but shows the caller's messages in a dialog.
     */
    public static Boolean checkChangePassword(Context context, String password,String nullMessage,String errorMessage){
        Boolean bl = true;
        if (TextUtils.isEmpty(password.trim())) {
            DialogUtil.serverErrorDialogShow(context,nullMessage);
            bl = false;
        } else if(!password.matches("^(?=.*?[a-zA-Z])(?=.*?[0-9])[a-zA-Z0-9]{6,18}$")){
            DialogUtil.serverErrorDialogShow(context,errorMessage);
            bl = false;
        }
        return bl;
    }

    public static Boolean checkresertPassword(Context context, String password,String password2){
        Boolean bl = true;
        // Compares the two strings exactly, with no trimming or emptiness check, so two empty
        // strings pass.
        if (!password.equals(password2)) {
            DialogUtil.serverErrorDialogShow(context, context.getResources().getString(R.string.message_change_password_value_error));
            bl = false;
        }
        return bl;
    }

    /**
    * 方法名：checkNull
    * 功能：验证非空
    */
    public static Boolean checkNull(Context context, String str, String errorStr){
        // Returns true for any string with a non-space character; "  " shows errorStr and returns
        // false.
        if(TextUtils.isEmpty(str.trim())){
            Toast.makeText(context, errorStr,Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
    * 方法名：checkNumber
    * 功能：验证非空且为数字
    */
    public static Boolean checkNumber(Context context, String str, String errorStr){
        try {
            // Anything Double.valueOf parses passes: "12.5" and "1e3" pass, while "" and "abc"
            // show errorStr and return false.
            Double.valueOf(str);
            return true;
        } catch (NumberFormatException e) {
            Toast.makeText(context, errorStr,Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
