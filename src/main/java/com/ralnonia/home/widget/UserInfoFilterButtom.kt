/*
 * Shows a row of up to three tappable filter options (called whole, gentleman and lady here), each
 * a layout with a text label, a drawable and an icon, and reports the user's choice through two
 * callbacks. One of the set*Data methods loads parallel lists of checked drawables, unchecked
 * drawables and labels, picks a mode, paints the row through bindNormal or bindDynamic, and
 * attaches a matching set of click handlers. Single-select handlers keep one index in
 * selectedIndex and repaint through selectOption, which calls onClick. Multi-select handlers
 * toggle entries in selectedMap and call refreshSelection, which calls both onClick and
 * onMultipleClick. An option can be disabled with setFilter, after which tapping it only shows the
 * stored toast text.
 */
package com.ralnonia.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.user.UserSession
import app.util2.ToastUtils
import app.util2.clickWithTrigger
import app.util.setTextDrawable
import com.ralnonia.beautypark.R
import android.text.TextUtils

class UserInfoFilterButtom @JvmOverloads constructor(mCtx: Context, attrSet: AttributeSet? = null) :
    FrameLayout(mCtx, attrSet) {


    /**
     * Marker strings stored in selectedMap by the multi-select handlers: option 0 stores the
     * checked suffix, option 1 the like type and option 2 the pressed suffix. refreshSelection
     * only tests the stored value for emptiness, so the exact string matters only to whoever reads
     * the map from onMultipleClick.
     */
    companion object {
        private val checkedSuffix: String = "_C"
        private val pressedSuffix: String = "_P"
        private val likeType: String = "LIKE"

        public fun getCheckedSuffix(): String {
            return checkedSuffix
        }

        public fun getPressedSuffix(): String {
            return pressedSuffix
        }

        public  fun getLikeType():String{
            return likeType
        }
    }

    /**
     * Option 0's tappable container. The three option layouts are the click targets, and their
     * backgrounds switch among the xl, checked and nochecked drawables to show state.
     */
    private val wholeLayout: LinearLayout
    private val wholeText: TextView
    private val gentlemanLayout: LinearLayout
    private val gentlemanText: TextView
    /**
     * Wraps the third option; bindNormal and bindDynamic hide it, together with ladyLine, when
     * listCheckedImage has two or fewer entries.
     */
    private val ladyRelativeLayout: RelativeLayout
    private val ladyLine:View
    private val ladyLayout: LinearLayout
    private val ladyText: TextView

    /**
     * Per-option icons. bindDynamic hides all three, and bindNormal hides gentlemanIcon in the
     * two-option case when the second label equals a fixed string.
     */
    private val wholeIcon:ImageView
    private val gentlemanIcon:ImageView
    private val ladyIcon:ImageView

    /**
     * Set only by the set*Data methods. refreshSelection repaints options only in modes 0 and 1,
     * and selectOption falls back to option 0 only in mode 1.
     */
    private var mode = 0  //0 普通模式  1 动态模式  2 多选模式  3 弹窗多选模式

    /**
     * Multi-select state keyed by option index 0 to 2. A key is present with a non-empty marker
     * while that option is on, and the multi-select handlers remove the key rather than blank it.
     */
    private var selectedMap: MutableMap<Int, String> = HashMap()
    /**
     * Single-select state: 0 to 2 name the chosen option and -1 means none. A second tap on option
     * 2 returns to -1, while a second tap on option 0 or 1 sets 3 or 4, so listeners can tell
     * which option was turned off.
     */
    private var selectedIndex = -1  //默认不选中

    /**
     * Index of the disabled option, or -1 for none; filterValue is the text ToastUtils shows when
     * that option is tapped. Only one option can be disabled at a time.
     */
    private var filterId = -1
    private var filterValue = ""

    /**
     * Parallel lists indexed by option: checked drawable ids, unchecked drawable ids and labels.
     * Methods read indexes 0 and 1 without checks and read index 2 only when listCheckedImage has
     * more than two entries, so all three lists need the same length and at least two entries.
     */
    var listCheckedImage = ArrayList<Int>()
    var listImages = ArrayList<Int>()
    var listNames = ArrayList<String>()


    /**
     * Receives selectedIndex after single-select changes and after refreshSelection. Under
     * registerAuthClicks it also receives it on every tap that fails the VIP check.
     */
    private var onClick: ((selectedIndex: Int) -> Unit)? = null
    /**
     * Receives the live selectedMap rather than a copy, so a listener that modifies it changes
     * this view's state.
     */
    private var onMultipleClick: ((selectedMap: MutableMap<Int, String>) -> Unit)? = null


    fun setOnClick(block: ((selectedIndex: Int) -> Unit)?) {
        onClick = block
    }

    fun setOnMultipleClick(block: ((selectedMap: MutableMap<Int, String>) -> Unit)?) {
        onMultipleClick = block
    }

    //更新判断选择状态下UI改变
    fun updateWhole(isCheck: Boolean, text: String) {
        // Sets option 0's label and appearance from outside. isCheck true paints the unselected
        // look with listImages[0] and drops key 0 from selectedMap. isCheck false paints the gold
        // checked look with listCheckedImage[0] but does not add key 0 to selectedMap.
        wholeText.text = text
        if (isCheck) {
            wholeText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_gray_white))
            wholeLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_xl)
            setTextDrawable(wholeText, listImages[0])
            selectedMap.remove(0)
        } else {
            wholeText?.setTextColor(ContextCompat.getColor(context, R.color.gold))
            wholeLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_checked)
            setTextDrawable(wholeText, listCheckedImage[0])
        }
    }


    /**
     * Same as updateWhole for option 1, using index 1 of the drawable lists and key 1 of
     * selectedMap.
     */
    fun updateGentleman(isCheck: Boolean, text: String) {
        gentlemanText.text = text
        if (isCheck) {
            gentlemanText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_gray_white))
            gentlemanLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_xl)
            setTextDrawable(gentlemanText, listImages[1])
            selectedMap.remove(1)
        } else {
            gentlemanText?.setTextColor(ContextCompat.getColor(context, R.color.gold))
            gentlemanLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_checked)
            setTextDrawable(gentlemanText, listCheckedImage[1])
        }
    }

    /**
     * Same pattern for option 2; it reads index 2 of both drawable lists, so it needs three-entry
     * lists.
     */
    fun updateLady(isCheck: Boolean, text: String) {
        ladyText.text = text
        if (isCheck) {
            ladyText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_gray_white))
            ladyLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_xl)
            setTextDrawable(ladyText, listImages[2])
            selectedMap.remove(2)
        } else {
            ladyText?.setTextColor(ContextCompat.getColor(context, R.color.gold))
            ladyLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_checked)
            setTextDrawable(ladyText, listCheckedImage[2])
        }
    }

    /**
     * Only recolors option 0's label to gray-white; its background and drawable stay as they are.
     */
    fun resetWholeColor() {
        wholeText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_gray_white))
    }


    fun resetGentlemanColor() {
        gentlemanText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_gray_white))
    }

    //替换全部项的选中与未选中图标
    fun updateWholeImages(checked:Int, uncheckImage:Int) {
        // Swaps in new drawables for option 0 by removing and reinserting index 0 in both lists,
        // which needs them non-empty. It then paints option 0 unselected with the gray
        // color_979998 label, and clears filterId and filterValue whichever option they disabled.
        listCheckedImage?.removeAt(0)
        listCheckedImage?.add(0, checked)
        listImages?.removeAt(0)
        listImages?.add(0, uncheckImage)

        wholeText?.setTextColor(ContextCompat.getColor(context, R.color.color_979998))
        wholeLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_xl)
        setTextDrawable(wholeText, listImages[0])

        // 清除之前的禁止Toast提示
        filterId = -1
        filterValue = ""
    }

    //替换第二项的选中与未选中图标
    fun updateGentlemanImages(checked:Int, uncheckImage:Int) {
        // Same as updateWholeImages for index 1, so both drawable lists need at least two entries.
        listCheckedImage?.removeAt(1)
        listCheckedImage?.add(1, checked)
        listImages?.removeAt(1)
        listImages?.add(1, uncheckImage)

        gentlemanText?.setTextColor(ContextCompat.getColor(context, R.color.color_979998))
        gentlemanLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_xl)
        setTextDrawable(gentlemanText, listImages[1])

        // 清除之前的禁止Toast提示
        filterId = -1
        filterValue = ""
    }

    //刷新选择
    fun refreshSelection() {
        // In multi-select modes 2 and 3 this repaints nothing and only notifies listeners. In
        // modes 0 and 1 each option is painted checked or unchecked according to whether
        // selectedMap holds a non-empty value for its index, and option 2 is skipped when there
        // are only two options.
        if (mode == 3 || mode == 2) {

        } else {
            if (!TextUtils.isEmpty(selectedMap[0])) {
                wholeText?.setTextColor(ContextCompat.getColor(context, R.color.gold))
                wholeLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_checked)
                setTextDrawable(
                    wholeText,
                    listCheckedImage[0]
                )
            } else {
                wholeLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_nochecked)
                wholeText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_gray_white))
                setTextDrawable(
                    wholeText,
                    listImages[0]
                )
            }

            if (!TextUtils.isEmpty(selectedMap[1])) {
                gentlemanText?.setTextColor(ContextCompat.getColor(context, R.color.gold))
                gentlemanLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_checked)
                setTextDrawable(
                    gentlemanText,
                    listCheckedImage[1]
                )
            } else {
                gentlemanLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_nochecked)
                gentlemanText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_gray_white))
                setTextDrawable(
                    gentlemanText,
                    listImages[1]
                )
            }

            if (listCheckedImage.size > 2) {
                if (!TextUtils.isEmpty(selectedMap[2])) {
                    ladyText?.setTextColor(ContextCompat.getColor(context, R.color.gold))
                    ladyLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_checked)
                    setTextDrawable(
                        ladyText,
                        listCheckedImage[2]
                    )
                } else {
                    ladyLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_nochecked)
                    ladyText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_gray_white))
                    setTextDrawable(ladyText, listImages[2])
                }
            }
        }

        // Both callbacks fire on every call, whatever the mode, so a multi-select tap also reports
        // selectedIndex, the index of the option just toggled.
        onClick?.invoke(selectedIndex)
        onMultipleClick?.invoke(selectedMap)
    }

    //设置选择状态背景
    fun selectOption(target: LinearLayout?, textTarget: TextView?) {
        // Paints the single-select state: all three backgrounds go to nochecked and all labels to
        // gray-white, then only target and textTarget get the checked background and gold text.
        wholeLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_nochecked)
        gentlemanLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_nochecked)
        ladyLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_nochecked)

        if (target != null) {
            target.setBackgroundResource(R.drawable.main_selector_btn_black_checked)
        }

        wholeText?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_text_gray_white
            )
        )
        gentlemanText?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_text_gray_white
            )
        )
        ladyText?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_text_gray_white
            )
        )

        if (textTarget != null) {
            textTarget?.setTextColor(
                ContextCompat.getColor(context, R.color.gold)
            )
        }

        // Passing null in mode 1 means nothing may stay unselected: the index is forced to 0 and
        // the method recurses with option 0. The recursive call fires onClick, so this outer call
        // does not. Example: in mode 1 a second tap on option 1 sets selectedIndex to 4 and lands
        // here, and onClick receives 0.
        if (target == null && mode == 1) {
            selectedIndex = 0
            selectOption(wholeLayout, wholeText)
        } else {
            // Resets every drawable to unchecked, then gives only the chosen label its checked
            // drawable at listCheckedImage[selectedIndex]. That lookup needs selectedIndex between
            // 0 and 2 whenever textTarget is non-null, which the click handlers keep by pairing
            // each layout with its own text and index.
            setTextDrawable(wholeText, listImages[0])
            setTextDrawable(
                gentlemanText,
                listImages[1]
            )
            if (listCheckedImage.size > 2) {
                setTextDrawable(ladyText, listImages[2])
            }
            // With null targets selectedIndex may be 3, 4 or -1, and the textTarget check keeps it
            // from being used as a list index. Example: in mode 0, tapping option 0 twice sends 0
            // and then 3 to onClick, and every option is shown unchecked after the second tap.
            if (selectedIndex != -1 && textTarget != null) {
                setTextDrawable(
                    textTarget,
                    listCheckedImage[selectedIndex]
                )
            }

            if (onClick != null) {
                onClick?.invoke(selectedIndex)
            }
        }
    }


    init {
        // Inflates the layout into this FrameLayout and binds the views. The view fields must be
        // assigned here before registerClicks, whose handlers attach to them, so single-select
        // handlers are active from construction onward.
        val root =
            LayoutInflater.from(context).inflate(R.layout.widget_user_search_button_view, this)
        wholeLayout = root.findViewById(R.id.ll_whole)
        wholeText = root.findViewById(R.id.tv_whole)
        gentlemanLayout = root.findViewById(R.id.ll_gentleman)
        gentlemanText = root.findViewById(R.id.tv_gentleman)
        ladyRelativeLayout = root.findViewById(R.id.rl_lady)
        ladyLayout = root.findViewById(R.id.ll_lady)
        ladyText = root.findViewById(R.id.tv_lady)
        ladyLine = root.findViewById(R.id.ll_ladyLine)
        wholeIcon = root.findViewById(R.id.iv_whole)
        gentlemanIcon = root.findViewById(R.id.iv_gentleman)
        ladyIcon = root.findViewById(R.id.iv_lady)

        registerClicks()
    }


    //设置禁止项及其提示
    fun setFilter(id:Int, filter:String) {
        // Marks option id as disabled. Click handlers then show filter as a toast and skip
        // selection, and bindNormal and bindDynamic gray out label 0 or 1 when id matches. Call it
        // before a set*Data method so the gray label appears at bind time; updateWholeImages and
        // updateGentlemanImages clear it.
        filterId = id
        filterValue = filter
    }

    // 绑定普通数据
     fun bindNormal() {

         // Paints every present option with the neutral xl background, its unchecked drawable and
         // its label, graying the disabled option's label for index 0 or 1. With two or fewer
         // entries in listCheckedImage, the third option and its line are hidden.
         if (listCheckedImage.size >= 0) {
            setTextDrawable(wholeText, listImages[0])
            wholeText.text = listNames[0]

             if (filterId == 0) {
                 wholeText?.setTextColor(ContextCompat.getColor(context, R.color.color_979998))
             } else {
                 wholeText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_gray_white))
             }
             wholeLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_xl)
        }
         if (listCheckedImage.size >= 1) {
            setTextDrawable(gentlemanText, listImages[1])
            gentlemanText.text = listNames[1]

             if (filterId == 1) {
                 gentlemanText?.setTextColor(ContextCompat.getColor(context, R.color.color_979998))
             } else {
                 gentlemanText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_gray_white))
             }
             gentlemanLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_xl)
        }
        if (listCheckedImage.size > 2) {
            setTextDrawable(ladyText, listImages[2])
            ladyText.text = listNames[2]

                // Option 2's label is never grayed here, even when filterId is 2, though the click
                // handlers still block its taps.
                ladyText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_gray_white))
            ladyLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_xl)
        } else {
            ladyRelativeLayout?.visibility = GONE
            ladyLine?.visibility = GONE
            if (listNames[1] == "在线") {
                gentlemanIcon.visibility = GONE
            }
        }
    }

    // 绑定动态数据
    fun bindDynamic() {
        // Like bindNormal but preselects by UserSession.isMan: when it is true option 1 is painted
        // checked and gold, otherwise option 2 is, if present. This is only visual, since
        // selectedIndex stays -1 as set by setDynamicData. All three icons are hidden at the end.
        if (listCheckedImage.size >= 0) {
            if (filterId == 0) {
                wholeText?.setTextColor(ContextCompat.getColor(context, R.color.color_979998))
            } else {
                wholeText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_gray_white))
            }
            wholeLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_xl)
            setTextDrawable(wholeText, listImages[0])
            wholeText.text = listNames[0]
        }
        if (listCheckedImage.size >= 1) {

            // The filterId gray applies only in the else branch, so a disabled option 1 still
            // shows as checked when isMan is true.
            if(UserSession.isMan){
                gentlemanText?.setTextColor(ContextCompat.getColor(context, R.color.gold))
                gentlemanLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_checked)
                setTextDrawable(gentlemanText, listCheckedImage[1])
                gentlemanText.text = listNames[1]
            }else{
                if (filterId == 1) {
                    gentlemanText?.setTextColor(ContextCompat.getColor(context, R.color.color_979998))
                } else {
                    gentlemanText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_gray_white))
                }
                gentlemanLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_xl)
                setTextDrawable(gentlemanText, listImages[1])
                gentlemanText.text = listNames[1]
            }

        }
        if (listCheckedImage.size > 2) {

            if(!UserSession.isMan){
                ladyText?.setTextColor(ContextCompat.getColor(context, R.color.gold))
                ladyLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_checked)
                setTextDrawable(ladyText, listCheckedImage[2])
                ladyText.text = listNames[2]
            }else{
                ladyText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_gray_white))
                ladyLayout?.setBackgroundResource(R.drawable.main_selector_btn_black_xl)
                setTextDrawable(ladyText, listImages[2])
                ladyText.text = listNames[2]
            }

        } else {
            ladyRelativeLayout?.visibility = GONE
            ladyLine?.visibility = GONE
        }

        wholeIcon?.visibility = GONE
        gentlemanIcon?.visibility = GONE
        ladyIcon?.visibility = GONE
    }

    //列表数据清空
    fun clearLists() {
        // Empties the three lists in place; the list objects are kept, so any caller holding one
        // of these public lists sees the change.
        listCheckedImage?.clear()
        listImages?.clear()
        listNames?.clear()
    }

    //展示单条数据
    fun setSingleData(onCheckImages: ArrayList<Int>, onImages: ArrayList<Int>, onNames: ArrayList<String>) {
        // Loads option data for multi-select mode 2. The lists are replaced, selectedMap is
        // emptied so no option starts on, bindNormal paints the row and multi-select handlers are
        // attached. selectedIndex keeps its previous value.
        clearLists()
        listCheckedImage?.addAll(onCheckImages)
        listImages?.addAll(onImages)
        listNames?.addAll(onNames)
        mode = 2
        selectedMap.clear()
        bindNormal()
        registerMultipleClicks()
    }

    //展示弹窗多选数据
    fun setMultiDialogData(onCheckImages: ArrayList<Int>, onImages: ArrayList<Int>, onNames: ArrayList<String>)
    {
        // Same steps as setSingleData, but enters mode 3 and attaches
        // registerMultipleDialogClicks, whose handlers do what registerMultipleClicks does.
        clearLists()
        listCheckedImage?.addAll(onCheckImages)
        listImages?.addAll(onImages)
        listNames?.addAll(onNames)
        mode = 3
        selectedMap.clear()
        bindNormal()
        registerMultipleDialogClicks()
    }

    //展示普通数据
    fun setPlainData(onCheckImages: ArrayList<Int>, onImages: ArrayList<Int>, onNames: ArrayList<String>) {

        // Enters single-select mode 0 with VIP-gated handlers and no selection. selectedMap is not
        // cleared here, so refreshSelection would still paint any entries left in it.
        clearLists()
        listCheckedImage?.addAll(onCheckImages)
        listImages?.addAll(onImages)
        listNames?.addAll(onNames)

        //检测Vip权限
        registerAuthClicks()

        mode = 0
        selectedIndex = -1
        bindNormal()
    }

    /**
     * Enters mode 1 with the ungated single-select handlers. After bindDynamic the row shows a
     * preselected option while selectedIndex stays -1 until the first tap.
     */
    fun setDynamicData(onCheckImages: ArrayList<Int>, onImages: ArrayList<Int>, onNames: ArrayList<String>) {

        clearLists()
        listCheckedImage?.addAll(onCheckImages)
        listImages?.addAll(onImages)
        listNames?.addAll(onNames)

        registerClicks()

        mode = 1
        selectedIndex = -1
        bindDynamic()
    }


    /**
     * Single-select handlers gated on UserSession.vipStatus: any value other than 1 leaves the
     * selection unchanged and only reports the current selectedIndex to onClick. Otherwise each
     * handler behaves like the matching one in registerClicks.
     */
    fun registerAuthClicks() {

        wholeLayout.clickWithTrigger {

            if (UserSession.vipStatus != 1) {
                onClick?.invoke(selectedIndex)
                return@clickWithTrigger
            }

            // The disabled-option toast is checked only after the VIP gate passes, so a tap that
            // fails the gate reaches onClick instead of showing the toast.
            if (filterId == 0) {
                ToastUtils.show(filterValue)
                return@clickWithTrigger
            }
            if (selectedIndex != 0) {
                selectedIndex = 0
                selectOption(wholeLayout, wholeText)
            } else {
                selectedIndex = 3
                selectOption(null, null)
            }
        }

        gentlemanLayout.clickWithTrigger {

            if (UserSession.vipStatus != 1) {
                onClick?.invoke(selectedIndex)
                return@clickWithTrigger
            }

            if (filterId == 1) {
                ToastUtils.show(filterValue)
                return@clickWithTrigger
            }
            if (selectedIndex != 1) {
                selectedIndex = 1
                selectOption(gentlemanLayout, gentlemanText)
            } else {
                selectedIndex = 4
                selectOption(null, null)
            }
        }

        ladyLayout.clickWithTrigger {

            if (UserSession.vipStatus != 1) {
                onClick?.invoke(selectedIndex)
                return@clickWithTrigger
            }

            if (filterId == 2) {
                ToastUtils.show(filterValue)
                return@clickWithTrigger
            }
            if (selectedIndex != 2) {
                selectedIndex = 2
                selectOption(ladyLayout, ladyText)
            } else {
                selectedIndex = -1
                selectOption(null, null)
            }
        }
    }


    /**
     * Single-select handlers: a tap on a disabled option shows the toast, and a tap on an
     * unselected option selects it. A second tap on the selected option deselects it with index 3,
     * 4 or -1 for options 0, 1 and 2. Each path ends in selectOption, which reports to onClick.
     */
    fun registerClicks() {


        wholeLayout.clickWithTrigger {
            if (filterId == 0) {
                ToastUtils.show(filterValue)
                return@clickWithTrigger
            }

            if (selectedIndex != 0) {
                selectedIndex = 0
                selectOption(wholeLayout, wholeText)

            } else {
                selectedIndex = 3
                selectOption(null, null)
            }
        }



        gentlemanLayout.clickWithTrigger {
            if (filterId == 1) {
                ToastUtils.show(filterValue)
                return@clickWithTrigger
            }
            if (selectedIndex != 1) {
                selectedIndex = 1
                selectOption(gentlemanLayout, gentlemanText)
            } else {
                selectedIndex = 4
                selectOption(null, null)
            }
        }

        ladyLayout.clickWithTrigger {
            if (filterId == 2) {
                ToastUtils.show(filterValue)
                return@clickWithTrigger
            }
            if (selectedIndex != 2) {
                selectedIndex = 2
                selectOption(ladyLayout, ladyText)
            } else {
                selectedIndex = -1
                selectOption(null, null)
            }
        }
    }

    //多选点击
    fun registerMultipleClicks() {

        // Multi-select handlers for mode 2. Each tap toggles its key in selectedMap, storing that
        // option's marker from the companion, and sets selectedIndex to that option whether it
        // turned on or off. It then calls refreshSelection, which in this mode only notifies
        // listeners. Example: tapping option 1 then option 2 leaves {1="LIKE", 2="_P"}, and
        // onClick receives 2.
        wholeLayout.clickWithTrigger {
            if (filterId == 0) {
                ToastUtils.show(filterValue)
                return@clickWithTrigger
            }

            // TextUtils.isEmpty treats a missing key as off, so the first tap on an option always
            // adds its marker.
            if (TextUtils.isEmpty(selectedMap.get(0))) {
                selectedMap.put(0, getCheckedSuffix())
                selectedIndex = 0
            } else {
                selectedMap.remove(0)
                selectedIndex = 0
            }

            refreshSelection()
        }



        gentlemanLayout.clickWithTrigger {
            if (filterId == 1) {
                ToastUtils.show(filterValue)
                return@clickWithTrigger
            }

            if (TextUtils.isEmpty(selectedMap.get(1))) {
                selectedMap.put(1, getLikeType())
                selectedIndex = 1
            } else {
                selectedMap.remove(1)
                selectedIndex = 1
            }
            refreshSelection()
        }

        ladyLayout.clickWithTrigger {
            if (filterId == 2) {
                ToastUtils.show(filterValue)
                return@clickWithTrigger
            }

            if (TextUtils.isEmpty(selectedMap.get(2))) {
                selectedMap.put(2, getPressedSuffix())
                selectedIndex = 2
            } else {
                selectedMap.remove(2)
                selectedIndex = 2
            }
            refreshSelection()
        }
    }

    //弹窗中的多选点击
    fun registerMultipleDialogClicks() {

        // Same toggling as registerMultipleClicks, used for mode 3.
        wholeLayout.clickWithTrigger {

            if (filterId == 0) {
                ToastUtils.show(filterValue)
                return@clickWithTrigger
            }

            if (TextUtils.isEmpty(selectedMap.get(0))) {
                selectedMap.put(0, getCheckedSuffix())
                selectedIndex = 0
            } else {
                selectedMap.remove(0)
                selectedIndex = 0
            }

            refreshSelection()
        }



        gentlemanLayout.clickWithTrigger {

            if (filterId == 1) {
                ToastUtils.show(filterValue)
                return@clickWithTrigger
            }

            if (TextUtils.isEmpty(selectedMap.get(1))) {
                selectedMap.put(1, getLikeType())
                selectedIndex = 1
            } else {
                selectedMap.remove(1)
                selectedIndex = 1
            }
            refreshSelection()
        }

        ladyLayout.clickWithTrigger {

            if (filterId == 2) {
                ToastUtils.show(filterValue)
                return@clickWithTrigger
            }

            if (TextUtils.isEmpty(selectedMap.get(2))) {
                selectedMap.put(2, getPressedSuffix())
                selectedIndex = 2
            } else {
                selectedMap.remove(2)
                selectedIndex = 2
            }
            refreshSelection()
        }
    }


}
