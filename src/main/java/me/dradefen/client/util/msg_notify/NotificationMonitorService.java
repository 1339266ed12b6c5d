/*
 * Relays each posted notification's source package to ComeWxMessage as an in-app broadcast.
 */
package me.dradefen.client.util.msg_notify;

import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * 通知监听服务：有新通知时把来源应用的包名广播给 {@link ComeWxMessage}
 */
public class NotificationMonitorService extends NotificationListenerService {

    public static final String ACTION_NOTIFICATION_POSTED = "me.dradefen.client.action.NOTIFICATION_POSTED";
    public static final String EXTRA_PACKAGE_NAME = "package_name";

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn == null) {
            return;
        }
        Intent intent = new Intent(ACTION_NOTIFICATION_POSTED);
        // Restricting the broadcast to this package keeps other apps from learning which apps
        // posted notifications.
        intent.setPackage(getPackageName());
        intent.putExtra(EXTRA_PACKAGE_NAME, sbn.getPackageName());
        // Updates to an existing notification are posted again and therefore broadcast again.
        sendBroadcast(intent);
    }
}
