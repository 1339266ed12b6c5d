/*
 * Connects the header holder's view fields to views found under a source view, and later clears
 * them. The constructor looks up each view by resource id and casts it to the field's type. unbind
 * drops the target first and then nulls every field, so the holder keeps no view references. Every
 * field assigned in the constructor must also be nulled in unbind, and a binding can be cleared
 * only once.
 */
package me.dradefen.client.mvp.device.bracelet.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;
import me.dradefen.client.ui.custom.SportProgressView;

public class BraceletMainActivity$HeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind runs; null afterward marks the binding as cleared.
     */
    private BraceletMainActivity.HeaderViewHolder target;

    @UiThread
    public BraceletMainActivity$HeaderViewHolder_ViewBinding(BraceletMainActivity.HeaderViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when no view with the id exists under source; the quoted
        // field name goes into that error so the failing field can be identified.
        target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
        target.tvcalorie = Utils.findRequiredViewAsType(source, R.id.tvCalorie, "field 'tvcalorie'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
        target.tvDeviceManage = Utils.findRequiredViewAsType(source, R.id.tvDeviceManage, "field 'tvDeviceManage'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.buttonBackward = Utils.findRequiredViewAsType(source, R.id.button_backward, "field 'buttonBackward'", ImageView.class);
        target.flNoBracet = Utils.findRequiredViewAsType(source, R.id.flNoBracet, "field 'flNoBracet'", FrameLayout.class);
        target.sportView = Utils.findRequiredViewAsType(source, R.id.sport_view, "field 'sportView'", SportProgressView.class);
        target.tvSleepLongHour = Utils.findRequiredViewAsType(source, R.id.tvSleepLongHour, "field 'tvSleepLongHour'", TextView.class);
        // The field and id spellings differ here: tvSleepLongMinute is bound from
        // R.id.tvSleepLongMiute, so renaming that layout id requires changing this line.
        target.tvSleepLongMinute = Utils.findRequiredViewAsType(source, R.id.tvSleepLongMiute, "field 'tvSleepLongMinute'", TextView.class);
        target.tvSleepClearNum = Utils.findRequiredViewAsType(source, R.id.tvSleepClearNum, "field 'tvSleepClearNum'", TextView.class);
        target.tvSleepIn = Utils.findRequiredViewAsType(source, R.id.tvSleepIn, "field 'tvSleepIn'", TextView.class);
        target.tvSleepOut = Utils.findRequiredViewAsType(source, R.id.tvSleepOut, "field 'tvSleepOut'", TextView.class);
        target.tvSleepDeepHour = Utils.findRequiredViewAsType(source, R.id.tvSleepDeepHour, "field 'tvSleepDeepHour'", TextView.class);
        target.tvSleepDeepMinute = Utils.findRequiredViewAsType(source, R.id.tvSleepDeepMinute, "field 'tvSleepDeepMinute'", TextView.class);
        target.tvSleepShallowHour = Utils.findRequiredViewAsType(source, R.id.tvSleepShallowHour, "field 'tvSleepShallowHour'", TextView.class);
        target.tvSleepShallowMinute = Utils.findRequiredViewAsType(source, R.id.tvSleepShallowMinute, "field 'tvSleepShallowMinute'", TextView.class);
        target.tvNoHearData = Utils.findRequiredViewAsType(source, R.id.tvNoHearData, "field 'tvNoHearData'", TextView.class);
        // tvTodayTime is filled from the view with id tvDataSource, not from an id matching its
        // own name.
        target.tvTodayTime = Utils.findRequiredViewAsType(source, R.id.tvDataSource, "field 'tvTodayTime'", TextView.class);
        target.tvBraceletTitle = Utils.findRequiredViewAsType(source, R.id.tvBraceletTitle, "field 'tvBraceletTitle'", TextView.class);
        target.flUpload = Utils.findRequiredViewAsType(source, R.id.fl_upload, "field 'flUpload'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BraceletMainActivity.HeaderViewHolder target = this.target;
        // A second unbind throws instead of repeating, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means any later unbind hits the check above; the local copy
        // keeps the holder reachable while its fields are nulled.
        this.target = null;

        // Nulling each view field lets the holder outlive its views without holding on to them;
        // this list must match the constructor's assignments.
        target.tvStep = null;
        target.tvcalorie = null;
        target.tvDistance = null;
        target.tvDeviceManage = null;
        target.toolbar = null;
        target.buttonBackward = null;
        target.flNoBracet = null;
        target.sportView = null;
        target.tvSleepLongHour = null;
        target.tvSleepLongMinute = null;
        target.tvSleepClearNum = null;
        target.tvSleepIn = null;
        target.tvSleepOut = null;
        target.tvSleepDeepHour = null;
        target.tvSleepDeepMinute = null;
        target.tvSleepShallowHour = null;
        target.tvSleepShallowMinute = null;
        target.tvNoHearData = null;
        target.tvTodayTime = null;
        target.tvBraceletTitle = null;
        target.flUpload = null;
    }
}
