/*
 * Supplies small image tiles from an array of drawable resource IDs, one tile per entry. getCount
 * and getItem read the array given to the constructor. getView makes a new ImageView on each call,
 * cropped from the center into a fixed 90 by 90 pixel square.
 */
package com.dorratra.free.art.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ShaderGalleryAdapter extends BaseAdapter {
    private Context mContext;
    int imgs[];

    public ShaderGalleryAdapter(Context c,int[] list) {
        mContext = c;
        imgs=list;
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
        imgMain.setLayoutParams(new AbsListView.LayoutParams(90, 90));

        return imgMain;
    }
}
