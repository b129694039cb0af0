/*
 * Shows one group of quote strings as text cells in a grid or list. The constructor picks row
 * myindex of Utility.quotes, which is an array of String arrays. getCount and getItem read that
 * row, and getView creates a new TextView holding the quote at the requested position.
 */
package com.dorratra.free.art.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorratra.free.art.Utility;

public class PagerTab_GridAdaptor extends BaseAdapter {
    private Context mContext;
    String[] quotes;

    public PagerTab_GridAdaptor(Context c, int myindex) {
        mContext = c;
        // An index outside Utility.quotes throws here, at construction, before any cell is drawn.
        quotes = Utility.quotes[myindex];


    }

    @Override
    public int getCount() {
        return quotes.length;
    }

    @Override
    public Object getItem(int position) {
        return quotes[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, final ViewGroup parent) {
        final TextView txtquot = new TextView(this.mContext);
        // The text takes the full cell width and its height grows with the quote.
        txtquot.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        txtquot.setText(quotes[position]);


        return txtquot;
    }
}
