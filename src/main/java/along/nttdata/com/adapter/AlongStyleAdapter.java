/*
 * Image list of drawable resource ids, with all behaviour taken unchanged from DrawingGridAdapter.
 */
package along.nttdata.com.adapter;

import android.content.Context;

/**
 * 亚龙风采小图列表
 */
public class AlongStyleAdapter extends DrawingGridAdapter {

    public AlongStyleAdapter(Context context, int[] smallImageIds) {
        super(context, smallImageIds);
    }
}
