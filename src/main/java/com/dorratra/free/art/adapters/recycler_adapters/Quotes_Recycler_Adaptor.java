/*
 * Binds a RecyclerView of quote rows, one per string in the array given to the constructor.
 * onCreateViewHolder inflates the row layout, ViewHolder looks up its views once, and
 * onBindViewHolder fills the text and attaches the click handlers. Tapping either the quote text
 * or its row passes the item's position to the caller's OnItemClickListener, with no connectivity
 * check.
 */
package com.dorratra.free.art.adapters.recycler_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratra.free.art.R;

public class Quotes_Recycler_Adaptor extends RecyclerView.Adapter<Quotes_Recycler_Adaptor.ViewHolder> {
    String[] quotes;
    String videoTitle[];

    private final OnItemClickListener listener;
    private Context mContext;


    public Quotes_Recycler_Adaptor(Context c, String[] list, OnItemClickListener listener) {
        quotes = list;
        mContext = c;
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_all_quotes, viewGroup, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvQuotes.setText(quotes[position]);
        // Holders are reused for other positions, so the position is written to both tags on every
        // bind and read back on click. A click therefore reports the position most recently bound
        // to that holder.
        holder.tvQuotes.setTag(position);
        holder.linRow.setTag(position);
        holder.tvQuotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = (int) holder.tvQuotes.getTag();
                listener.onItemClick(id);
            }
        });
        holder.linRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = (int) holder.linRow.getTag();
                listener.onItemClick(id);
            }
        });
    }

    void showId(int id) {
        Toast.makeText(mContext, "" + id, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        return quotes.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cv;
        TextView tvVidNo;
        TextView tvQuotes;
        LinearLayout linRow;

        ViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.card_view);
            tvQuotes = itemView.findViewById(R.id.tvQuotes);
            linRow = itemView.findViewById(R.id.linRow);
        }
    }

    /**
     * Implemented by the caller, it receives the adapter position of the tapped quote.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
