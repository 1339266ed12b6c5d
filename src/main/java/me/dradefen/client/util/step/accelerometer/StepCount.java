/*
 * Each accelerometer sample becomes its vector length and goes to onAcceleration, which smooths it
 * and marks peaks. onPeak accepts or rejects each peak and keeps the adaptive threshold current,
 * and onStep holds steps back until a run of five before adding them to the total sent to the
 * listener. All state sits in unsynchronised fields, so samples must come from one thread in time
 * order.
 */
package me.dradefen.client.util.step.accelerometer;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * 加速度传感器计步：对合加速度做波峰检测，波峰波谷差值超过动态阈值、且与上一波峰间隔在合理范围内时记为一步。
 * 连续走满 {@link #START_STEPS} 步才开始计入，避免偶然晃动被记为步数；停走超过 {@link #RESET_INTERVAL} 后重新累计。
 */
public class StepCount implements SensorEventListener {

    public interface StepValuePassListener {
        void stepChanged(int steps);
    }

    private static final int START_STEPS = 5;
    private static final long RESET_INTERVAL = 3000;
    private static final long MIN_PEAK_INTERVAL = 250;
    private static final long MAX_PEAK_INTERVAL = 2000;
    private static final float MIN_THRESHOLD = 1.3f;
    private static final float MAX_THRESHOLD = 2.0f;
    private static final float INIT_THRESHOLD = 2.0f;
    private static final int THRESHOLD_SAMPLES = 4;

    private int mSteps = 0;
    /**
     * Steps seen in the current run but not yet counted; it goes from 1 to 4 and back to 0 once
     * the run reaches five.
     */
    private int mPendingSteps = 0;
    private long mLastStepTime = 0;
    private StepValuePassListener mListener;

    private float mFiltered = 0;
    private float mLastValue = 0;
    private boolean mLastRising = false;
    private int mRisingCount = 0;
    private int mPrevRisingCount = 0;
    private float mPeak = 0;
    private float mValley = 0;
    private long mLastPeakTime = 0;
    private float mThreshold = INIT_THRESHOLD;
    private final float[] mDiffs = new float[THRESHOLD_SAMPLES];
    private int mDiffCount = 0;
    private boolean mHasValue = false;

    public void initListener(StepValuePassListener listener) {
        this.mListener = listener;
    }

    /**
     * Replaces the total and drops any partial run, so the next step starts a new run of five.
     */
    public void setSteps(int initValue) {
        this.mSteps = initValue;
        this.mPendingSteps = 0;
        this.mLastStepTime = 0;
    }

    public SensorEventListener getStepDetector() {
        return this;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor != null && event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float magnitude = (float) Math.sqrt(x * x + y * y + z * z);
        onAcceleration(magnitude, System.currentTimeMillis());
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    void onAcceleration(float magnitude, long now) {
        if (!mHasValue) {
            mFiltered = magnitude;
            mLastValue = magnitude;
            mValley = magnitude;
            mHasValue = true;
            return;
        }
        // Low-pass filter in which each reading pulls the value 30% toward it, e.g. filtered 9.8
        // and reading 12.8 give 10.7.
        mFiltered = mFiltered * 0.7f + magnitude * 0.3f;
        float value = mFiltered;

        boolean rising = value >= mLastValue;
        if (rising) {
            mRisingCount++;
        } else {
            // A peak is the previous value when a rise turns into a fall; equal values count as
            // rising, so a flat top delays the peak.
            if (mLastRising) {
                mPrevRisingCount = mRisingCount;
                mPeak = mLastValue;
                onPeak(now);
            }
            mRisingCount = 0;
        }
        if (rising && !mLastRising) {
            mValley = mLastValue;
        }
        mLastRising = rising;
        mLastValue = value;
    }

    private void onPeak(long now) {
        float diff = mPeak - mValley;
        long interval = now - mLastPeakTime;
        // A peak reached after fewer than two rising samples counts only if it is at least 2.0
        // tall; otherwise it also leaves the threshold unchanged.
        if (mPrevRisingCount < 2 && diff < MAX_THRESHOLD) {
            return;
        }
        // Peaks closer than 250 ms are neither counted nor taken as the new reference time; the
        // threshold used here comes from earlier peaks only.
        if (diff >= mThreshold && interval >= MIN_PEAK_INTERVAL) {
            // A gap over two seconds breaks the run; the first peak always does, since the last
            // peak time starts at 0.
            if (interval > MAX_PEAK_INTERVAL) {
                mPendingSteps = 0;
                mLastStepTime = 0;
            }
            onStep(now);
            mLastPeakTime = now;
        }
        if (diff >= MIN_THRESHOLD) {
            updateThreshold(diff);
        }
    }

    private void updateThreshold(float diff) {
        if (mDiffCount < THRESHOLD_SAMPLES) {
            mDiffs[mDiffCount++] = diff;
        } else {
            System.arraycopy(mDiffs, 1, mDiffs, 0, THRESHOLD_SAMPLES - 1);
            mDiffs[THRESHOLD_SAMPLES - 1] = diff;
        }
        float sum = 0;
        for (int i = 0; i < mDiffCount; i++) {
            sum += mDiffs[i];
        }
        float average = sum / mDiffCount;
        // The threshold is 60% of the mean, clamped to 1.3 to 2.0; e.g. differences 2.5, 3.0, 2.0
        // and 2.5 average 2.5 and give 1.5.
        float threshold = average * 0.6f;
        if (threshold < MIN_THRESHOLD) {
            threshold = MIN_THRESHOLD;
        } else if (threshold > MAX_THRESHOLD) {
            threshold = MAX_THRESHOLD;
        }
        mThreshold = threshold;
    }

    private void onStep(long now) {
        // The first step, or one more than three seconds after the previous step, starts a new run
        // at one pending step.
        if (mLastStepTime == 0 || now - mLastStepTime > RESET_INTERVAL) {
            mPendingSteps = 1;
        } else if (mPendingSteps > 0 && mPendingSteps < START_STEPS) {
            mPendingSteps++;
            // The fifth step of a run credits all five at once, so the listener first sees the
            // total jump by five.
            if (mPendingSteps == START_STEPS) {
                mSteps += START_STEPS;
                mPendingSteps = 0;
                notifyListener();
            }
        } else {
            mSteps++;
            notifyListener();
        }
        mLastStepTime = now;
    }

    private void notifyListener() {
        if (mListener != null) {
            mListener.stepChanged(mSteps);
        }
    }
}
