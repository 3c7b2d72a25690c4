package com.ralnonia.home.page.main

import com.ralnonia.core.bean.BannerBean

/**
 * Banner排序比较器
 * 用于对Banner数据按照orderNum进行排序
 */
class BannerOrderComparator : Comparator<BannerBean> {
    
    /**
     * 比较两个Banner项目的顺序
     * @param o1 第一个Banner项目
     * @param o2 第二个Banner项目
     * @return 比较结果，负数表示o1排在o2前面，0表示相等，正数表示o1排在o2后面
     */
    override fun compare(o1: BannerBean, o2: BannerBean): Int {
        // compareValues sorts a null orderNum before any non-null value, and equal orderNum values
        // compare as 0.
        return compareValues(o1.orderNum, o2.orderNum)
    }
}
