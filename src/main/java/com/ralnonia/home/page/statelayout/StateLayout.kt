/*
 * Wraps the layout's single inflated child as the content page and swaps other page views in on
 * top of it. When inflation finishes, the child becomes a ContentPage, and deep copies of the
 * globally configured pages are stored in a map keyed by page class. showPage rejects unregistered
 * classes, then runs switchToPage on the main thread, posting to it when called from elsewhere. At
 * most one overlay page view is kept, at child index 1. Setting reloadListener pushes it to every
 * registered page.
 */
package com.ralnonia.home.page.statelayout

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ralnonia.home.page.lib.statelayout.StateLayoutConfig
import com.ralnonia.home.page.lib.statelayout.page.ContentPage
import page.state.ObjectCloner
import page.state.StateInfo

/**
 * Receives the root view of the page that asked for a reload; ErrorPage passes its own root view
 * when clicked.
 */
typealias ReLoadListener = ((rootView: View) -> Unit)

class StateLayout @JvmOverloads constructor(context: Context, attrSet: AttributeSet? = null) :
    FrameLayout(context, attrSet) {
    // The setter updates pages already registered, and setUpPage copies the current value into
    // pages added later.
    var reloadListener: ReLoadListener? = null
        set(value) {
            field = value
            pages.forEach { it.value.mReloadListener = value }
        }

    // Null makes switchToPage always switch, even to ContentPage; setContentPage resets it to null
    // for that reason.
    var currentPage: Class<out StatePage>? = null
        private set


    var contentPage: ContentPage? = null

    var converter: ((Any) -> Class<out StatePage>)? = null

    // Keyed by runtime class, so registering a second page of the same class replaces the first.
    private val pages = HashMap<Class<out StatePage>, StatePage>()


    private fun addPage(page: StatePage) {
        page.mCtx = context
        pages[page.javaClass] = page
    }

    @Throws(IllegalArgumentException::class)
    private fun checkPageExists(pageClass: Class<out StatePage>) {
        // Runs on the calling thread, so an unregistered class throws immediately even when the
        // switch itself is posted.
        if (!pages.containsKey(pageClass)) {
            throw IllegalArgumentException("不存在 StatePage " + pageClass.simpleName)
        }
    }

    private fun initContentPage(page: ContentPage) {
        // Configured pages are registered first; the content page is added last and marked current
        // without a switch.
        setUpPages(StateLayoutConfig.getInstance().pages)
        addPage(page)
        currentPage = ContentPage::class.java
        contentPage = pages[ContentPage::class.java] as ContentPage
    }


    fun showContentPage() {
        showPage(ContentPage::class.java)
    }

    fun showContent() = showContentPage()

    @JvmName("setReloadListenerFn")
    fun setReloadListener(listener: ReLoadListener) {
        reloadListener = listener
    }


    fun showPage(pageClass: Class<out StatePage>, info: StateInfo? = null) {
        checkPageExists(pageClass)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            switchToPage(pageClass, info)
        } else {
            post {
                switchToPage(pageClass, info)
            }
        }
    }

    private fun switchToPage(pageClass: Class<out StatePage>, info: StateInfo?) {
        // Showing the current page again does nothing, so new info is dropped: showPage(ErrorPage,
        // a) then showPage(ErrorPage, b) still displays a.
        if (currentPage == null || currentPage != pageClass) {
            // Index 0 is the content view; index 1 is the previously added overlay, if any.
            if (childCount > 1) removeViewAt(1)
            pages.keys.forEach { clazz ->
                if (clazz === pageClass) {
                    currentPage = pageClass
                    if (clazz == ContentPage::class.java) {
                        contentPage?.show()
                    } else {
                        pages[clazz]?.let { page ->
                            val rootView = page.rootView
                            // Info is applied before the view is attached, so onAttach sees the
                            // configured view.
                            page.setupWithStateInfo(info)
                            // Lets the content stay visible beneath the overlay when the page asks
                            // for it.
                            contentPage?.toggle(page.isContentShowBelow)
                            this.addView(rootView)
                        }
                    }
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Exactly one child is required; it becomes the content page.
        if (childCount > 1 || childCount == 0)
            throw UnsupportedOperationException("StateLayout只能包含一个子视图")
        initContentPage(ContentPage(getChildAt(0)))
    }


    fun setContentPage(page: StatePage) {
        addPage(page)
        val rootView = page.rootView
        // INVISIBLE keeps the view in layout but hidden until it is shown.
        rootView.visibility = View.INVISIBLE
        this.addView(rootView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        currentPage = null
        contentPage = pages[ContentPage::class.java] as ContentPage
    }


    // Each layout works on its own copy of the configured page
    fun setUpPage(page: StatePage) {
        // If cloning yields null, nothing is registered, and a later showPage for that class
        // throws.
        ObjectCloner.deepClone(page)?.let {
            it.mCtx = context
            it.mReloadListener = reloadListener
            addPage(it)
        }
    }

    fun setUpPages(pages: Collection<StatePage>) {
        pages.forEach { page ->
            setUpPage(page)
        }
    }

    companion object
}
