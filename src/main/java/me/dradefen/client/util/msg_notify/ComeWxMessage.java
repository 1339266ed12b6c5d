/*
 * Turns system phone-state and SMS broadcasts, plus the app's own notification broadcast, into the
 * four MyMessage callbacks through one receiver registered in the constructor. The receiver stays
 * registered until unRegistBroadcast, which the owner must call before its context goes away.
 * toggleNotificationListenerService can be called at any time to make the system rebind the
 * listening service.
 */
package me.dradefen.client.util.msg_notify;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * 监听来电、短信和微信/QQ 通知，分别回调 {@link MyMessage}
 */
public class ComeWxMessage {

    private static final String PACKAGE_WECHAT = "com.tencent.mm";
    private static final String PACKAGE_QQ = "com.tencent.mobileqq";
    private static final String ACTION_SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";

    private final MyMessage mMyMessage;
    private final Context mContext;
    /**
     * Guards unregisterReceiver, which throws if the receiver is not registered, so repeated
     * unregister calls are harmless.
     */
    private boolean mRegistered;

    /**
     * onReceive runs on the main thread, so every MyMessage callback does too.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Notifications from any other package are ignored here; the service broadcasts every
            // posted notification.
            if (NotificationMonitorService.ACTION_NOTIFICATION_POSTED.equals(action)) {
                String packageName = intent.getStringExtra(NotificationMonitorService.EXTRA_PACKAGE_NAME);
                if (PACKAGE_WECHAT.equals(packageName)) {
                    mMyMessage.comeWxMessage();
                } else if (PACKAGE_QQ.equals(packageName)) {
                    mMyMessage.comeQQmessage();
                }
            } else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                // Only the ringing state triggers comePhone; off-hook and idle changes are
                // dropped.
                if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
                    mMyMessage.comePhone();
                }
            } else if (ACTION_SMS_RECEIVED.equals(action)) {
                mMyMessage.comeShortMessage();
            }
        }
    };

    public ComeWxMessage(MyMessage myMessage, Context context) {
        mMyMessage = myMessage;
        mContext = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(NotificationMonitorService.ACTION_NOTIFICATION_POSTED);
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        filter.addAction(ACTION_SMS_RECEIVED);
        // Android 13 added the exported flag for runtime receivers; here the receiver is
        // registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, filter);
        }
        mRegistered = true;
    }

    /**
     * 先禁用再启用通知监听服务，让系统重新绑定它（应用被杀后通知监听会失效）
     */
    public void toggleNotificationListenerService() {
        PackageManager pm = mContext.getPackageManager();
        ComponentName component = new ComponentName(mContext, NotificationMonitorService.class);
        try {
            // Disabling then re-enabling the component with DONT_KILL_APP keeps the process alive
            // while the system drops and rebinds the listener; failures are logged and ignored.
            pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (IllegalArgumentException | SecurityException e) {
            e.printStackTrace();
        }
    }

    public void unRegistBroadcast() {
        if (mRegistered) {
            mContext.unregisterReceiver(mReceiver);
            mRegistered = false;
        }
    }
}
