/*
 * Shows a pattern-lock screen that either unlocks the app at startup (lockType 1) or sets, changes
 * or removes the stored gesture pattern (any other lockType). Each finished drawing goes to
 * onComplete, which checks it through GestureHelper, marks the pattern view as right or wrong and
 * updates the message. When the drawing is cleared, onPatternConfirmed acts only if the helper
 * reports it is finished. hasSavedPattern is the state these paths share: it is read from
 * UserSession at startup, decides whether checkPattern checks the old pattern or sets a new one,
 * and is set to false by the change dialog. onBackPressed reads it to decide whether to warn that
 * the old pattern will be kept.
 */
package com.ralnonia.chat.login.activity

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.github.ihsg.patternlocker.PatternLockerView
import com.ralnonia.beautypark.R
import com.ralnonia.chat.databinding.ActivityGestureLockSettingBinding
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.dialog.UglySimpleDialog
import com.ralnonia.core.views.TitleLayout
import com.ralnonia.core.views.pattern.GestureHelper
import com.ralnonia.core.views.pattern.HitCellView
import com.ralnonia.core.views.pattern.LinkedLineView
import com.ralnonia.core.views.pattern.NormalCellView
import app.user.UserSession
import app.util2.DensityUtil
import app.util2.ToastUtils
import app.util2.ViewClickUtil

@Route(path = "/app/gestureLockActivity")
class GestureLockActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later view lookup reuses the same binding.
     */
    private val viewBinding: ActivityGestureLockSettingBinding by lazy {
        ActivityGestureLockSettingBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initUI before the pattern listener is installed, so the listener callbacks
     * always find it set.
     */
    lateinit var helper: GestureHelper

    /**
     * These three colours stay 0 until initUI resolves them.
     */
    private var goldColor = 0
    private var dotBgColor = 0
    private var normalColor = 0

    /**
     * Snapshot of whether a key was stored when the screen opened. It is not re-read from
     * UserSession afterwards.
     */
    private var hasSavedPattern = false

    //1：启动时绘制图案解锁；其它：设置开锁图案
    @Autowired(name = "type")
    @JvmField
    var lockType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        initUI()
    }

    private fun initUI() {
        hasSavedPattern = UserSession.instance.gesturePwdKey != null
        goldColor = DensityUtil.getColor(this, R.color.color_gold_main)
        dotBgColor = DensityUtil.getColor(this, R.color.read_dot_bg)
        normalColor = DensityUtil.getColor(this, R.color.color_cccccc)
        helper = GestureHelper()

        TitleLayout(this, viewBinding.llTitle)
            .setTitleText(if(lockType == 1) "绘制开锁图案" else "设置开锁图案")
            .addLeftImage(R.drawable.ic_back_arrow) {
                // Goes through the overridden onBackPressed, so the back arrow can also show the
                // keep-old-pattern dialog.
                onBackPressed()
            }

        viewBinding.tvCancelSetting.apply {
            if(lockType == 1) {
                //取消登录
                text = "取消登录"
                // Unlock mode: cancelling logs the user out, opens the login route and closes this
                // screen.
                ViewClickUtil.singleClick(this) {
                    UserSession.instance.logout()
                    ARouter.getInstance().build("/app/newLoginActivity").navigation()
                    finish()
                }
            } else {
                //返回键或取消，都表示取消
                text = "取消设置"
                ViewClickUtil.singleClick(this) {
                    onBackPressed()
                }
            }
        }



        // The hint uses the startup snapshot and is not updated when the dialog later sets
        // hasSavedPattern to false.
        if (hasSavedPattern) {
            viewBinding.tvHint.text = "请绘制原来设置的开锁图案"
        } else {
            viewBinding.tvHint.text = "请绘制新的开锁图案"
        }


        viewBinding.patternLockView.apply {
            setLinkedLineView(LinkedLineView().apply {
                setNormalColor(goldColor)
                setErrorColor(dotBgColor)
            })
            setNormalCellView(NormalCellView().apply {
                setNormalColor(normalColor)
            })
            setHitCellView(HitCellView().apply {
                setNormalColor(goldColor)
                setErrorColor(dotBgColor)
            })
            setOnPatternChangedListener(object : OnPatternChangeListener {
                override fun onStart(patternLockerView: PatternLockerView) {
                }

                override fun onChange(
                    patternLockerView: PatternLockerView,
                    hitIndexList: List<Int>
                ) {
                }

                override fun onComplete(
                    patternLockerView: PatternLockerView,
                    hitIndexList: List<Int>
                ) {
                    // The argument is true when the check failed, so a wrong pattern is drawn with
                    // the error colours set above (dotBgColor).
                    patternLockerView.updateStatus(!checkPattern(hitIndexList))
                    refreshMessage()
                }

                override fun onClear(patternLockerView: PatternLockerView) {
                    // Navigation and dialogs wait until the pattern is cleared rather than running
                    // in onComplete, so the checked result is shown first.
                    onPatternConfirmed()
                }
            })
        }
    }

    private fun checkPattern(hitIndexList: List<Int>): Boolean {
        // With a stored key the drawing is checked against it; otherwise it is used to set a new
        // one. In both cases the result comes from helper.isOk() after the call.
        if (hasSavedPattern) {
            //如果之前有密码了，那么先校验原密码
            helper.validateForChecking(hitIndexList)
        } else {
            helper.validateForSetting(hitIndexList)
        }
        return helper.isOk()
    }

    private fun onPatternConfirmed() {

        // An unfinished helper means confirmation is not complete, so clearing the drawing leaves
        // the screen open.
        if (!helper.isFinished()) {//确认失败，不做任何操作
            return
        }

        // A confirmed unlock opens the main route and removes this screen from the back stack.
        if(lockType == 1) {
            ARouter.getInstance().build("/main/mainActivity").navigation()
            finish()
        } else {
            if (hasSavedPattern) { //已有手势密码则提示是否更改，否则直接提示设置成功
                showGestureLockDialog()
            } else {
                ToastUtils.show("设置开锁图案成功")
                finish()
            }
        }
    }

    private fun refreshMessage() {
        viewBinding.tvGestureMsg.text = helper.message()
        // Gold for a passing state, dotBgColor otherwise, matching the colours of the line and hit
        // cells.
        viewBinding.tvGestureMsg.setTextColor(if (helper.isOk()) goldColor else dotBgColor)
    }

    private fun showGestureLockDialog() {
        object : UglySimpleDialog(this) {
            override fun initUI(
                dialog: Dialog,
                tvContent: TextView,
                tvPositive: TextView,
                tvNegative: TextView
            ) {
                tvContent.text = "你希望设置新的开锁密码，还是取消开锁密码？"

                tvPositive.apply {
                    text = "设置新密码"
                    setTextColor(ContextCompat.getColor(context, R.color.color_cccccc))
                    ViewClickUtil.singleClick(this) {
                        // From now on checkPattern calls validateForSetting, and because
                        // gesturePwdKey is still stored, back presses show showLockStayDialog.
                        hasSavedPattern = false
                        dialog.dismiss()
                    }
                }
                tvNegative.apply {
                    text = "取消开锁密码"
                    setTextColor(
                            DensityUtil.getColor(
                                    this@GestureLockActivity,
                                    R.color.color_bc4244
                            )
                    )
                    ViewClickUtil.singleClick(this) {
                        // Removing the stored key turns the gesture lock off, and the screen
                        // closes without asking for a new pattern.
                        UserSession.instance.setGesturePwdKey(null)
                        dialog.dismiss()
                        finish()
                    }
                }
            }

        }.show()
    }

    /**
     * Only opened from onBackPressed while a new pattern is being set and the old key is still
     * stored.
     */
    private fun showLockStayDialog() {
        object : UglySimpleDialog(this) {
            override fun initUI(
                dialog: Dialog,
                tvContent: TextView,
                tvPositive: TextView,
                tvNegative: TextView
            ) {
                tvContent.text = "现在退出手势密码将保持原密码"

                tvPositive.apply {
                    text = "继续设置新密码"
                    setTextColor(ContextCompat.getColor(context, R.color.color_fdde88))
                    ViewClickUtil.singleClick(this) {
                        dialog.dismiss()
                    }
                }
                tvNegative.apply {
                    text = "退出，保持原来的密码"
                    setTextColor(
                            DensityUtil.getColor(
                                    this@GestureLockActivity,
                                    R.color.color_bc4244
                            )
                    )
                    ViewClickUtil.singleClick(this) {
                        finish()
                        dialog.dismiss()
                    }
                }
            }

        }.show()
    }

    override fun onBackPressed() {
        // Example: the user had a pattern and tapped "设置新密码", so hasSavedPattern is false but
        // gesturePwdKey is not null, and leaving now would keep the old pattern.
        if (!hasSavedPattern && UserSession.instance.gesturePwdKey != null) {
            showLockStayDialog()
        } else {
            super.onBackPressed()
        }
    }
}
