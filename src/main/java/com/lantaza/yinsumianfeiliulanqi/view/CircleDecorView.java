/*
 * Draws six thin concentric white rings centred on the view as background decoration. Radii and
 * stroke are given in dp and converted with the display density on each use, and the view does not
 * react to touch or state.
 */
package com.lantaza.yinsumianfeiliulanqi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CircleDecorView extends View {

    // 同心环数量
    private final int RING_COUNT = 6;
    // 最内环半径（dp）
    private final float BASE_DP = 200f;
    // 每层半径增量（dp）
    private final float STEP_DP = 80f;

    // 画笔 - 超细淡化同心环
    private Paint paint;
    // 线条粗细（dp）
    private final float STROKE_DP = 1.5f;

    public CircleDecorView(Context context) {
        this(context, null);
    }

    public CircleDecorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleDecorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // The setAlpha call below replaces this colour's alpha, so the rings end up white at alpha
        // 26 of 255.
        paint.setColor(0x4DFFFFFF);// 半透明白色
        // Converts the 1.5 dp stroke to pixels, e.g. 3 px at density 2.
        paint.setStrokeWidth(STROKE_DP * getResources().getDisplayMetrics().density);
        // 超淡透明度（0~255，越小越淡）
        paint.setAlpha(26);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float density = getResources().getDisplayMetrics().density;

        for (int i = 0; i < RING_COUNT; i++) {
            // Radii grow linearly through 200, 280, 360, 440, 520 and 600 dp, which is 400 to 1200
            // px at density 2. Rings larger than the view are clipped at its edges.
            float radius = (BASE_DP + i * STEP_DP) * density;
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
