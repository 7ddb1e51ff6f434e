// Stand-in for SuperTextView (com.github.chenBingX:SuperTextView, not served): a TextView that
// paints a solid rounded background. Only the members the app calls.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();
    private int solid;
    private float corner;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(background);
    }

    public int getSolid() {
        return solid;
    }

    public SuperTextView setSolid(int color) {
        solid = color;
        background.setColor(color);
        invalidate();
        return this;
    }

    public float getCorner() {
        return corner;
    }

    public SuperTextView setCorner(float corner) {
        this.corner = corner;
        background.setCornerRadius(corner);
        invalidate();
        return this;
    }
}
