/*
 * Shows five category tabs above a one-column list of poems from UtilityPoetry.Poetry, with one
 * row of that two-dimensional array per tab. Tapping a tab moves the highlight through
 * changeBackColor and rebuilds the list through setCategoryAdaptor with the tab's zero-based
 * index. Tapping a list item returns that poem under the key "quote" with RESULT_OK and finishes
 * the screen, so the screen works as a picker. onCreate must assign recyclerView before the first
 * setCategoryAdaptor call, which opens the screen on category 0.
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

import com.dorratra.free.art.R;
import com.dorratra.free.art.UtilityPoetry;
import com.dorratra.free.art.adapters.recycler_adapters.Quotes_Recycler_Adaptor;

public class PoetryCat_Tab_Layout extends Activity {

    /**
     * Each imgCatN is the tap target and relCatN is the container whose background shows the
     * selection; tab N maps to array index N-1.
     */
    ImageView imgCat1, imgCat2, imgCat3, imgCat4, imgCat5;
    RelativeLayout relCat1, relCat2, relCat3, relCat4, relCat5;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.poetry_cat_tab_layout);

        imgCat1 = findViewById(R.id.imgCat1);
        imgCat2 = findViewById(R.id.imgCat2);
        imgCat3 = findViewById(R.id.imgCat3);
        imgCat4 = findViewById(R.id.imgCat4);
        imgCat5 = findViewById(R.id.imgCat5);

        relCat1 = findViewById(R.id.relCat1);
        relCat2 = findViewById(R.id.relCat2);
        relCat3 = findViewById(R.id.relCat3);
        relCat4 = findViewById(R.id.relCat4);
        relCat5 = findViewById(R.id.relCat5);

        recyclerView = findViewById(R.id.recycler_view_emojies_sticker);
        // A span count of 1 turns the grid into a plain vertical list with one poem per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        // With one column and includeEdge true, every item gets the full spacing on its left,
        // right and bottom, and only position 0 also gets it on top.
        PoetryCat_Tab_Layout.GridSpacingItemDecoration gridItemDecoration = new PoetryCat_Tab_Layout.GridSpacingItemDecoration(gridLayoutManager.getSpanCount(), dpToPx(10), true);
        recyclerView.addItemDecoration(gridItemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Highlight tab 1 and load category 0, so the screen starts in the state a tap on tab 1
        // would leave.
        changeBackColor(relCat1, relCat2, relCat3, relCat4, relCat5);
        setCategoryAdaptor(0);

        imgCat1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBackColor(relCat1, relCat2, relCat3, relCat4, relCat5);
                setCategoryAdaptor(0);
            }
        });

        imgCat2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped tab's container goes first; the rest follow in rotated order, which
                // does not matter because all of them are cleared.
                changeBackColor(relCat2, relCat3, relCat4, relCat5, relCat1);
                setCategoryAdaptor(1);
            }
        });

        imgCat3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBackColor(relCat3, relCat4, relCat5, relCat1, relCat2);
                setCategoryAdaptor(2);
            }
        });

        imgCat4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBackColor(relCat4, relCat5, relCat1, relCat2, relCat3);
                setCategoryAdaptor(3);
            }
        });

        imgCat5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBackColor(relCat5, relCat1, relCat2, relCat3, relCat4);
                setCategoryAdaptor(4);
            }
        });
    }

    /**
     * rel1 is the tapped tab and gets the highlight. Background resource 0 removes the others'
     * backgrounds.
     */
    void changeBackColor(RelativeLayout rel1, RelativeLayout rel2, RelativeLayout rel3, RelativeLayout rel4, RelativeLayout rel5) {
        rel1.setBackgroundResource(R.color.tabSelected);
        rel2.setBackgroundResource(0);
        rel3.setBackgroundResource(0);
        rel4.setBackgroundResource(0);
        rel5.setBackgroundResource(0);
    }


    private int dpToPx(int dp) {
        Resources r = getResources();
        // Multiplies dp by the display density and rounds to whole pixels, e.g. 10dp at density
        // 1.5 gives 15.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Adds gaps around cells so every column keeps the same width: with includeEdge, spanCount 3
     * and spacing 30, the columns get left/right 30/10, 20/20 and 10/30, so each loses 40 and each
     * inner gap is 10+20 = 30.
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
            int position = parent.getChildAdapterPosition(view);
            // spanCount must be nonzero because both % and / divide by it; here it is the layout
            // manager's span of 1, so column is 0.
            int column = position % spanCount;
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Without edges, the outer sides get nothing and inner gaps are split: spanCount 3
                // with spacing 30 gives 0/20, 10/10 and 20/0, and top spacing starts on the second
                // row.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }

    void setCategoryAdaptor(final int id) {
        recyclerView.setAdapter(null);
        // id must lie within the first dimension of UtilityPoetry.Poetry (the tabs pass 0 to 4);
        // the listener captures id, so a click reads from the same row that fills the list.
        recyclerView.setAdapter(new Quotes_Recycler_Adaptor(getApplicationContext(), UtilityPoetry.Poetry[id], new Quotes_Recycler_Adaptor.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent data = new Intent();
                data.putExtra("quote", UtilityPoetry.Poetry[id][position]);
                setResult(Activity.RESULT_OK, data);
                // Finishing delivers the result set above to the activity that started this one.
                finish();
            }
        }));
    }

}
