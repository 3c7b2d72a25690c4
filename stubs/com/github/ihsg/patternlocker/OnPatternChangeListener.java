// Stand-in for PatternLocker's OnPatternChangeListener (com.github.ihsg.patternlocker, not served by Maven Central).
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {

    /** The finger went down on the view. */
    void onStart(PatternLockerView view);

    /** A cell was added to the pattern. */
    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    /** The finger was lifted after hitting at least one cell. */
    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    /** The drawn pattern was cleared from the view. */
    void onClear(PatternLockerView view);
}
