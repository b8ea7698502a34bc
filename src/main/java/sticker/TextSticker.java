/*
 * Text sticker built from two StaticLayouts of the same text: one is drawn with a stroke paint,
 * and the fill is drawn on top of it over an optional background drawable. The size comes from the
 * layout plus PADDING on each side, so updateLayout must run once the text is set and before
 * getHeight or draw, which read layout. The shadow and neon methods only change the paints;
 * resizeText and refresh rebuild both layouts.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Text laid out in lines over a background drawable. strokePaint draws the text once more behind
 * the fill and carries the neon glow.
 */
public class TextSticker extends Sticker {
    /** Space in pixels between the text and the edge of its background. */
    public static final int PADDING = 16;

    public String text;
    public String textColor;
    public String fontPath;
    public String font;
    public Layout.Alignment align = Layout.Alignment.ALIGN_CENTER;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** Longer lines wrap: three quarters of the screen width. */
    public final int maxWidth;
    public int textWidth;
    public StaticLayout layout;
    public StaticLayout strokeLayout;

    public TextSticker(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Integer arithmetic, so a 1080 px wide screen gives 810.
        maxWidth = metrics.widthPixels * 3 / 4;
        // 24 sp is converted to pixels with the display's scaled density, for example 72 px at a
        // scale of 3.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, metrics));
        // Same size as the fill, so both layouts break lines and place glyphs identically.
        strokePaint.setTextSize(textPaint.getTextSize());
        strokePaint.setStyle(Paint.Style.STROKE);
        // Transparent by default, so the stroke layout shows nothing until applyBackground sets a
        // colour.
        strokePaint.setColor(Color.TRANSPARENT);
    }

    /** After a text change. */
    public void resizeText() {
        updateLayout();
    }

    /** After a colour, shadow or neon change. */
    public void refresh() {
        updateLayout();
    }

    /** Lays the text out again: the width follows the longest line, up to maxWidth. */
    public void updateLayout() {
        float longest = 0;
        // Each explicit line is measured on its own; text without breaks is a single measurement.
        for (String line : text.split("\n")) {
            longest = Math.max(longest, Layout.getDesiredWidth(line, textPaint));
        }
        // Rounded up so the longest line fits without wrapping: 812.3 becomes 813, and a cap of
        // 810 then makes that line wrap.
        textWidth = Math.min((int) Math.ceil(longest), maxWidth);
        layout = new StaticLayout(text, textPaint, textWidth, align, 1f, 0f, false);
        // Same text, width and alignment as the fill layout, so the stroke lines match the fill
        // lines exactly.
        strokeLayout = new StaticLayout(text, strokePaint, textWidth, align, 1f, 0f, false);
    }

    public void setTextBackground(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public void applyOutline(float radius, float dx, float dy, String color, int strokeWidth) {
        // Color.parseColor throws IllegalArgumentException for an unknown code; the palette's
        // #00000000 parses to a transparent, invisible shadow.
        textPaint.setShadowLayer(radius, dx, dy, Color.parseColor(color));
    }

    /** The glow is the blurred shadow of a stroke strokeWidth wide (0: one pixel) in color. */
    @Override
    public void applyBackground(float radius, float dx, float dy, String color, int strokeWidth) {
        // The stroke and its shadow share one colour, so the glow matches the outline.
        strokePaint.setColor(Color.parseColor(color));
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setShadowLayer(radius, dx, dy, Color.parseColor(color));
    }

    @Override
    public int getWidth() {
        // A textWidth of 300 gives a 332 px box, 16 px on each side.
        return textWidth + 2 * PADDING;
    }

    @Override
    public int getHeight() {
        return layout.getHeight() + 2 * PADDING;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            // The background fills the whole box, padding included.
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        // The text starts inside the padding, matching the box from getWidth and getHeight.
        canvas.translate(PADDING, PADDING);
        // The stroke is drawn first, so the fill draws on top and the stroke shows only around the
        // glyph edges.
        strokeLayout.draw(canvas);
        layout.draw(canvas);
        canvas.restore();
    }
}
