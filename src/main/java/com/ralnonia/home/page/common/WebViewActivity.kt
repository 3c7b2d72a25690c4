/*
 * Shows a web page in a WebView and gives the page a script bridge named jsInterface, through
 * which it asks the app to draw, save, upload or share images and to open app screens. onCreate
 * reads the intent extras, then initUI binds the views, sets up the WebView and its client, loads
 * the page and registers the bridge. Bridge methods are called off the main thread, so most of
 * them move to the UI thread with runOnUiThread or into netScope coroutines before touching views
 * or dialogs. The long-press path and the bridge save paths go through showSaveImageDialog, then a
 * permission request, then saveImage, which takes either a data-URL string or a Bitmap. The
 * checkResult bean is shared: shareAcion fills it, and the share dialog callback reads it.
 */
package com.ralnonia.home.page.common

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.graphics.drawable.toBitmap

import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.qqmodel.QZone
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import cn.jiguang.share.weibo.SinaWeibo

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONException
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import app.util.ClipboardHelper
import app.upload.FileUploadHelper
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.bean.RalnoniaCheckResultBean
import app.lyx.scope.netScope
import com.ralnonia.core.dialog.SimpleDialog
import com.ralnonia.core.function.pay.RechargeBottomSheet
import com.ralnonia.core.lyx.permission.PermissionHelper
import com.ralnonia.core.media.AlbumHelper
import com.ralnonia.core.net.repository.RalnoniaRequest
import app.util2.DensityUtil
import com.ralnonia.core.util.TextLayoutUtil
import app.util2.ToastUtils
import app.util2.setOnSafeClickListener
import com.ralnonia.beautypark.R
import com.ralnonia.home.dialog.InvitationCodeShareDialog
import com.ralnonia.home.page.ralnonia.RalnoniaCheckUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ARouter finds this activity by this path, so it must stay equal to the string that navigateTo
 * builds.
 */
@Route(path = "/setting/webviewActivity")
class WebViewActivity : BaseActivity() {
	/**
	 * These three fields are set from the intent extras in onCreate before initUI reads them. A
	 * missing extra leaves an empty string, or true for showHeader. url is also the host that
	 * shouldOverrideUrlLoading compares links against.
	 */
	private var title: String = ""
	private var url: String = ""
	private var showHeader = true

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val intent = this.intent
		if (null != intent) {
			title = intent.getStringExtra("title") ?: ""
			url = intent.getStringExtra("url") ?: ""
			showHeader = intent.getBooleanExtra("header", true)
		}

		// The layout must be set before initUI, because initUI looks up every view with
		// findViewById.
		setContentView(R.layout.activity_webview)
		initUI()
	}

	/**
	 * The sheet is built lazily, on the first openRechargePop call from the page.
	 */
	private val rechargeSheet: RechargeBottomSheet by lazy { RechargeBottomSheet() }
	/**
	 * The callback maps the dialog's selected position to an action. Positions 0 to 4 share
	 * checkResult to one platform each. 5 saves the bitmap the dialog passes. 6 copies the share
	 * URL. The dialog is dismissed after every selection, including positions that match no
	 * branch.
	 */
	private val shareDialog: InvitationCodeShareDialog by lazy {
		InvitationCodeShareDialog(this) { selPosition: Int, shareBitmap: Bitmap? ->
			when (selPosition) {
				0 -> RalnoniaCheckUtil.instance.share(this@WebViewActivity, checkResult, Wechat.Name, 1) {

				}
				1 -> RalnoniaCheckUtil.instance.share(this@WebViewActivity, checkResult, WechatMoments.Name, 1) {

				}
				2 -> RalnoniaCheckUtil.instance.share(this@WebViewActivity, checkResult, QQ.Name, 1) {

				}
				3 -> RalnoniaCheckUtil.instance.share(this@WebViewActivity, checkResult, QZone.Name, 1) {

				}
				4 -> RalnoniaCheckUtil.instance.share(this@WebViewActivity, checkResult, SinaWeibo.Name, 1) {

				}
				// The save is posted 100 ms later on the WebView's handler, and it asks for both
				// storage permissions first. For this option the dialog must pass a non-null
				// bitmap, because of the !! below.
				5 -> {
					webView.postDelayed({
						netScope {
							PermissionHelper.requestPermission(this@WebViewActivity, listOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)) {
								if (AlbumHelper.saveBitmap(this@WebViewActivity, shareBitmap!!)) {
									ToastUtils.showToast("保存成功")
								} else {
									ToastUtils.showToast("保存失败")
								}
							}
						}
					}, 100)
				}
				6 -> {
					// shareUrl holds whatever the last shareAcion call stored in checkResult.
					ClipboardHelper.copyText(this@WebViewActivity, checkResult.shareUrl)
					ToastUtils.showToast("复制成功")
				}
			}
			shareDialog.dismiss()
		}
	}

	/**
	 * These views are bound in initUI. onBackPressed and onDestroy depend on webView having been
	 * assigned there.
	 */
	private lateinit var titleBar: LinearLayout
	private lateinit var backImage: ImageView

	private lateinit var titleText: TextView
	private lateinit var webView: WebView
	private lateinit var emptyView: View

	private fun initUI() {
		titleBar = findViewById(R.id.ll_title)
		backImage = findViewById(R.id.img_back)
		titleText = findViewById(R.id.tv_title)
		webView = findViewById(R.id.web_view)
		emptyView = findViewById(R.id.empty)
		// The transparent background lets the layout behind the page show through.
		webView.setBackgroundColor(Color.TRANSPARENT)
		webView.background?.setAlpha(0)
		backImage.setOnSafeClickListener {
			onBackPressed()
		}
		titleText.text = title

		// When the "header" extra is false, the whole title bar is removed from the layout.
		if (!showHeader) {
			titleBar.visibility = View.GONE
		}

		val webSettings = webView.settings

		webSettings.setAppCacheEnabled(false)
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
		webSettings.setBlockNetworkImage(false)
		webSettings.setDomStorageEnabled(true)
		// JavaScript must be on for the page to reach the jsInterface bridge registered at the end
		// of initUI. Wide viewport together with overview mode fits the page to the screen width.
		webSettings.setJavaScriptEnabled(true)
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
		webSettings.setLoadWithOverviewMode(true)
		webSettings.setUseWideViewPort(true)
		webSettings.setLoadWithOverviewMode(true)
		webSettings.setDisplayZoomControls(false)
		webSettings.setSupportZoom(true)
		webSettings.setUseWideViewPort(true)
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN) //网页自适应屏幕

		// The loading dialog is shown in onPageStarted and closed in onPageFinished, so each page
		// load that starts shows it again.
		webView.setWebViewClient(object : WebViewClient() {
			override fun onPageFinished(webView: WebView?, url: String?) {
				super.onPageFinished(webView, url)
				getLoadingDialog().dismiss()
				Log.e("QMZ", "onPageFinished:>>>>>>>>> $url ")
			}

			override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
				super.onPageStarted(webView, url, favicon)
				getLoadingDialog().show()
				Log.e("QMZ", "onPageStarted:>>>>>>>>> $url ")
			}

			// On a load error, the web view is hidden and the empty placeholder view is shown in
			// its place.
			override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
				this@WebViewActivity.webView.visibility = View.GONE
				this@WebViewActivity.emptyView.visibility = View.VISIBLE
			}

			// Links are routed as follows. mailto opens a send intent with a fixed subject. An
			// http(s) link whose host differs from the start url's host opens outside the app. For
			// example, host a compared with host b is unequal, so ACTION_VIEW is used. Returning
			// true consumes the link, and false lets the WebView load it itself.
			override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
				return if (url?.startsWith("mailto:", ignoreCase = true) == true) {
					this@WebViewActivity.startActivity(Intent(Intent.ACTION_SENDTO).setData(Uri.parse(url)).putExtra(Intent.EXTRA_SUBJECT, "举报"))
					true
				} else if (url?.startsWith("http", ignoreCase = true) == true && Uri.parse(url).host != Uri.parse(this@WebViewActivity.url).host) {
					// 其他站点的链接交给浏览器：页面桥 jsInterface 只给应用打开的站点
					this@WebViewActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
					true
				} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && null != url) {
					this@WebViewActivity.webView.loadUrl(url)
					true
				} else {
					false
				}
			}

		})


		// A long press on an image passes the hit result's extra, the image source string,
		// unchanged to the save dialog. Other hit types return false, so the default handling
		// runs.
		webView.setOnLongClickListener { _ ->
			val hitTestResult = webView.hitTestResult ?: return@setOnLongClickListener false
			if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE) {
				showSaveImageDialog(hitTestResult.extra)
				true
			} else {
				false
			}
		}

		webView.isVerticalScrollBarEnabled = true
		webView.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET

		webView.loadUrl(url)

		// The page can call only the methods annotated with @JavascriptInterface, under the name
		// jsInterface.
		val awjsi = AppWebJSInterface()
		webView.addJavascriptInterface(awjsi, "jsInterface")
	}

	/**
	 * The bitmap is written on the IO dispatcher, and the result toast is shown after the
	 * coroutine resumes in netScope.
	 */
	private fun saveToAlbum(bitmap: Bitmap, fileName: String) {
		netScope {
			val saveSuccess = withContext(Dispatchers.IO) {
				AlbumHelper.saveBitmap(this@WebViewActivity, bitmap)
			}
			if (saveSuccess) {
				ToastUtils.showToast("保存成功")
			} else {
				ToastUtils.showToast("保存失败")
			}
		}
	}

	/**
	 * This is the object exposed to page script. Each public annotated method takes raw JSON text
	 * or a route string from the page.
	 */
	inner class AppWebJSInterface {
		/**
		 * 生成颜值图片并弹出保存到相册的提示
		 */
		@JavascriptInterface
		fun saveFaceScoreImg(jsonParam: String) {

			// The drawing runs on IO because drawScoreImage blocks on an image download, and the
			// save dialog is shown back on Main.
			try {
				this@WebViewActivity.runOnUiThread {
					netScope(dispatcher = Dispatchers.IO) {
						val bitmap = drawScoreImage(jsonParam, false)
						withContext(Dispatchers.Main) {
							showSaveImageDialog(bitmap)
						}
					}
				}
			} catch (e: JSONException) {
				e.printStackTrace()
			}

		}

		/**
		 * 分享到动态
		 */
		@JavascriptInterface
		fun shareTrend(jsonParam: String) {
			// Pipeline: parse the JSON, draw the badge version of the image, write it to the
			// cache, upload it, then post it with the score id. On success the app opens the main
			// screen and closes this activity. A failed cache write or upload returns with no
			// message; a failed request shows the server message.
			try {
				this@WebViewActivity.runOnUiThread {
					netScope(dispatcher = Dispatchers.IO) {
						val jsonObject = JSON.parseObject(jsonParam)
						val bitmap = drawScoreImage(jsonParam, true) ?: return@netScope

						val shareFile = AlbumHelper.saveBitmapToCache(this@WebViewActivity, bitmap) ?: return@netScope
						val uploadResult = FileUploadHelper.uploadFiles(listOf(shareFile.absolutePath))
						if (uploadResult.isSucceed.not()) {
							return@netScope
						}

						val params = HashMap<String, Any>()
						val fileArray = JSONArray()
						val fileInfo = com.alibaba.fastjson.JSONObject()
						fileInfo["path"] = uploadResult.fileName
						fileInfo["height"] = bitmap.height
						fileInfo["width"] = bitmap.width
						fileInfo["playTime"] = ""
						fileInfo["coverPath"] = ""
						fileArray.add(fileInfo)
						// The server gets the file list as a JSON string holding one object with
						// path, size and empty media fields.
						params["file"] = JSON.toJSONString(fileArray)
						// fastjson's getIntValue gives 0 when the key is absent.
						params["appearanceScoreId"] = jsonObject.getIntValue("appearanceScoreId")
						val shareResult = RalnoniaRequest().shareRalnoniaToTrend(params)
						if (shareResult.isSucceed) {
							ARouter.getInstance().build("/main/mainActivity").navigation()
							this@WebViewActivity.finish()
						} else {
							ToastUtils.showToast(shareResult.msg)
						}
					}
				}
			} catch (e: JSONException) {
				e.printStackTrace()
			}

		}

		/**
		 * The output is the size of the avatar at its original resolution. When applyRoundAngle is
		 * false, a bottom banner, the score, the comment text and a logo are drawn. When it is
		 * true, a top badge with the score is drawn. Both cases end by clipping to corners of
		 * radius 20 px.
		 */
		private suspend fun drawScoreImage(json: String, applyRoundAngle: Boolean): Bitmap {
			val jsonObject = JSON.parseObject(json)

			Log.e("AAAAA", json)

			val bg = jsonObject.getString("bg") // 背景（未使用）
			val img = jsonObject.getString("img") // 头像
			val appearanceScore = jsonObject.getString("appearanceScore") // 颜值
			val write = jsonObject.getString("write") // 评语

			// Glide's submit().get() blocks until the image loads, so this method must run off the
			// main thread; both callers run it on Dispatchers.IO.
			val imgBitmap = Glide.with(this@WebViewActivity).asBitmap().load(img).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()

			val drawWidth = imgBitmap.width
			val drawHeight = imgBitmap.height

			val canvasBitmap = Bitmap.createBitmap(drawWidth, drawHeight, Bitmap.Config.ARGB_8888)
			val canvas = Canvas(canvasBitmap)

			val paint = Paint(Paint.ANTI_ALIAS_FLAG)
			paint.textSize = DensityUtil.sp2px(12).toFloat()
			paint.color = DensityUtil.getColorCompat(this@WebViewActivity, R.color.gold)

			val imgMatrix = Matrix()

			// The rounded rect is drawn first. With SRC_IN, the avatar then lands only where that
			// rect was painted. The xfermode is cleared afterwards so later layers draw normally.
			canvas.drawRoundRect(0f, 0f, canvasBitmap.width.toFloat(), canvasBitmap.height.toFloat(), 20f, 20f, paint)
			paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
			canvas.drawBitmap(imgBitmap, imgMatrix, paint)
			paint.xfermode = null

			if (applyRoundAngle.not()) {
				// 绘制底部图片
				val bottomBitmap = BitmapFactory.decodeResource(resources, R.drawable.img_ralnonia_check_generate_bottom)
				// The banner is scaled to the full width. For example, width 1080 with a 540×200
				// banner gives scale 2 and height 400. It is then shifted to y = drawHeight − 400
				// so it sits flush with the bottom.
				val btmImageWidth = drawWidth * 1.0f
				val scale = btmImageWidth / bottomBitmap.width
				val btmImageHeight = bottomBitmap.height * scale
				imgMatrix.setScale(scale, scale)
				val saveCount = canvas.save()
				canvas.translate(0f, drawHeight - btmImageHeight)
				try {
					canvas.drawBitmap(bottomBitmap, imgMatrix, paint)
				} finally {
					canvas.restoreToCount(saveCount)
				}

				// 绘制颜值分数
				val scoreTextPaint = TextPaint()
				scoreTextPaint.color = DensityUtil.getColorCompat(this@WebViewActivity, R.color.gold)
				scoreTextPaint.textSize = DensityUtil.sp2px(8).toFloat()
				scoreTextPaint.isAntiAlias = true
				scoreTextPaint.textSize = DensityUtil.sp2px(30).toFloat()
				scoreTextPaint.color = DensityUtil.getColorCompat(this@WebViewActivity, R.color.gold)
				// The score starts at 30 sp, and fitTextSize is given 15% of the width as the
				// target. The final size and color are the values set last.
				TextLayoutUtil.fitTextSize(scoreTextPaint, appearanceScore, drawWidth * 0.15f)
				val scoreStaticLayout = StaticLayout(appearanceScore, scoreTextPaint, drawWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true)
				// The score goes at the banner top plus 24% of the banner height, minus 60% of the
				// layout height. For example, drawHeight 1440, banner 400 and layout 80 give 1040
				// + 96 − 48 = 1088.
				val scoreTextY = drawHeight - btmImageHeight + btmImageHeight * 0.24f - scoreStaticLayout.height * 0.6f
				val scoreTextX = drawWidth * 0.024f


				val saveCount2 = canvas.save()
				canvas.translate(scoreTextX, scoreTextY)
				try {
					scoreStaticLayout.draw(canvas)
				} finally {
					canvas.restoreToCount(saveCount2)
				}

				// 绘制评语
				scoreTextPaint.textSize = DensityUtil.sp2px(18).toFloat()
				// The comment wraps within 75% of the width. Its height limit is half the banner
				// resource's unscaled height, and it starts halfway down the drawn banner.
				val scoreDescLayout = TextLayoutUtil.createLayout(scoreTextPaint, write, (drawWidth * 0.75f).toInt(), (bottomBitmap.height * 0.5f).toInt())
				val scoreDescTextX = drawWidth * 0.024f
				val scoreDescTextY = drawHeight - btmImageHeight * 0.5f
				val saveCount3 = canvas.save()
				canvas.translate(scoreDescTextX, scoreDescTextY)


				try {
					scoreDescLayout.draw(canvas)
				} finally {
					canvas.restoreToCount(saveCount3)
				}

				// 绘制 log
				val logBitmap = BitmapFactory.decodeResource(resources, R.drawable.img_ralnonia_check_generate_logo)
				// The logo is scaled to a quarter of the width and inset 1.5% of the width from
				// the top-left corner.
				val logWidthScale = (drawWidth * 0.25f) / logBitmap.width
				val logHeight = logBitmap.height.toFloat()
				imgMatrix.setScale(logWidthScale, logWidthScale)
				val saveCount4 = canvas.save()
				canvas.translate(drawWidth * 0.015f, drawWidth * 0.015f)
				try {
					canvas.drawBitmap(logBitmap, imgMatrix, paint)
				} finally {
					canvas.restoreToCount(saveCount4)
				}
			}

			// 绘制顶部
			if (applyRoundAngle) {
				// The badge is one third of the width and sits at the same 1.5% inset as the logo
				// in the other branch.
				val topBitmap = BitmapFactory.decodeResource(resources, R.drawable.img_ralnonia_check_generate_top)
				val topBitmapWidth = drawWidth * 0.33f
				val topBitmapWidthScale = topBitmapWidth / topBitmap.width
				val topBitmapHeight = topBitmap.height * topBitmapWidthScale
				imgMatrix.setScale(topBitmapWidthScale, topBitmapWidthScale)
				val saveCount = canvas.save()
				canvas.translate(drawWidth * 0.015f, drawWidth * 0.015f)
				try {
					canvas.drawBitmap(topBitmap, imgMatrix, paint)
				} finally {
					canvas.restoreToCount(saveCount)
				}

				// 绘制顶部颜值信息
				val scoreTextPaint = TextPaint()
				scoreTextPaint.color = DensityUtil.getColorCompat(this@WebViewActivity, R.color.gold)
				scoreTextPaint.textSize = DensityUtil.sp2px(8).toFloat()
				scoreTextPaint.isAntiAlias = true
				scoreTextPaint.textSize = DensityUtil.sp2px(20).toFloat()
				scoreTextPaint.color = DensityUtil.getColorCompat(this@WebViewActivity, R.color.gold)
				TextLayoutUtil.fitTextSize(scoreTextPaint, appearanceScore, topBitmapWidth * 0.3f)
				// The score layout is 40% of the width wide. The y value centres it vertically
				// within the badge, and x places it 38% of the way across the badge.
				val scoreStaticLayout = StaticLayout(appearanceScore, scoreTextPaint, (drawWidth * 0.4).toInt(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true)
				val scoreTextY = drawWidth * 0.015f + (topBitmapHeight - scoreStaticLayout.height) / 2
				val scoreTextX = drawWidth * 0.015f + topBitmapWidth * 0.38f
				val saveCount2 = canvas.save()
				canvas.translate(scoreTextX, scoreTextY)
				try {
					scoreStaticLayout.draw(canvas)
				} finally {
					canvas.restoreToCount(saveCount2)
				}

			}

			// DST_IN with a second rounded rect keeps only the pixels inside it, so the corners of
			// the finished image become transparent.
			paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
			canvas.drawRoundRect(0f, 0f, canvasBitmap.width.toFloat(), canvasBitmap.height.toFloat(), 20f, 20f, paint)

			return canvasBitmap
		}

		/**
		 * 在图片底部绘制邀请码并弹出保存到相册的提示
		 */
		@JavascriptInterface
		fun createImage(jsonParam: String) {
			// The share dialog opens at once on the UI thread. The decoding and drawing below
			// still run on the bridge's calling thread.
			this@WebViewActivity.runOnUiThread { shareDialog.show() }
			try {
				val jsonObject = JSON.parseObject(jsonParam)
				val code = jsonObject.getString("code")
				// img is expected as a data URL, and only the text after its first comma is
				// decoded as Base64.
				val decodedBytes = Base64.decode(jsonObject.getString("img").split(",")[1], Base64.DEFAULT)
				// Decoded bitmaps are immutable, so a mutable ARGB_8888 copy is made for the
				// Canvas to draw on.
				val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size).copy(Bitmap.Config.ARGB_8888, true)
				val canvas = Canvas(bitmap)
				val paint = Paint(Paint.ANTI_ALIAS_FLAG)
				paint.color = DensityUtil.getColorCompat(this@WebViewActivity, R.color.gold)
				paint.textSize = DensityUtil.sp2px(12).toFloat()
				val codeText = "邀请码 | $code"
				val textBounds = Rect()
				paint.getTextBounds(codeText, 0, codeText.length, textBounds)
				// The invitation text is centred horizontally, with its baseline 30 px above the
				// bottom edge.
				canvas.drawText(codeText, bitmap.width / 2.0f - textBounds.width() / 2, bitmap.height - 30.0f, paint)
				this@WebViewActivity.runOnUiThread {
					showSaveImageDialog(bitmap)
				}
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}

		/**
		 * //去颜值分享
		 * @param jsonParam shareurl:
		title
		content
		invitation
		 */
		@JavascriptInterface
		fun shareAcion(jsonParam: String) {
			// The keys are read on the bridge thread, and a missing key yields null. The values
			// are copied into the shared checkResult on the UI thread before the dialog is shown
			// with it.
			val jsonObject = JSON.parseObject(jsonParam)
			val shareUrl = jsonObject.getString("shareurl")
			val title = jsonObject.getString("title")
			val content = jsonObject.getString("content")
			val invitation = jsonObject.getString("invitation")
			this@WebViewActivity.runOnUiThread {
				checkResult.shareUrl = shareUrl
				checkResult.title = title
				checkResult.content = content
				checkResult.invitationCode = invitation
				shareDialog.showResultBean = checkResult
				shareDialog.show()
			}
		}

		@JavascriptInterface
		fun goMyFaceScore() {
			this@WebViewActivity.runOnUiThread {
				RalnoniaCheckUtil.instance.queryCheckStatus(this@WebViewActivity)
			}
		}

		@JavascriptInterface
		fun openRechargePop() {
			rechargeSheet.showWithUniqueTag(supportFragmentManager)
		}

		@JavascriptInterface
		fun jumpAppPage(jsonParam: String) {
			try {
				// jsonParam is not parsed; the whole string is used as the ARouter route path.
				ARouter.getInstance().build(jsonParam).navigation()
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}

		/**
		 * 分享到微信朋友圈
		 * @param jsonParam title
		content
		url
		 */
		@JavascriptInterface
		fun shareFriend(jsonParam: String) {
			try {
				// If the share client is not valid, the user gets an install prompt and nothing is
				// shared.
				if (JShareInterface.isClientValid(Wechat.Name).not()) {
					ToastUtils.showToast(getString(R.string.need_install_wechat))
					return
				}

				val jsonObject = JSON.parseObject(jsonParam)

				val shareParams = ShareParams()
				shareParams.shareType = 3
				// A missing title falls back to a fixed app name, and the app icon is used as the
				// thumbnail.
				shareParams.title = jsonObject.getString("title") ?: "颜值公园"
				shareParams.text = jsonObject.getString("content")
				shareParams.url = jsonObject.getString("url")
				//设置缩略图
				shareParams.imageData = packageManager.getApplicationIcon(applicationInfo).toBitmap()
				shareWithJShare(shareParams, WechatMoments.Name)

			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}

		@JavascriptInterface
		fun shareToWx(jsonParam: String) {
			try {
				if (JShareInterface.isClientValid(Wechat.Name).not()) {
					ToastUtils.showToast(getString(R.string.need_install_wechat))
					return
				}

				// This is the same share setup as shareFriend, but it targets the chat platform
				// instead of moments.
				val jsonObject = JSON.parseObject(jsonParam)
				val sharePlatform = Wechat.Name
				val shareParams = ShareParams()
				shareParams.shareType = 3
				shareParams.title = jsonObject.getString("title") ?: "颜值公园"
				shareParams.text = jsonObject.getString("content")
				shareParams.url = jsonObject.getString("url")
				//设置缩略图
				shareParams.imageData = packageManager.getApplicationIcon(applicationInfo).toBitmap()
				shareWithJShare(shareParams, sharePlatform)
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}

		@JavascriptInterface
		fun wbViewGoBackAction() {
			this@WebViewActivity.finish()
		}
	}

	/**
	 * Each call gets a new ShareListener, which only prints errors.
	 */
	private fun shareWithJShare(shareParams: ShareParams, sharePlatform: String) {
		try {
			JShareInterface.share(sharePlatform, shareParams, ShareListener())
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * Completion and cancel callbacks do nothing.
	 */
	class ShareListener : PlatActionListener {
		override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
		}

		override fun onError(p0: Platform?, p1: Int, p2: Int, p3: Throwable?) {
			p3?.printStackTrace()
		}

		override fun onCancel(p0: Platform?, p1: Int) {
		}
	}

	override fun onBackPressed() {
		// Back steps through web history first and switches the cache mode to prefer cached
		// copies. That mode stays in effect for every later load in this view.
		if (webView.canGoBack()) {
			webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
			webView.goBack()
		} else {
			super.onBackPressed()
		}
	}

	/**
	 * image is either the data-URL string from a page or a Bitmap drawn here. Only the right-hand
	 * button is given an action here; it saves the image and closes the dialog.
	 */
	private fun showSaveImageDialog(image: Any?) {
		object : SimpleDialog(this@WebViewActivity) {
			override fun bindViews(dialog: Dialog, titleView: TextView, infoView: TextView, leftView: TextView, rightView: TextView) {
				titleView.text = "提示"
				infoView.text = "是否要将该图片保存至相册?"
				leftView.text = "取消"
				rightView.text = "保存"

				rightView.setOnSafeClickListener {
					checkPermissionThenSaveImg(image)
					dialog.dismiss()
				}
			}

		}.show()
	}

	private fun checkPermissionThenSaveImg(image: Any?) {
		// Only write permission is requested. Denial shows a toast, and a grant calls saveImage.
		PermissionHelper.requestPermission(this@WebViewActivity, listOf(WRITE_EXTERNAL_STORAGE), {
			ToastUtils.showToast("权限申请被拒绝")
		}) {
			saveImage(image)
		}
	}

	//保存图片
	private fun saveImage(image: Any?) {
		// A null image returns without any message.
		if (image == null) {
			return
		}
		try {
			// A string is decoded from the text after its first comma, a Bitmap is used as is, and
			// any other type counts as a failure.
			val bitmap: Bitmap? = when (image) {
				is String -> {
					val decodedBytes = Base64.decode(image.split(",")[1], Base64.DEFAULT)
					BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
				}
				is Bitmap -> {
					image
				}
				else -> {
					null
				}
			}

			if (bitmap != null) {
				// The timestamp file name is passed along with the bitmap.
				saveToAlbum(bitmap, "${System.currentTimeMillis()}.jpg")
			} else {
				ToastUtils.showToast("保存失败")
			}
		} catch (e: Exception) {
			e.printStackTrace()
			ToastUtils.showToast("保存失败")
		}
	}

	/**
	 * The bean is created once per activity. shareAcion overwrites its share fields, and the share
	 * dialog callback reads them.
	 */
	private val checkResult = RalnoniaCheckResultBean("", "", 0, false, "", 0.0, 0, 0f, "", "", "", "")

	override fun onDestroy() {
		// clearCache(false) clears only the in-memory cache. The view is destroyed before
		// super.onDestroy.
		webView.clearCache(false)
		webView.destroy()
		super.onDestroy()
	}

	companion object {
		/**
		 * The extras keys url, title and header must match the keys that onCreate reads, and
		 * header defaults to showing the title bar.
		 */
		fun navigateTo(url: String, title: String, header: Boolean = true) {
			ARouter.getInstance()
					.build("/setting/webviewActivity")
					.withString("url", url)
					.withString("title", title)
					.withBoolean("header", header)
					.navigation()
		}

	}

}
