/*
 * Drives both pickers end to end through one shared routine. It launches the editor, taps its
 * button, captures the activity start it asked for, runs that picker, walks its tabs, taps an item
 * and feeds the result intent back into the editor. Editor and picker are separate activities,
 * joined only by the recorded start request and the returned intent, so the test replays both by
 * hand. The two tests differ only in button, picker class and the table the tabs must show.
 */
package com.dorratra.free.art.custom_quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratra.free.art.R;
import com.dorratra.free.art.Start;
import com.dorratra.free.art.Utility;
import com.dorratra.free.art.UtilityPoetry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickersTest {

    /**
     * Tab view ids in order, where TABS[k] must select row k. Only the first rows.length entries
     * are used, so five for the poems and all ten for the quotes.
     */
    private static final int[] TABS = {R.id.imgCat1, R.id.imgCat2, R.id.imgCat3, R.id.imgCat4, R.id.imgCat5,
            R.id.imgCat6, R.id.imgCat7, R.id.imgCat8, R.id.imgCat9, R.id.imgCat10};

    /**
     * Taps the editor's button, starts the picker it asked for, checks that tab k lists row k,
     * taps the second quote of the last tab and hands the result back to the editor.
     */
    private void pick(int button, Class<? extends Activity> picker, String[][] rows) throws Exception {
        Activity editor = Start.launch();
        editor.findViewById(button).performClick();
        // Robolectric records startActivityForResult instead of launching. The request code 102
        // and the target class are checked, and the picker is then built from that same intent.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(102, request.requestCode);
        assertEquals(picker.getName(), request.intent.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(picker, request.intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_emojies_sticker);
        for (int k = 0; k < rows.length; k++) {
            screen.findViewById(TABS[k]).performClick();
            // Idling the main looper lets the RecyclerView run its posted layout after the tab
            // switch, so view holders exist for the asserts.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(rows[k].length, list.getAdapter().getItemCount());
            TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvQuotes);
            assertEquals(rows[k][0], first.getText().toString());
        }
        // The loop ends on the last tab, so these are that tab's first two items.
        View top = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // One column: every item has the same side margins and the same gap above it.
        assertEquals(top.getLeft(), second.getLeft());
        assertEquals(top.getTop(), second.getTop() - top.getBottom());
        second.findViewById(R.id.linRow).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // Row index rows.length - 1 and item 1, because the last tab is still selected and the
        // tapped view was its second item.
        String chosen = rows[rows.length - 1][1];
        assertEquals(chosen, result.getStringExtra("quote"));

        // Delivers the result to the editor as if the picker had returned, matched to the recorded
        // request by its intent.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals(chosen, ((TextView) editor.findViewById(R.id.tvQuotesQuoteEditingLAyout)).getText().toString());
        assertEquals(chosen, ((TextView) editor.findViewById(R.id.tvQuotesQuoteEditingLAyout2)).getText().toString());
        // A returned quote must also reveal the save button.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.imgSaveQuoteEditingLayout).getVisibility());
    }

    @Test
    public void quotePickerReturnsTheTappedQuote() throws Exception {
        pick(R.id.imgAddMyOwnQuotation, Quote_Category_TabLayout_Activity.class, Utility.quotes);
    }

    @Test
    public void poetryPickerReturnsTheTappedPoem() throws Exception {
        pick(R.id.imgAddPoetry, PoetryCat_Tab_Layout.class, UtilityPoetry.Poetry);
    }
}
