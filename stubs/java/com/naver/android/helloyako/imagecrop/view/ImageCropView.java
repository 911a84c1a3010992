// Stand-in for com.naver.android.helloyako.imagecrop.view.ImageCropView (imagecropview, not served
// here): an ImageView that shows its whole bitmap with a crop frame of the set aspect ratio over it.
// The frame starts as the largest one that fits, centred; pinching zooms it in or out and dragging
// moves it. getCroppedImage returns the bitmap under the frame; saveState/restoreState keep and bring
// back the frame.
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * In this stub the crop frame moves and shrinks over a still, fitted image. In the library the
 * frame stays put while the image is zoomed and panned under it.
 */
public class ImageCropView extends ImageView {

    private static final float MAX_ZOOM = 10f;

    private Bitmap bitmap;
    private int aspectX = 1;
    private int aspectY = 1;
    /** 1 = the largest frame that fits; larger values give a smaller frame (a closer crop). */
    private float zoom = 1f;
    /** Centre of the frame, in bitmap pixels. */
    private float centerX;
    private float centerY;
    private boolean changingScale;

    private float[] savedState;

    private float lastTouchX;
    private float lastTouchY;
    private final ScaleGestureDetector scaleDetector;
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageCropView(Context context) {
        this(context, null);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        dimPaint.setColor(Color.argb(150, 0, 0, 0));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                changingScale = true;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                clampCenter();
                invalidate();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                changingScale = false;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        zoom = 1f;
        if (bm != null) {
            centerX = bm.getWidth() / 2f;
            centerY = bm.getHeight() / 2f;
        }
        invalidate();
    }

    public Bitmap getViewBitmap() {
        return bitmap;
    }

    public void setAspectRatio(int aspectRatioWidth, int aspectRatioHeight) {
        aspectX = aspectRatioWidth;
        aspectY = aspectRatioHeight;
        clampCenter();
        invalidate();
    }

    public boolean isChangingScale() {
        return changingScale;
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect crop = cropRect();
        if (crop.width() <= 0 || crop.height() <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
    }

    public void saveState() {
        savedState = new float[]{aspectX, aspectY, zoom, centerX, centerY};
    }

    public void restoreState() {
        if (savedState == null) {
            return;
        }
        aspectX = (int) savedState[0];
        aspectY = (int) savedState[1];
        zoom = savedState[2];
        centerX = savedState[3];
        centerY = savedState[4];
        clampCenter();
        invalidate();
    }

    /** The frame in bitmap pixels. */
    private Rect cropRect() {
        RectF frame = cropRectF();
        Rect rect = new Rect(Math.round(frame.left), Math.round(frame.top), Math.round(frame.right), Math.round(frame.bottom));
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return rect;
    }

    private RectF cropRectF() {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float ratio = aspectY == 0 ? 1f : (float) aspectX / aspectY;
        float frameWidth = width;
        float frameHeight = width / ratio;
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = height * ratio;
        }
        frameWidth /= zoom;
        frameHeight /= zoom;
        return new RectF(centerX - frameWidth / 2f, centerY - frameHeight / 2f,
                centerX + frameWidth / 2f, centerY + frameHeight / 2f);
    }

    private void clampCenter() {
        if (bitmap == null) {
            return;
        }
        RectF frame = cropRectF();
        float halfWidth = frame.width() / 2f;
        float halfHeight = frame.height() / 2f;
        centerX = Math.max(halfWidth, Math.min(bitmap.getWidth() - halfWidth, centerX));
        centerY = Math.max(halfHeight, Math.min(bitmap.getHeight() - halfHeight, centerY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF frame = cropRectF();
        matrix.mapRect(image);
        matrix.mapRect(frame);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(image, Path.Direction.CW);
        outside.addRect(frame, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || bitmap == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen continues the drag from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastTouchX = event.getX(remaining);
                lastTouchY = event.getY(remaining);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!changingScale && event.getPointerCount() == 1) {
                    float[] scale = new float[9];
                    getImageMatrix().getValues(scale);
                    float viewPerBitmap = scale[Matrix.MSCALE_X] == 0 ? 1f : scale[Matrix.MSCALE_X];
                    centerX += (event.getX() - lastTouchX) / viewPerBitmap;
                    centerY += (event.getY() - lastTouchY) / viewPerBitmap;
                    clampCenter();
                    invalidate();
                }
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }
}
