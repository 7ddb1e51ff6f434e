// Stand-in for SuperTextView (com.github.chenBingX:SuperTextView, not served): a TextView that
// paints a solid or gradient rounded background and an optional drawable in its middle. Only the members the app calls.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();
    private int solid;
    private float corner;
    private Drawable drawable;
    private int shaderStartColor;
    private int shaderEndColor;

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

    /** The background becomes a top-to-bottom gradient from the shader start to end colour. */
    public SuperTextView setShaderStartColor(int color) {
        // Either shader colour applies the gradient here as soon as it is set, unlike
        // SuperTextView, where the shader colours show only after setShaderEnable(true).
        shaderStartColor = color;
        background.setColors(new int[]{shaderStartColor, shaderEndColor});
        invalidate();
        return this;
    }

    public SuperTextView setShaderEndColor(int color) {
        shaderEndColor = color;
        background.setColors(new int[]{shaderStartColor, shaderEndColor});
        invalidate();
        return this;
    }

    public SuperTextView setDrawable(int drawableRes) {
        return setDrawable(getContext().getDrawable(drawableRes));
    }

    public SuperTextView setDrawable(Bitmap bitmap) {
        return setDrawable(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
    }

    public SuperTextView setDrawable(Drawable drawable) {
        this.drawable = drawable;
        invalidate();
        return this;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /** The drawable is drawn centred, scaled to fit inside the view. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable != null && getWidth() > 0 && getHeight() > 0) {
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
            float scale = Math.min((float) getWidth() / w, (float) getHeight() / h);
            int dw = (int) (w * scale), dh = (int) (h * scale);
            int left = (getWidth() - dw) / 2, top = (getHeight() - dh) / 2;
            drawable.setBounds(left, top, left + dw, top + dh);
            drawable.draw(canvas);
        }
        super.onDraw(canvas);
    }
}
