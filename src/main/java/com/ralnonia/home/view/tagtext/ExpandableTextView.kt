/*
 * Two-state collapsible text view. In state 0 the text is cut to mMaxLinesOnShrink lines and
 * followed by an ellipsis and a tappable expand hint. In state 1 the full text is shown with a
 * tappable shrink hint. Every path keeps the raw text in sourceText and routes it through
 * getDisplayTextByConfig. These paths are setText, toggleState and a one-shot global layout
 * callback. getDisplayTextByConfig measures the text with a DynamicLayout at the available width
 * and hands the result to setTextInternal, so the override never sees the built text. Taps on a
 * hint reach TouchableSpan, which calls onExpandShrinkClick or toggleState.
 */
package com.ralnonia.home.view.tagtext

import android.content.Context
import android.graphics.Color
import android.text.DynamicLayout
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ViewTreeObserver
import com.ralnonia.core.views.textview.QMUISpanTouchFixTextView
import com.ralnonia.beautypark.R
import com.ralnonia.home.view.tagtext.RoundRectBgSpan

/**
 * ExpandableTextView
 * 可折叠TextView
 *
 * ClassName:      ExpandableTextView
 */

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : QMUISpanTouchFixTextView(context, attrs) {

    companion object {
        val defaultExpandHintColor: Int = Color.parseColor("#EEEEEE")
        val defaultShrinkHintColor: Int = Color.parseColor("#EEEEEE")

        val defaultExpandHintColorBgPressed: Int = Color.parseColor("#8C8C94")
        val defaultShrinkHintColorBgPressed: Int = Color.parseColor("#8C8C94")

        /**
         * The view makes one instance of this through the lazy mRoundRectBgSpan and puts it on
         * whichever hint is shown.
         */
        fun createBgSpan(): RoundRectBgSpan {
            return RoundRectBgSpan(Color.parseColor("#00000000"), Color.parseColor("#FFFFDFBE"))
        }
    }

    /**
     * Lazy, so it captures mToExpandHintColor as it is at first use; later changes to that field
     * don't reach it. The same instance is the click target for both the expand and the shrink
     * hint.
     */
    private val mTouchableSpan by lazy {
        TouchableSpan(this, mToExpandHintColor, mToExpandHintColor)
    }
    private val mRoundRectBgSpan by lazy {
        createBgSpan()
    }
    /**
     * The true flag makes the 12 dip units, so hint text is 12dp whatever the view's own text
     * size.
     */
    private val sizeSpan by lazy {
        AbsoluteSizeSpan(12, true)
    }
    /**
     * Layout measured for the latest rebuild. validLayout prefers it over the view's own layout,
     * which can still hold older text or be null before the first layout pass.
     */
    private var measuredLayout: Layout? = null
    /**
     * The measured line count, -1 until a rebuild measures it. lineWidth is the wrap width in
     * pixels and is kept between calls, so once known it is reused while the view has no layout.
     */
    private var lineCount = -1
    private var lineWidth = 0
    /**
     * When true, init prefixes both hints with a line break, and the expand hint is left out of
     * the width the last shrunk line must spare.
     */
    var mNewline: Boolean = false
    /**
     * Used as total width, minus padding, only when the view reports zero width and no width is
     * known yet. 0 means the raw text is shown.
     */
    private var fallbackWidth: Int = 0
    /**
     * Raw text as last passed to setText. Every rebuild starts from it, so hints are never
     * appended twice.
     */
    private var sourceText: CharSequence? = text
    private var bufferType: BufferType? = BufferType.NORMAL
    private val validLayout: Layout get() = measuredLayout ?: layout

    /**
     * 0 shows the shrunk text and 1 the full text. Any other value makes getDisplayTextByConfig
     * return the raw text, and toggleState turns it into 1.
     */
    var mCurrState = 0

    /**
     * When set, a hint tap calls this instead of toggleState, so the state changes only if the
     * callback toggles it.
     */
    var onExpandShrinkClick: (() -> Unit)? = null

    /**
     * mGapToExpandHint goes before the ellipsis in the shrunk text. mGapToShrinkHint goes before
     * the shrink hint in the full text.
     */
    var mGapToExpandHint: String = ""
    var mGapToShrinkHint: String = " "
    var mToggleEnable = true
    var mShowToExpandHint = true
    var mShowToShrinkHint = true
    /**
     * 0 or less turns shrinking off, and the raw text is shown as is.
     */
    var mMaxLinesOnShrink = 2
    var mToExpandHintColor = defaultExpandHintColor
    var mToShrinkHintColor = defaultShrinkHintColor
    var mToExpandHintColorBgPressed = defaultExpandHintColorBgPressed
    var mToShrinkHintColorBgPressed = defaultShrinkHintColorBgPressed

    /**
     * init replaces a null ellipsis with a default, and replaces a null or blank expand or shrink
     * hint with its default.
     */
    var mEllipsisHint: String? = null
    var mToExpandHint: String? = null
    var mToShrinkHint: String? = null


    /**
     * Builds the display text for mCurrState from sourceText. It returns the raw text unchanged
     * when the text is empty, shrinking is off, no width is known, the text fits in
     * mMaxLinesOnShrink lines, or the state is neither 0 nor 1.
     */
    private fun getDisplayTextByConfig(): CharSequence? {
        val sourceTextProxy = sourceText

        //如果sourceTextProxy没初始化，那么就不处理，即显示内容为空
        if (sourceTextProxy.isNullOrEmpty()) {
            return sourceText
        }

        //如果maxLinesOnShrink被设置为无限制，那么直接显示全部，而无须加ToExpandHint
        if (mMaxLinesOnShrink <= 0) {
            return sourceText
        }

        //尝试获取layout的宽度
        val currLayout = layout
        // Width comes from the current layout first. Otherwise, when lineWidth is not yet
        // positive, it comes from the view width, then fallbackWidth, each minus horizontal
        // padding.
        if (currLayout != null) {
            lineWidth = currLayout.width
        }
        if (lineWidth <= 0) {
            if (width == 0) {
                if (fallbackWidth == 0) {
                    return sourceText
                } else {
                    lineWidth = fallbackWidth - paddingLeft - paddingRight
                }
            } else {
                lineWidth = width - paddingLeft - paddingRight
            }
        }


        val charSequence = sourceTextProxy //non-null after the check above
        lineCount = -1

        when (mCurrState) {
            0 -> {
                // Measures the raw text at lineWidth to find the line breaks. For example, 5 lines
                // with mMaxLinesOnShrink 2 goes on to truncate, while 2 lines is returned
                // unchanged.
                measuredLayout = DynamicLayout(charSequence, paint, lineWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
                lineCount = validLayout.lineCount

                //如果行数小于等于最大展示行数，则不处理
                if (lineCount <= mMaxLinesOnShrink) {
                    return charSequence
                }

                //计算最后一行的宽度与toExpandHint的宽度
                val lastLineStart = validLayout.getLineStart(mMaxLinesOnShrink - 1)
                var lastLineEnd = validLayout.getLineEnd(mMaxLinesOnShrink - 1)
                val lastLineText = charSequence.subSequence(lastLineStart, lastLineEnd)

                //最后一行不够放置mToExpandHint
                val lastLineWidth = paint.measureText(lastLineText.toString())
                // This is the free space left on that line. The needed width is the ellipsis plus
                // gap and expand hint, but only the ellipsis when the hint is hidden or starts its
                // own line.
                val maxWidth = validLayout.width - lastLineWidth

                val toExpandHintExtendedWidth = paint.measureText((mEllipsisHint ?: "") +
                    if (mShowToExpandHint && !mNewline) mGapToExpandHint + mToExpandHint else "")

                // Moves the cut back one character at a time, re-measuring the removed tail, until
                // removed width plus free space covers the needed width. Example: free 10px, need
                // 30px, 8px characters gives 18, then 26, then 34, so three characters go. If the
                // line start is reached first, the cut lands there and the whole line is dropped.
                if (maxWidth < toExpandHintExtendedWidth) {
                    var delIndex = 0
                    var deletedWidth = 0f
                    while (true) {
                        if (deletedWidth + maxWidth >= toExpandHintExtendedWidth) {
                            break
                        }
                        if (lastLineEnd + --delIndex <= lastLineStart) {
                            break
                        }
                        deletedWidth = paint.measureText(charSequence.subSequence(lastLineEnd + delIndex, lastLineEnd).toString())
                    }
                    lastLineEnd += delIndex
                }

                val builder = SpannableStringBuilder()
                val substring = charSequence.subSequence(0, lastLineEnd)
                // drop trailing line breaks
                var trimmed: CharSequence = ""
                for (index in (substring.length - 1) downTo 0) {
                    if (substring[index] != '\n') {
                        trimmed = substring.subSequence(0, index + 1)
                        break
                    }
                }
                // The order is kept text, gap, ellipsis in the expand-hint color, then the hint
                // carrying the click, background and size spans.
                builder.append(trimmed)
                builder.append(mGapToExpandHint)

                val ellipsisStart = builder.length
                builder.append(mEllipsisHint)
                builder.setSpan(ForegroundColorSpan(mToExpandHintColor), ellipsisStart, builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                if (mShowToExpandHint) {
                    val expandHintStart = builder.length
                    builder.append(mToExpandHint)
                    // The same span instances are reused on every rebuild rather than created per
                    // call.
                    val sgs = arrayOf(mTouchableSpan, mRoundRectBgSpan, sizeSpan)
                    for (s in sgs) {
                        builder.setSpan(s, expandHintStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                return SpannedString(builder)
            }
            1 -> {
                // With the shrink hint hidden, the full text is shown without measuring.
                if (!mShowToShrinkHint) {
                    return charSequence
                }

                //这里处理增加toShrinkHint的逻辑
                measuredLayout = DynamicLayout(charSequence, paint, lineWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
                lineCount = validLayout.lineCount

                //行数小于等于最大展示行数，则不加toShrinkHint
                if (lineCount <= mMaxLinesOnShrink) {
                    return charSequence
                }

                // Full text, then mGapToShrinkHint, then the shrink hint with the same three spans
                // as the expand hint.
                val builder = SpannableStringBuilder()
                builder.append(charSequence)
                builder.append(mGapToShrinkHint)

                val statShrinkHintBg = builder.length
                builder.append(mToShrinkHint)

                val sgs = arrayOf(mTouchableSpan, mRoundRectBgSpan, sizeSpan)
                for (s in sgs) {
                    builder.setSpan(s, statShrinkHintBg, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                return SpannedString(builder)
            }
        }
        return sourceText
    }


    /**
     * Reads only the attributes present in attrs; fields for absent ones keep their defaults. With
     * null attrs nothing is read.
     */
    fun readAttributes(ctx: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }

        val arr = ctx.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        for (i in 0 until arr.indexCount) {
            val attr = arr.getIndex(i)
            when (attr) {
                R.styleable.ExpandableTextView_etv_MaxLinesOnShrink -> {
                    mMaxLinesOnShrink = arr.getInteger(attr, 2)
                    // The view's maxLines is set to the shrink count only when it reads -1.
                    if (maxLines == -1) {
                        maxLines = mMaxLinesOnShrink
                    }
                }
                R.styleable.ExpandableTextView_etv_EllipsisHint -> {
                    mEllipsisHint = arr.getString(attr)
                }

                R.styleable.ExpandableTextView_etv_ToExpandHint -> {
                    mToExpandHint = arr.getString(attr)
                }

                R.styleable.ExpandableTextView_etv_ToShrinkHint -> {
                    mToShrinkHint = arr.getString(attr)
                }

                R.styleable.ExpandableTextView_etv_EnableToggle -> {
                    mToggleEnable = arr.getBoolean(attr, true)
                }

                R.styleable.ExpandableTextView_etv_ToExpandHintShow -> {
                    mShowToExpandHint = arr.getBoolean(attr, true)
                }
                R.styleable.ExpandableTextView_etv_ToShrinkHintShow -> {
                    mShowToShrinkHint = arr.getBoolean(attr, true)
                }
                R.styleable.ExpandableTextView_etv_ToExpandHintColor -> {
                    mToExpandHintColor = arr.getInteger(attr, defaultExpandHintColor)
                }
                R.styleable.ExpandableTextView_etv_ToShrinkHintColor -> {
                    mToShrinkHintColor = arr.getInteger(attr, defaultShrinkHintColor)
                }

                R.styleable.ExpandableTextView_etv_ToExpandHintColorBgPressed -> {
                    mToExpandHintColorBgPressed = arr.getInteger(attr, defaultExpandHintColorBgPressed)
                }

                R.styleable.ExpandableTextView_etv_ToShrinkHintColorBgPressed -> {
                    mToShrinkHintColorBgPressed = arr.getInteger(attr, defaultShrinkHintColorBgPressed)
                }

                R.styleable.ExpandableTextView_etv_InitState -> {
                    mCurrState = arr.getInteger(attr, 0)
                }
                R.styleable.ExpandableTextView_etv_GapToExpandHint -> {
                    // The attribute must resolve to a string, since !! throws on null.
                    mGapToExpandHint = arr.getString(attr)!!
                }
                R.styleable.ExpandableTextView_etv_GapToShrinkHint -> {
                    mGapToShrinkHint = arr.getString(attr)!!
                }
                R.styleable.ExpandableTextView_etv_Newline -> {
                    mNewline = arr.getBoolean(attr, false)
                }
            }
        }
        // The TypedArray must not be used after recycle.
        arr.recycle()
    }

    /**
     * Goes to the base setText directly, bypassing the override, so sourceText keeps the raw text
     * rather than the built one.
     */
    fun setTextInternal(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
    }

    /**
     * The expand and shrink hints are ColorClickSpans, so taps on them go through the span-aware
     * movement method.
     */
    private fun initTextView() {
        setMovementMethodDefault()
    }

    /**
     * Attributes are read first, then defaults fill whatever they left unset. The newline prefixes
     * go on last, onto the final hint strings.
     */
    init {
        readAttributes(context, attrs)
        initTextView()
        mEllipsisHint = mEllipsisHint ?: "... "
        mToExpandHint = if (mToExpandHint.isNullOrBlank()) "展开" else mToExpandHint
        mToShrinkHint = if (mToShrinkHint.isNullOrBlank()) "收起" else mToShrinkHint
        if (mNewline) {
            mToExpandHint = "\n" + mToExpandHint
            mToShrinkHint = "\n" + mToShrinkHint
        }
        // Runs once after the first layout pass and removes itself first. It rebuilds because text
        // set before the view had a width came back unshrunk.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                setTextInternal(getDisplayTextByConfig(), this@ExpandableTextView.bufferType)
            }
        })
    }


    /**
     * The custom setter runs only on assignment, not for the initial value.
     */
    var enableScroller = true
        set(value) {
            field = value
            isVerticalScrollBarEnabled = value
        }

    /**
     * Back to the shrunk state with no measured layout, for a view that is bound to new text.
     */
    fun reset() {
        // Doesn't redraw; the next setText or toggleState shows the result.
        mCurrState = 0
        measuredLayout = null
        lineCount = -1
    }

    /**
     * With true, taps outside the spans are not consumed here and reach the parent's click handler.
     */
    fun toggleState() {
        // Flips between 0 and 1 and rebuilds from sourceText.
        mCurrState = if (mCurrState == 1) 0 else 1
        setTextInternal(getDisplayTextByConfig(), bufferType)
    }


    override fun setText(text: CharSequence?, type: BufferType?) {
        // Saves the raw text and buffer type for later rebuilds, then shows the built version.
        sourceText = text
        bufferType = type
        setTextInternal(getDisplayTextByConfig(), type)
    }
}
