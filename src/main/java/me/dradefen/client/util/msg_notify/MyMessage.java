/*
 * Callbacks that ComeWxMessage fires on an incoming call, SMS, WeChat or QQ notification.
 */
package me.dradefen.client.util.msg_notify;

/**
 * 手机来电、短信、微信、QQ 消息到达的回调（用于转发到手环）
 */
public interface MyMessage {

    void comePhone();

    void comeShortMessage();

    void comeWxMessage();

    void comeQQmessage();
}
