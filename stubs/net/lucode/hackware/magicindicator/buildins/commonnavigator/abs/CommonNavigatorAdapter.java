// Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware.magicindicator, not served by Maven Central).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies the titles, and optionally an indicator, of a CommonNavigator. */
public abstract class CommonNavigatorAdapter {

    /**
     * Unlike MagicIndicator's, this stub has no notifyDataSetChanged; call setAdapter again to
     * rebuild the titles.
     */
    public abstract int getCount();

    /** May be null: then no indicator is drawn. */
    public abstract IPagerIndicator getIndicator(Context context);

    public abstract IPagerTitleView getTitleView(Context context, int index);
}
