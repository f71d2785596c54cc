package along.nttdata.com;

import android.support.v4.app.FragmentActivity;

/**
 * app的基类Activity
 */
public class BaseActivity extends FragmentActivity {
}
