/*
 * Lets the user draw an unlock pattern across a 3 x 3 grid of dots. Touch events pick dots within
 * hitRadius of the finger, append their indices in order, and extend a path between them. When the
 * finger lifts, a copy of the sequence goes to the listener. onDraw renders the fixed path, a line
 * trailing the finger, and the dots. Setting WRONG mode recolours everything red and refuses
 * touches until clearPattern or setViewMode changes the mode.
 */
package com.lantaza.yinsumianfeiliulanqi.view;

import util.StringUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {

    public interface OnPatternListener {
        void onComplete(List<Integer> pattern);
    }

    public enum PatternViewMode {
        NORMAL,
        CORRECT,
        WRONG
    }

    private static final int GRID_SIZE = 3;
    private static final int DOT_COUNT = GRID_SIZE * GRID_SIZE;

    private final Paint dotPaintNormal = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaintActive = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaintWrong = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaintActive = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaintWrong = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float dotRadius;
    private float dotRadiusActive;
    private float hitRadius;

    private float[][] dotCenters = new float[DOT_COUNT][2];
    /**
     * Keeps the pattern in touch order, while dotSelected mirrors membership by index for direct
     * lookups; addDot and clearPattern keep the two in step.
     */
    private final List<Integer> selectedDots = new ArrayList<>();
    private final boolean[] dotSelected = new boolean[DOT_COUNT];

    /**
     * Holds only the finished segments between chosen dots; the segment that follows the finger is
     * drawn separately in onDraw.
     */
    private Path currentPath = new Path();
    /**
     * -1 marks that no finger position is tracked, and onDraw skips the trailing line while either
     * value is negative.
     */
    private float currentX = -1, currentY = -1;

    private boolean isDrawing = false;
    private PatternViewMode viewMode = PatternViewMode.NORMAL;
    private OnPatternListener patternListener;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 8 * density;
        dotRadiusActive = 12 * density;
        // A touch counts as hitting a dot only within 30 dp of its centre, well beyond the 8 dp
        // drawn radius.
        hitRadius = 30 * density;

        dotPaintNormal.setColor(0xFFC4B5B0);
        dotPaintNormal.setStyle(Paint.Style.FILL);

        dotPaintActive.setColor(0xFFFF6B35);
        dotPaintActive.setStyle(Paint.Style.FILL);

        dotPaintWrong.setColor(0xFFF5222D);
        dotPaintWrong.setStyle(Paint.Style.FILL);

        linePaintActive.setColor(0xFFFF6B35);
        linePaintActive.setStyle(Paint.Style.STROKE);
        linePaintActive.setStrokeWidth(3 * density);
        linePaintActive.setStrokeCap(Paint.Cap.ROUND);
        linePaintActive.setStrokeJoin(Paint.Join.ROUND);

        linePaintWrong.setColor(0xFFF5222D);
        linePaintWrong.setStyle(Paint.Style.STROKE);
        linePaintWrong.setStrokeWidth(3 * density);
        linePaintWrong.setStrokeCap(Paint.Cap.ROUND);
        linePaintWrong.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces a square view using the smaller of the two offered sizes, keeping each spec's
        // mode.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.getMode(widthMeasureSpec)),
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.getMode(heightMeasureSpec))
        );
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Dot centres depend on the final size, so they are recomputed whenever it changes; before
        // the first change every centre sits at 0,0.
        calculateDotPositions(w, h);
    }

    private void calculateDotPositions(int w, int h) {
        // Uses 15% padding on each side and half the remaining span between dots, e.g. 600 x 600
        // gives centres at 90, 300 and 510 on each axis. Index is row * 3 + col, so 0 is top-left,
        // 4 the centre and 8 bottom-right.
        float paddingX = w * 0.15f;
        float paddingY = h * 0.15f;
        float availableW = w - paddingX * 2;
        float availableH = h - paddingY * 2;

        for (int row = 0; row < GRID_SIZE; row++) {
            for (int col = 0; col < GRID_SIZE; col++) {
                int index = row * GRID_SIZE + col;
                dotCenters[index][0] = paddingX + (availableW / 2) * col;
                dotCenters[index][1] = paddingY + (availableH / 2) * row;
            }
        }
    }

    private int findNearestDot(float x, float y) {
        int nearest = -1;
        // Starting minDist at hitRadius means only dots strictly inside it can win, and -1 is
        // returned when the point is far from every dot. On an exact tie the lower index is kept.
        float minDist = hitRadius;

        for (int i = 0; i < DOT_COUNT; i++) {
            float dx = dotCenters[i][0] - x;
            float dy = dotCenters[i][1] - y;
            float dist = (float) Math.sqrt(dx * dx + dy * dy);
            if (dist < minDist) {
                minDist = dist;
                nearest = i;
            }
        }
        return nearest;
    }

    private void addDot(int index) {
        // Each dot enters a pattern at most once, so passing over it again adds nothing.
        if (dotSelected[index]) return;

        if (!selectedDots.isEmpty()) {
            // Appends a segment from the dot returned by StringUtil.getFromEnd(selectedDots, 1) to
            // the new dot; the first dot of a pattern adds no segment. Dots are added only when
            // the touch comes within hitRadius of them, never inferred between two chosen dots.
            int lastIndex = (Integer) StringUtil.getFromEnd(selectedDots, 1);
            currentPath.moveTo(dotCenters[lastIndex][0], dotCenters[lastIndex][1]);
            currentPath.lineTo(dotCenters[index][0], dotCenters[index][1]);
        }

        selectedDots.add(index);
        dotSelected[index] = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In WRONG mode every touch is refused, so a wrong result stays on screen until the mode
        // is changed from outside.
        if (viewMode == PatternViewMode.WRONG) return false;

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts from an empty pattern. A DOWN away from every dot still
                // begins drawing, and dots are then picked up by later MOVE events.
                clearPattern();
                isDrawing = true;
                currentX = x;
                currentY = y;
                int dot = findNearestDot(x, y);
                if (dot >= 0) {
                    addDot(dot);
                }
                invalidate();
                return true;

            case MotionEvent.ACTION_MOVE:
                currentX = x;
                currentY = y;
                if (isDrawing) {
                    int nearDot = findNearestDot(x, y);
                    if (nearDot >= 0 && !dotSelected[nearDot]) {
                        addDot(nearDot);
                    }
                }
                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP and CANCEL both end the gesture and report it. The chosen dots and path stay
                // displayed until the next DOWN or clearPattern.
                isDrawing = false;
                currentX = -1;
                currentY = -1;

                // The listener gets a copy, so it can keep the list after the view clears its own.
                // A gesture that touched no dot is not reported.
                if (patternListener != null && !selectedDots.isEmpty()) {
                    patternListener.onComplete(new ArrayList<>(selectedDots));
                }
                invalidate();
                return true;
        }
        // Any other action value is left to View's handling.
        return super.onTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Only WRONG changes the colours; CORRECT draws with the same orange paints as NORMAL.
        Paint linePaint = viewMode == PatternViewMode.WRONG ? linePaintWrong : linePaintActive;

        if (!currentPath.isEmpty()) {
            canvas.drawPath(currentPath, linePaint);
        }

        // Draws the trailing line from the last chosen dot to the finger only mid-gesture, and
        // only once at least one dot is chosen.
        if (isDrawing && !selectedDots.isEmpty() && currentX >= 0 && currentY >= 0) {
            int lastIndex = (Integer) StringUtil.getFromEnd(selectedDots, 1);
            canvas.drawLine(
                dotCenters[lastIndex][0],
                dotCenters[lastIndex][1],
                currentX,
                currentY,
                linePaint
            );
        }

        for (int i = 0; i < DOT_COUNT; i++) {
            float cx = dotCenters[i][0];
            float cy = dotCenters[i][1];

            // Chosen dots are drawn at 12 dp instead of 8 dp. Dots are drawn after the lines, so
            // they sit on top of them.
            if (dotSelected[i]) {
                Paint dotPaint = viewMode == PatternViewMode.WRONG ? dotPaintWrong : dotPaintActive;
                canvas.drawCircle(cx, cy, dotRadiusActive, dotPaint);
            } else {
                canvas.drawCircle(cx, cy, dotRadius, dotPaintNormal);
            }
        }
    }

    /**
     * Resets the selection, path, finger tracking and mode, then redraws. Call it to accept input
     * again after showing a WRONG result.
     */
    public void clearPattern() {
        selectedDots.clear();
        for (int i = 0; i < DOT_COUNT; i++) {
            dotSelected[i] = false;
        }
        currentPath.reset();
        currentX = -1;
        currentY = -1;
        isDrawing = false;
        viewMode = PatternViewMode.NORMAL;
        invalidate();
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.patternListener = listener;
    }

    /**
     * Setting WRONG blocks touch input and recolours the current pattern red; the pattern itself
     * is left unchanged.
     */
    public void setViewMode(PatternViewMode mode) {
        this.viewMode = mode;
        invalidate();
    }
}
