/*
 * Turns an array of drawable resource IDs into image cells for a grid, one cell per array entry.
 * The constructor keeps the array, getCount reports its length, and getView creates a new
 * ImageView for the requested position, cropped from the center into a fixed 200 by 300 pixel
 * cell.
 */
package com.dorratra.free.art.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class GridQuoteAdaptor extends BaseAdapter {
    private Context mContext;
    int imgs[];
    public GridQuoteAdaptor(Context c, int[] array) {
        mContext = c;
        imgs=array;

    }

    @Override
    public int getCount() {
        return imgs.length;
    }

    @Override
    public Object getItem(int position) {
        return imgs[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ImageView imgMain = new ImageView(this.mContext);
        imgMain.setImageResource(imgs[position]);
        imgMain.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgMain.setLayoutParams(new AbsListView.LayoutParams(200, 300));

        return imgMain;
    }
}
