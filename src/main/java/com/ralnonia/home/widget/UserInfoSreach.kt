/*
 * A collapsible panel of user-search filters that keeps one ScreenBackBean with the current
 * choices and posts it on the LiveEventBus key "search_user" each time a control changes it. The
 * init block binds the child views, wires the expand/collapse and city controls, then calls
 * initFilters, which builds the VIP, sex, auth and tag rows and seeds the age range. Each row's
 * click handler edits the shared bean or one of the three tag value strings, then calls
 * refreshSearch. The VIP and tag rows use two callbacks: setOnClick records which entry was
 * tapped, and setOnMultipleClick acts on that recorded index. The tag dialogs and the sex handler
 * read the dictionary lists supplied through setTags, and city changes are also posted on
 * "search_user_city".
 */
package com.ralnonia.home.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralnonia.core.bean.CityWheelBean
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.core.bean.UserImproveBaseInfo
import com.ralnonia.core.function.vip.VipDialog
import com.ralnonia.core.views.rangeseekbar.RangeSeekBar
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.main.dialog.CityPickDialog
import com.ralnonia.home.page.main.dialog.UserSearchFilterDialog
import app.util.Logger
import app.util2.BooleanUtils
import app.util2.click
import app.user.UserSession
import app.beans.ScreenBackBean




/**
 * The view casts its context to AppCompatActivity to get a FragmentManager for its dialogs, so it
 * must be inflated with an AppCompatActivity context or those casts throw ClassCastException.
 */
class UserInfoSreach @JvmOverloads constructor(
    mCtx: Context,
    attrSet: AttributeSet? = null
) : FrameLayout(mCtx, attrSet) {

    /**
     * Holds the most recent result delivered by the city dialog; showCityPickDialog is the only
     * place it is written.
     */
    private var cityPickListener: CityPickDialog.CityPickResult? = null
    /**
     * Dictionary data set through setTags and null until then. While it is null, the tag-row
     * handlers skip their dialogs because they read it through ?.let.
     */
    private var tags: UserImproveBaseInfo? = null
    /**
     * Stores the same selectCity string that is shown by setLocation. The numeric cityId goes into
     * residentCity instead.
     */
    private var cityId = ""

    /**
     * The one filter object for this view. It is mutated in place and the same reference is posted
     * and returned by the getters, so holders of it see later edits.
     */
    private val userSearchFilter = ScreenBackBean()

    /**
     * Index of the last tapped tag entry, set by tagButton.setOnClick. At -1, no branch of the tag
     * multi-click handler matches.
     */
    private var tagPosition = -1
    private var lastVipPosition = -1
    /**
     * Index of the last tapped VIP-row entry, set by vipButton.setOnClick. At -1, neither branch
     * of the VIP multi-click handler matches.
     */
    private var vipPosition = -1

    /**
     * These hold the value strings confirmed in the three tag dialogs, with empty meaning nothing
     * chosen. refreshSearch joins the non-empty ones into tageStr.
     */
    private var characterValue = ""
    private var hobbyValue = ""
    private var makeFriendsValue = ""

    private val locationText: TextView
    private val filterConditionsLayout: LinearLayout
    private val filterArrowIcon: ImageView
    private val filterConditionsText: TextView
    private val scrollLayout: NestedScrollView

    private val sexButton: UserInfoFilterButtom
    private val vipButton: UserInfoFilterButtom
    private val authButton: UserInfoFilterButtom
    private val tagButton: UserInfoFilterButtom
    private val ageSeekBar: RangeSeekBar

    init {
        // Inflating with this as root attaches the layout to the view, so the findViewById calls
        // below resolve its children.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_user_search_view, this)
        locationText = view.findViewById(R.id.tv_Location)
        filterConditionsLayout = view.findViewById(R.id.ll_filterConditions)
        filterArrowIcon = view.findViewById(R.id.img_filterConditions)
        filterConditionsText = view.findViewById(R.id.tv_filterConditions)
        scrollLayout = view.findViewById(R.id.scroll_layout)

        sexButton = view.findViewById(R.id.ll_sexs)
        vipButton = view.findViewById(R.id.ll_vips)
        authButton = view.findViewById(R.id.ll_auth)
        tagButton = view.findViewById(R.id.ll_tag)
        ageSeekBar = view.findViewById(R.id.sb_age)

        locationText.click {
            showCityPickDialog()
        }

        // The arrow and the text next to it run the same toggle. It flips the conditions layout
        // between GONE and VISIBLE and swaps the arrow to match, just as
        // setUserInfoSreachVisibility does with an explicit flag.
        filterArrowIcon.click {
            if (filterConditionsLayout.visibility == View.GONE) {
                filterConditionsLayout.visibility = View.VISIBLE
                filterArrowIcon.setImageResource(R.drawable.img_nearby_select_up)
            } else {
                filterConditionsLayout.visibility = View.GONE
                filterArrowIcon.setImageResource(R.drawable.img_nearby_select_down)
            }

        }

        filterConditionsText.click {
            if (filterConditionsLayout.visibility == View.GONE) {
                filterConditionsLayout.visibility = View.VISIBLE
                filterArrowIcon.setImageResource(R.drawable.img_nearby_select_up)
            } else {
                filterConditionsLayout.visibility = View.GONE
                filterArrowIcon.setImageResource(R.drawable.img_nearby_select_down)
            }

        }

        // Runs before the seek bar listener below is attached. The starting ages are therefore
        // written into the bean directly inside initFilters rather than through onRangeSelected.
        initFilters()

        // Only a finished selection updates the bean and posts. onRangeChanging is left empty, so
        // dragging posts nothing until the range is released.
        ageSeekBar.setListenerPost(object : RangeSeekBar.OnRangeChangedListener {
            // Ages are stored as strings. For example, a selection of 20 to 35 gives startAge "20"
            // and endAge "35".
            override fun onRangeSelected(min: Int, max: Int) {
                userSearchFilter.startAge = min.toString()
                userSearchFilter.endAge = max.toString()
                refreshSearch()
            }

            override fun onRangeChanging(min: Float, max: Float) {

            }

        })
    }

    /**
     * The dialogs are created lazily on first use, and the same instances are reused on every
     * later show.
     */
    private val mCitySelectDialog by lazy { CityPickDialog.newInstance(3) }
    private val mVipDialogOfHidden by lazy { VipDialog.newInstance(15) }

    /**
     * Builds three entries whose list order defines the click positions: 0 clears sex, 1 sets "1"
     * and 2 sets "0". Every change of sex resets the character filter, because the character list
     * differs by sex (characterTagMale or characterTagFemale). The handler also greys or restores
     * the second auth entry and the first tag entry.
     */
    fun setSexView() {
        val sexListImage: ArrayList<Int> = arrayListOf()
        val sexListImageUnChecked: ArrayList<Int> = arrayListOf()
        val sexListName: java.util.ArrayList<String> = arrayListOf()

        sexListImage.add(R.drawable.main_nolimit_checked)
        sexListImageUnChecked.add(R.drawable.main_nolimit)
        sexListName.add("不限")

        sexListImage.add(R.drawable.main_females_checked)
        sexListImageUnChecked.add(R.drawable.main_females)
        sexListName.add("女士")

        sexListImage.add(R.drawable.main_males_checked)
        sexListImageUnChecked.add(R.drawable.main_males)
        sexListName.add("男士")

        //选择默认性别
        if (UserSession.instance.isMan) {
            userSearchFilter.sex = "1"
        } else {
            userSearchFilter.sex = "0"
        }

        sexButton.setDynamicData(sexListImage, sexListImageUnChecked, sexListName)

        sexButton.setOnClick { position ->
            when (position) {
                2 -> {
                    // Tapping the already-selected sex does nothing, so no duplicate post is sent.
                    // Positions 1 and 2 use this guard, but position 0 does not.
                    if (userSearchFilter.sex != "0") {
                        userSearchFilter.sex = "0"
                        userSearchFilter.goddessStatus = ""
                        if (userSearchFilter.realStatus == "0") {
                            userSearchFilter.goddessStatus = ""
                        }
                        // With sex "0", the second auth entry is shown with the grey image in both
                        // states and filter (1, ...), the same state the auth handler sets for sex
                        // "0".
                        authButton.updateGentlemanImages(
                            R.drawable.img_nearby_goodsauth_hui,
                            R.drawable.img_nearby_goodsauth_hui
                        )
                        authButton.setFilter(1, "男士没有颜值认证")
                        tagButton.updateWholeImages(
                            R.drawable.img_nearby_charater_checked,
                            R.drawable.img_nearby_charater
                        )
                        tagButton.setFilter(-1, "")
                        tagButton.resetWholeColor()
                        tagButton.updateWhole(true, "性格")
                        // Clears the chosen flags on the female character list so that list opens
                        // with nothing selected the next time its dialog appears.
                        deselectAll(tags?.improveInfo!!.characterTagFemale)
                        characterValue = ""
                        refreshSearch()
                    }
                }

                1 -> {
                    if (userSearchFilter.sex != "1") {
                        // A realStatus of "0" is turned into "", while "1" is kept. This way the
                        // real-person filter survives a change of sex.
                        if (userSearchFilter.realStatus == "0") {
                            userSearchFilter.realStatus = ""
                        }
                        // If the second auth entry is currently selected (goddessStatus "1"), only
                        // its filter is cleared and its images are left as they are. Otherwise the
                        // normal images and colour are restored.
                        if (userSearchFilter.goddessStatus == "1") {
                            authButton.setFilter(-1, "")
                        } else {
                            authButton.updateGentlemanImages(
                                R.drawable.img_nearby_goodsauth_checked,
                                R.drawable.img_nearby_goodsauth
                            )
                            authButton.setFilter(-1, "")
                            authButton.resetGentlemanColor()
                        }
                        userSearchFilter.sex = "1"
                        tagButton.updateWholeImages(
                            R.drawable.img_nearby_charater_checked,
                            R.drawable.img_nearby_charater
                        )
                        tagButton.setFilter(-1, "")
                        tagButton.resetWholeColor()
                        tagButton.updateWhole(true, "性格")
                        deselectAll(tags?.improveInfo!!.characterTagMale)
                        characterValue = ""
                        refreshSearch()
                    }
                }
                // No guard here, so each tap on the first entry resets sex and the tag state and
                // posts again. Because no sex is chosen, both character lists are deselected.
                0 -> {
                    userSearchFilter.sex = ""
                    characterValue = ""
                    if (userSearchFilter.realStatus == "0") {
                        userSearchFilter.realStatus = ""
                    }
                    if (userSearchFilter.goddessStatus == "1") {
                        authButton.setFilter(-1, "")
                    } else {
                        authButton.updateGentlemanImages(
                            R.drawable.img_nearby_goodsauth_checked,
                            R.drawable.img_nearby_goodsauth
                        )
                        authButton.setFilter(-1, "")
                        authButton.resetGentlemanColor()
                    }
                    tagButton.updateWhole(true, "性格")
                    tagButton.updateWholeImages(
                        R.drawable.img_nearby_charater_hui,
                        R.drawable.img_nearby_charater_hui
                    )
                    // Greys the first tag entry with filter (0, ...), matching what setTagView
                    // does when no sex is set.
                    tagButton.setFilter(0, "请先选择性别")
                    deselectAll(tags?.improveInfo!!.characterTagMale)
                    deselectAll(tags?.improveInfo!!.characterTagFemale)
                    characterValue = ""
                    refreshSearch()
                }
            }
        }

    }

    /**
     * setSexView must run before setAuthView and setTagView, since those two pick their starting
     * images from the sex it sets. The age range is set on the seek bar and in the bean
     * separately, because the seek bar listener is not attached yet.
     */
    fun initFilters() {
        setVipView()
        setSexView()
        setAuthView()
        setTagView()
        ageSeekBar.setValue(18, 30)
        userSearchFilter.startAge = "18"
        userSearchFilter.endAge = "30"
    }

    /**
     * Builds two entries, the real-person entry and the second auth entry, which is greyed when
     * isSexAll() holds. Clicks are handled only for members whose vipStatus is 1. Each click
     * toggles one status and forces the other to "0", so after any click in this handler at most
     * one of them is "1".
     */
    fun setAuthView() {
        val authListImage: java.util.ArrayList<Int> = arrayListOf()
        val authListImageUnChecked: java.util.ArrayList<Int> = arrayListOf()
        val authListName: java.util.ArrayList<String> = arrayListOf()
        authListImage.add(R.drawable.img_nearby_realauth_checked)
        authListImageUnChecked.add(R.drawable.img_nearby_realauth)
        authListName.add("真人认证")

        if (userSearchFilter.isSexAll()) {
            authListImage.add(R.drawable.img_nearby_goodsauth_hui)
            authListImageUnChecked.add(R.drawable.img_nearby_goodsauth_hui)
            authListName.add("颜值认证")
            authButton.setFilter(1, "男士没有颜值认证")
        } else {
            authListImage.add(R.drawable.img_nearby_goodsauth_checked)
            authListImageUnChecked.add(R.drawable.img_nearby_goodsauth)
            authListName.add("颜值认证")
        }

        //账户不是VIP卡 不允许进行交互
        authButton.setDynamicData(authListImage, authListImageUnChecked, authListName)
        // For non-VIP sessions the VIP dialog is shown and the handler returns before touching the
        // bean, so nothing is posted.
        authButton.setOnClick { position ->
            //VIP拦截
            if (UserSession.instance.vipStatus != 1) {
                mVipDialogOfHidden.showWithUniqueTag((context as AppCompatActivity).supportFragmentManager)
                return@setOnClick
            }
            Logger.log("点击了" + position)
            when (position) {
                // Positions 3 and 0 both go to the real-person branch, and 1 and 4 go to the other
                // branch. The toggle treats "" like "0": for example "" becomes "1", then "0",
                // then "1".
                3, 0 -> {
                    if (userSearchFilter.realStatus == "0" || userSearchFilter.realStatus == "") {
                        userSearchFilter.realStatus = "1"
                    } else {
                        userSearchFilter.realStatus = "0"
                    }
                    userSearchFilter.goddessStatus = "0"

                    // The second auth entry's look follows the current sex, grey with filter (1,
                    // ...) for sex "0" and restored otherwise, because this branch has just reset
                    // goddessStatus.
                    if (userSearchFilter.sex == "0") {
                        authButton.updateGentlemanImages(
                            R.drawable.img_nearby_goodsauth_hui,
                            R.drawable.img_nearby_goodsauth_hui
                        )
                        authButton.setFilter(1, "男士没有颜值认证")
                    } else {
                        authButton.updateGentlemanImages(
                            R.drawable.img_nearby_goodsauth_checked,
                            R.drawable.img_nearby_goodsauth
                        )
                        authButton.setFilter(-1, "")
                        authButton.resetGentlemanColor()
                    }
                    refreshSearch()
                    Logger.log("1  真人认证状态" + userSearchFilter.realStatus + "女神是否认证状态" + userSearchFilter.goddessStatus)
                }

                1, 4 -> {
                    if (userSearchFilter.goddessStatus == "0" || userSearchFilter.goddessStatus == "") {
                        userSearchFilter.goddessStatus = "1"
                    } else {
                        userSearchFilter.goddessStatus = "0"
                    }
                    userSearchFilter.realStatus = "0"
                    refreshSearch()
                    Logger.log("2   真人认证状态" + userSearchFilter.realStatus + "女神是否认证状态" + userSearchFilter.goddessStatus)
                }
            }
        }
    }

    /**
     * Builds three tag entries. The first is greyed with filter (0, ...) when isSexEmpty() holds.
     * The multi-click handler is VIP-gated and opens the dictionary dialog for the index recorded
     * by setOnClick.
     */
    fun setTagView() {
        val tagListImage: java.util.ArrayList<Int> = arrayListOf()
        val tagListImageUnChecked: java.util.ArrayList<Int> = arrayListOf()
        val tagListName: java.util.ArrayList<String> = arrayListOf()

        if (!userSearchFilter.isSexEmpty()) {
            tagListImage.add(R.drawable.img_nearby_charater_checked)
            tagListImageUnChecked.add(R.drawable.img_nearby_charater)
            tagListName.add("性格")
        } else {
            tagListImage.add(R.drawable.img_nearby_charater_hui)
            tagListImageUnChecked.add(R.drawable.img_nearby_charater_hui)
            tagListName.add("性格")
            tagButton.setFilter(0, "请先选择性别")
        }
        tagListImage.add(R.drawable.img_nearby_like_checked)
        tagListImageUnChecked.add(R.drawable.img_nearby_like)
        tagListName.add("兴趣爱好")

        tagListImage.add(R.drawable.img_nearby_p_checked)
        tagListImageUnChecked.add(R.drawable.img_nearby_p)
        tagListName.add("交友目的")

        tagButton.setMultiDialogData(tagListImage, tagListImageUnChecked, tagListName)
        tagButton.setOnMultipleClick {
            //VIP拦截
            if (UserSession.instance.vipStatus != 1) {
                mVipDialogOfHidden.showWithUniqueTag((context as AppCompatActivity).supportFragmentManager)
                return@setOnMultipleClick
            }

            Log.i("tagPosition AAAAA", tagPosition.toString())

            Log.i("setOnClick AAAAA", it.toString())

            // The callback list is read at indices 0 to 2, so it must carry at least three items,
            // one per tag entry.
            val character = it[0]
            val like = it[1]
            val hobby = it[2]
            // The three index checks are independent, but tagPosition holds one value, so at most
            // one dialog opens per click.
            if (tagPosition == 0) {
                // isSexAll() selects the male character list, and any other case uses the female
                // list. The forceShow tag names whichever list was chosen.
                if (userSearchFilter.isSexAll()) {
                    tags?.improveInfo?.let { improveInfo ->
                        //详情弹窗
                        UserSearchFilterDialog("性格", improveInfo.characterTagMale)
                            .apply {
                                this.setOnConfirm { cb ->
                                    Log.i("性格AAAA", cb.remark)
                                    characterValue = cb.value
                                    // An empty confirmed value puts back the default label and
                                    // clears that list's chosen flags. A non-empty value shows the
                                    // dialog's remark as the label.
                                    if (characterValue.isNotEmpty()) {
                                        tagButton.updateWhole(false, cb.remark)
                                    } else {
                                        tagButton.updateWhole(true, "性格")
                                        deselectAll(improveInfo.characterTagMale)
                                    }
                                    refreshSearch()
                                }
                                this.forceShow(
                                    (this@UserInfoSreach.context as AppCompatActivity).supportFragmentManager,
                                    "characterTagMale"
                                )
                            }
                    }
                } else {
                    tags?.improveInfo?.let { improveInfo ->

                        //详情弹窗
                        UserSearchFilterDialog("性格", improveInfo.characterTagFemale)
                            .apply {
                                this.setOnConfirm { cb ->
                                    Log.i("性格 AAAA", cb.remark)
                                    characterValue = cb.value
                                    if (characterValue.isNotEmpty()) {
                                        tagButton.updateWhole(false, cb.remark)
                                    } else {
                                        tagButton.updateWhole(true, "性格")
                                        deselectAll(improveInfo.characterTagFemale)
                                    }
                                    refreshSearch()
                                }
                                this.forceShow(
                                    (this@UserInfoSreach.context as AppCompatActivity).supportFragmentManager,
                                    "characterTagFemale"
                                )
                            }
                    }
                }
            }

            if (tagPosition == 1) {
                // Same pattern as the character dialog, but for the hobby dictionary: hobbyValue
                // holds the confirmed value and the second entry's label is updated.
                tags?.improveInfo?.let { improveInfo ->
                    //详情弹窗
                    UserSearchFilterDialog("兴趣爱好", improveInfo.dailyHobbies)
                        .apply {
                            this.setOnConfirm { cb ->
                                Log.i("兴趣  AAAA", cb.remark)
                                hobbyValue = cb.value
                                if (hobbyValue.isNotEmpty()) {
                                    tagButton.updateGentleman(false, cb.remark)
                                } else {
                                    tagButton.updateGentleman(true, "兴趣爱好")
                                    deselectAll(improveInfo.dailyHobbies)
                                }
                                refreshSearch()
                            }
                            this.forceShow(
                                (this@UserInfoSreach.context as AppCompatActivity).supportFragmentManager,
                                "dailyHobbies"
                            )
                        }
                }
            }

            if (tagPosition == 2) {
                // Same pattern for the make-friends dictionary, storing its confirmed value in
                // makeFriendsValue.
                tags?.improveInfo?.let { improveInfo ->
                    //详情弹窗
                    UserSearchFilterDialog("交友目的", improveInfo.makeFriends)
                        .apply {
                            this.setOnConfirm { cb ->
                                Log.i("交友 AAAA", cb.remark)
                                makeFriendsValue = cb.value
                                if (makeFriendsValue.isNotEmpty()) {
                                    tagButton.updateLady(false, cb.remark)
                                } else {
                                    tagButton.updateLady(true, "交友目的")
                                    deselectAll(improveInfo.makeFriends)
                                }
                                refreshSearch()
                            }
                            this.forceShow(
                                (this@UserInfoSreach.context as AppCompatActivity).supportFragmentManager,
                                "makeFriends"
                            )
                        }
                }
            }
        }

        // Only records the tapped index. Opening a dialog happens in setOnMultipleClick, which
        // reads this value.
        tagButton.setOnClick {
            Log.i("setOnClick AAAAA", it.toString())
            tagPosition = it
        }
    }

    /**
     * Builds two single-choice entries. Index 0 sets vipStatus and index 1 sets isOnline, each to
     * "1" when its item in the callback list is non-empty and to "" otherwise.
     */
    fun setVipView() {
        val sexListImage: java.util.ArrayList<Int> = arrayListOf()
        val sexListImageUnChecked: java.util.ArrayList<Int> = arrayListOf()
        val sexListName: java.util.ArrayList<String> = arrayListOf()

        sexListImage.add(R.drawable.img_nearby_vips_checked)
        sexListImageUnChecked.add(R.drawable.img_nearby_vips)
        sexListName.add("VIP")

        sexListImage.add(R.drawable.img_nearby_online_checked)
        sexListImageUnChecked.add(R.drawable.img_nearby_online)
        sexListName.add("在线")

        vipButton.setSingleData(sexListImage, sexListImageUnChecked, sexListName)
        vipButton.setOnMultipleClick {
            Log.i("vipPosition AAAAA", lastVipPosition.toString())
            Log.i("setOnClick AAAAA", it.toString())
            val vipLady = it[0]
            val vipGentleman = it[1]
            // Only the first entry is VIP-gated. The second entry, isOnline, changes without a VIP
            // check.
            if (vipPosition == 0) {
                //VIP拦截
                if (UserSession.instance.vipStatus != 1) {
                    mVipDialogOfHidden.showWithUniqueTag((context as AppCompatActivity).supportFragmentManager)
                    return@setOnMultipleClick
                }
                if (vipLady.isNullOrEmpty()) {
                    vipButton.updateWhole(true, sexListName[0])
                    userSearchFilter.vipStatus = ""
                } else {
                    vipButton.updateWhole(false, sexListName[0])
                    userSearchFilter.vipStatus = "1"
                }
                refreshSearch()
            }
            if (vipPosition == 1) {
                if (vipGentleman.isNullOrEmpty()) {
                    vipButton.updateGentleman(true, sexListName[1])
                    userSearchFilter.isOnline = ""
                } else {
                    vipButton.updateGentleman(false, sexListName[1])
                    userSearchFilter.isOnline = "1"
                }
                refreshSearch()
            }
        }

        vipButton.setOnClick {
            vipPosition = it
        }
    }

    /**
     * Reassigns the select listener on each call before showing the same lazy dialog instance. A
     * selection updates the label and posts "search_user_city" through setLocation, sets
     * residentCity to the numeric id, then posts "search_user". The selectCity value must be
     * non-null, because of the !! calls.
     */
    fun showCityPickDialog() {
        mCitySelectDialog.setOnSelectListener {
            cityPickListener = it
            setLocation(it.selectCity!!)
            cityId = it.selectCity!!
            userSearchFilter.residentCity = it.cityId.toString()
            refreshSearch()
        }
        mCitySelectDialog.showWithUniqueTag((context as AppCompatActivity).supportFragmentManager)
    }

    /**
     * The same show/hide and arrow swap as the two toggle clicks, but driven by an explicit flag
     * instead of the current visibility.
     */
    fun setUserInfoSreachVisibility(isvisibility: Boolean) {
        if (isvisibility) {
            filterConditionsLayout.visibility = View.VISIBLE
            filterArrowIcon.setImageResource(R.drawable.img_nearby_select_up)
        } else {
            filterConditionsLayout.visibility = View.GONE
            filterArrowIcon.setImageResource(R.drawable.img_nearby_select_down)
        }
    }

    /**
     * Sets choose to false on every chosen bean, changing the dictionary beans in place. These are
     * the same list objects passed to UserSearchFilterDialog. An empty list is a no-op.
     */
    fun deselectAll(list: List<CommonDictBean>) {
        for (bean in list) {
            if (bean.choose) {
                bean.choose = !bean.choose
            }
        }
    }


    /**
     * Rebuilds tageStr from the three tag values on every call, then posts the shared bean on
     * "search_user".
     */
    fun refreshSearch() {
        Log.i("AAAA", userSearchFilter.toString())
        // selected tag values joined into one comma-separated string
        val tageList: java.util.ArrayList<String> = arrayListOf()
        if (makeFriendsValue.isNotEmpty()) tageList.add(makeFriendsValue)
        if (hobbyValue.isNotEmpty()) tageList.add(hobbyValue)
        if (characterValue.isNotEmpty()) tageList.add(characterValue)
        // Joined with "," in the order friends, hobby, character. For example, makeFriendsValue
        // "3", hobbyValue "" and characterValue "7" give tageStr "3,7". With nothing selected it
        // becomes "".
        userSearchFilter.tageStr = tageList.joinToString(",")
        Log.i("AAAA", userSearchFilter.toString())
        LiveEventBus.get<ScreenBackBean>("search_user").post(userSearchFilter)
    }

    /**
     * Posts the same bean reference under a separate key. It is called from setLocation and does
     * not rebuild tageStr.
     */
    fun postCityUpdate() {
        LiveEventBus.get<ScreenBackBean>("search_user_city").post(userSearchFilter)
    }

    /**
     * These accessors expose the internal views and bean directly. userSearchFilterBean and
     * searchFilter both return the same object.
     */
    fun getLlFilterConditions(): LinearLayout = filterConditionsLayout

    fun getScrollLayout(): NestedScrollView = scrollLayout

    fun getTags(): UserImproveBaseInfo? = tags

    val userSearchFilterBean: ScreenBackBean get() = userSearchFilter

    fun searchFilter(): ScreenBackBean = userSearchFilter

    /**
     * residentCity is assigned before setLocation, so the "search_user_city" post carries the new
     * id. This path does not call refreshSearch, so nothing is posted on "search_user".
     */
    fun setCurrentLocation(mCityWheelBean: CityWheelBean) {
        userSearchFilter.residentCity = mCityWheelBean.cityId
        setLocation(mCityWheelBean.city)
    }

    fun setLocation(city: String) {
        // Strips one trailing 市 before BooleanUtils.limitLength with 4. For example "广州市" is
        // passed on as "广州". Every call also posts the city event.
        locationText.text = BooleanUtils.limitLength(city.removeSuffix("市"), 4)
        postCityUpdate()
    }

    /**
     * Only replaces the dictionaries. No row is rebuilt, and the new lists are used the next time
     * a tag dialog opens or the sex changes.
     */
    fun setTags(mInfoTag: UserImproveBaseInfo) {
        tags = mInfoTag
    }
}
