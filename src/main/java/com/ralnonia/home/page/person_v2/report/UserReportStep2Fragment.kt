/*
 * Collects the photos and remark for the second report step and submits them through the
 * activity-scoped UserReportVm that the other steps share. A picker adapter capped at six images
 * holds the chosen media. An adapter data observer keeps the count label and submit button in step
 * with that list, so submitting is possible only with at least one photo. Each text edit writes
 * the remark into the view model before submit sends the media paths.
 */
package com.ralnonia.home.page.person_v2.report

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutState
import app.image.getMediaPath
import app.image.loadUrl
import app.widget.rv.addDecoration
import app.lyx.scope.dialogScope
import app.util2.dp
import app.util2.onClick
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.MediaPickAdapter
import com.ralnonia.home.databinding.MainFragUserReport2Binding

class UserReportStep2Fragment : BindingFragment<MainFragUserReport2Binding>() {
    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.main_frag_user_report_2)
    }

    private val viewModel: UserReportVm by activityViewModels()
    /**
     * Built lazily so that the picker callback can refer to onMediaPickResult, which is assigned
     * after this property during construction; by the first access in onViewCreated, both exist.
     */
    private val photoPickAdapter by lazy {
        object : MediaPickAdapter<LocalMedia>(6) {
            override fun bindImage(image: ImageView, item: LocalMedia) {
                image.loadUrl(item.getPath())
            }
        }.also { adapter ->
            adapter.setMediaPickListener(object : MediaPickAdapter.MediaPickListener<LocalMedia> {
                override fun onAddClicked() {
                    // The current items are passed in as the existing selection, and the result
                    // replaces the whole list rather than being appended to it.
                    MediaPickHelper.pickMediaFile(
                        requireActivity(),
                        adapter.maxCount,
                        adapter.items,
                        PictureMimeType.ofImage(),
                        onMediaPickResult
                    )
                }

                override fun onMediaPicked(item: LocalMedia, position: Int) {
                    // Videos open in a player; any other item opens in a photo viewer positioned
                    // at the tapped index.
                    if( PictureMimeType.isHasVideo(item.getMimeType())) {
                        MediaPickHelper.playVideo(requireActivity(), item)
                    } else {
                        MediaPickHelper.startPhotoViewWithMedia(requireActivity(), adapter.mutableItems, position)
                    }
                }
            })
        }
    }
    /**
     * A null result leaves the current selection unchanged.
     */
    private val onMediaPickResult: (List<LocalMedia>?) -> Unit = {
        if (it != null) {
            photoPickAdapter.replaceItems(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts disabled because the list starts empty, and updateSubmitState runs only once the
        // adapter reports a change.
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.onClick {
            // Paths are captured at tap time, so later edits to the list do not alter this
            // submission.
            val mediaFilePathList = photoPickAdapter.mutableItems.map { it.getMediaPath() }
            dialogScope {
                // Disabled while submitting to block repeat taps; only the error listener turns it
                // back on.
                binding.btnSubmit.isEnabled = false
                viewModel.submit(mediaFilePathList)
            }.setErrorListener { _, _ ->
                binding.btnSubmit.isEnabled = true
            }
        }
        // Replacing, inserting or removing items each refresh the count label and the button
        // state.
        photoPickAdapter.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updateSubmitState()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                updateSubmitState()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                updateSubmitState()
            }
        })
        binding.etExtraDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Stored on every edit, so the view model already holds the latest remark when
                // submit runs; a null Editable is skipped.
                s?.toString()?.let { viewModel.remark = it }
            }
        })
        binding.rvList.let { rv ->
            rv.addDecoration {
                orientation = RvDivOrientation.HORIZONTAL
                defaultSize = 6.dp
            }
            rv.addDecoration {
                orientation = RvDivOrientation.VERTICAL
                defaultSize = 6.dp
            }
            rv.adapter = photoPickAdapter
        }
    }

    private fun updateSubmitState() {
        // For example, three photos with the adapter's cap of six show 3张/6张.
        binding.tvPhotoCount.text = "${photoPickAdapter.mutableItems.size}张/${photoPickAdapter.maxCount}张"
        binding.btnSubmit.isEnabled = photoPickAdapter.mutableItems.isNotEmpty()
    }
}
