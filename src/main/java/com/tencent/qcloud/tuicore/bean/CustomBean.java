/*
 * Serializable carrier for the fields of a custom chat message: profile data for both users, the
 * message text, type and time, jump targets, gift and greeting details, and reward lists. The
 * numeric messageType drives the classification helpers. toString renders most of the fields as
 * one line of text.
 */
package com.tencent.qcloud.tuicore.bean;

import com.ralnonia.core.bean.TaskRewardBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class CustomBean implements Serializable {

    public int otherUserId;
    public String otherAvatar;
    public String otherUserName;
    public int otherVipStatus;
    public String otherConstellation;
    public String otherCity;
    public int otherAge;
    public int otherRealStatus;
    public int otherGoddessStatus;
    public int otherSex;

    public int myVipStatus;
    /**
     * myUserId is a long while otherUserId is an int, so the two ids do not share a width.
     */
    public long myUserId;
    public String myAvatar;
    public String myConstellation;
    public String myCity;
    public int myAge;

    public String message;
    public long createTimeStamp;
    public int messageType;

    public int jumpType;
    public String jumpPath; // 安卓用
    public String iosJumpPath; //IOS用

    public int hasCarryToken;
    public String videoPath;

    /**
     * Because this is a BigDecimal, an unset value is null rather than zero.
     */
    public BigDecimal integral;

    public int trendsId;
    public String trendsPhoto;

    //赠送礼物
    public String giftName;
    public int giftId;
    public String withdrawalMoney;
    public int giftNum;
    public String giftPath;

    //招呼语
    public String sayGreetContent;
    public int friendUserId;
    public String otherAccid;

    public int taskType = 0;
    public int messageBlackTag = 0;

    /**
     * Both reward lists start out empty rather than null, so a bean built with the no-argument
     * constructor can be iterated at once.
     */
    public ArrayList<TaskRewardBean> taskRewardVoList = new ArrayList<>(); //任务奖励
    public ArrayList<TaskRewardBean> wishRewardVoList = new ArrayList<>(); //心愿单奖励

    /**
     * True for message types 46, 47 and 48, with both ends of the range included.
     */
    public boolean isAboutWallet() {
        return messageType >= 46 && messageType <= 48;
    }

    /**
     * Only message type 34 counts as a failure system message.
     */
    public boolean isFailSystemMsg() {
        return messageType == 34;
    }

    /**
     * True for types 48 through 52 inclusive. Type 48 therefore also satisfies isAboutWallet, so a
     * caller that checks both helpers gets true from each.
     */
    public boolean isRichTextMsg() {
        return messageType >= 48  && messageType <= 52;
    }

    /**
     * Covers every field declared above except otherAccid. String values are wrapped in single
     * quotes, so a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "CustomBean{" +
                "otherUserId=" + otherUserId +
                ", otherAvatar='" + otherAvatar + '\'' +
                ", otherUserName='" + otherUserName + '\'' +
                ", otherVipStatus=" + otherVipStatus +
                ", otherConstellation='" + otherConstellation + '\'' +
                ", otherCity='" + otherCity + '\'' +
                ", otherAge=" + otherAge +
                ", otherRealStatus=" + otherRealStatus +
                ", otherGoddessStatus=" + otherGoddessStatus +
                ", otherSex=" + otherSex +
                ", myVipStatus=" + myVipStatus +
                ", myUserId=" + myUserId +
                ", myAvatar='" + myAvatar + '\'' +
                ", myConstellation='" + myConstellation + '\'' +
                ", myCity='" + myCity + '\'' +
                ", myAge=" + myAge +
                ", message='" + message + '\'' +
                ", createTimeStamp=" + createTimeStamp +
                ", messageType=" + messageType +
                ", jumpType=" + jumpType +
                ", jumpPath='" + jumpPath + '\'' +
                ", iosJumpPath='" + iosJumpPath + '\'' +
                ", hasCarryToken=" + hasCarryToken +
                ", videoPath='" + videoPath + '\'' +
                ", integral=" + integral +
                ", trendsId=" + trendsId +
                ", trendsPhoto='" + trendsPhoto + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftId=" + giftId +
                ", withdrawalMoney='" + withdrawalMoney + '\'' +
                ", giftNum=" + giftNum +
                ", giftPath='" + giftPath + '\'' +
                ", sayGreetContent='" + sayGreetContent + '\'' +
                ", friendUserId=" + friendUserId +
                ", taskType=" + taskType +
                ", messageBlackTag=" + messageBlackTag +
                ", taskRewardVoList=" + taskRewardVoList +
                ", wishRewardVoList=" + wishRewardVoList +
                '}';
    }
}
