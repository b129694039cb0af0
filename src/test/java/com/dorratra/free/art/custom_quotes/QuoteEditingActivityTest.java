/*
 * Exercises the editor activity, started from the app's launch intent, and checks how each control
 * changes the two quote TextViews. Most settings must reach both views, while the offsets reach
 * only the second. Each test gets a fresh editor from open(). Tests that need another starting
 * state first change the static Utility fields or connectivity, then launch again. Because those
 * fields outlive a test, resetUtility restores the background colour and image afterwards. Dialogs
 * are found through Robolectric's record of the latest dialog, and toasts through its record of
 * the last toast.
 */
package com.dorratra.free.art.custom_quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import com.dorratra.free.art.R;
import com.dorratra.free.art.Start;
import com.dorratra.free.art.Utility;
import com.dorratra.free.art.markerseekbar.MarkerSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuoteEditingActivityTest {

    private Activity editor;
    /**
     * The two quote views. Text, colour, style, blur, shadow, font and shader must reach both, but
     * the offset seekbars reach only quote2.
     */
    private TextView quote, quote2;

    @Before
    public void open() throws Exception {
        editor = Start.launch();
        quote = editor.findViewById(R.id.tvQuotesQuoteEditingLAyout);
        quote2 = editor.findViewById(R.id.tvQuotesQuoteEditingLAyout2);
    }

    @After
    public void resetUtility() {
        Utility.colorCode = -1;
        Utility.bmp = null;
    }

    /**
     * Generic lookup, so callers get the view type they assign to without a cast.
     */
    private <T extends View> T view(int id) {
        return editor.findViewById(id);
    }

    /**
     * Runs the tasks that clicks and dialogs post to the main looper, so the asserts see their
     * effects.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithAdAreaWhenOnline() {
        assertEquals(View.VISIBLE, view(R.id.AddRelativeLayout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.linBtnFormat).getVisibility());
    }

    @Test
    public void opensOfflineWithoutAdArea() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the relaunch below start offline, and the ad area must then
        // be gone.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        editor = Start.launch();
        assertEquals(View.GONE, view(R.id.AddRelativeLayout).getVisibility());
    }

    @Test
    public void opensOnColourBeforeImage() throws Exception {
        // The first launch has only an image set, so the image becomes the background. Setting a
        // colour as well must win on the next launch.
        Utility.bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        editor = Start.launch();
        assertEquals(Utility.bmp, ((BitmapDrawable) view(R.id.imgQuoteEditingMain).getBackground()).getBitmap());
        Utility.colorCode = Color.YELLOW;
        editor = Start.launch();
        assertEquals(Color.YELLOW, ((ColorDrawable) view(R.id.imgQuoteEditingMain).getBackground()).getColor());
    }

    @Test
    public void typingShowsTheTextInBothViews() {
        EditText name = view(R.id.etName);
        name.setText("Hello");
        assertEquals("Hello", quote.getText().toString());
        assertEquals("Hello", quote2.getText().toString());
        // Empty text must clear both views, not leave the last value.
        name.setText("");
        assertEquals("", quote.getText().toString());
        assertEquals("", quote2.getText().toString());
    }

    private void answerTextDialog(String text, int button) {
        view(R.id.imgAddQuotationOutSide).performClick();
        // The text dialog is an AndroidX AlertDialog, so it is fetched through ShadowDialog;
        // ShadowAlertDialog tracks only the platform class.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etTextDialogue)).setText(text);
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void textDialogSetsTheQuoteOrAsksForOne() {
        answerTextDialog("Be kind", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Be kind", quote.getText().toString());
        assertEquals("Be kind", quote2.getText().toString());
        assertEquals(View.VISIBLE, view(R.id.linTextFormat).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.imgSaveQuoteEditingLayout).getVisibility());

        // The negative button discards the typed text, so the quote keeps "Be kind".
        answerTextDialog("Other", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Be kind", quote.getText().toString());

        // An empty positive answer toasts a prompt and hides the text-format panel and the save
        // button again.
        answerTextDialog("", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Please Write Some Quotes", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(R.id.linTextFormat).getVisibility());
        assertEquals(View.GONE, view(R.id.imgSaveQuoteEditingLayout).getVisibility());
    }

    @Test
    public void tabsShowTheirPanelAndHideTheLast() {
        // Pairs each tab button with its panel. The format panel starts shown, so it is the first
        // one that must be hidden.
        int[][] tabs = {{R.id.btnShader, R.id.linBtnShader}, {R.id.btnFonts, R.id.linBtnFonts},
                {R.id.btnStyle, R.id.linBtnStryle}, {R.id.btnFormat, R.id.linBtnFormat}};
        int last = R.id.linBtnFormat;
        for (int[] tab : tabs) {
            view(tab[0]).performClick();
            assertEquals(View.VISIBLE, view(tab[1]).getVisibility());
            assertEquals(View.GONE, view(last).getVisibility());
            // Each tab must hide the previous tab's panel, so the loop carries that panel forward
            // as last.
            last = tab[1];
        }
    }

    @Test
    public void seekbarsSetSizeAndOffsets() {
        ((SeekBar) view(R.id.fontSizeSeekbar)).setProgress(40);
        // Progress is read as sp: 40 at scaledDensity 1.0 gives 40 px, and at 2.0 gives 80 px. The
        // 0.01 tolerance absorbs float rounding.
        float px = 40 * editor.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(px, quote.getTextSize(), 0.01);
        assertEquals(px, quote2.getTextSize(), 0.01);
        ((SeekBar) view(R.id.xOffSetSeekBar)).setProgress(12);
        ((SeekBar) view(R.id.yOffSetSeekBar)).setProgress(7);
        // Offsets become raw pixel padding on the second view only, so the first keeps a left
        // padding of 0.
        assertEquals(12, quote2.getPaddingLeft());
        assertEquals(7, quote2.getPaddingTop());
        assertEquals(0, quote.getPaddingLeft());
    }

    /**
     * Opens the colour picker from the given button and checks it uses the default five columns.
     * It then taps the swatch at position and returns that swatch's colour from the adapter, so
     * callers compare against the palette rather than a fixed value.
     */
    private int pickColour(int button, int position) {
        view(button).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        GridView swatches = (GridView) shadowOf(dialog).getView();
        assertEquals(5, swatches.getNumColumns());
        int colour = (int) swatches.getAdapter().getItem(position);
        // performItemClick fires the grid's item listener, which dismisses the dialog and then
        // reports the colour.
        swatches.performItemClick(null, position, position);
        assertFalse(dialog.isShowing());
        return colour;
    }

    @Test
    public void fontColourGoesToBothViews() {
        // Position 4 of the palette. The colour must also be kept in Utility.fontColor.
        int colour = pickColour(R.id.imgFontColor, 4);
        assertEquals(colour, quote.getCurrentTextColor());
        assertEquals(colour, quote2.getCurrentTextColor());
        assertEquals(colour, Utility.fontColor);
    }

    @Test
    public void styleRadiosSetNormalBoldItalic() {
        ((RadioButton) view(R.id.radBold)).setChecked(true);
        // Each radio replaces the style on both views. Checking bold, then italic, then normal
        // shows that the last choice wins rather than combining.
        assertEquals(Typeface.BOLD, quote.getTypeface().getStyle());
        ((RadioButton) view(R.id.radItalic)).setChecked(true);
        assertEquals(Typeface.ITALIC, quote2.getTypeface().getStyle());
        ((RadioButton) view(R.id.radNormal)).setChecked(true);
        assertEquals(Typeface.NORMAL, quote.getTypeface().getStyle());
    }

    @Test
    public void blurRadiosSetOrRemoveTheBlur() {
        ((RadioButton) view(R.id.rb_inner)).setChecked(true);
        assertTrue(quote.getPaint().getMaskFilter() instanceof BlurMaskFilter);
        assertTrue(quote2.getPaint().getMaskFilter() instanceof BlurMaskFilter);
        ((RadioButton) view(R.id.rb_none)).setChecked(true);
        assertNull(quote.getPaint().getMaskFilter());
        assertNull(quote2.getPaint().getMaskFilter());
    }

    @Test
    public void shadowAndBlurClearEachOther() {
        ((RadioButton) view(R.id.rb_outer)).setChecked(true);
        ((SeekBar) view(R.id.shadowRadiusSeekBar)).setProgress(5);
        ((SeekBar) view(R.id.shadowDxSeekBar)).setProgress(3);
        ((SeekBar) view(R.id.shadowDySeekBar)).setProgress(4);
        // The outer blur is chosen first, then shadow values are set; applying the shadow must
        // drop the blur.
        int colour = pickColour(R.id.imgShadowColor, 7);
        assertNull(quote.getPaint().getMaskFilter());
        assertEquals(5, quote.getShadowRadius(), 0);
        assertEquals(3, quote2.getShadowDx(), 0);
        assertEquals(4, quote2.getShadowDy(), 0);
        assertEquals(colour, quote2.getShadowColor());

        ((RadioButton) view(R.id.rb_solid)).setChecked(true);
        // Choosing a blur again must clear the shadow radius on both views and put the radius
        // seekbar back to 0.
        assertTrue(quote.getPaint().getMaskFilter() instanceof BlurMaskFilter);
        assertEquals(0, quote.getShadowRadius(), 0);
        assertEquals(0, quote2.getShadowRadius(), 0);
        assertEquals(0, ((SeekBar) view(R.id.shadowRadiusSeekBar)).getProgress());
    }

    /**
     * Tells typefaces apart by the width of a fixed sample at size 40, comparing them by how they
     * render.
     */
    private static float width(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTextSize(40);
        paint.setTypeface(typeface);
        return paint.measureText("Text Style Here");
    }

    @Test
    public void fontsTablePreviewsAndSetsEachFont() {
        TableLayout fonts = view(R.id.tblFonts);
        assertEquals(Utility.fonsts.length, fonts.getChildCount());
        float previous = 0;
        for (int i = 0; i < fonts.getChildCount(); i++) {
            View row = fonts.getChildAt(i);
            float preview = width(((TextView) row.findViewById(R.id.tvRowTblFonts)).getTypeface());
            // Neighbouring rows must differ in width, so each row really previews its own font.
            // previous starts at 0, below any real text width.
            assertNotEquals(previous, preview, 0.01);
            row.performClick();
            // Tapping a row must give both quote views a typeface that measures the same as that
            // row's preview.
            assertEquals(preview, width(quote.getTypeface()), 0.01);
            assertEquals(preview, width(quote2.getTypeface()), 0.01);
            previous = preview;
        }
    }

    @Test
    public void shaderCellsTileTheirImageAndCellZeroRemovesIt() {
        GridView shaders = view(R.id.shaderGridView);
        assertEquals(Utility.shades.length, shaders.getAdapter().getCount());
        // Cell 2 must put a BitmapShader on both paints, and cell 0 must clear it back to null.
        shaders.performItemClick(null, 2, 0);
        assertTrue(quote.getPaint().getShader() instanceof BitmapShader);
        assertTrue(quote2.getPaint().getShader() instanceof BitmapShader);
        shaders.performItemClick(null, 0, 0);
        assertNull(quote.getPaint().getShader());
        assertNull(quote2.getPaint().getShader());
    }

    @Test
    public void saveDrawsTheStickerAndReturnsOk() {
        // With no text, saving only toasts and leaves the editor open.
        view(R.id.imgSaveQuoteEditingLayout).performClick();
        assertEquals("Please Add Some Quotes", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        ((EditText) view(R.id.etName)).setText("Sticker");
        // Idle so that the layout passes posted after the text change run before the sticker is
        // drawn.
        idle();
        view(R.id.imgSaveQuoteEditingLayout).performClick();
        View layout = view(R.id.relTextViewQuoteEditingLayout);
        Bitmap sticker = Utility.bmpSticker;
        assertEquals(layout.getWidth(), sticker.getWidth());
        assertEquals(layout.getHeight(), sticker.getHeight());
        // Scans until it finds a pixel with non-zero alpha, proving the quote was drawn into the
        // sticker rather than leaving a blank bitmap of the right size.
        boolean inked = false;
        for (int x = 0; x < sticker.getWidth() && !inked; x++) {
            for (int y = 0; y < sticker.getHeight() && !inked; y++) {
                inked = Color.alpha(sticker.getPixel(x, y)) > 0;
            }
        }
        assertTrue(inked);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backButtonCancels() {
        view(R.id.imgBackQuoteEditingLayout).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backKeyCancels() {
        // A full down and up pair is sent, because the activity's back handling acts on the key
        // release.
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void markersShowTheValueInAnAnimatedColour() throws Exception {
        // Frames run only as the clock is moved on, so the animation is seen midway.
        ShadowChoreographer.setPaused(true);
        editor = Start.launch();
        // After 100 ms the marker colour animation is under way. The 400 ms more below must move
        // every marker to a different colour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int[] ids = {R.id.fontSizeSeekbar, R.id.xOffSetSeekBar, R.id.yOffSetSeekBar,
                R.id.shadowDxSeekBar, R.id.shadowDySeekBar, R.id.shadowRadiusSeekBar};
        int[] before = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Marker backgrounds are ColorDrawables because MarkerView sets its colour with
            // setBackgroundColor.
            before[i] = ((ColorDrawable) ((MarkerSeekBar) view(ids[i])).getMarkerView().getBackground()).getColor();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        for (int i = 0; i < ids.length; i++) {
            MarkerSeekBar seekBar = view(ids[i]);
            assertNotEquals(before[i], ((ColorDrawable) seekBar.getMarkerView().getBackground()).getColor());
            // i + 1 gives each bar its own value, from 1 to 6, so a marker showing another bar's
            // value would fail.
            seekBar.setProgress(i + 1);
            // Drawing is what updates the marker text, because MarkerSeekBar.onDraw sets it from
            // getProgress.
            seekBar.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
            assertEquals(String.valueOf(i + 1), seekBar.getMarkerView().getText().toString());
        }
    }
}
