// Stand-in for PatternLocker's CellBean (com.github.ihsg.patternlocker, not served by Maven Central).
package com.github.ihsg.patternlocker;

/** One of the 3x3 cells of a {@link PatternLockerView}: id 0..8 row by row, centre and radius in px. */
public class CellBean {

    public final int id;
    public final float x;
    public final float y;
    public final float radius;
    public boolean isHit;

    public CellBean(int id, float x, float y, float radius) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    boolean contains(float px, float py) {
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy <= radius * radius;
    }
}
