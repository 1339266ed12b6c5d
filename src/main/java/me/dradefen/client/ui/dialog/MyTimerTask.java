/*
 * Scrolls a LoopView from its selected item to item dst in fixed steps. The first run stores the
 * remaining pixel distance. Each later run moves totalScrollY by up to 10 px and posts 1000 to
 * redraw. When less than 1 px remains, it cancels the timer and posts 2000.
 */
package me.dradefen.client.ui.dialog;

import java.util.Timer;
import java.util.TimerTask;

final class MyTimerTask extends TimerTask
{
    // remaining scroll distance; sentinel value until first run
    float velocity = 2.147484E09f;
    float speed = 0.0f;
    final Timer timer;
    final int dst;
    final LoopView loopView;
    
    MyTimerTask(final LoopView loopView, final int dst, final Timer timer) {
        this.loopView = loopView;
        this.dst = dst;
        this.timer = timer;
    }
    
    @Override
    public final void run() {
        int n;
        if (velocity == 2.147484E09f) {
            // Remaining distance is items times item height; for example, dst 3, selected 1,
            // factor 2 and height 15 give 60 px, which takes six steps of 10.
            velocity = (dst - LoopView.getSelectItem(loopView)) * loopView.lineSpacingFactor * loopView.textHeight;
            if (dst > LoopView.getSelectItem(loopView)) {
                speed = -1000.0f;
            }
            else {
                speed = 1000.0f;
            }
        }
        if (Math.abs(velocity) < 1.0f) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
        }
        else {
            n = (int)(speed * 10.0f / 1000.0f);
            if (Math.abs(velocity) < Math.abs(n)) {
                // Shortens the final step so the scroll lands exactly on the target instead of
                // overshooting it.
                n = (int)(-velocity);
            }
        final LoopView view = this.loopView;
        view.totalScrollY -= n;
        velocity += n;
        view.handler.sendEmptyMessage(1000);
        }
    }
}
