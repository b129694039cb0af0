/*
 * Supplies fixed poem text as one shared static table, read by the poetry picker and by the tests,
 * which step through it one row per tab.
 */
package com.dorratra.free.art;

/**
 * The poems of the poetry picker: one row per tab (nature, love, seasons, night and sea).
 */
public class UtilityPoetry {

    /**
     * Each row holds two poems, and each \n is a real line break, so a poem spans lines when
     * shown. Rows are indexed from zero, so tab k shows row k.
     */
    public static String[][] Poetry = {
            {"Green hills in morning light,\nthe dew still holding night.", "A leaf lets go and learns to fly,\nthe wind its only road and sky."},
            {"Your name is the song I hum\nwhen the quiet hours come.", "Two hands, one path, one sky:\nthat is all of love, and why."},
            {"Spring wakes the sleeping ground,\nsummer fills it with sound.", "Autumn counts its golden leaves,\nwinter folds them in its sleeves."},
            {"The moon keeps watch on the sleeping town,\nand lays its silver blanket down.", "Stars are lanterns, far and small,\nleft burning for us all."},
            {"The tide comes in, the tide goes out,\nand never once is in doubt.", "Salt on the wind, foam on the shore,\nthe sea keeps asking for more."},
    };
}
