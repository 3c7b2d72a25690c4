/*
 * Builds a score certificate bitmap, asks the server for the user's score status and opens the
 * matching screen, and shares a result bean through JShare. createScoreImage must be called from a
 * coroutine because it loads the photo on Dispatchers.IO. It then draws onto one canvas in a fixed
 * order: the photo clipped to a rounded rectangle, a top badge scaled to 40% of the width, and the
 * score text centred inside that badge. queryCheckStatus writes the returned resultPage into the
 * saved app config before it navigates, and opens the result screen through openResultPage.
 */
package com.ralnonia.home.page.ralnonia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LifecycleOwner
import app.lyx.scope.netScope
import app.user.AppPrefs
import app.user.UserSession
import app.util2.DensityUtil
import app.util2.fitTextSize
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.ralnonia.core.bean.RalnoniaCheckResultBean
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.core.net.repository.RalnoniaRequest
import com.ralnonia.beautypark.R
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

object RalnoniaCheckUtil {
    /**
     * Returns the object itself, so code that goes through instance reaches the same singleton.
     */
    val instance get() = this

    /**
     * 生成颜值证书
     *
     */
    suspend fun createScoreImage(
        ctx: Context,
        scoreImgPath: String,
        score: String
    ): Bitmap {
        //获取上传头像图片
        val photoBitmap = withContext(Dispatchers.IO) {
            // Passing Int.MIN_VALUE for both sizes asks Glide for the source's original size, and
            // get() blocks, which is why this runs inside withContext(Dispatchers.IO).
            Glide.with(ctx)
                .asBitmap()
                .load(scoreImgPath)
                .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                .get()
        } as Bitmap

        // The output has the photo's pixel size, and every later position is a fraction of this
        // width.
        val resultBitmap = Bitmap.createBitmap(
            photoBitmap.width,
            photoBitmap.height,
            Bitmap.Config.ARGB_8888
        )

        val cachaCanvas = Canvas(resultBitmap)
        //绘制头像
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = DensityUtil.toPx(12)
        paint.color = DensityUtil.getColor(ctx, R.color.gold)
        val matrix = Matrix()
        // The radius is in raw pixels and is not scaled by density.
        val img_raduis = 20f

        // start 绘制圆角头像
        cachaCanvas.drawRoundRect(
            0f,
            0f,
            resultBitmap.width.toFloat(),
            resultBitmap.height.toFloat(),
            img_raduis,
            img_raduis,
            paint
        )
        // SRC_IN keeps photo pixels only where the rounded rectangle was already drawn, so the
        // corners stay transparent; the xfermode is cleared afterwards so later drawing is not
        // masked.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        cachaCanvas.drawBitmap(photoBitmap, matrix, paint)
        // end

        paint.xfermode = null

        // start 绘制证书顶部
        val topBitmap = BitmapFactory.decodeResource(ctx.resources, R.drawable.img_ralnonia_check_generate_top)
        // The badge is 40% of the output width and keeps its aspect ratio: a 1000 px photo gives a
        // 400 px badge, and a 200 px-wide resource gets topScale 2.0.
        val topImgWidth = resultBitmap.width * 0.4f
        val topScale = topImgWidth / topBitmap.width
        val topImgHeight = topBitmap.height * topScale // 等比例缩放高
        matrix.setScale(topScale, topScale)
        // Both offsets are taken from the width, so the badge sits 4% of the width in from the
        // left and from the top (40 px each for a 1000 px photo).
        val topX = resultBitmap.width * 0.04f
        val topY = resultBitmap.width * 0.04f

        //保存上次渲染的数据
        var layerId = cachaCanvas.save()
        // The translation is applied on a saved canvas state, and the finally block restores it so
        // the offset never carries over into the text step.
        cachaCanvas.translate(topX, topY)
        try {
            cachaCanvas.drawBitmap(topBitmap, matrix, paint)
        } finally {
            //恢复上次渲染的数据
            cachaCanvas.restoreToCount(layerId)
        }

        //start 绘制第一句文字
        val topScoreTextPaint = TextPaint()
        topScoreTextPaint.color = DensityUtil.getColor(ctx, R.color.gold)
        topScoreTextPaint.textSize = DensityUtil.toPx(8)
        topScoreTextPaint.isAntiAlias = true
        topScoreTextPaint.textSize = DensityUtil.toPx(40)
        topScoreTextPaint.color = DensityUtil.getColor(ctx, R.color.gold)

        val scoree = score + "分"

        // The text box is 59% of the badge width and starts 40% into the badge, so it spans badge
        // fractions 0.40 to 0.99; a 400 px badge gives a 236 px box that starts 160 px in.
        val topScoreTextWidth = topImgWidth * 0.59f

        topScoreTextPaint.fitTextSize(
            scoree,
            topScoreTextWidth
        )

        //处理分
        val ssb = SpannableStringBuilder()
        val bold = StyleSpan(Typeface.BOLD)
        var start = ssb.length
        // Each span's start is read before its append, so the bold span covers only the number and
        // the 0.8 size span covers only the 分 suffix.
        ssb.append(score)
        ssb.setSpan(bold, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val sizeSpan = RelativeSizeSpan(0.8f)
        start = ssb.length
        ssb.append("分")
        ssb.setSpan(sizeSpan, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The layout wraps at the text box width, so text that does not fit breaks onto more lines
        // and the layout's height grows.
        val topScoreTextLayout = StaticLayout(
            SpannedString(ssb), topScoreTextPaint, topScoreTextWidth.toInt(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, true
        )

        Log.e("AAAAAA", "topImgWidth = $topImgWidth")
        Log.e("AAAAAA", "topScoreTextLayout.width = ${topScoreTextLayout.width}")

        val topScoreTextHeight = topScoreTextLayout.height

        val topScoreTextX = topX + topImgWidth * 0.40f
        // Centres the text block vertically in the badge: with topY 40, a badge height of 120 and
        // a layout height of 60, the text starts at y 70.
        val topScoreTextY = topY + (topImgHeight - topScoreTextHeight) / 2 //文字数值标题高度

        // Reuses layerId for a second save/restore pair, so the text translation is undone after
        // drawing.
        layerId = cachaCanvas.save()
        cachaCanvas.translate(topScoreTextX, topScoreTextY)
        try {
            topScoreTextLayout.draw(cachaCanvas)
        } finally {
            //恢复上次渲染的数据
            cachaCanvas.restoreToCount(layerId)
        }

        return resultBitmap
    }

    fun queryCheckStatus(owner: LifecycleOwner) {
        owner.netScope {
            flow {
                emit(RalnoniaRequest().queryUserRalnoniaCheckStatus())
            }.asApiAction().onSuccess {
                // A null result ends the callback without any config write or navigation.
                if (it == null) return@onSuccess
                // When no app config is stored, resultPage is not saved, but navigation below
                // still runs.
                AppPrefs.getAppConfig()?.apply {
                    resultPage = it.resultPage
                    AppPrefs.setAppConfig(JSON.toJSONString(this))
                }
                if (it.appearanceStatus) {
                    // A true appearanceStatus opens the result screen for the signed-in user;
                    // otherwise the check home screen opens.
                    openResultPage(2, UserSession.userId)
                } else {
                    ARouter.getInstance().build("/main/ralnoniaCheckHomeActivity").navigation()
                }
            }.action()
        }
    }


    fun share(context: Context, bean: RalnoniaCheckResultBean, platform: String, type : Int = 0, onShared: ((RalnoniaCheckResultBean) -> Unit)? = null) {
        try {
            val shareParams = ShareParams()
            shareParams.shareType = 3
            shareParams.title = bean.title
            shareParams.text = bean.content
            // Type 1 shares the bare shareUrl; any other type adds the scoreId query parameter
            // taken from the bean.
            shareParams.url = if (type == 1) {
                "${bean.shareUrl}"
            } else {
                "${bean.shareUrl}?scoreId=${bean.appearanceScoreId}"
            }
            // The app's own launcher icon is sent as the share image.
            shareParams.imageData =
                context.packageManager.getApplicationIcon(context.applicationInfo).toBitmap()
            val callback = object : PlatActionListener {
                override fun onComplete(
                    p0: Platform?,
                    p1: Int,
                    p2: HashMap<String, Any>?
                ) {
                    // onShared fires only when sharing completes; errors only print their stack
                    // trace, and cancel does nothing.
                    onShared?.invoke(bean)
                }

                override fun onError(p0: Platform?, p1: Int, p2: Int, p3: Throwable?) {
                    p3?.printStackTrace()
                }

                override fun onCancel(p0: Platform?, p1: Int) {

                }
            }
            JShareInterface.share(platform, shareParams, callback)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun openResultPage(from: Int, userId: Int) {
        // The result screen gets userId as its only int extra.
        ARouter.getInstance().build("/main/ralnoniaCheckResultActivity")
            .withInt("userId", userId)
            .navigation()
    }

}
