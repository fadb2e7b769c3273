/*
 * Stand-in for CoorChice's SuperTextView (com.coorchice.library), which no registry here serves.
 * Only the members the app calls: a TextView that draws its own rounded background, filled with a
 * solid colour or a left-to-right gradient, with an optional stroke. Corner, solid and stroke can
 * also come from the layout (app:stv_corner, app:stv_solid, app:stv_stroke_color, app:stv_stroke_width).
 */
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;

public class SuperTextView extends TextView {

    /**
     * Only left-to-right here; the library's ShaderMode also has top-to-bottom, bottom-to-top and
     * right-to-left.
     */
    public enum ShaderMode { LEFT_TO_RIGHT }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float corner;
    private int solid;
    private int strokeColor;
    private float strokeWidth;
    private boolean shaderEnable;
    private int shaderStartColor;
    private int shaderEndColor;
    private ShaderMode shaderMode = ShaderMode.LEFT_TO_RIGHT;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only these four attributes are read from the layout, so a layout can't switch on the
        // gradient here; it takes the setters below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        corner = a.getDimension(R.styleable.SuperTextView_stv_corner, 0);
        solid = a.getColor(R.styleable.SuperTextView_stv_solid, Color.TRANSPARENT);
        strokeColor = a.getColor(R.styleable.SuperTextView_stv_stroke_color, Color.TRANSPARENT);
        strokeWidth = a.getDimension(R.styleable.SuperTextView_stv_stroke_width, 0);
        a.recycle();
    }

    public void setSolid(int color) {
        solid = color;
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
    }

    public void setShaderStartColor(int color) {
        shaderStartColor = color;
        invalidate();
    }

    public void setShaderEndColor(int color) {
        shaderEndColor = color;
        invalidate();
    }

    public void setShaderEnable(boolean enable) {
        shaderEnable = enable;
        invalidate();
    }

    public void setShaderMode(ShaderMode mode) {
        shaderMode = mode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStyle(Paint.Style.FILL);
        if (shaderEnable && shaderMode == ShaderMode.LEFT_TO_RIGHT) {
            paint.setColor(Color.BLACK); // opaque, so the gradient shows with its own alpha
            paint.setShader(new LinearGradient(0, 0, getWidth(), 0, shaderStartColor, shaderEndColor,
                    Shader.TileMode.CLAMP));
        } else {
            paint.setColor(solid);
            paint.setShader(null);
        }
        canvas.drawRoundRect(rect, corner, corner, paint);
        if (strokeWidth > 0) {
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(rect, corner, corner, paint);
        }
        super.onDraw(canvas);
    }
}
