/*
 * Keeps StepService running: each start binds to it with BIND_IMPORTANT, and a dropped connection
 * starts and binds it again. Clients that bind to this service get an empty AIDL binder.
 */
package me.dradefen.client.util.step.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import aidl.ProcessConnection;
import me.dradefen.client.util.L;

/**
 * 守护进程服务：与 StepService 互相绑定，任何一方被杀时另一方将其重新拉起
 */
public class GuardService extends Service {

    private final ProcessConnection.Stub mBinder = new ProcessConnection.Stub() {
    };

    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            L.d("与StepService建立连接");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Runs when StepService's process dies; the service is started and bound again so the
            // next death is noticed too.
            startService(new Intent(GuardService.this, StepService.class));
            bindStepService();
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        bindStepService();
        // START_STICKY asks the system to recreate this service after it is killed, which calls
        // onStartCommand and binds again.
        return START_STICKY;
    }

    private void bindStepService() {
        bindService(new Intent(this, StepService.class), mServiceConnection, Context.BIND_IMPORTANT);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        try {
            // unbindService throws IllegalArgumentException when no binding exists, so that case
            // is only logged.
            unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
            L.d("GuardService未绑定StepService");
        }
        super.onDestroy();
    }
}
