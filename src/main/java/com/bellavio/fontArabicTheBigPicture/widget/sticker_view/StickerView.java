/*
 * A sticker layer over its background children. Each sticker owns a matrix that maps it onto the
 * view. A gesture copies the handling sticker's matrix at its start and rebuilds it from that copy
 * on each move. onInterceptTouchEvent claims a gesture only when it starts on a sticker or an
 * icon, and onTouchEvent then runs it in one of four modes. Icons are placed on the handling
 * sticker's corners, drawn over the stickers and hit-tested before any sticker.
 */
package com.bellavio.fontArabicTheBigPicture.widget.sticker_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import sticker.Sticker;
import sticker.StickerIcon;

/**
 * Draws its stickers over its children (the background image). A touch on a sticker selects it
 * (the handling sticker); one finger moves it, two fingers scale and rotate it, and a touch on one
 * of the icons at its corners goes to that icon's event. Touches elsewhere reach the children.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerSelectedListener {
        void onStickerSelected(Sticker sticker);
    }

    /**
     * NONE means no gesture, DRAG is one finger on a sticker, ZOOM_WITH_TWO_FINGER follows a
     * second finger in DRAG, and ICON means an icon's event owns the gesture.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM_WITH_TWO_FINGER = 2;
    private static final int ICON = 3;

    /** When true, stickers take no touches and no frame is drawn. */
    public boolean locked;
    /** When true, a moved sticker's centre is kept inside the view. */
    public boolean constrained;
    public OnStickerSelectedListener onStickerOperationListener;

    /**
     * Drawing order: later stickers are drawn on top and are hit first.
     */
    public final List<Sticker> stickers = new ArrayList<>();
    /**
     * Each icon's gravity is a corner index 0 to 3 into the corner array, at x index gravity*2 and
     * y index gravity*2+1.
     */
    public List<StickerIcon> icons = new ArrayList<>();
    public Sticker handlingSticker;
    public StickerIcon currentIcon;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mode = NONE;
    /** The handling sticker's matrix when the gesture started. */
    private final Matrix downMatrix = new Matrix();
    /**
     * Where the gesture's first finger went down. Moves are measured from here.
     */
    private float downX;
    private float downY;
    /** Scale and rotation are measured about midPoint, from the distance and angle at the start. */
    private final PointF midPoint = new PointF();
    /**
     * Distance and angle between the two fingers when the second one landed.
     */
    private float oldDistance;
    private float oldRotation;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A two-pixel grey outline for the selected sticker's frame.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.GRAY);
    }

    /** Sets no icon: the editor sets the view's icons (setIcons) when it adds a text sticker. */
    public void configDefaultIcons() {
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    public List<Sticker> getListStick() {
        return stickers;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public void setHandlingSticker(Sticker sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    /** Adds the sticker, selected, in the centre of the view (shrunk to fit when larger). */
    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        setHandlingSticker(sticker);
        // Before layout the view's size is 0, so the scale would come out as min(1, 0) = 0. post
        // waits for layout.
        if (isLaidOut()) {
            placeSticker(sticker);
        } else {
            post(() -> placeSticker(sticker));
        }
    }

    private void placeSticker(Sticker sticker) {
        // For a 1000x800 view and a 2000x400 sticker, min(0.5, 2) = 0.5 and the sticker is halved.
        // The cap of 1 means smaller stickers are never enlarged.
        float scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()));
        applyTransform(sticker, 0, scale, new PointF(getWidth() / 2f, getHeight() / 2f));
    }

    /** Redraws after the sticker changed. */
    public void updateSticker(Sticker sticker) {
        invalidate();
    }

    /** Places the sticker's centre at centre, rotated by degrees at the given scale. */
    public void applyTransform(Sticker sticker, float degrees, float scale, PointF centre) {
        // The matrix is reset by setTranslate, which moves the sticker's middle onto centre. Scale
        // and rotate then pivot on centre, so the middle stays there.
        sticker.matrix.setTranslate(centre.x - sticker.getWidth() / 2f, centre.y - sticker.getHeight() / 2f);
        sticker.matrix.postScale(scale, scale, centre.x, centre.y);
        sticker.matrix.postRotate(degrees, centre.x, centre.y);
        invalidate();
    }

    /** The view as it is drawn (background, stickers and, if one is selected, its frame and icons). */
    public Bitmap createBitmap() {
        // The view must be laid out, since a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the stickers and frame appear over the background.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && !locked) {
            // The lines join points 0, 1, 3, 2 and back, so points 0 and 1 share one edge and
            // points 2 and 3 the opposite edge.
            float[] c = handlingSticker.getCorners();
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
            canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
            for (StickerIcon icon : icons) {
                // Each icon is a square of its intrinsic width, centred on its corner.
                int r = icon.drawable.getIntrinsicWidth() / 2;
                int x = (int) c[icon.gravity * 2];
                int y = (int) c[icon.gravity * 2 + 1];
                icon.drawable.setBounds(x - r, y - r, x + r, y + r);
                icon.drawable.draw(canvas);
            }
        }
    }

    private StickerIcon findIcon(float x, float y) {
        if (handlingSticker == null) {
            return null;
        }
        float[] c = handlingSticker.getCorners();
        for (StickerIcon icon : icons) {
            // A circular hit area of half the icon's width. On overlap, the icon earlier in the
            // list wins.
            if (Math.hypot(x - c[icon.gravity * 2], y - c[icon.gravity * 2 + 1]) <= icon.drawable.getIntrinsicWidth() / 2f) {
                return icon;
            }
        }
        return null;
    }

    /** The topmost sticker under the point, or null. */
    private Sticker findSticker(float x, float y) {
        // Searched from the end, so the topmost drawn sticker is the one picked.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A touch that starts on an icon or a sticker is the view's own.
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (findIcon(event.getX(), event.getY()) != null || findSticker(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // While locked, the touch gets FrameLayout's default handling.
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentIcon = findIcon(x, y);
                if (currentIcon != null) {
                    mode = ICON;
                } else {
                    Sticker touched = findSticker(x, y);
                    if (touched == null) {
                        // Returning false on the first touch tells the system this view does not
                        // want the gesture, so its later events do not come here.
                        return false;
                    }
                    setHandlingSticker(touched);
                    mode = DRAG;
                }
                downX = x;
                downY = y;
                // In ICON mode handlingSticker is never null, because findIcon only matches while
                // a sticker is selected.
                downMatrix.set(handlingSticker.matrix);
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerSelected(handlingSticker);
                }
                if (mode == ICON) {
                    currentIcon.iconEvent.onActionDown(this, event);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a second finger during a drag starts a zoom. Later fingers and icon
                // gestures ignore extra fingers.
                if (mode == DRAG && event.getPointerCount() == 2) {
                    mode = ZOOM_WITH_TWO_FINGER;
                    downMatrix.set(handlingSticker.matrix);
                    float x1 = event.getX(1);
                    float y1 = event.getY(1);
                    // getX and getY without an index are the first finger, paired here with the
                    // second one.
                    midPoint.set((x + x1) / 2, (y + y1) / 2);
                    oldDistance = (float) Math.hypot(x1 - x, y1 - y);
                    oldRotation = angle(x, y, x1, y1);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // Rebuilt from the starting matrix on every move, so the total offset is
                    // applied once and no error piles up.
                    handlingSticker.matrix.set(downMatrix);
                    handlingSticker.matrix.postTranslate(x - downX, y - downY);
                    if (constrained) {
                        RectF rect = handlingSticker.getBoundRect();
                        // Moves the sticker back so its centre is clamped to the view. In a view
                        // 1000 wide, a centre at 1100 is shifted by -100.
                        handlingSticker.matrix.postTranslate(
                                Math.max(0, Math.min(getWidth(), rect.centerX())) - rect.centerX(),
                                Math.max(0, Math.min(getHeight(), rect.centerY())) - rect.centerY());
                    }
                } else if (mode == ZOOM_WITH_TWO_FINGER) {
                    float x1 = event.getX(1);
                    float y1 = event.getY(1);
                    // Fingers that start 100 apart at 0 degrees and move to 150 apart at 30
                    // degrees give a scale of 1.5 and a turn of 30 degrees.
                    scaleAndRotate((float) Math.hypot(x1 - x, y1 - y) / oldDistance, angle(x, y, x1, y1) - oldRotation);
                } else if (mode == ICON) {
                    currentIcon.iconEvent.onActionMove(this, event);
                }
                // Redraws on every move, whichever mode is active.
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (mode == ICON) {
                    currentIcon.iconEvent.onActionUp(this, event);
                }
                mode = NONE;
                // The gesture fully ends here. The next touch must land on a sticker or icon to
                // start again.
                currentIcon = null;
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the zoom. The finger left on the screen does not drag
                // until a new gesture starts.
                mode = NONE;
                break;
        }
        return true;
    }

    private void scaleAndRotate(float scale, float degrees) {
        Matrix matrix = handlingSticker.matrix;
        // Scale and rotation apply to the matrix from the gesture start, about the midpoint fixed
        // when the second finger landed.
        matrix.set(downMatrix);
        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
        matrix.postRotate(degrees, midPoint.x, midPoint.y);
    }

    private static float angle(float x0, float y0, float x1, float y1) {
        // Returns -180 to 180 degrees. The difference can jump by 360 when the line crosses the
        // negative x axis, which gives the same rotation.
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }
}
