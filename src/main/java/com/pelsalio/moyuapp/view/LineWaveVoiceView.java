/*
 * Draws nine rounded vertical bars centred on the view's middle. When stopped, every bar rests at
 * a fifth of the usable height. When playing, each bar's height follows the absolute sine of the
 * elapsed time, shifted per bar, so a wave runs across the row. startPlay resets the clock, and
 * onDraw keeps requesting frames until stopPlay.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of vertical lines: short and still when stopped, rising and falling in a wave while
 * playing.
 */
public class LineWaveVoiceView extends View {

    private static final int LINES = 9;
    private static final float REST = 0.2f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;
    private long startTime;

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF7D6CFF);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void startPlay() {
        playing = true;
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stopPlay() {
        playing = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = getWidth() / (float) LINES;
        float middle = getHeight() / 2f;
        // Subtracting one stroke width leaves room for the round caps, which reach half a stroke
        // past each end, so a full bar still fits the view's height.
        float maxHalf = (getHeight() - paint.getStrokeWidth()) / 2f;
        double phase = (SystemClock.uptimeMillis() - startTime) / 150.0;
        for (int i = 0; i < LINES; i++) {
            // The phase advances one radian every 150ms and each bar lags the previous by 0.7 rad;
            // e.g. bar 0 at phase 0 has sin 0 = 0, so level 0.2, and where the absolute sine
            // reaches 1 the level is 1 and the bar spans the full usable height.
            float level = playing ? REST + (1 - REST) * (float) Math.abs(Math.sin(phase + i * 0.7)) : REST;
            float x = gap * (i + 0.5f);
            canvas.drawLine(x, middle - level * maxHalf, x, middle + level * maxHalf, paint);
        }
        if (playing) {
            postInvalidateOnAnimation();
        }
    }
}
