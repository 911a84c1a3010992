package com.mivonor.global;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A transparent view laid over a whole activity window that plays a short "like" burst over
 * another view: the view shrinks and pops back while a ring opens around it and a circle of
 * coloured dots flies out and fades. It takes no touches.
 */
public class SmallBang extends View {

    private static final long DURATION = 700;
    private static final int DOTS = 7;
    private static final int[] COLORS = {0xFFFFC107, 0xFFFF5722, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF03A9F4, 0xFF4CAF50};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Burst> mBursts = new ArrayList<>();

    private static class Burst {
        float cx;
        float cy;
        float radius;
        float progress;
    }

    public SmallBang(Context context) {
        super(context);
    }

    /**
     * Returns the burst layer of this activity's window, adding it over the window's content the
     * first time.
     */
    public static SmallBang attach2Window(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < rootView.getChildCount(); i++) {
            if (rootView.getChildAt(i) instanceof SmallBang) {
                return (SmallBang) rootView.getChildAt(i);
            }
        }
        SmallBang smallBang = new SmallBang(activity);
        rootView.addView(smallBang, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return smallBang;
    }

    /**
     * Plays the burst over view. listener (may be null) hears onAnimationStart when it begins and
     * onAnimationEnd when it is over.
     */
    public void bang(final View view, final SmallBangListener listener) {
        int[] viewLocation = new int[2];
        int[] ownLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        getLocationInWindow(ownLocation);

        final Burst burst = new Burst();
        burst.cx = viewLocation[0] - ownLocation[0] + view.getWidth() / 2f;
        burst.cy = viewLocation[1] - ownLocation[1] + view.getHeight() / 2f;
        burst.radius = Math.max(view.getWidth(), view.getHeight()) * 0.75f;
        if (burst.radius <= 0) {
            burst.radius = 24 * getResources().getDisplayMetrics().density;
        }

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                burst.progress = (float) animation.getAnimatedValue();
                float scale = viewScale(burst.progress);
                view.setScaleX(scale);
                view.setScaleY(scale);
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mBursts.add(burst);
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mBursts.remove(burst);
                view.setScaleX(1f);
                view.setScaleY(1f);
                invalidate();
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    /**
     * Shrinks to 0.6 in the first 30%, overshoots to 1.2 by 65%, and settles back to 1.
     */
    private static float viewScale(float t) {
        if (t < 0.3f) {
            return 1f - 0.4f * (t / 0.3f);
        } else if (t < 0.65f) {
            return 0.6f + 0.6f * ((t - 0.3f) / 0.35f);
        }
        return 1.2f - 0.2f * ((t - 0.65f) / 0.35f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Burst burst : mBursts) {
            drawBurst(canvas, burst);
        }
    }

    private void drawBurst(Canvas canvas, Burst burst) {
        float t = burst.progress;
        float r = burst.radius;

        // the ring: grows to full size in the first 40%, thinning out as it goes
        if (t < 0.4f) {
            float ringT = t / 0.4f;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(r * 0.5f * (1f - ringT) + 1f);
            mPaint.setColor(COLORS[(int) (ringT * (COLORS.length - 1))]);
            mPaint.setAlpha(255);
            canvas.drawCircle(burst.cx, burst.cy, r * ringT, mPaint);
        }

        // the dots: leave the ring at 30%, fly out to 1.6 times its radius and fade
        if (t >= 0.3f) {
            float dotT = (t - 0.3f) / 0.7f;
            float distance = r * (1f + 0.6f * dotT);
            float dotRadius = r * 0.12f * (1f - dotT);
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < DOTS; i++) {
                double angle = 2 * Math.PI * i / DOTS - Math.PI / 2;
                mPaint.setColor(COLORS[i % COLORS.length]);
                mPaint.setAlpha((int) (255 * (1f - dotT)));
                canvas.drawCircle(burst.cx + (float) (distance * Math.cos(angle)),
                        burst.cy + (float) (distance * Math.sin(angle)), dotRadius, mPaint);
                // a smaller companion dot slightly behind each one
                double angle2 = angle + Math.PI / DOTS / 2;
                canvas.drawCircle(burst.cx + (float) (distance * 0.85f * Math.cos(angle2)),
                        burst.cy + (float) (distance * 0.85f * Math.sin(angle2)), dotRadius * 0.6f, mPaint);
            }
        }
    }
}
