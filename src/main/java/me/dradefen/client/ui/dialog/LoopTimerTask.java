/*
 * Runs one step of a decaying fling on a LoopView each time its Timer fires. It turns the fling
 * velocity into a per-tick pixel offset, subtracts that offset from the view's shared
 * totalScrollY, and posts message 1000 so the view redraws. Speed moves 20 closer to zero on each
 * tick. Once it is within 20 of zero, the task cancels its own timer and posts 2000.
 */
package me.dradefen.client.ui.dialog;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask
{
    // sentinel value: speed not yet initialised from velocityY
    float speed = 2.147484E09F;
    final Timer timer;
    final float velocityY;
    final LoopView loopView;
    
    LoopTimerTask(final LoopView loopView, final float velocityY, final Timer timer) {
        this.loopView = loopView;
        this.velocityY = velocityY;
        this.timer = timer;
    }
    
    @Override
    public final void run() {
        if (speed == 2.147484E09F) {
            // On the first run only, the starting velocity is capped at ±2000; for example, 3500
            // becomes 2000.
            if (Math.abs(velocityY) > 2000.0f) {
                if (velocityY > 0.0f) {
                    speed = 2000.0f;
                }
                else {
                    speed = -2000.0f;
                }
            }
            else {
                speed = velocityY;
            }
        }
        if (Math.abs(speed) >= 0.0f && Math.abs(speed) <= 20.0f) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
        }
        else {
            // Pixels moved this tick are speed / 100, so a speed of 2000 moves 20 px and then
            // drops to 1980.
            final int n = (int)(speed * 10.0f / 1000.0f);
        final LoopView view = this.loopView;
        view.totalScrollY -= n;
        if (!view.isLoop) {
            // Without looping, totalScrollY is clamped to the range between the first and last
            // item. The ±40 set here is cut to ±20 just below, so the next run ends the fling.
            if (view.totalScrollY <= (int)(-view.positon * (view.lineSpacingFactor * view.textHeight))) {
                speed = 40.0f;
                view.totalScrollY = (int)(-view.positon * (view.lineSpacingFactor * view.textHeight));
            }
            else if (view.totalScrollY >= (int)((view.arrayList.size() - 1 - view.positon) * (view.lineSpacingFactor * view.textHeight))) {
                view.totalScrollY = (int)((view.arrayList.size() - 1 - view.positon) * (view.lineSpacingFactor * view.textHeight));
                speed = -40.0f;
            }
        }
        if (speed < 0.0f) {
            speed += 20.0f;
        }
        else {
            speed -= 20.0f;
        }
        view.handler.sendEmptyMessage(1000);
        }
    }
}
