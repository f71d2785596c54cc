/*
 * Backs a list or grid with an array of drawable resource ids, one ImageView per position. The
 * array is held by reference: its length is the item count, and getItem returns the id itself.
 */
package along.nttdata.com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * 图片列表适配器，一项一张图片
 */
public class DrawingGridAdapter extends BaseAdapter {
    private Context mContext;
    private int[] drawableIds;

    public DrawingGridAdapter(Context context, int[] drawableIds) {
        this.mContext = context;
        this.drawableIds = drawableIds;
    }

    @Override
    public int getCount() {
        return drawableIds.length;
    }

    @Override
    public Object getItem(int position) {
        return drawableIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every view this adapter returns is an ImageView created below, so a recycled view passed
        // back can be cast.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext);
            // Full width and wrapped height, with adjusted bounds, let each image keep its aspect
            // ratio within the column width.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
            // The padding values are raw pixels, not dp.
            imageView.setPadding(4, 4, 4, 4);
        }
        imageView.setImageResource(drawableIds[position]);
        return imageView;
    }
}
