/*
 * Binds the rows of a sectioned wallet list. Header rows show their section text, and content rows
 * are filled from RewardListBean in one of two layouts chosen by type. With type 0, each row uses
 * the recharge layout through view binding and shows either a membership purchase or a recharge.
 * Any other type uses the gift layout, looked up by view id, and shows a description, a formatted
 * amount, a time and, for some rewardWay values, a photo.
 */
package com.ralnonia.home.page.wallet

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.HeaderBean
import com.ralnonia.core.bean.RewardListBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ItemWalletRechargeBinding
import app.image.loadUrl
import app.util.DateUtils
import app.util.NumberFormatUtils

/**
 * 充值记录/礼物
 * type 0充值记录
 */
class WalletRecordAdapter(val type: Int) :
    BaseSectionQuickAdapter<HeaderBean<RewardListBean>, BaseViewHolder>(
        R.layout.layout_item_group,
        (if (type == 0) R.layout.item_wallet_recharge else R.layout.item_wallet_gift)
    ), LoadMoreModule {
    /**
     * Suppresses the lint warning about building display text by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: HeaderBean<RewardListBean>) {
        // Content rows are expected to carry a bean; a row with a null bean throws here.
        item.bean!!.let { bean ->
            if (type == 0) {
                val binding = ItemWalletRechargeBinding.bind(holder.itemView)
                // transactionType 3 is shown as a membership purchase, and any other value as a
                // successful recharge.
                if (bean.transactionType == 3) {
                    binding.ivFlag.setImageResource(R.drawable.ic_open_vip_failure)
                    binding.tvContent.text = "开通会员"
                    // Example: dateNum 3 with dateType 2 gives "3个月会员". Any unknown dateType falls
                    // back to the day unit.
                    binding.tvNum.text = bean.dateNum.toString() + when (bean.dateType) {
                        1 -> "天"
                        2 -> "个月"
                        3 -> "年"
                        else -> "天"
                    } + "会员"
                } else {
                    binding.ivFlag.setImageResource(R.drawable.ic_recharge_successfully)
                    binding.tvContent.text = "充值成功"
                    binding.tvNum.text = "+" + bean.integralNum + "颜值币"
                }
                binding.tvTime.text = DateUtils.formatSmart(bean.payTimeStamp)
            } else {
                // Gift rows look up their views by id instead of through view binding.
                var tvIntegralNum: TextView = holder.getView(R.id.tv_integral_num)
                val tvContent: TextView = holder.getView(R.id.tv_content)
                val tvDiamond: TextView = holder.getView(R.id.tv_diamond)
                val tvTime: TextView = holder.getView(R.id.tv_time)
                val ivPhoto: ImageView = holder.getView(R.id.iv_photo)

                if (type == 0) {
                    tvIntegralNum.visibility = View.VISIBLE
                    when (bean.payWay) {
                        1 -> {
                            tvContent.text = "支付宝 成功充值"
                        }
                        2 -> {
                            tvContent.text = "微信 成功充值"
                        }
                        3 -> {
                            tvContent.text = "IOS 内购"
                        }
                        else -> {
                            if (bean.transactionType == 2) {
                                tvContent.text = "系统赠送"
                                tvIntegralNum.visibility = View.GONE
                            } else {
                                tvContent.text = "其它支付方式 成功充值"
                            }
                        }
                    }
                    tvIntegralNum.text = bean.amount.toInt().toString() + " 元"
                } else {
                    tvContent.text = bean.consumeDesc
                }
                tvDiamond.text = NumberFormatUtils.formatNumber(bean.integralNum.toString())

                if (type == 0) {
                    tvTime.text = DateUtils.formatSmart(bean.payTimeStamp)
                } else {
                    tvTime.text = DateUtils.formatSmart(bean.createTimeStamp)
                }
                // The photo is hidden first because view holders are recycled. Only rewardWay 1
                // and 3 show it again, loading trendsPhoto or albumPhoto, so a reused row never
                // keeps a previous row's picture.
                ivPhoto.visibility = View.GONE
                when (bean.rewardWay) {
                    1 -> {
                        ivPhoto.visibility = View.VISIBLE
                        ivPhoto.loadUrl(bean.trendsPhoto)
                    }
                    3 -> {
                        ivPhoto.visibility = View.VISIBLE
                        ivPhoto.loadUrl(bean.albumPhoto)
                    }
                    //开通会员
                    4 -> {
                        // For rewardWay 4 this replaces the consumeDesc text set above. Example:
                        // dateNum 1 with dateType 3 reads "开通会员1年".
                        tvContent.text = "开通会员" + bean.dateNum.toString() + when (bean.dateType) {
                            //天
                            1 -> "天"
                            2 -> "个月"
                            3 -> "年"
                            else -> "天"
                        }
                    }

                }

            }
        }
    }

    /**
     * Header rows only need their section text in tv_header.
     */
    override fun convertHeader(holder: BaseViewHolder, item: HeaderBean<RewardListBean>) {
        holder.setText(R.id.tv_header, item.header)
    }
}
