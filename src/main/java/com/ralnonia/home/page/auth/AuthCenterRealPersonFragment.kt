/*
 * Shows whether the current user has passed real-person verification and offers entry points to
 * verify again and to the face-score check. State is read from UserSession in onResume, so it is
 * refreshed each time the fragment comes back into view, for example after AuthRealPersonActivity
 * closes. onViewCreated sets up the click handlers and the female-only grid of extra perks. That
 * grid is filled from statusData in a view model shared with the host activity, and each emission
 * rebuilds its adapter.
 */
package com.ralnonia.home.page.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.binding.LayoutState
import app.widget.rv.addDecoration
import app.lyx.scope.netScope
import app.image.loadResource
import app.image.loadUrl
import app.user.UserSession
import app.util2.DensityUtil
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.GoddessStatusBean
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragAuthCenterRealPersonBinding
import com.ralnonia.home.page.ralnonia.RalnoniaCheckUtil

class AuthCenterRealPersonFragment : BindingFragment<FragAuthCenterRealPersonBinding>() {
    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.frag_auth_center_real_person)
    }

    /**
     * Scoped to the hosting activity, so statusData is the same instance any other screen in that
     * activity sees; this fragment only observes it.
     */
    val viewModel by activityViewModels<NewAuthCenterViewModel>()
    override fun onResume() {
        super.onResume()
        // Evaluated in onResume rather than onViewCreated so a verification finished in
        // AuthRealPersonActivity shows up as soon as the user returns.
        val isAuth = UserSession.isRealVerified()
        binding.clAuthSuccess.isVisible =isAuth
        binding.imgInfo.isVisible =!isAuth
        binding.imgAuthSuccess.loadResource(if(UserSession.isMan) R.drawable.img_auth_center_real_person_male_success else R.drawable.img_auth_center_real_person_female_success)
        binding.btnAuth .text = if(isAuth) "重新认证" else"立即认证"
        // The auth photo is only requested when verified, but every resume of a verified user
        // issues a fresh request.
        if(isAuth){
            loadAuthPhoto()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgInfo.setImageResource(if(UserSession.isMan) R.drawable.img_auth_center_real_person_male else R.drawable.img_auth_center_real_person_female)
        ViewClickUtil.onSingleClick(binding.btnAuth){
            // Plain startActivity, so no result comes back; the refreshed state is picked up by
            // onResume instead.
            startActivity(Intent(requireActivity(), AuthRealPersonActivity::class.java))
        }
        ViewClickUtil.onSingleClick(binding.btnFaceValue) {
            if(UserSession.isRealVerified()){
                ARouter.getInstance().build("/main/ralnoniaCheckHomeActivity").navigation()
            }else{
                ToastUtils.show("请先通过真人认证")
            }
        }
        // Replaces the click listener set just above
        ViewClickUtil.onSingleClick(binding.btnFaceValue) {
            if(UserSession.isRealVerified()){
                startRalnoniaCheck()
            }else{
                ToastUtils.show("请先通过真人认证")
            }
        }

        if(UserSession.isMan){
            binding.btnFaceValue.text = "测颜值 找CP>>"
        }else{
            binding.btnFaceValue.text = "测一测你的颜值多少分>>"
        }


        // The perks section is hidden for men, but the list below is still configured and filled
        // for both.
        binding.llExtraRealPersonPower4Female.isVisible = !UserSession.isMan
        // Three columns with 8dp gaps added in both directions by the two decorations.
        binding.rvExtraRealPersonPower4Female.layoutManager = GridLayoutManager(requireContext(),3)
        binding.rvExtraRealPersonPower4Female.addDecoration {
                    setOrientation(RvDivOrientation.VERTICAL)
                    defaultSize = DensityUtil.dp2px(8)
                }
        binding.rvExtraRealPersonPower4Female.addDecoration {
                    setOrientation(RvDivOrientation.HORIZONTAL)
                    defaultSize = DensityUtil.dp2px(8)
                }

        // Bound to viewLifecycleOwner so the observer is dropped with the view and never touches a
        // destroyed binding.
        viewModel.statusData.observe(viewLifecycleOwner){
            showExtraPower(it)
        }

    }

    private fun showExtraPower(status: GoddessStatusBean) {
        // The remark is split on "*", so "a*b*c" gives three grid cells; a null or blank remark
        // returns early and leaves any earlier adapter in place.
        val realAuthRemark = status.realAuthRemark?.takeIf { !it.isNullOrBlank() }?.split("*")?:return
        binding.rvExtraRealPersonPower4Female.adapter = object :BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_real_person_goddess_extra_power,realAuthRemark.toMutableList()){
            val powerIcons = listOf(R.drawable.img_real_person_extra_power_01,R.drawable.img_real_person_extra_power_02,R.drawable.img_real_person_extra_power_03)
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.getView<TextView>(R.id.tv_text).text = item
                // Icons repeat by position modulo the three drawables, so position 4 uses index 1,
                // the second icon.
                holder.getView<ImageView>(R.id.img_power).loadResource(powerIcons[holder.bindingAdapterPosition % powerIcons.size])

            }

        }

    }

    fun loadAuthPhoto() {
        // Failed responses are ignored and the old image stays; on success a null data or photo
        // value is passed straight to loadUrl.
        netScope {
            val response = ApiCenter.dynamicApi.queryUserAuthPhoto()
            if (response.isSucceed) {
                val authPhoto = response.data?.realAuthPhoto
                binding.imgAvatar.loadUrl(authPhoto)
            }
        }
    }
    fun startRalnoniaCheck(){
        // The check flow is handed to RalnoniaCheckUtil, tied to the view lifecycle rather than
        // the fragment's.
        RalnoniaCheckUtil.queryCheckStatus(viewLifecycleOwner)
    }

}
