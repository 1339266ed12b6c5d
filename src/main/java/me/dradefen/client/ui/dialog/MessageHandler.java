/*
 * Acts on the codes posted by the scroll timer tasks: 1000 redraws the view, 2000 ends a scroll
 * through LoopView.onScrollStopped, and 3000 calls onSelectMessage.
 */
package me.dradefen.client.ui.dialog;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler
{
    final LoopView loopView;
    
    MessageHandler(final LoopView loopView) {
        this.loopView = loopView;
    }
    
    @Override
    public final void handleMessage(final Message message) {
        if (message.what == 1000) {
            loopView.invalidate();
        }
        if (message.what == 2000) {
            LoopView.onScrollStopped(loopView);
        }
        else if (message.what == 3000) {
            loopView.onSelectMessage();
        }
        super.handleMessage(message);
    }
}
