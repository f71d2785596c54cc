/*
 * Builds the app's home screen, a title and four tappable areas, and starts a different activity
 * for each tap. getInstance lazily creates one shared instance and returns it on every later call.
 * onCreateView inflates the layout and registers this fragment as the click listener of all four
 * areas, and onClick chooses the target activity by the tapped view's id.
 */
package along.nttdata.com.fragment;

import along.nttdata.com.R;
import along.nttdata.com.bean.User;
import along.nttdata.com.ui.AboutAlongActivity;
import along.nttdata.com.ui.AlongStyleActivity;
import along.nttdata.com.ui.ProductListActivity;
import along.nttdata.com.ui.ProductSearchActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * app主界面首页
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    private static HomeFragment instance;

    public static HomeFragment getInstance() {
        if (instance == null) {
            instance = new HomeFragment();
        }
        return instance;
    }

    public HomeFragment() {
    }

    /**
     * Read once when the instance is constructed; because getInstance reuses the instance, later
     * views keep this same value.
     */
    private User user = User.getUser();
    private TextView mtitleText;
    private View product;
    private View product_calc;
    private View along_style;
    private View about_along;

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

        // With a null root the inflater ignores layout parameters on the layout's root element,
        // and the fragment system attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home, null);
        product = view.findViewById(R.id.product);
        product_calc = view.findViewById(R.id.product_calc);
        along_style = view.findViewById(R.id.along_style);
        about_along = view.findViewById(R.id.about_along);

        mtitleText = (TextView)view.findViewById(R.id.titleText);
        mtitleText.setText("主页");

        product.setOnClickListener(this);
        product_calc.setOnClickListener(this);
        along_style.setOnClickListener(this);
        about_along.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // product_calc opens ProductListActivity and product opens ProductSearchActivity; any
        // other id is ignored.
        switch (v.getId()){
            case R.id.product_calc:
                startActivity(new Intent(getActivity(), ProductListActivity.class));
                break;
            case R.id.product:
                startActivity(new Intent(getActivity(), ProductSearchActivity.class));
                break;
            case R.id.along_style:
                startActivity(new Intent(getActivity(), AlongStyleActivity.class));
                break;
            case R.id.about_along:
                startActivity(new Intent(getActivity(), AboutAlongActivity.class));
                break;
            default:
                break;
        }
    }

}
