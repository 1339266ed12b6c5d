/*
 * Keeps StepService running. When this service is started, it registers itself with JobScheduler
 * as a periodic job under a fixed id. Each time the job runs, it looks through the running
 * services and starts StepService if none of them is StepService.
 */
package me.dradefen.client.util.step.service;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.List;

/**
 * 定时唤醒：每 5 分钟由 JobScheduler 调度一次，StepService 不在运行时将其重新启动
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class JobWakeUpService extends JobService {

    /**
     * A fixed job id, so scheduling again replaces the existing job rather than adding a second
     * one.
     */
    private static final int JOB_WAKE_UP_ID = 1;
    /**
     * 5 * 60 * 1000 = 300000 ms, the period handed to setPeriodic.
     */
    private static final long JOB_INTERVAL = 5 * 60 * 1000;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            JobInfo.Builder builder = new JobInfo.Builder(JOB_WAKE_UP_ID,
                    new ComponentName(this, JobWakeUpService.class));
            builder.setPeriodic(JOB_INTERVAL);
            jobScheduler.schedule(builder.build());
        }
        // START_STICKY asks the system to recreate this service after it is killed, which
        // schedules the job again.
        return START_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        if (!isServiceRunning(StepService.class.getName())) {
            startService(new Intent(this, StepService.class));
        }
        // False tells JobScheduler the work ended within this call, so jobFinished is never
        // needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False asks for no retry of a run that is stopped early.
        return false;
    }

    private boolean isServiceRunning(String serviceName) {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // Looks at no more than 100 running services.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(100);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // Compares against the full class name passed in from StepService.class.getName().
            if (info.service != null && serviceName.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
