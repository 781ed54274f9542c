/*
 * Dims the whole view except a centred square scan frame, and marks the frame's four corners with
 * orange L-shaped brackets. The frame is 224 dp square. Its rectangle is recomputed in
 * onSizeChanged and read by both onDraw and getScanRect, so before the first size change it is an
 * empty rectangle at the origin.
 */
package com.lantaza.yinsumianfeiliulanqi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ScanOverlayView extends View {

    // 画笔：遮罩、边角
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    
    // 扫码区域矩形（中央）
    private final Rect scanRect = new Rect();
    
    // 尺寸（px）
    private int frameSizePx;      // 扫码框宽高
    private int cornerLengthPx;   // 角线长度
    private int cornerWidthPx;    // 角线粗细
    
    public ScanOverlayView(Context context) {
        this(context, null);
    }
    
    public ScanOverlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public ScanOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are converted once at construction, e.g. at density 3 the frame is 672 px, the
        // corner arms 60 px and the bar thickness 9 px.
        frameSizePx = Math.round(224 * density);
        cornerLengthPx = Math.round(20 * density);
        cornerWidthPx = Math.round(3 * density);
        
        // 遮罩颜色：半透明黑色
        maskPaint.setColor(0x80000000);
        maskPaint.setStyle(Paint.Style.FILL);
        
        // 边角颜色：亮橙色
        cornerPaint.setColor(0xFFFF6B35);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setStrokeCap(Paint.Cap.ROUND);
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        
        // 计算中央扫码框位置
        int left = (w - frameSizePx) / 2;
        // On a 1080 x 1920 view at density 3, the frame spans x 204 to 876 and y 624 to 1296. In a
        // view narrower than the frame, left goes negative and the frame overflows both sides.
        int top = (h - frameSizePx) / 2;
        
        scanRect.set(
            left,
            top,
            left + frameSizePx,
            frameSizePx + top
        );
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // The four mask bands tile everything outside scanRect without overlap: top and bottom
        // span the full width, while left and right span only between the frame's top and bottom,
        // so no area is darkened twice.
        int w = getWidth();
        int h = getHeight();
        
        // 绘制半透明遮罩（四个区域）
        // 上
        canvas.drawRect(0, 0, w, scanRect.top, maskPaint);
        // 下
        canvas.drawRect(0, scanRect.bottom, w, h, maskPaint);
        // 左
        canvas.drawRect(0, scanRect.top, scanRect.left, scanRect.bottom, maskPaint);
        // 右
        canvas.drawRect(scanRect.right, scanRect.top, w, scanRect.bottom, maskPaint);
        
        // 绘制四角边角线
        drawCorners(canvas);
    }
    
    /**
     * 绘制四角边角线
     */
    private void drawCorners(Canvas canvas) {
        // Each corner is two bars centred on the frame edges, half their thickness outside and
        // half inside, each running cornerLengthPx along the frame. Integer halving rounds down,
        // so a 9 px thickness gives bars 8 px thick, from edge - 4 to edge + 4.
        int left = scanRect.left;
        int top = scanRect.top;
        int right = scanRect.right;
        int bottom = scanRect.bottom;
        
        // 左上角
        canvas.drawRect(left - cornerWidthPx / 2, top - cornerWidthPx / 2,
                        left + cornerLengthPx, top + cornerWidthPx / 2, cornerPaint);
        canvas.drawRect(left - cornerWidthPx / 2, top - cornerWidthPx / 2,
                        left + cornerWidthPx / 2, top + cornerLengthPx, cornerPaint);
        
        // 右上角
        canvas.drawRect(right - cornerLengthPx, top - cornerWidthPx / 2,
                        right + cornerWidthPx / 2, top + cornerWidthPx / 2, cornerPaint);
        canvas.drawRect(right - cornerWidthPx / 2, top - cornerWidthPx / 2,
                        right + cornerWidthPx / 2, top + cornerLengthPx, cornerPaint);
        
        // 左下角
        canvas.drawRect(left - cornerWidthPx / 2, bottom - cornerWidthPx / 2,
                        left + cornerLengthPx, bottom + cornerWidthPx / 2, cornerPaint);
        canvas.drawRect(left - cornerWidthPx / 2, bottom - cornerLengthPx,
                        left + cornerWidthPx / 2, bottom + cornerWidthPx / 2, cornerPaint);
        
        // 右下角
        canvas.drawRect(right - cornerLengthPx, bottom - cornerWidthPx / 2,
                        right + cornerWidthPx / 2, bottom + cornerWidthPx / 2, cornerPaint);
        canvas.drawRect(right - cornerWidthPx / 2, bottom - cornerLengthPx,
                        right + cornerWidthPx / 2, bottom + cornerWidthPx / 2, cornerPaint);
    }
    
    /**
     * 获取中央扫码框
     */
    public Rect getScanRect() {
        // Returns a copy in this view's coordinates, so changing the result cannot move the drawn
        // frame.
        return new Rect(scanRect);
    }
    
    /**
     * 获取扫码框尺寸（px）
     */
    public int getFrameSizePx() {
        // Frame side in pixels; it is fixed at construction and does not follow the view's size.
        return frameSizePx;
    }
}
