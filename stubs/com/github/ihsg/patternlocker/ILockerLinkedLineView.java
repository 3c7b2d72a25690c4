// Stand-in for PatternLocker's ILockerLinkedLineView (com.github.ihsg.patternlocker, not served by Maven Central).
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

import java.util.List;

/**
 * Draws the line through the hit cells (ids in hit order, indexes into cellBeanList) and on to
 * (endX, endY): the finger while it is down, the last hit cell's centre after it is lifted.
 */
public interface ILockerLinkedLineView {
    void draw(Canvas canvas, List<Integer> hitIndexList, List<CellBean> cellBeanList,
              float endX, float endY, boolean isError);
}
