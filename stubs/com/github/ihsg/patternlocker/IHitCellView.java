// Stand-in for PatternLocker's IHitCellView (com.github.ihsg.patternlocker, not served by Maven Central).
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

/** Draws a cell that is part of the pattern; isError after updateStatus(true). */
public interface IHitCellView {
    void draw(Canvas canvas, CellBean cellBean, boolean isError);
}
