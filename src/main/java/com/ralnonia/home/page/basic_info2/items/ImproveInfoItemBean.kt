/*
 * Lists the steps of the info flow, each with an icon and a colour. Mutable fields track the step
 * position and whether data exists. The constants are singletons, so those vars act as
 * process-wide state shared by every user of a constant. Parcelling sends only the constant's
 * name.
 */
package com.ralnonia.home.page.basic_info2.items

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.ralnonia.beautypark.R

enum class ImproveInfoItemBean(
    @DrawableRes public val stepIcon: Int,
    @ColorInt public val stepColor: Int,
    public var curStep: Int = 1,
    public var totalStep: Int = 1,
    public var hasData: Boolean = false
) : Parcelable {
    //姓名 生日 身体尺寸 职业 城市 个性签名专属标签 邀请码 微信号 状态
    NAME(
        stepIcon = R.drawable.ic_step_name,
        stepColor = Color.parseColor("#5E4970"),
    ),
    BIRTH(
        stepIcon = R.drawable.ic_step_birthday,
        stepColor = Color.parseColor("#715548"),
    ),
    BODY_SIZE(
        stepIcon = R.drawable.ic_step_body_size,
        stepColor = Color.parseColor("#704968"),
    ),
    JOB(
        stepIcon = R.drawable.ic_step_job,
        stepColor = Color.parseColor("#495A70"),
    ),
    CITY(
        stepIcon = R.drawable.ic_step_city,
        stepColor = Color.parseColor("#49705B"),
    ),
    TAG(
        stepIcon = R.drawable.ic_step_tag,
        stepColor = Color.parseColor("#704949"),
    ),
    CODE(
        stepIcon = R.drawable.ic_step_code,
        stepColor = Color.parseColor("#704956"),
    ),
    WECHAT(
        stepIcon = R.drawable.ic_step_wechat,
        stepColor = Color.parseColor("#5B7049"),
    ),

    STATUS(
        stepIcon = R.drawable.ic_step_status,
        stepColor = Color.parseColor("#656B64"),
    );

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<ImproveInfoItemBean> {
        override fun createFromParcel(parcel: Parcel): ImproveInfoItemBean {
            // A null string throws at the !! operator, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            return ImproveInfoItemBean.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImproveInfoItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
