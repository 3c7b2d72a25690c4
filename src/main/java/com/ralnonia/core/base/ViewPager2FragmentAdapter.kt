/*
 * Serves a fixed list of prebuilt fragments to a ViewPager2 through FragmentStateAdapter. Each
 * item id is the fragment's hash code, taken from getItemIdOf. createFragment records every id it
 * hands out, and containsItem checks ids against that record to decide whether an id belongs to a
 * created item. The secondary constructors pass either the activity's support fragment manager or
 * a fragment's child fragment manager, together with the matching lifecycle.
 */
package com.ralnonia.core.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * @property fragments MutableList<Fragment>
 * @property createdItemIds MutableList<Long>
 * @param frags List<Fragment>?
 */
open class ViewPager2FragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    frags: List<Fragment>?
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    constructor(act: FragmentActivity, frags: List<Fragment>?) : this(
        act.supportFragmentManager,
        act.lifecycle,
        frags
    )

    constructor(frag: Fragment, frags: List<Fragment>?) : this(
        frag.childFragmentManager,
        frag.lifecycle,
        frags
    )

    val fragments: MutableList<Fragment> = ArrayList()
    val createdItemIds: MutableList<Long> = ArrayList()

    /**
     * A null list leaves the adapter empty, with an item count of 0.
     */
    init {
        frags?.let {
            fragments.addAll(it)
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        return createdItemIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = fragments[position]
        // An id is appended on every call, so repeated creation adds duplicates; contains still
        // works with them.
        createdItemIds.add(getItemIdOf(fragment))
        return fragment
    }

    override fun getItemCount(): Int {
        return fragments.count()
    }

    override fun getItemId(position: Int): Long {
        return getItemIdOf(fragments[position])
    }

    /**
     * Open so that subclasses can supply stable ids other than the hash code.
     */
    open fun getItemIdOf(fragment: Fragment): Long {
        return fragment.hashCode().toLong()
    }

}
