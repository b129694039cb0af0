package com.dorratra.free.art.markerseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A SeekBar that shows its current value in a marker above the thumb, drawn in the marker colour
 * set through getMarkerView().setMarkerColor(int).
 */
public class MarkerSeekBar extends SeekBar {

    private final MarkerView markerView;

    public MarkerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int markerHeight = Math.round(24 * getResources().getDisplayMetrics().density);
        markerView = new MarkerView(context, markerHeight);
        // Room above the track for the marker.
        setPadding(getPaddingLeft(), getPaddingTop() + markerHeight, getPaddingRight(), getPaddingBottom());
    }

    public MarkerView getMarkerView() {
        return markerView;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        markerView.setText(String.valueOf(getProgress()));
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        markerView.measure(unspecified, unspecified);
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
        // The thumb is drawn shifted by the left padding less the thumb offset.
        int thumbX = getPaddingLeft() - getThumbOffset() + getThumb().getBounds().centerX();
        canvas.save();
        canvas.translate(thumbX - markerView.getMeasuredWidth() / 2f, 0);
        markerView.draw(canvas);
        canvas.restore();
    }

    /**
     * The marker: the seekbar's value in white on a box of the marker colour. It is not in the
     * view tree; the seekbar draws it.
     */
    public class MarkerView extends TextView {

        MarkerView(Context context, int height) {
            super(context);
            setHeight(height);
            setMinWidth(height * 3 / 2);
            setGravity(Gravity.CENTER);
            setTextColor(Color.WHITE);
            setShadowLayer(2, 0, 0, Color.BLACK);
            setMarkerColor(Color.GRAY);
        }

        public void setMarkerColor(int color) {
            setBackgroundColor(color);
            MarkerSeekBar.this.invalidate();
        }
    }
}
