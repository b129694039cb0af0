/*
 * Checks the adapters on their own under Robolectric, calling getView, createViewHolder and
 * bindViewHolder directly against a bare FrameLayout parent with no activity. The adapters are fed
 * the shared Utility tables, so counts are compared with those tables' lengths, not fixed numbers.
 * The sticker test also drives the emulated connectivity service to cover row taps both online and
 * offline.
 */
package com.dorratra.free.art.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorratra.free.art.R;
import com.dorratra.free.art.Utility;
import com.dorratra.free.art.adapters.recycler_adapters.Emojies_sticker_Rec_Adaptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdaptersTest {

    /**
     * The Robolectric application context. JUnit builds a new instance for each test method, so
     * these fields are fresh per test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ViewGroup parent = new FrameLayout(context);

    @Test
    public void imageGridsMakeCroppedCells() {
        // Both image-grid adapters take the same drawable ids and must build the same 200 by 300
        // px centre-cropped cell.
        for (BaseAdapter adaptor : new BaseAdapter[]{new BackgroudAdaptor(context, Utility.shades), new GridQuoteAdaptor(context, Utility.shades)}) {
            assertEquals(Utility.shades.length, adaptor.getCount());
            // A null convertView forces the adapter to build a new cell instead of reusing one.
            ImageView cell = (ImageView) adaptor.getView(1, null, parent);
            assertEquals(200, cell.getLayoutParams().width);
            assertEquals(300, cell.getLayoutParams().height);
            assertEquals(ImageView.ScaleType.CENTER_CROP, cell.getScaleType());
            assertNotNull(cell.getDrawable());
        }
    }

    @Test
    public void quoteGridShowsOneRow() {
        // Index 3 must select row 3 of Utility.quotes, and both the count and the text at position
        // 2 must come from that row.
        PagerTab_GridAdaptor adaptor = new PagerTab_GridAdaptor(context, 3);
        assertEquals(Utility.quotes[3].length, adaptor.getCount());
        assertEquals(Utility.quotes[3][2], ((TextView) adaptor.getView(2, null, parent)).getText().toString());
    }

    @Test
    public void stickerRowsReportTapsAndRowTapsOnlyOnline() {
        final List<Integer> taps = new ArrayList<>();
        Emojies_sticker_Rec_Adaptor adaptor = new Emojies_sticker_Rec_Adaptor(context, Utility.shades,
                new Emojies_sticker_Rec_Adaptor.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        taps.add(position);
                    }
                });
        assertEquals(Utility.shades.length, adaptor.getItemCount());
        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public entry points, so
        // the holder is built and bound at position 2 without any RecyclerView.
        Emojies_sticker_Rec_Adaptor.ViewHolder row = adaptor.createViewHolder(parent, 0);
        adaptor.bindViewHolder(row, 2);
        assertNotNull(row.itemView.findViewById(R.id.imgThumbnail).getBackground());

        // While online, both the thumbnail tap and the row tap must report position 2, giving two
        // entries, and the row tap also toasts the connected message.
        row.itemView.findViewById(R.id.imgThumbnail).performClick();
        row.itemView.findViewById(R.id.linRow).performClick();
        assertEquals("Connected To Internet", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(2, 2), taps);

        // Marks every network the emulated connectivity service knows as disconnected, so the
        // adapter's online check fails.
        for (NetworkInfo network : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        row.itemView.findViewById(R.id.linRow).performClick();
        assertEquals("Please Connect To Internet", ShadowToast.getTextOfLatestToast());
        // Offline, the row tap only toasts; the list still has two entries, so the listener was
        // not called.
        assertEquals(List.of(2, 2), taps);
    }
}
