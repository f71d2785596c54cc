/*
 * Lists reported staff positions as the address text above its creation time. Longitude and
 * latitude are not shown.
 */
package along.nttdata.com.adapter;

import along.nttdata.com.bean.Address;

import android.content.Context;

import java.util.List;

/**
 * 员工位置列表：地址、时间
 */
public class ShowLocalAdapter extends TwoLineListAdapter<Address> {

    public ShowLocalAdapter(Context context, List<Address> list) {
        super(context, list);
    }

    @Override
    protected String getLine1(Address item) {
        return item.getAddress();
    }

    @Override
    protected String getLine2(Address item) {
        return item.getCreate_at();
    }
}
