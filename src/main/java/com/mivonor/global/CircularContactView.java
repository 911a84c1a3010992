package com.mivonor.global;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A contact's round picture: everything it draws (its background, a photo, or a text such as
 * initials) is cut to the largest circle that fits the view. {@link #setImageBitmap(Bitmap)} shows
 * a photo; {@link #setBackgroundResource(int)} (e.g. a default user icon) clears the photo so the
 * background shows; {@link #getTextView()} gives the centred text for styling.
 */
public class CircularContactView extends FrameLayout {

    private ImageView mImageView;
    private TextView mTextView;
    private final Path mClipPath = new Path();

    public CircularContactView(Context context) {
        super(context);
        init(context);
    }

    public CircularContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircularContactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        addView(mTextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // the background is drawn in draw(), inside the circle
        setWillNotDraw(false);
    }

    public TextView getTextView() {
        return mTextView;
    }

    /**
     * Shows bitmap over the background, cropped to the circle.
     */
    public void setImageBitmap(Bitmap bitmap) {
        mImageView.setImageBitmap(bitmap);
        mImageView.setVisibility(VISIBLE);
    }

    /**
     * Shows the drawable as the circle's background and drops any photo set before (so a reused
     * list row does not keep another contact's photo).
     */
    @Override
    public void setBackgroundResource(int resid) {
        if (mImageView != null) {
            mImageView.setImageDrawable(null);
            mImageView.setVisibility(GONE);
        }
        super.setBackgroundResource(resid);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClipPath.reset();
        mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
