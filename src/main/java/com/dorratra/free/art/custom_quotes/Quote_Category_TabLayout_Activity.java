/*
 * Shows ten category tabs above a one-column list of quotes taken from Utility.quotes, with one
 * row of that two-dimensional array per tab. Each tab's click listener moves the highlight to its
 * own container through changeBackColor, then calls setCategoryAdaptor with the tab's zero-based
 * index to replace the list's adapter. Tapping a quote in the list wraps it in a new Intent under
 * the key "quote", sets RESULT_OK and finishes the screen, so it works as a picker for the
 * activity that started it. onCreate must bind recyclerView before the first setCategoryAdaptor
 * call, and the screen opens on category 0 with tab 1 highlighted.
 */
package com.dorratra.free.art.custom_quotes;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratra.free.art.EmojiGridAdaptor;
import com.dorratra.free.art.R;
import com.dorratra.free.art.Utility;
import com.dorratra.free.art.adapters.recycler_adapters.Quotes_Recycler_Adaptor;

public class Quote_Category_TabLayout_Activity extends Activity {

    /**
     * imgCatN views receive the taps; relCatN containers carry the highlight. Tab N always pairs
     * with array index N-1.
     */
    ImageView imgCat1, imgCat2, imgCat3, imgCat4, imgCat5, imgCat6, imgCat7, imgCat8, imgCat9, imgCat10;
    RelativeLayout relCat1, relCat2, relCat3, relCat4, relCat5, relCat6, relCat7, relCat8, relCat9, relCat10;
    private RecyclerView recyclerView;

    EmojiGridAdaptor adaptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.quote_category_tab_layout);

        imgCat1 = findViewById(R.id.imgCat1);
        imgCat2 = findViewById(R.id.imgCat2);
        imgCat3 = findViewById(R.id.imgCat3);
        imgCat4 = findViewById(R.id.imgCat4);
        imgCat5 = findViewById(R.id.imgCat5);
        imgCat6 = findViewById(R.id.imgCat6);
        imgCat7 = findViewById(R.id.imgCat7);
        imgCat8 = findViewById(R.id.imgCat8);
        imgCat9 = findViewById(R.id.imgCat9);
        imgCat10 = findViewById(R.id.imgCat10);

        relCat1 = findViewById(R.id.relCat1);
        relCat2 = findViewById(R.id.relCat2);
        relCat3 = findViewById(R.id.relCat3);
        relCat4 = findViewById(R.id.relCat4);
        relCat5 = findViewById(R.id.relCat5);
        relCat6 = findViewById(R.id.relCat6);
        relCat7 = findViewById(R.id.relCat7);
        relCat8 = findViewById(R.id.relCat8);
        relCat9 = findViewById(R.id.relCat9);
        relCat10 = findViewById(R.id.relCat10);

        // This is the only list on the screen; every category swap reuses it and only replaces its
        // adapter.
        recyclerView = findViewById(R.id.recycler_view_emojies_sticker);
        // A span count of 1 makes the grid behave as a vertical list, one quote per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        // dpToPx(10) is computed once here; with span 1 and includeEdge true, each item gets that
        // spacing on its left, right and bottom, and only the item at position 0 also gets it on
        // top, so rows sit one spacing apart.
        GridSpacingItemDecoration gridItemDecoration = new GridSpacingItemDecoration(gridLayoutManager.getSpanCount(), dpToPx(10), true);
        recyclerView.addItemDecoration(gridItemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Start with tab 1 highlighted and category 0 loaded, matching the state a tap on tab 1
        // produces.
        changeBackColor(relCat1, relCat2, relCat3, relCat4, relCat5, relCat6, relCat7, relCat8, relCat9, relCat10);
        setCategoryAdaptor(0);

        imgCat1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBackColor(relCat1, relCat2, relCat3, relCat4, relCat5, relCat6, relCat7, relCat8, relCat9, relCat10);
                setCategoryAdaptor(0);
            }
        });

        imgCat2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first argument matters for the highlight; the rotated order of the
                // other nine is harmless because each of them gets background 0.
                changeBackColor(relCat2, relCat3, relCat4, relCat5, relCat6, relCat7, relCat8, relCat9, relCat10, relCat1);
                setCategoryAdaptor(1);
            }
        });

        imgCat3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBackColor(relCat3, relCat4, relCat5, relCat6, relCat7, relCat8, relCat9, relCat10, relCat1, relCat2);
                setCategoryAdaptor(2);
            }
        });

        imgCat4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBackColor(relCat4, relCat5, relCat6, relCat7, relCat8, relCat9, relCat10, relCat1, relCat2, relCat3);
                setCategoryAdaptor(3);
            }
        });

        imgCat5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBackColor(relCat5, relCat6, relCat7, relCat8, relCat9, relCat10, relCat1, relCat2, relCat3, relCat4);
                setCategoryAdaptor(4);
            }
        });

        imgCat6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBackColor(relCat6, relCat7, relCat8, relCat9, relCat10, relCat1, relCat2, relCat3, relCat4, relCat5);
                setCategoryAdaptor(5);
            }
        });

        imgCat7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBackColor(relCat7, relCat8, relCat9, relCat10, relCat1, relCat2, relCat3, relCat4, relCat5, relCat6);
                setCategoryAdaptor(6);
            }
        });

        imgCat8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBackColor(relCat8, relCat9, relCat10, relCat1, relCat2, relCat3, relCat4, relCat5, relCat6, relCat7);
                setCategoryAdaptor(7);
            }
        });

        imgCat9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBackColor(relCat9, relCat10, relCat1, relCat2, relCat3, relCat4, relCat5, relCat6, relCat7, relCat8);
                setCategoryAdaptor(8);
            }
        });

        imgCat10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last tab maps to index 9, so Utility.quotes needs at least ten rows or this
                // tap throws ArrayIndexOutOfBoundsException.
                changeBackColor(relCat10, relCat1, relCat2, relCat3, relCat4, relCat5, relCat6, relCat7, relCat8, relCat9);
                setCategoryAdaptor(9);
            }
        });
    }

    /**
     * rel1 is the tapped tab and gets the highlight. Background resource 0 removes the others'
     * backgrounds, so the rotated argument order used by the tabs only moves the highlight.
     */
    void changeBackColor(RelativeLayout rel1, RelativeLayout rel2, RelativeLayout rel3, RelativeLayout rel4, RelativeLayout rel5, RelativeLayout rel6, RelativeLayout rel7, RelativeLayout rel8, RelativeLayout rel9, RelativeLayout rel10) {
        rel1.setBackgroundResource(R.color.tabSelected);
        rel2.setBackgroundResource(0);
        rel3.setBackgroundResource(0);
        rel4.setBackgroundResource(0);
        rel5.setBackgroundResource(0);
        rel6.setBackgroundResource(0);
        rel7.setBackgroundResource(0);
        rel8.setBackgroundResource(0);
        rel9.setBackgroundResource(0);
        rel10.setBackgroundResource(0);
    }


    private int dpToPx(int dp) {
        Resources r = getResources();
        // applyDimension multiplies dp by the display density; Math.round gives whole pixels, e.g.
        // 10dp at density 2.0 becomes 20.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Item decoration that keeps all columns the same width. With includeEdge, spanCount 3 and
     * spacing 30, the left/right offsets per column are 30/10, 20/20 and 10/30, so every column
     * gives up 40 pixels and each inner gap adds up to 10+20 = 30.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount, spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The adapter position decides both the column and whether the item is in the first
            // row.
            int position = parent.getChildAdapterPosition(view);
            // spanCount must not be zero, as both % and / divide by it; the layout manager's span
            // of 1 used here makes column 0 for every non-negative position.
            int column = position % spanCount;
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                // With edges on, only the first row gets top spacing and every item gets bottom
                // spacing, so there is exactly one spacing between rows and at both ends.
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Without edges, the outer sides stay flush and inner gaps are shared: spanCount 3
                // with spacing 30 gives 0/20, 10/10 and 20/0, and only rows after the first get
                // top spacing.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }

    void setCategoryAdaptor(final int id) {
        // Clearing first detaches the previous category's adapter before the new one is attached.
        recyclerView.setAdapter(null);
        // id selects a row of Utility.quotes and must be within its first dimension; the anonymous
        // listener captures the same final id, so a click reads from the row the adapter is
        // showing.
        recyclerView.setAdapter(new Quotes_Recycler_Adaptor(getApplicationContext(), Utility.quotes[id], new Quotes_Recycler_Adaptor.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent data = new Intent();
                // The quote is looked up again by the clicked position, which must index the same
                // row that was handed to the adapter.
                data.putExtra("quote", Utility.quotes[id][position]);
                // RESULT_OK together with the "quote" extra is what the launching activity
                // receives once this screen closes.
                setResult(Activity.RESULT_OK, data);
                // Finishing ends the picker right after a single choice, so at most one quote is
                // returned for each launch.
                finish();
            }
        }));
    }

}
