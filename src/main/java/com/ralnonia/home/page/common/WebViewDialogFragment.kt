package com.ralnonia.home.page.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.dialog.BaseDialogFragment
import com.ralnonia.home.databinding.DialogWebviewBinding

/**
 * 弹框里显示一个网页（如抽奖活动页），点关闭按钮关闭
 */
class WebViewDialogFragment : BaseDialogFragment(R.layout.dialog_webview) {

    private var binding: DialogWebviewBinding? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogWebviewBinding.bind(view).also { this.binding = it }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // 页内链接仍在弹框里打开
        binding.webView.webViewClient = WebViewClient()
        binding.webView.setBackgroundColor(0)
        binding.webView.loadUrl(requireArguments().getString(KEY_URL).orEmpty())
        binding.ivCancel.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        binding?.webView?.destroy()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_URL = "url"

        fun newInstance(url: String): WebViewDialogFragment =
            WebViewDialogFragment().apply { arguments = bundleOf(KEY_URL to url) }
    }
}
