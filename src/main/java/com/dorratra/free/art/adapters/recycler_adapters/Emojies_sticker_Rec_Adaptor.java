/*
 * Binds a RecyclerView of emoji and sticker thumbnails, one row per drawable resource ID in the
 * array given to the constructor. onCreateViewHolder inflates the row layout, ViewHolder looks up
 * its views once, and onBindViewHolder sets the image and the click handlers. Both the thumbnail
 * and the surrounding row pass the item position to the caller's OnItemClickListener. The row does
 * so only when isConnectingToInternet finds a connected network.
 */
package com.dorratra.free.art.adapters.recycler_adapters;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratra.free.art.R;

public class Emojies_sticker_Rec_Adaptor extends RecyclerView.Adapter<Emojies_sticker_Rec_Adaptor.ViewHolder> {
    int[] imgs;
    String videoTitle[];

    private final OnItemClickListener listener;
    private Context mContext;


    public Emojies_sticker_Rec_Adaptor(Context c, int[] list, OnItemClickListener listener) {
        imgs = list;
        mContext = c;
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_all_emojies_sticker, viewGroup, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The drawable is set as the view background rather than its image source, so it is drawn
        // stretched to the thumbnail's bounds.
        holder.imgThumbnail.setBackgroundResource(imgs[position]);
        // Holders are recycled across positions, so the position is stored as a tag on each bind
        // and read back on click; rebinding overwrites both the tag and the listeners.
        holder.imgThumbnail.setTag(position);
        holder.linRow.setTag(position);
        holder.imgThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag was set from an int, so this cast unboxes the stored Integer.
                int id = (int) holder.imgThumbnail.getTag();
                listener.onItemClick(id);
            }
        });
        holder.linRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row reaches the listener only while a network is connected;
                // otherwise the user sees a toast and no callback runs.
                if (isConnectingToInternet()) {
                    int id = (int) holder.linRow.getTag();
                    listener.onItemClick(id);
                    Toast.makeText(mContext, "Connected To Internet", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(mContext, "Please Connect To Internet", Toast.LENGTH_SHORT).show();

            }
        });
    }

    void showId(int id) {
        Toast.makeText(mContext, "" + id, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        return imgs.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cv;
        TextView tvVidNo;
        ImageView imgThumbnail;
        LinearLayout linRow;

        ViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.card_view);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
            linRow = itemView.findViewById(R.id.linRow);
        }
    }

    // True if any network reports a connected state
    public boolean isConnectingToInternet() {

        ConnectivityManager connectivity = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // Returns false when the service or the array is null. For example, with three
            // networks where only the second is CONNECTED, the loop returns true at i = 1.
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

        }
        return false;
    }


    /**
     * Implemented by the caller, it receives the adapter position of the tapped thumbnail or row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
