/*
 * Shows the signed-in user's profile and lets the user edit it, then sends the changed fields back
 * when Save is tapped. getInfo fetches the detail and stores it in EditInfoViewModel as the
 * unedited snapshot. It also copies the detail into ImproveInfoViewModel, whose fields the edit
 * sheets, the re-render flow and the save call all read. A new avatar is uploaded and checked,
 * then kept only in avatarUrl until Save. editInfo compares the current values with the snapshot
 * and either closes the page or submits them. The savingState observer then hides the loading
 * dialog and, on success, updates the session and goes back.
 */
package com.ralnonia.home.page.account

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.core.bean.LoginBean
import com.ralnonia.core.bean.UserBean
import com.ralnonia.core.bean.UserDetailBean
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.lyx.toast.ToastStore
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityInfoEditBinding
import com.ralnonia.home.dialog.RealPhotoDialog
import com.ralnonia.home.dialog.UploadPhotosDialog
import com.ralnonia.home.page.basic_info2.ImproveInfoStepBottomSheet
import com.ralnonia.home.page.basic_info2.ImproveInfoViewModel
import com.ralnonia.home.page.basic_info2.items.ImproveInfoItemBean
import com.ralnonia.home.page.basic_info2.items.PersonTagsAdapter
import com.ralnonia.home.page.statelayout.page.ErrorPage
import com.ralnonia.home.page.statelayout.page.LoadingPage
import app.binding.LayoutState
import app.core.DialogFactory
import app.image.loadUrl
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.upload.FileUploadRequest
import app.user.UserSession
import app.util2.DateUtil
import app.util2.DensityUtil
import app.util.PhoneCheckUtil
import app.util2.onClick
import app.widget.rv.addDecoration
import net.sydalor.chain.ResponseChains
import page.state.StateInfo
import java.util.Comparator
import java.util.Locale

/**
 * Profile edit screen, reached through the router path. Its rows open single-step edit sheets, and
 * the edited values are kept in ImproveInfoViewModel until Save.
 */
@Route(path = "/user/infoEditActivity")
class InfoEditActivity : BindingActivity<ActivityInfoEditBinding>() {
    /**
     * Holds the values being edited. editInfo sends them, checkInfoIsNotChange compares them with
     * the snapshot, and the flow collector renders them.
     */
    private val improveInfoViewModel by viewModels<ImproveInfoViewModel>()
    /**
     * Owns the loaded detail, the unedited snapshot and the save state.
     */
    private val editInfoViewModel by viewModels<EditInfoViewModel>()

    /**
     * The JVM getter name is set explicitly, so the generated getter carries that name. The dialog
     * is created on first use and stays open from the start of a save until savingState emits.
     */
    @get:JvmName("infoEditLoadingDialog")
    private val loadingDialog by lazy {
        DialogFactory.createLoadingDialog(this)
    }

    private val tagsAdapter by lazy {
        PersonTagsAdapter(false)
    }

    /**
     * Index 0 calls takePhoto(true) and index 1 calls takePhoto(false). The dialog is dismissed
     * after any index, including one that matches neither branch.
     */
    private val uploadPhotosDialog: UploadPhotosDialog by lazy {
        UploadPhotosDialog(this) { i ->
            when (i) {
                0 -> takePhoto(true)
                1 -> takePhoto(false)
            }
            uploadPhotosDialog.dismiss()
        }
    }

    // 头像链接
    private var avatarUrl: String? = null

    override fun onInitTitleBar(
        llTitleBarContainer: LinearLayout,
        ivTitleBarStart: ImageView?,
        tvTitleBarTitle: TextView?,
        llTitleBarEnd: View?,
    ) {
        tvTitleBarTitle?.text = "编辑资料"
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.activity_info_edit)
    }

    /**
     * Wires the views and observers before the first fetch, so the first results are observed. The
     * state layout's reload reruns the same fetch.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initUI()
        initDataObserve()
        getInfo()
        binding.stateLayout.reloadListener = { getInfo() }
    }

    // 中间内容区域
    private fun initUI() {
        initTitleBar()

        // 保存
        binding.tvSave.onClick {
            editInfo()
        }

        // 头像
        binding.ivAvatar.loadUrl(UserSession.avatar)

        //修改个性标签
        binding.llTag.onClick {
            // The same single item is passed as both the step list and the completed chain, so the
            // sheet opens straight on that one field.
            showEditSheet(
                arrayListOf(ImproveInfoItemBean.TAG), // 直接进入个性标签编辑
                arrayListOf(ImproveInfoItemBean.TAG)
            )
        }

        //修改昵称
        binding.btnEditUserName.onClick {
            // Copies the visible, trimmed name into the view model before the sheet opens, so the
            // sheet starts from what is on screen.
            improveInfoViewModel.login.user.userName = binding.tvUserName.text.toString().trim()
            showEditSheet(arrayListOf(ImproveInfoItemBean.NAME), arrayListOf(ImproveInfoItemBean.NAME))
        }

        //修改微信
        binding.itemWechat.onClick {
            showEditSheet(arrayListOf(ImproveInfoItemBean.WECHAT), arrayListOf(ImproveInfoItemBean.WECHAT))
        }

        //修改生日
        binding.itemBirthDay.onClick {
            showEditSheet(arrayListOf(ImproveInfoItemBean.BIRTH), arrayListOf(ImproveInfoItemBean.BIRTH))
        }

        //居住城市
        binding.itemLiveCity.onClick {
            showEditSheet(arrayListOf(ImproveInfoItemBean.CITY), arrayListOf(ImproveInfoItemBean.CITY))
        }
        //身体数据
        binding.itemBodySize.onClick {
            showEditSheet(arrayListOf(ImproveInfoItemBean.BODY_SIZE), arrayListOf(ImproveInfoItemBean.BODY_SIZE))
        }

        //职业
        binding.itemJob.onClick {
            showEditSheet(arrayListOf(ImproveInfoItemBean.JOB), arrayListOf(ImproveInfoItemBean.JOB))
        }

        //个性签名
        binding.etSignContent.onClick {
            showEditSheet(arrayListOf(ImproveInfoItemBean.STATUS), arrayListOf(ImproveInfoItemBean.STATUS))
        }

        // 头像 上传照片
        binding.ivAvatar.onClick {
            uploadPhotosDialog.show()
        }

        // 上传头像
        binding.ivUpload.onClick {
            uploadPhotosDialog.show()
        }

        // 用户名
        binding.tvUserName.text = UserSession.userName

        // A five-column grid. The two decorations add an 8dp gap between rows and an 8dp gap
        // between columns.
        binding.rvTag.apply {
            adapter = tagsAdapter
            layoutManager = GridLayoutManager(this@InfoEditActivity, 5)
            // 添加横向与纵向分割线
            addDecoration(this) {
                setOrientation(RvDivOrientation.HORIZONTAL)
                setDefaultSize(DensityUtil.dp2px(8)) // 横向分割线高度
            }
            addDecoration(this) {
                setOrientation(RvDivOrientation.VERTICAL)
                setDefaultSize(DensityUtil.dp2px(8)) // 纵向分割线宽度
            }
        }
    }

    /**
     * Checks the name shown on screen first. An empty name or one that PhoneCheckUtil accepts as a
     * phone number stops the save with a toast.
     */
    private fun editInfo() {
        //先检验昵称
        val userName = binding.tvUserName.text.toString()
        when {
            userName.isEmpty() -> {
                ToastStore.show("昵称不能为空")
                return
            }

            PhoneCheckUtil.isPhoneNumber(userName) -> {
                ToastStore.show("请勿填写手机号码为昵称")
                return
            }
        }
        //验证信息是否修改
        if (checkInfoIsNotChange()) {
            finish()
            return
        }
        //展示加载框
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }

        // The request is sent only when the detail LiveData holds a value. The city is the value
        // of the first commonDictList entry, or an empty string when the list is empty. Tags are
        // sent as their values joined with commas, for example "3,7".
        if (editInfoViewModel.userDetailLiveData.value != null) {
            editInfoViewModel.improveUserInfo(
                improveInfoViewModel.login.user.userName.trim(),
                improveInfoViewModel.login.user.birthday,
                improveInfoViewModel.introduction,
                improveInfoViewModel.tagsDeleteAdapter.data.joinToString(",") { it.value },
                avatarUrl,
                improveInfoViewModel.commonDictList.firstOrNull()?.value ?: "",
                improveInfoViewModel.residentProvince,
                improveInfoViewModel.height,
                improveInfoViewModel.weight,
                improveInfoViewModel.profession,
                improveInfoViewModel.wxNumber
            )
        }
    }

    /** 资料是否未修改 */
    private fun checkInfoIsNotChange(): Boolean {
        // Returns true when nothing has changed. isChanged stays true only while every compared
        // field matches the snapshot. Name (trimmed) and birthday are always compared. The other
        // fields are compared only when the edited value is non-blank, so a blank edited value
        // never counts as a change.
        val userDetailBean = editInfoViewModel.unEditInfo
        var isChanged = (userDetailBean.userName.trim() == improveInfoViewModel.login.user.userName.trim()) &&
                (userDetailBean.birthday == improveInfoViewModel.login.user.birthday)
        if (!improveInfoViewModel.introduction.isBlank()) {
            isChanged = isChanged && (userDetailBean.introduction == improveInfoViewModel.introduction)
        }
        if (!avatarUrl.isNullOrBlank()) {
            isChanged = isChanged && (userDetailBean.avatar == avatarUrl)
        }
        if (!improveInfoViewModel.residentProvince.isBlank()) {
            isChanged = isChanged && (userDetailBean.residentProvince == improveInfoViewModel.residentProvince)
        }
        if (!improveInfoViewModel.height.isBlank()) {
            isChanged = isChanged && (userDetailBean.height == improveInfoViewModel.height)
        }
        if (!improveInfoViewModel.weight.isBlank()) {
            isChanged = isChanged && (userDetailBean.weight == improveInfoViewModel.weight)
        }
        if (!improveInfoViewModel.profession.isBlank()) {
            // Profession is compared by the value of the snapshot's first profession entry.
            isChanged = isChanged && (userDetailBean.profession.firstOrNull()?.value == improveInfoViewModel.profession)
        }
        if (!improveInfoViewModel.wxNumber.isBlank()) {
            isChanged = isChanged && (userDetailBean.wxNumber == improveInfoViewModel.wxNumber)
        }
        if (!improveInfoViewModel.commonDictList.firstOrNull()?.value.isNullOrBlank()) {
            isChanged = isChanged && (userDetailBean.residentCity.firstOrNull()?.value == improveInfoViewModel.commonDictList.firstOrNull()?.value)
        }

        // Tags are compared after sorting both lists by numeric value and joining with the default
        // ", " separator. For example, snapshot values "3","1" and edited values "1","3" both give
        // "1, 3" and count as unchanged.
        return isChanged && userDetailBean.characterTag.sortedWith(DictValueComparator())
            .joinToString { it.value } ==
                improveInfoViewModel.tagsDeleteAdapter.data.sortedWith(DictValueOrderComparator())
                    .joinToString { it.value }
    }

    /**
     * Sorts by the integer value of value. Text that does not parse counts as 0, so "a" sorts
     * together with "0".
     */
    private class DictValueOrderComparator : Comparator<CommonDictBean> {
        override fun compare(o1: CommonDictBean, o2: CommonDictBean): Int {
            return compareValues(o1.value.toIntOrNull() ?: 0, o2.value.toIntOrNull() ?: 0)
        }
    }

    /**
     * Same ordering rule: numeric value, with unparseable text treated as 0.
     */
    private class DictValueComparator : Comparator<CommonDictBean> {
        override fun compare(o1: CommonDictBean, o2: CommonDictBean): Int {
            return compareValues(o1.value.toIntOrNull() ?: 0, o2.value.toIntOrNull() ?: 0)
        }
    }

    private fun initDataObserve() {
        // Any emission hides the loading dialog, whether the save failed or succeeded. Only true
        // pushes the edited name and birthday into UserSession, shows a toast and leaves the page.
        editInfoViewModel.savingState.observe(this) {
            if (loadingDialog.isShowing) {
                loadingDialog.hide()
            }
            if (it != null && it) {
                //通知更新
                UserSession.setUserName(improveInfoViewModel.login.user.userName)
                UserSession.setBirthday(improveInfoViewModel.login.user.birthday)
                ToastStore.show("修改成功")
                onBackPressed()
            }
        }

        // 页面渲染
        editInfoViewModel.userDetailLiveData.observe(this) {
            if (it == null) return@observe
            resetUI(it)
        }

        // Each emission of the item-count flow re-renders the rows from ImproveInfoViewModel. Rows
        // whose value is blank or empty are left as they are, except the tag grid, which is
        // cleared.
        netScope {
            improveInfoViewModel.itemCountReadOnlyFlow.collect {
                // 填写完善资料信息渲染
                val user = improveInfoViewModel.login.user

                binding.tvUserName.setText(user.userName)

                //填入生日
                val birthDate = improveInfoViewModel.birthDate
                if (birthDate != null) {
                    binding.itemBirthDay.setValue(
                        DateUtil.formatDate(birthDate, "yyyy年MM月dd日")
                    )
                }

                // 职业
                if (!improveInfoViewModel.education.isBlank()) {
                    // This row shows the education field, not profession.
                    binding.itemJob.setValue(improveInfoViewModel.education)
                }

                //居住城市
                if (improveInfoViewModel.commonDictList.isNotEmpty()) {
                    binding.itemLiveCity.setValue(improveInfoViewModel.commonDictList[0].remark)
                }

                //身材数据
                if (!improveInfoViewModel.height.isBlank() && !improveInfoViewModel.weight.isBlank()) {
                    //CM、kg字样去掉
                    val height =
                        improveInfoViewModel.height.uppercase(Locale.ROOT).replace("CM", "")
                    val weight =
                        improveInfoViewModel.weight.uppercase(Locale.ROOT).replace("KG", "")

                    binding.itemBodySize.setValue(
                        "${height}cm" + "•" + "${weight}kg"
                    )
                }

                //微信号码
                if (!improveInfoViewModel.wxNumber.isBlank()) {
                    binding.itemWechat.setValue(improveInfoViewModel.wxNumber)
                }

                // 个性签名
                if (!improveInfoViewModel.introduction.isBlank()) {
                    binding.etSignContent.setText(improveInfoViewModel.introduction)
                }
                // 个性标签
                if (improveInfoViewModel.tagsDeleteAdapter.data.isNotEmpty()) {
                    tagsAdapter.setList(improveInfoViewModel.tagsDeleteAdapter.data)
                } else {
                    tagsAdapter.setList(null)
                }
            }
        }

        // Stores the tip text as the hint and hides the WeChat row when the response says WeChat
        // is not needed. The hint is applied only while the signature text is blank, so typed text
        // is never replaced by it.
        improveInfoViewModel.queryIntroduceTips().observe(this) {
            if (it != null) {
                improveInfoViewModel.hintText = it.introduceTips
                binding.llWechat.visibility = if (it.dontNeedFillWechat()) {
                    // 无需填写微信时不展示
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            if (binding.etSignContent.text == null || binding.etSignContent.text.isBlank()) {
                binding.etSignContent.hint = improveInfoViewModel.hintText
            }
        }
    }

    /**
     * Renders a detail emitted by EditInfoViewModel. A later flow emission overwrites the rows it
     * also fills.
     */
    private fun resetUI(userDetailBean: UserDetailBean) {
        // 基本信息
        binding.ivAvatar.loadUrl(userDetailBean.avatar)
        // auditStatus 为 0 时不描边并显示审核标识
        if (userDetailBean.auditStatus == null || userDetailBean.auditStatus != 0) {
            binding.ivAvatar.setStrokeColor(getSexStrokeColor(this, userDetailBean.sex == 0))
            binding.ivAvatar.setStrokeWidth(DensityUtil.dp2px(1).toFloat())
            binding.ivAvatar.setPadding(
                DensityUtil.dp2px(1),
                DensityUtil.dp2px(1), DensityUtil.dp2px(1), DensityUtil.dp2px(1)
            )
            binding.ivAvatarAudit.visibility = View.GONE
            binding.ivUpload.visibility = View.VISIBLE
        } else {
            binding.ivAvatar.setStrokeColor(null)
            binding.ivAvatar.setStrokeWidth(0F)
            binding.ivAvatar.setPadding(0, 0, 0, 0)
            binding.ivAvatarAudit.visibility = View.VISIBLE
            binding.ivUpload.visibility = View.GONE
        }
        binding.itemJob.setValue(userDetailBean.profession?.firstOrNull()?.remark ?: "未填写")
        // Strips units the same way as the flow collector, for example "165CM" and "50kg" give
        // "165cm•50kg".
        binding.itemBodySize.setValue(
            userDetailBean.height?.uppercase(Locale.ROOT)?.replace("CM", "") +
                    "cm" + "•" +
                    userDetailBean.weight?.uppercase(Locale.ROOT)?.replace("KG", "") + "kg"
        )
        binding.itemBirthDay.setValue(
            DateUtil.formatBirthday(
                userDetailBean.birthday
            )
        )
        // City entries are joined with a slash, for example two entries "A" and "B" show "A/B".
        binding.itemLiveCity.setValue(userDetailBean.residentCity.joinToString("/") { it.remark })

        // 微信账号审核提示
        binding.tvWechatTip.text =
            if (userDetailBean.wxAuditStatus == null || userDetailBean.wxAuditStatus != 0) {
                "请填写真实账号，填写虚假账号/无效账号可能会被封号"
            } else {
                "微信账号审核中"
            }
        binding.itemWechat.setValue(userDetailBean.wxNumber)
        binding.etSignContent.setText(userDetailBean.introduction)
        // A user who is not a man and has VIP sees the daily count text. Everyone else sees the
        // monthly text. A count of 0 or less shows the used-up wording.
        binding.tvEditNum.text = if (UserSession.isMan.not() && UserSession.hasVip()) {
            if (userDetailBean.improveNum > 0) {
                "每日可修改资料${userDetailBean.improveNum}次(会员特权)"
            } else {
                "今日资料修改次数已用完"
            }
        } else {
            if (userDetailBean.improveNum > 0) {
                "本月可修改资料${userDetailBean.improveNum}次"
            } else {
                "本月资料修改次数已用完"
            }
        }
        binding.tvProgress.text = "${userDetailBean.dataPerfection}%"

        // 标签
        val list = mutableListOf<CommonDictBean>()
        if (!userDetailBean.characterTag.isNullOrEmpty()) {
            list.addAll(userDetailBean.characterTag)
        }
        if (!userDetailBean.expectedObject.isNullOrEmpty()) {
            list.addAll(userDetailBean.expectedObject)
        }
        if (!userDetailBean.hobbies.isNullOrEmpty()) {
            list.addAll(userDetailBean.hobbies)
        }
        tagsAdapter.setList(list)

    }

    // 上传头像
    private fun uploadAvatarAndSet(avatarPath: String) {
        // The check order is: upload result, then sex, then liveness result, then real-name
        // status, then face comparison. Each failing step shows a message or dialog and stops
        // there. The avatar is set only locally and is saved with the next Save.
        dialogScope {
            val result = FileUploadRequest.uploadBiopsyImage(avatarPath)
            if (!result.isSucceed) {
                ToastStore.show(result.msg)
                return@dialogScope
            }
            // 男士直接更新头像，不用做活体检测
            if (UserSession.isMan) {
                setAvatarUrl(result.fileName)
                return@dialogScope
            }
            if (!result.hasBiopsy) {
                showBiopsyFailDialog()
                return@dialogScope
            }
            if (!UserSession.isRealVerified()) {
                // 女性用户没有实名认证，直接更新头像，不用做人脸比对
                setAvatarUrl(result.fileName)
                return@dialogScope
            }
            // 女性用户需要做人脸比对
            val detectionResult = ApiCenter.dynamicApi.realAuthCheck(result.fileName)
            if (detectionResult.isSucceed) {
                setAvatarUrl(result.fileName)
            } else if (detectionResult.code == 105) {
                // 弹窗展示人脸比对失败
                showNeedFaceIncludePhotoWarnDialog()
            } else {
                ToastStore.show(detectionResult.msg)
            }
        }
    }

    /** 更换剪切好的头像文件 */
    private fun setAvatarUrl(fileUrl: String?) {
        // The value is only held here. editInfo sends it, and checkInfoIsNotChange compares it
        // with the snapshot avatar.
        avatarUrl = fileUrl
        binding.ivAvatar.loadUrl(avatarUrl)
    }

    private fun showNeedFaceIncludePhotoWarnDialog() {
        val color = ForegroundColorSpan(ContextCompat.getColor(this, R.color.mine_color_red_light))
        val spannableString = SpannableString(getString(R.string.mine_upload_real_photo_tip2))
        // Colors characters 15 through 22 of the tip string. The indices assume the resource text
        // is long enough to contain that range.
        spannableString.setSpan(color, 15, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // The dialog's action reopens the photo source picker so the user can try another image.
        val dialog = RealPhotoDialog(spannableString, {
            uploadPhotosDialog.show()
        })
        // commitAllowingStateLoss lets the dialog be added even after the activity's state has
        // been saved, for example when the coroutine finishes in the background.
        supportFragmentManager.beginTransaction().add(dialog, "warnDialog").commitAllowingStateLoss()
    }

    private fun showBiopsyFailDialog() {
        val dialog = RealPhotoDialog {
            uploadPhotosDialog.show()
        }
        supportFragmentManager.beginTransaction().add(dialog, "biopsyDialog").commitAllowingStateLoss()
    }

    private fun takePhoto(takePhoto: Boolean) {
        // Uses the cropped file path of the first picked item. An empty result does nothing.
        MediaPickHelper.pickSingleImageWithCrop(this, takePhoto) {
            if (it.isNotEmpty()) {
                val path = it.first().cutPath
                uploadAvatarAndSet(path)
            }
        }
    }

    // 弹出编辑资料面板
    private fun showEditSheet(data: ArrayList<ImproveInfoItemBean>, completedChain: ArrayList<ImproveInfoItemBean>) {
        val dialog = ImproveInfoStepBottomSheet.newInstance("编辑资料", data, completedChain, false)
        // showWithUniqueTag is passed the activity's fragment manager.
        dialog.showWithUniqueTag(supportFragmentManager)
    }

    /**
     * Success with a non-null body stores the snapshot before syncing the view model, so later
     * saves compare against what was loaded. It then shows the content and the Save button. A
     * failure shows the error page with the server message, and an exception shows it with no
     * message.
     */
    private fun getInfo() {
        netScope {
            binding.stateLayout.showPage(LoadingPage::class.java)
            ResponseChains.chainOf(editInfoViewModel.queryImproveUserInfo2())
                .onSuccess {
                    if (it != null) {
                        editInfoViewModel.setUnEditInfo(it)
                        binding.stateLayout.showContentPage()
                        binding.tvSave.visibility = View.VISIBLE
                        syncModelFromDetail(it)
                    }
                }
                .onFailOrError {
                    binding.stateLayout.showPage(ErrorPage::class.java, StateInfo(msg = it.msg))
                }
                .action()
        }.setExceptionListener { _, _ ->
            binding.stateLayout.showPage(ErrorPage::class.java)
        }
    }
    /**
     * Replaces the login bean with one built from the detail. Its phone number and token string
     * are empty, and its VIP status comes from the session. WeChat and introduction are
     * overwritten only when non-null, so a null leaves the earlier value. Non-empty character tags
     * fill the three tag arrays and the deletable tag list, which the flow renders and the save
     * sends.
     */
    private fun syncModelFromDetail(userDetail: UserDetailBean) {
        improveInfoViewModel.login = LoginBean(
                UserBean(
                    userId = userDetail.userId,
                    userName = userDetail.userName,
                    phonenumber = "",
                    avatar = userDetail.avatar,
                    birthday = userDetail.birthday,
                    sex = userDetail.sex,
                    vipStatus = UserSession.vipStatus,
                    userIdentification = null,
                    constellation = null,
                ),
                ""
            )
        improveInfoViewModel.height = userDetail.height
        improveInfoViewModel.weight = userDetail.weight
        userDetail.wxNumber?.let {
            improveInfoViewModel.wxNumber = it
        }
        userDetail.introduction?.let {
            improveInfoViewModel.introduction = it
        }
        improveInfoViewModel.commonDictList = userDetail.residentCity
        userDetail.characterTag?.takeIf { it.isNotEmpty() }?.apply {
            improveInfoViewModel.characterTags = this.map { it.remark }.toTypedArray()
            improveInfoViewModel.dailyHobbyTags = this.map { it.remark }.toTypedArray()
            improveInfoViewModel.makeFriendTags = this.map { it.remark }.toTypedArray()
            improveInfoViewModel.tagsDeleteAdapter.setList(this)
        }
        improveInfoViewModel.residentProvince = userDetail.residentProvince
        improveInfoViewModel.profession = userDetail.profession.firstOrNull()?.value ?: ""

        // The base-info result is only logged.
        improveInfoViewModel.getUserImproveBaseInfo().observe(this) {
            Log.e("InfoEditAct", it.toString())
        }
    }

    /**
     * Returns a single-color list from the male or female main color resource.
     */
    fun getSexStrokeColor(context: Context, isMale: Boolean): ColorStateList {
        return ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (isMale) R.color.main_color_male else R.color.main_color_female
            )
        )
    }

}
