/*
 * Runs the first step of a profile-completion flow. It gathers avatar, sex, nickname and birthday
 * into the user held by an activity-scoped ImproveInfoViewModel, and calls incrementSelectedCount
 * once the entries pass checks. When HuaweiUtil reports a Huawei device, a default-avatar query
 * must succeed before any click handler is wired; on other devices they are wired at once.
 * Nickname and birthday are edited in ImproveInfoStepBottomSheet, and the shown values refresh on
 * each itemCountReadOnlyFlow emission. A picked avatar goes to the view model's upload, and the
 * observed avatarFileName redraws it.
 */
package com.ralnonia.home.page.basic_info2

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragImproveInfoStep01Binding
import com.ralnonia.home.dialog.RealPhotoDialog
import com.ralnonia.home.dialog.UploadPhotosDialog
import com.ralnonia.home.page.basic_info2.items.ImproveInfoItemBean
import com.ralnonia.home.page.statelayout.page.ErrorPage
import com.ralnonia.home.page.statelayout.page.LoadingPage
import app.binding.LayoutState
import app.lyx.scope.dialogScope
import app.lyx.scope.catchNetScope
import app.image.loadUrl
import app.util.PhoneCheckUtil
import app.util.HuaweiUtil
import app.util2.ToastUtils
import app.util2.click
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class ImproveInfoStep01Frag : BindingFragment<FragImproveInfoStep01Binding>() {

    /**
     * Scoped to the activity, so state written here is shared with any fragment of that activity
     * that asks for the same view model type.
     */
    private val viewModelLazy = activityViewModels<ImproveInfoViewModel>()

    /**
     * Read once at construction; it picks the avatar-loading path and decides whether an avatar is
     * required on submit.
     */
    private var isHuawei = HuaweiUtil.isHuawei()

    override fun createBindingConfig(): LayoutState = LayoutState(R.layout.frag_improve_info_step_01)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkIfHuaweiAndInitUi()
        initDataObserve()
    }

    private  fun logUserImproveInfo(login: Boolean?) {
        Log.e("","getUserImproveBaseInfo ${login}")
    }

    /**
     * On Huawei the loading page shows on start, and the error page shows on an exception or an
     * unsuccessful result. Only a successful result stores defaultAvatar and calls initUI, so
     * after a failure no clicks are wired.
     */
    private fun checkIfHuaweiAndInitUi() {
        if (isHuawei) {
            catchNetScope {
                viewModel.queryDefaultAvatar.onStart {
                    binding.stateLayout.showPage(LoadingPage::class.java, null)
                }.catch {
                    binding.stateLayout.showPage(ErrorPage::class.java, null)
                }.collect {
                    if (it.isSucceed) {
                        binding.stateLayout.showContent()
                        viewModel.defaultAvatar = it.data
                        initUI()
                    } else {
                        //error
                        binding.stateLayout.showPage(ErrorPage::class.java, null)
                    }
                }
            }
        } else {
            initUI()
        }

    }

    private fun initUI() {
        binding.ivTakePhoto.click {
            uploadPhotosDialog.show()
        }
        binding.llFemale.click {
            selectSex(1)
        }
        binding.llMale.click {
            selectSex(0)
        }
        //name
        binding.etNickname.click {
            // Name is step 1 of 2. Birthday is added as step 2 only when the user has no non-blank
            // birthday, so a user who has a birthday gets a one-item list.
            val nameItem = ImproveInfoItemBean.NAME.apply {
                curStep = 1
                totalStep = 2
            }
            val arrayListOf = arrayListOf(nameItem)
            val userBirthday = viewModel.login?.user?.birthday

            if (userBirthday.isNullOrBlank()) {
                val birthdayStep = ImproveInfoItemBean.BIRTH.apply {
                    curStep = 2
                    totalStep = 2
                }
                arrayListOf.add(birthdayStep)
            }
            showStepSheet(arrayListOf)
        }
        // Builds the same list as the nickname field's handler, so both entry points open the same
        // sheet.
        binding.llNickName.click {
            val nameItem = ImproveInfoItemBean.NAME.apply {
                curStep = 1
                totalStep = 2
            }
            val arrayListOf = arrayListOf(nameItem)
            val userBirthday = viewModel.login?.user?.birthday
            if (userBirthday.isNullOrBlank()) {
                val birthdayStep = ImproveInfoItemBean.BIRTH.apply {
                    curStep = 2
                    totalStep = 2
                }
                arrayListOf.add(birthdayStep)
            }
            showStepSheet(arrayListOf)
        }
        //birthday
        binding.llBirthDay.click {
            // Name is added when blank, and birthday when null or empty (a whitespace-only
            // birthday is not added). Example: name "Ann" and a set birthday give an empty list,
            // and the fallback below adds the birthday step alone.
            val arrayListOf = arrayListOf<ImproveInfoItemBean>()
            val userName = viewModel.login?.user?.userName
            if (userName.isNullOrBlank()) {
                val nameItem = ImproveInfoItemBean.NAME.apply {
                    curStep = 1
                    totalStep = 2
                }
                arrayListOf.add(nameItem)
            }
            val userBirthday = viewModel.login?.user?.birthday
            if (userBirthday.isNullOrEmpty()) {
                val birthdayStep = ImproveInfoItemBean.BIRTH.apply {
                    curStep = 2
                    totalStep = 2
                }
                arrayListOf.add(birthdayStep)
            }
            // nothing missing: still open the birthday step
            if (arrayListOf.isEmpty()) {
                ImproveInfoItemBean.BIRTH.apply {
                    curStep = 2
                    totalStep = 2
                }.let {
                    arrayListOf.add(it)
                }
            }
            showStepSheet(arrayListOf)
        }
        //next step
        binding.tvStart.click {
            // An avatar is required only off Huawei; on Huawei, selectSex may already have filled
            // in a default avatar.
            if (!isHuawei){
                if (viewModel.login?.user?.avatar.isNullOrBlank()) {
                    ToastUtils.showToast("请选择一张头像")
                    return@click
                }
            }
            val editUserName = binding.etNickname.text.toString()

            if (editUserName.isEmpty()) {
                ToastUtils.showToast("")
                return@click
            }
            if (PhoneCheckUtil.isPhoneNumber(binding.etNickname.text.toString())) {
                ToastUtils.showToast("请勿填写手机号码为昵称")
                return@click
            }

            // Each failed check shows a toast and returns, leaving the user on this step.
            if (viewModel.login?.user?.birthday.isNullOrEmpty()) {
                ToastUtils.showToast("")
                return@click
            }
            // Sex stays -1 until selectSex stores 0 or 1.
            if (viewModel.login!!.user.sex == -1) {
                ToastUtils.showToast("")
                return@click
            }
            val user = viewModel.login!!.user
            if (user != null) {
                val isAvatarUploaded = viewModel.avatarUploaded
                // With an uploaded avatar, a user with sex 1 whose biopsy check has not passed is
                // held here and shown the real-photo dialog.
                if (isAvatarUploaded && user.sex == 1 && !viewModel.hasBiopsy) {
                    showBiopsyCheckFailDialog()
                    return@click // 留在 Step01
                }
                // The typed nickname is written into the user before validation;
                // incrementSelectedCount runs only if validateUser accepts that user.
                viewModel.login!!.user.userName = binding.etNickname.text.toString()
                if (viewModel.validateUser(viewModel.login!!.user)) {
                    viewModel.incrementSelectedCount()
                }
            }
        }
    }

    private fun selectSex(sex: Int) {
        viewModel.login?.user?.sex = sex // 0 男 1 女
        // Exactly one of the two options is highlighted for 0 or 1.
        binding.llFemale.isSelected = sex == 1
        binding.llMale.isSelected = sex == 0
        if (isHuawei) {
            viewModel.defaultAvatar?.let {
                val loginAvatar = viewModel.login!!.user.avatar
                // The avatar is replaced only when it is empty or is one of the default avatars.
                // An uploaded photo is kept, while switching sex swaps a default avatar for the
                // matching one.
                if (it.isDefaultAvatar(loginAvatar) || loginAvatar.isNullOrEmpty()) {
                    val avatar = it.getAvatarBySex(sex)
                    binding.ivTakePhoto.loadUrl(avatar)
                    viewModel.login!!.user.avatar = avatar
                }
            }
        }
        // Each call adds another observer on a fresh getUserImproveBaseInfo result, and its value
        // is only logged.
        viewModel.getUserImproveBaseInfo().observe(viewLifecycleOwner) {
            logUserImproveInfo(it)
        }

    }

    private val viewModel: ImproveInfoViewModel
        get() = viewModelLazy.value

    /**
     * The second argument holds the steps to show; the third always lists both NAME and BIRTH.
     */
    private fun showStepSheet(arrayListOf: ArrayList<ImproveInfoItemBean>) {
        ImproveInfoStepBottomSheet
            .newInstance(
                "",
                arrayListOf,
                arrayListOf(ImproveInfoItemBean.NAME, ImproveInfoItemBean.BIRTH)
            ).showWithUniqueTag(childFragmentManager)
    }

    private fun initDataObserve() {
        // Each new file name is loaded with a circle crop into the avatar view.
        viewModel.avatarFileName.observe(viewLifecycleOwner) { fileName ->
            val f = RequestOptions.bitmapTransform(CircleCrop())
            val t = com.bumptech.glide.Glide.with(this@ImproveInfoStep01Frag).load(fileName)
            t.apply(f
            ).into(binding.ivTakePhoto)
        }
        catchNetScope {

            // The emitted count is not used; each emission only refreshes the nickname and
            // birthday text from the current user. A non-blank constellation C is appended to
            // birthday B as "B(C)".
            viewModel.itemCountReadOnlyFlow.collect {
                it.toInt()

                val userInfo = viewModel.login?.user
                userInfo?.let { userInformation ->
                    binding.etNickname.setText(userInformation.userName)
                    if (userInformation.constellation.isNullOrBlank()) {
                        binding.tvBirthday.setText(userInformation.birthday)
                    } else {
                        binding.tvBirthday.setText("${userInformation.birthday}(${userInformation.constellation})")
                    }
                }
            }
        }

    }

    /**
     * Created on first show. Choice 0 calls pictureSelector(true) and choice 1 calls
     * pictureSelector(false); any other value only dismisses the dialog, and every choice
     * dismisses it.
     */
    private val uploadPhotosDialog: UploadPhotosDialog by lazy {
        UploadPhotosDialog(requireActivity()) {
            when (it) {
                0 -> pictureSelector(true)
                1 -> pictureSelector(false)
            }
            uploadPhotosDialog.dismiss()
        }
    }

    /**
     * An empty result or a null cutPath is ignored, and only the first item is used; the upload
     * runs inside dialogScope.
     */
    private fun pictureSelector(camera: Boolean) {
        MediaPickHelper.pickSingleImageWithCrop(
            requireActivity(),
            isPhotos = camera
        ) { it ->
            if (it.isEmpty())
                return@pickSingleImageWithCrop

            it[0].cutPath?.let {
                dialogScope {
                    viewModel.uploadAvatarWithBiopsyCheck(it)
                }
            }
        }
    }

    /**
     * The dialog's action reopens the upload dialog, so the user can pick another photo.
     */
    private fun showBiopsyCheckFailDialog() {
        RealPhotoDialog(
            onClickListener = {
                uploadPhotosDialog.show()
            }
        ).showWithUniqueTag(childFragmentManager)
    }

}
