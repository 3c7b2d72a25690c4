/*
 * Plain data holder for a tip message; the constructor clears content and clickText but leaves
 * text at its field default.
 */
package com.tencent.qcloud.brivizo.tuichat.bean;

/**
 * 自定义消息
 */
public class CustomTipMessage {

    public String businessID;

    public String text="[你已拉黑对方]";

    public String content;

    public String clickText;

    public int version;

    public CustomTipMessage() {
        businessID = "custom_tips";
        content = "";
        clickText = "";
        version = 0;
    }

}
