// Stand-in for PatternLocker's PatternLockerView (com.github.ihsg.patternlocker, not served by Maven Central).
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A 3x3 grid of cells that records the cells a finger passes over (ids 0..8, row by row). After the
 * finger is lifted the pattern stays shown for a second, in the error look if
 * {@link #updateStatus(boolean)} said so, and is then cleared.
 */
public class PatternLockerView extends View {

    /**
     * The freeze time is fixed here, and the pattern is always cleared afterwards; the library's
     * PatternLockerView reads both the freeze duration and whether to clear at all from its
     * plv_freezeDuration and plv_enableAutoClean layout attributes, which this stub never reads.
     */
    private static final long FREEZE_MS = 1000;

    private final List<CellBean> cells = new ArrayList<>();
    private final List<Integer> hitIndexList = new ArrayList<>();
    /**
     * These stay null until a setter is called, so a view without them draws no line or cells; the
     * library's view starts with its own default line and cell views.
     */
    private ILockerLinkedLineView linkedLineView;
    private INormalCellView normalCellView;
    private IHitCellView hitCellView;
    private OnPatternChangeListener listener;
    private boolean isError;
    private boolean tracking;
    private float endX;
    private float endY;
    private final Runnable clearTask = this::clearHitState;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLinkedLineView(ILockerLinkedLineView linkedLineView) {
        this.linkedLineView = linkedLineView;
        invalidate();
    }

    public void setNormalCellView(INormalCellView normalCellView) {
        this.normalCellView = normalCellView;
        invalidate();
    }

    public void setHitCellView(IHitCellView hitCellView) {
        this.hitCellView = hitCellView;
        invalidate();
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the current pattern as wrong (true) or right (false). */
    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            size = getMeasuredWidth();
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cells.clear();
        float cellSize = Math.min(w, h) / 3f;
        float left = (w - cellSize * 3) / 2f;
        float top = (h - cellSize * 3) / 2f;
        float radius = cellSize / 4f;
        for (int i = 0; i < 9; i++) {
            cells.add(new CellBean(i, left + cellSize * (i % 3 + 0.5f), top + cellSize * (i / 3 + 0.5f), radius));
        }
        for (int id : hitIndexList) {
            cells.get(id).isHit = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || cells.isEmpty()) {
            return false;
        }
        endX = event.getX();
        endY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clearTask);
                resetCells();
                tracking = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStart(this);
                }
                hitCell(endX, endY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    hitCell(endX, endY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!tracking) {
                    return false;
                }
                tracking = false;
                if (hitIndexList.isEmpty()) {
                    break;
                }
                CellBean last = cells.get(hitIndexList.get(hitIndexList.size() - 1));
                endX = last.x;
                endY = last.y;
                if (listener != null) {
                    listener.onComplete(this, Collections.unmodifiableList(new ArrayList<>(hitIndexList)));
                }
                postDelayed(clearTask, FREEZE_MS);
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void hitCell(float x, float y) {
        for (CellBean cell : cells) {
            if (!cell.isHit && cell.contains(x, y)) {
                cell.isHit = true;
                hitIndexList.add(cell.id);
                if (listener != null) {
                    listener.onChange(this, Collections.unmodifiableList(new ArrayList<>(hitIndexList)));
                }
                return;
            }
        }
    }

    private void resetCells() {
        hitIndexList.clear();
        for (CellBean cell : cells) {
            cell.isHit = false;
        }
        isError = false;
    }

    private void clearHitState() {
        resetCells();
        invalidate();
        if (listener != null) {
            listener.onClear(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(clearTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (linkedLineView != null && !hitIndexList.isEmpty()) {
            linkedLineView.draw(canvas, hitIndexList, cells, endX, endY, isError);
        }
        for (CellBean cell : cells) {
            if (cell.isHit) {
                if (hitCellView != null) {
                    hitCellView.draw(canvas, cell, isError);
                }
            } else if (normalCellView != null) {
                normalCellView.draw(canvas, cell);
            }
        }
    }
}
