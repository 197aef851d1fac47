/*
 * Draws an analog gauge from two stacked images and turns the top one to show a value. Callers set
 * the images, the square size and the needle's size and offset, then the start angle and the
 * value. setCurrentValue maps the value to a rotation and clamps it to the scale, and
 * setStartAngle reapplies the stored value so the needle moves at once.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Analog speed gauge: a dial image with a needle image on top, turned about the dial centre by
 * the current value at one degree per unit. The start angle is where the dial's zero lies,
 * measured clockwise from straight down; the scale ends as far from straight down on the other
 * side.
 */
public final class GaugeView extends FrameLayout {
    public final ImageView dial;
    public final ImageView needle;
    private float startAngle;
    private float currentValue;

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dial = new ImageView(context);
        needle = new ImageView(context);
        // The dial is added first, so the needle added after it is drawn on top.
        addView(dial, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(needle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setGaugeBackgroundResource(int resId) {
        dial.setBackgroundResource(resId);
    }

    public void setNeedleBackgroundResource(int resId) {
        needle.setBackgroundResource(resId);
    }

    /** Makes the gauge a square of the given side. */
    public void setDiameter(int diameter) {
        getLayoutParams().width = diameter;
        getLayoutParams().height = diameter;
        requestLayout();
    }

    /**
     * Sizes the needle and shifts it by (dx, dy) from the dial centre; it turns about the dial
     * centre.
     */
    public void setNeedleLayout(int width, int height, int dx, int dy) {
        needle.setLayoutParams(new LayoutParams(width, height, Gravity.CENTER));
        needle.setTranslationX(dx);
        needle.setTranslationY(dy);
        // The pivot is in the needle's own coordinates, which move with its translation, so
        // subtracting the offset puts it on the dial centre; with width 20 and dx 10 the pivot is
        // x 0, the needle's left edge.
        needle.setPivotX(width / 2f - dx);
        needle.setPivotY(height / 2f - dy);
    }

    public void setStartAngle(float angle) {
        startAngle = angle;
        setCurrentValue(currentValue);
    }

    /** Turns the needle (drawn pointing up) to the value, stopping at the end of the scale. */
    public void setCurrentValue(float value) {
        currentValue = value;
        // Rotation 0 points up, minus 180 points down, and the start angle turns it clockwise to
        // zero. With start angle 45 the value 0 gives -135, the value 100 gives -35, and anything
        // above 270 stops at 135.
        needle.setRotation(startAngle + Math.min(value, 360f - 2 * startAngle) - 180f);
    }
}
