// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator, not served by Maven Central).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A marker drawn under the titles of a CommonNavigator; an implementation is expected to be a View. */
public interface IPagerIndicator {

    /**
     * Unlike MagicIndicator's, this stub has no onPositionDataProvide, so an indicator gets no
     * title positions.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
