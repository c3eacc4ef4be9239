// Stand-in for GifView (com.cunoraz.gifview.library), written for this app from its calls; not the library's own code.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

/** Plays an animated GIF from a resource in a loop, centred and sized to the GIF. */
@SuppressWarnings("deprecation")
public class GifView extends View {
    private Movie movie;
    private long movieStart;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        // Only the standard view attributes reach super here. The library also reads the GIF
        // resource and paused state from its own layout attributes, which this stub ignores.
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGifResource(int resId) {
        try (InputStream in = getResources().openRawResource(resId)) {
            movie = Movie.decodeStream(in);
        } catch (Exception e) {
            movie = null;
        }
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(movie.width() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(movie.height() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie == null) return;
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) movieStart = now;
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        movie.setTime((int) ((now - movieStart) % duration));
        float left = (getWidth() - movie.width()) / 2f;
        float top = (getHeight() - movie.height()) / 2f;
        movie.draw(canvas, left, top);
        if (getVisibility() == VISIBLE) postInvalidateOnAnimation();
    }
}
