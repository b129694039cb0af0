/*
 * Shows images from an array of drawable resource IDs as grid or list cells. getCount and getItem
 * both read the array passed to the constructor. getView builds a new ImageView on each call,
 * center-cropped into a fixed 200 by 300 pixel cell.
 */
package com.dorratra.free.art.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class BackgroudAdaptor extends BaseAdapter {
    private Context mContext;
    int imgs[];


    public BackgroudAdaptor(Context c,int[] array) {
        mContext = c;
        imgs = array;


    }

    @Override
    public int getCount() {
        return imgs.length;
    }

    @Override
    public Object getItem(int position) {
        // The int resource ID is autoboxed to an Integer here, and a position outside the array
        // throws.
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
