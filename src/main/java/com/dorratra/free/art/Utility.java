package com.dorratra.free.art;

import android.graphics.Bitmap;

/**
 * What the screens share: the quotes of the quote picker, the fonts and shader images of the
 * editor, and the background the editor opens with and the sticker it saves.
 */
public class Utility {

    /**
     * One row per tab of the quote picker: love, life, friendship, success, wisdom, happiness,
     * hope, courage, time and nature.
     */
    public static String[][] quotes = {
            {"Love is the quiet answer to a loud world.", "Where love stays, home is.", "A kind heart keeps the door open."},
            {"Life is short; make the small days count.", "Every morning is a blank page.", "Live softly, dream loudly."},
            {"A friend is a light on a long road.", "True friends show up in the rain.", "Friendship doubles joy and halves sorrow."},
            {"Success is a step repeated every day.", "Start where you are, with what you have.", "Work hard in silence; let results speak."},
            {"Listen more than you speak.", "The wise learn from every mistake.", "Patience is the root of wisdom."},
            {"Happiness is made, not found.", "Smile: it costs nothing and gives much.", "Joy grows when it is shared."},
            {"After the storm the sky is clearer.", "Hope is the seed of every spring.", "Tomorrow is another chance."},
            {"Courage is fear that keeps walking.", "Be brave enough to begin.", "Stand tall, even when you stand alone."},
            {"Time spent well is never lost.", "Today is the oldest you have ever been, and the youngest you will be.", "Do not wait for the right time; make it."},
            {"The river never hurries, yet it reaches the sea.", "Every flower blooms in its own time.", "Trees grow strong in the wind."},
    };

    /** Font files under assets, each previewed in the editor's fonts table. */
    public static String[] fonsts = {"fonts/DejaVuSerif.ttf", "fonts/DejaVuSansMono.ttf", "fonts/DejaVuSans-ExtraLight.ttf"};

    /** Drawable ids of the shader images; entry 0 stands for no shader. */
    public static int[] shades = {R.drawable.shade_none, R.drawable.shade_red, R.drawable.shade_green, R.drawable.shade_blue, R.drawable.shade_gold};

    /** The editor's background colour; -1 means none was chosen. */
    public static int colorCode = -1;

    /** The editor's background image, used when no colour is chosen. */
    public static Bitmap bmp;

    /** The quote the editor saved, drawn as a bitmap. */
    public static Bitmap bmpSticker;

    /** The last font colour picked in the editor. */
    public static int fontColor;
}
