/*
 * Builds a modal colour chooser on demand. The builder-style setters store a listener and a column
 * count, and show() then makes a GridView of square swatches, wraps it in an AlertDialog and links
 * both back to the listener. Picking a swatch closes the dialog before onChooseColor is called,
 * while the cancel button and other cancel routes reach onCancel. The listener must be set before
 * the user taps or cancels, because both callbacks call it directly.
 */
package com.dorratra.free.art.colorpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * A dialog of colour swatches laid out in a grid. Tapping a swatch closes the dialog and reports
 * its index and colour; cancelling reports onCancel.
 */
public class ColorPicker {

    /**
     * Fixed palette of opaque ARGB colours (alpha byte FF). A swatch's grid position is its index
     * here, and that index is what the listener receives.
     */
    private static final int[] COLORS = {
            0xFF000000, 0xFFFFFFFF, 0xFF9E9E9E, 0xFF795548, 0xFFF44336,
            0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3, 0xFF00BCD4,
            0xFF009688, 0xFF4CAF50, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFF9800};

    private final Activity activity;
    private OnChooseColorListener listener;
    /**
     * Grid columns, 5 unless setColumns changes it: 15 colours at 5 columns give 3 rows.
     */
    private int columns = 5;

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }

    public ColorPicker setOnChooseColorListener(OnChooseColorListener listener) {
        this.listener = listener;
        return this;
    }

    public ColorPicker setColumns(int columns) {
        this.columns = columns;
        return this;
    }

    public void show() {
        // Swatch side in pixels is 48 dp scaled by screen density, so 96 px at density 2.0;
        // Math.round keeps it whole.
        final int size = Math.round(48 * activity.getResources().getDisplayMetrics().density);
        GridView grid = new GridView(activity);
        grid.setNumColumns(columns);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return COLORS.length;
            }

            @Override
            public Object getItem(int position) {
                return COLORS[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the grid's recycled swatch when one is given, and always resets its size
                // and colour, since that view may have shown another position.
                View swatch = convertView != null ? convertView : new View(activity);
                swatch.setLayoutParams(new AbsListView.LayoutParams(size, size));
                swatch.setBackgroundColor(COLORS[position]);
                return swatch;
            }
        });

        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Choose a colour")
                .setView(grid)
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancelling rather than dismissing sends this button through the cancel
                        // listener below, so onCancel fires here as well as on back.
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel();
                    }
                })
                .create();
        // The item listener is attached after create() because it needs the built dialog to close
        // it.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismiss, not cancel, so a pick does not also report onCancel.
                dialog.dismiss();
                listener.onChooseColor(position, COLORS[position]);
            }
        });
        dialog.show();
    }

    public interface OnChooseColorListener {
        void onChooseColor(int position, int color);

        void onCancel();
    }
}
