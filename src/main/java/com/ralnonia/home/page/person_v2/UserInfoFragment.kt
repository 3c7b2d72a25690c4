/*
 * Shows a user's profile details, tags and gift strips, all read from the activity-scoped
 * UserDetailVM. onViewCreated sets up the three lists and then observes personInfo. Each non-null
 * PersonInfoBean fills the text rows and rebuilds the tag adapter. When hasReceiveGift is set, it
 * also shows the gift panel and loads received gifts into receiveGiftAdapter. Every giftSendEvent
 * reloads that list as well. The sent-gift list is wired to sendGiftAdapter but stays hidden.
 */
package com.ralnonia.home.page.person_v2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutState
import app.widget.rv.addDecoration
import app.lyx.scope.netScope
import app.util2.DensityUtil
import app.util2.formatDate
import app.util2.toDate
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.core.bean.PersonInfoBean
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainFragUserInfoBinding

class UserInfoFragment : BindingFragment<MainFragUserInfoBinding>() {

    /**
     * Scoped to the host activity, so fragments of that activity share this one instance.
     */
    private val viewModel by activityViewModels<UserDetailVM>()

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.main_frag_user_info)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvTag.run {
            // Five tags per row. Two decorations, one per orientation, each get an 8dp default
            // size.
            layoutManager = GridLayoutManager(requireContext(), 5)
            addDecoration {
                setOrientation(RvDivOrientation.VERTICAL)
                setDefaultSize(DensityUtil.dp2px(8))
            }
            addDecoration {
                setOrientation(RvDivOrientation.HORIZONTAL)
                setDefaultSize(DensityUtil.dp2px(8))
            }
        }
        binding.rvReceiveGift.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = receiveGiftAdapter
        }
        binding.rvSendGift.run {
            // reverseLayout is true, so sent gifts fill the row starting from its end.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true)
            adapter = sendGiftAdapter
        }
        binding.rvSendGift.visibility = View.GONE
        // Each event reloads received gifts whether or not hasReceiveGift was set.
        netScope {
            viewModel.giftSendEvent.collect {
                // Reload the received gifts on every event
                queryUserGetGiftHistory()
            }
        }
        viewModel.personInfo.observe(viewLifecycleOwner) {
            showPersonInfo(it)
        }
    }

    /**
     * On success, setList replaces all received-gift rows. Only the success branch touches the
     * adapter here.
     */
    private fun queryUserGetGiftHistory() {
        netScope {
            viewModel.queryRewardGiftGet()
                .onSuccess {
                    receiveGiftAdapter.setList(it)
                }
                .action()
        }
    }

    private fun queryUserSendGiftHistory() {
        netScope {
            viewModel.queryRewardGiftSend()
                .onSuccess {
                    sendGiftAdapter.setList(it)
                }
                .action()
        }
    }


    private fun showPersonInfo(bean: PersonInfoBean?) {
        // A null bean leaves whatever is already on screen.
        bean ?: return
        binding.itemJob.setValue(bean.profession)
        binding.itemLiveCity.setValue(bean.residentCityName)
        // For example, height 170 and weight 55 give "170cm·55kg".
        binding.itemBodySize.setValue("${bean.height}cm·${bean.weight}kg")
        // Tags are shown in order: hobbies, then characterTag, then expectedObject. A null group
        // adds nothing.
        val list = arrayListOf<CommonDictBean>()
        list.addAll(bean.hobbies ?: emptyList())
        list.addAll(bean.characterTag ?: emptyList())
        list.addAll(bean.expectedObject ?: emptyList())
        // A new adapter is built on every update. It receives myCharacterTag apart from the list
        // it displays.
        binding.rvTag.adapter = UserInfoTagAdapter(bean.myCharacterTag ?: emptyList()).apply {
            setList(list)
        }
        binding.tvPersonStatus.text = bean.introduction
        binding.itemBirthDay.setValue(
            bean.birthday.toDate()?.let { formatDate(it, "yyyy年MM月dd日") } ?: bean.birthday
        )
        // The received-gift request is sent only when the panel is visible.
        binding.panelGift.visibility = if (bean.hasReceiveGift) View.VISIBLE else View.GONE
        if (bean.hasReceiveGift) {
            queryUserGetGiftHistory()
        }
    }

    private val sendGiftAdapter by lazy {
        SendGiftAdapter(R.layout.main_item_user_detail_gift)
    }

    private val receiveGiftAdapter by lazy {
        ReceiveGiftAdapter(R.layout.main_item_user_detail_gift)
    }

}
