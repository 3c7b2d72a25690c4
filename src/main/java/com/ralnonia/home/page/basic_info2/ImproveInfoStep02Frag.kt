/*
 * Second step of a profile-completion screen. It shows the height and weight, education, city and
 * tag values held in an activity-scoped ImproveInfoViewModel. Tapping a panel opens
 * ImproveInfoStepBottomSheet for whichever fields are still missing, and submitIfValid checks
 * every field before calling incrementSelectedCount. A coroutine collecting itemCountReadOnlyFlow
 * re-renders the labels, and onResume re-syncs the tag strip as well. Location arrives separately:
 * StartLocationAction starts LocationHelper with a LocationResultHandler, which passes the fix's
 * province and city to resolveCity.
 */
package com.ralnonia.home.page.basic_info2

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.binding.LayoutState
import app.lyx.scope.netScope
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragImproveInfoStepTwoBinding
import com.ralnonia.home.page.basic_info2.items.ImproveInfoItemBean
import com.ralnonia.home.page.basic_info2.items.TagsAdapter
import app.util2.ToastUtils
import app.util2.setOnDebouncedClick

class ImproveInfoStep02Frag : BindingFragment<FragImproveInfoStepTwoBinding>() {

    /**
     * The view model is scoped to the host activity, so values written elsewhere in that activity
     * are the ones read here. The delegate resolves on first access, which must come after the
     * fragment is attached.
     */
    private val viewModelLazy = activityViewModels<ImproveInfoViewModel>()

    val viewModel: ImproveInfoViewModel
        get() = viewModelLazy.value;


    /**
     * This adapter only displays tags. refreshTags fills it from viewModel.tagsDeleteAdapter.data,
     * and that list is what validation and the panel handlers check.
     */
    private val tagsAdapterLazy = lazy {
        TagsAdapter()
    }
    val tagsAdapter: TagsAdapter
        get() = tagsAdapterLazy.value;

    override fun createBindingConfig(): LayoutState {

        return LayoutState(
            R.layout.frag_improve_info_step_two
        )
    }


    /**
     * The tag strip is re-read from the view model on every resume, whether or not
     * itemCountReadOnlyFlow has emitted.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onSexChanged()

        refreshTags()
    }
    /**
     * With tags present, rvTags is shown and tvTags hidden; with none it is the reverse. In the
     * empty case the adapter is also cleared with setList(null), so earlier items are not left on
     * screen.
     */
    private fun refreshTags() {
        binding.rvTags.visibility =
            if (viewModel.tagsDeleteAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvTags.visibility =
            if (viewModel.tagsDeleteAdapter.data.isNotEmpty()) View.GONE else View.VISIBLE

        if (viewModel.tagsDeleteAdapter.data.isNotEmpty()) {
            tagsAdapter.setList(viewModel.tagsDeleteAdapter.data)

        } else {
            tagsAdapter.setList(null);
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The LiveData result is only logged. The observer is tied to viewLifecycleOwner, so it
        // stops when the view is destroyed.
        viewModel.getUserImproveBaseInfo().observe(viewLifecycleOwner) {
            logBaseInfoResult(it)
        }
        // initUI attaches the adapter and layout manager before initEvent starts collecting, so
        // the first emission already lands in a configured list.
        initUI()

        initEvent()
    }

    private fun initEvent() {

        // collect keeps running for the scope's lifetime and re-renders on every emission. The
        // emitted count is ignored and acts only as a change signal.
        netScope {
            viewModel.itemCountReadOnlyFlow.collect { value: Int ->
                val login = viewModel.login
                // Nothing is rendered until the view model holds a login with a user.
                if (login == null || login.user == null) {
                } else {

                    val binding = binding;

                    // Each label is overwritten only when its value is present, so a blank value
                    // leaves the current text as it is. Height and weight must both be non-blank,
                    // and the two strings are joined as-is with no separator; the colour change
                    // marks the field as filled.
                    if (!viewModel.height.isNullOrBlank() && !viewModel.weight.isNullOrBlank()) {
                        val body = "${viewModel.height}${viewModel.weight}"
                        binding.tvHeightWeight.text = body;
                        binding.tvHeightWeight.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_eeeeee
                            )
                        )
                    }
                    if (!viewModel.education.isNullOrBlank()) {
                        binding.tvOccupation.text = viewModel.education;
                    }
                    // Only the first dictionary entry is displayed, using its remark. resolveCity
                    // stores exactly one entry here.
                    if (!viewModel.commonDictList.isNullOrEmpty()) {
                        binding.tvCity.text = viewModel.commonDictList[0].remark
                    }

                    // Tags are re-synced on every emission as well as in onResume.
                    refreshTags()

                }
            }
        }

    }

    private fun initUI() {
        val rvTags = binding.rvTags;
        rvTags.adapter = tagsAdapter;

        // Flexbox wraps the tag chips into left-aligned rows instead of a single line.
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.setAlignItems(AlignItems.STRETCH)
        layoutManager.setJustifyContent(JustifyContent.FLEX_START)
        rvTags.setLayoutManager(layoutManager);

        // Each panel builds the sheet's page list from the missing fields in a fixed order:
        // BODY_SIZE is step 1, JOB step 2, CITY step 3 and TAG step 4, each out of 4. Body size
        // counts as missing only when height and weight are both blank. For example, if height,
        // weight and city are blank but education and tags are set, the list is [BODY_SIZE 1/4,
        // CITY 3/4].
        binding.panelHeightWeight.setOnDebouncedClick {
            val list = arrayListOf<ImproveInfoItemBean>()

            if (viewModel.weight.isNullOrBlank()
                &&
                viewModel.height.isNullOrBlank()
            )
                list.add(ImproveInfoItemBean.BODY_SIZE.apply {
                    curStep = 1
                    totalStep = 4
                })

            if (viewModel.education.isNullOrBlank())
                list.add(ImproveInfoItemBean.JOB.apply {
                    curStep = 2
                    totalStep = 4
                })
            if (viewModel.commonDictList.isNullOrEmpty())
                list.add(ImproveInfoItemBean.CITY.apply {
                    curStep = 3
                    totalStep = 4
                })
            if (viewModel.tagsDeleteAdapter.data.isNullOrEmpty())
                list.add(ImproveInfoItemBean.TAG.apply {
                    curStep = 4
                    totalStep = 4
                })

            // When nothing is missing, the list falls back to the tapped panel's own item so that
            // field can still be edited; here that item is body size.
            if (list.isNullOrEmpty())
                list.add(ImproveInfoItemBean.BODY_SIZE.apply {
                    curStep = 1
                    totalStep = 4
                })

            showItemSheet(list)
        }
        // Same missing-field list as the height/weight panel; only the fallback differs, reopening
        // JOB at step 2.
        binding.panelOccupation.setOnDebouncedClick {
            val list = arrayListOf<ImproveInfoItemBean>()
            if (viewModel.weight.isNullOrBlank()
                &&
                viewModel.height.isNullOrBlank()
            )
                list.add(ImproveInfoItemBean.BODY_SIZE.apply {
                    curStep = 1
                    totalStep = 4
                })

            if (viewModel.education.isNullOrBlank())
                list.add(ImproveInfoItemBean.JOB.apply {
                    curStep = 2
                    totalStep = 4
                })
            if (viewModel.commonDictList.isNullOrEmpty())
                list.add(ImproveInfoItemBean.CITY.apply {
                    curStep = 3
                    totalStep = 4
                })
            if (viewModel.tagsDeleteAdapter.data.isNullOrEmpty())
                list.add(ImproveInfoItemBean.TAG.apply {
                    curStep = 4
                    totalStep = 4
                })

            if (list.isNullOrEmpty())
                list.add(ImproveInfoItemBean.JOB.apply {
                    curStep = 2
                    totalStep = 4
                })

            showItemSheet(list)
        }
        // Same list again; the fallback reopens CITY at step 3.
        binding.panelCity.setOnDebouncedClick {
            val list = arrayListOf<ImproveInfoItemBean>()
            if (viewModel.weight.isNullOrBlank()
                &&
                viewModel.height.isNullOrBlank()
            )
                list.add(ImproveInfoItemBean.BODY_SIZE.apply {
                    curStep = 1
                    totalStep = 4
                })

            if (viewModel.education.isNullOrBlank())
                list.add(ImproveInfoItemBean.JOB.apply {
                    curStep = 2
                    totalStep = 4
                })
            if (viewModel.commonDictList.isNullOrEmpty())
                list.add(ImproveInfoItemBean.CITY.apply {
                    curStep = 3
                    totalStep = 4
                })
            if (viewModel.tagsDeleteAdapter.data.isNullOrEmpty())
                list.add(ImproveInfoItemBean.TAG.apply {
                    curStep = 4
                    totalStep = 4
                })

            if (list.isNullOrEmpty())
                list.add(ImproveInfoItemBean.CITY.apply {
                    curStep = 3
                    totalStep = 4
                })

            showItemSheet(list)
        }
        // Same list again; the fallback reopens TAG at step 4.
        binding.panelTags.setOnDebouncedClick {
            val list = arrayListOf<ImproveInfoItemBean>()
            if (viewModel.weight.isNullOrBlank()
                &&
                viewModel.height.isNullOrBlank()
            )
                list.add(ImproveInfoItemBean.BODY_SIZE.apply {
                    curStep = 1
                    totalStep = 4
                })

            if (viewModel.education.isNullOrBlank())
                list.add(ImproveInfoItemBean.JOB.apply {
                    curStep = 2
                    totalStep = 4
                })
            if (viewModel.commonDictList.isNullOrEmpty())
                list.add(ImproveInfoItemBean.CITY.apply {
                    curStep = 3
                    totalStep = 4
                })
            if (viewModel.tagsDeleteAdapter.data.isNullOrEmpty())
                list.add(ImproveInfoItemBean.TAG.apply {
                    curStep = 4
                    totalStep = 4
                })

            if (list.isNullOrEmpty())
                list.add(ImproveInfoItemBean.TAG.apply {
                    curStep = 4
                    totalStep = 4
                })

            showItemSheet(list)

        }

        binding.btnGo.setOnDebouncedClick {
            submitIfValid();
        }

    }


    /**
     * The first list holds the pages to walk through. The second list always contains all four
     * items in step order, whatever is missing. The sheet is shown on childFragmentManager.
     */
    private fun showItemSheet(list: ArrayList<ImproveInfoItemBean>) {
        ImproveInfoStepBottomSheet
            .newInstance(
                "", list,
                arrayListOf(
                    ImproveInfoItemBean.BODY_SIZE,
                    ImproveInfoItemBean.JOB,
                    ImproveInfoItemBean.CITY,
                    ImproveInfoItemBean.TAG
                )
            )
            .also {
                it.showWithUniqueTag(childFragmentManager)
            }
    }

    /**
     * The checks run in step order and stop at the first failure with a single toast. Here height
     * and weight are checked separately, whereas the panels treat body size as missing only when
     * both are blank. The three selection adapters are validated after the basic fields, and each
     * shows its own hint.
     */
    private fun submitIfValid() {
        if (viewModel.height.isNullOrBlank()) {
            ToastUtils.show("");
            return;
        }
        if (viewModel.weight.isNullOrBlank()) {
            ToastUtils.show("");
            return;
        }
        if (viewModel.education.isNullOrBlank()) {
            ToastUtils.show("");
            return;
        }
        if (viewModel.commonDictList.isNullOrEmpty()) {
            ToastUtils.show("");
            return;
        }
        if (viewModel.tagsDeleteAdapter.data.isNullOrEmpty()) {
            ToastUtils.show("请选择个性标签");
            return;
        }
        if (!viewModel.characterTagAdapter.isSelectionValid()) {
            ToastUtils.show(viewModel.characterTagAdapter.getSelectionHint() + "");
            return;
        }
        if (!viewModel.dailyHobbyAdapter.isSelectionValid()) {
            ToastUtils.show(viewModel.dailyHobbyAdapter.getSelectionHint() + "");
            return;
        }
        if (!viewModel.makeFriendAdapter.isSelectionValid()) {
            ToastUtils.show(viewModel.makeFriendAdapter.getSelectionHint() + "");
            return;
        }

        // This line is reached only when all eight checks pass.
        viewModel.incrementSelectedCount();

    }


    companion object {
        /**
         * Called from the getUserImproveBaseInfo observer; the Boolean result, which may be null,
         * is only logged at error level.
         */
        fun logBaseInfoResult(it: Boolean?) {
            Log.e("", "getUserImproveBaseInfo ${it}")
        }

    }

    /**
     * Called by LocationResultHandler after a successful fix. It looks the city up with queryCity;
     * if the call fails or returns null data, nothing changes.
     */
    internal fun resolveCity(
        province: String,
        city: String
    ) {
        netScope {
            viewModel.queryCity(city)
                .also {
                    if (it.isSucceed) {
                        it.data?.also {
                            // A null provinceId is stored as an empty string, so residentProvince
                            // stays non-null.
                            viewModel.residentProvince = it.provinceId ?: ""
                            // This builds a one-element list from cityId and the city name. The
                            // rest of the fragment reads element 0 and treats a non-empty list as
                            // a chosen city.
                            viewModel.commonDictList = listOf(
                                CommonDictBean(
                                    it.cityId, city,
                                    false
                                )
                            )
                            binding.tvCity.text = city
                        }
                    }
                }
        }
    }





}
