/*
 * Binds BraceletMinuteActivity's rvList to the R.id.rvList view and clears it again on unbind,
 * using ButterKnife's binding pattern.
 */
package me.dradefen.client.mvp.device.bracelet.repeat.minute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class BraceletMinuteActivity_ViewBinding implements Unbinder {
    private BraceletMinuteActivity target;

    @UiThread
    public BraceletMinuteActivity_ViewBinding(BraceletMinuteActivity target) {
        // Without a given source view, lookups run against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BraceletMinuteActivity_ViewBinding(BraceletMinuteActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or is not a RecyclerView.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BraceletMinuteActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
    }
}
