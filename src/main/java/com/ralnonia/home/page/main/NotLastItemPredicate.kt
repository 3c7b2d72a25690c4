package com.ralnonia.home.page.main

/**
 * 位置判断器
 * 判断指定位置是否不等于动态列表的数据数量
 * @param fragment 动态发现Fragment实例
 */
class NotLastItemPredicate(
    private val fragment: DynamicDiscoverFragment
) : (Int) -> Boolean {
    
    /**
     * 判断指定位置是否不等于动态列表的数据数量
     * @param position 要检查的位置
     * @return 不等于数据数量返回true，否则返回false
     */
    override fun invoke(position: Int): Boolean {
        // This is true for every valid index and false only at data.size, the slot just past the
        // last item, such as a footer.
        return position != fragment.getDynamicAdapter().data.size
    }
}
