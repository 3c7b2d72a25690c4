// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator, not served by Maven Central).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title of a {@link net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator}. */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The pager scrolls away from this title; leavePercent goes from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The pager scrolls towards this title; enterPercent goes from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
