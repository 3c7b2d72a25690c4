// Stand-in for PatternLocker's INormalCellView (com.github.ihsg.patternlocker, not served by Maven Central).
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

/** Draws a cell that is not part of the pattern. */
public interface INormalCellView {
    void draw(Canvas canvas, CellBean cellBean);
}
