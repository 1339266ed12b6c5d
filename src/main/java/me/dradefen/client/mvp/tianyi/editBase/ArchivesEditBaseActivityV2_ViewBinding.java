/*
 * Binds and unbinds the four views of ArchivesEditBaseActivityV2. The one-argument constructor
 * uses the window's decor view as the root, so it only finds views once the content view is set.
 * The two-argument constructor looks up each view by id, type-checks it and assigns it to the
 * activity's field, failing if one is absent. unbind may be called only once and nulls those
 * fields.
 */
package me.dradefen.client.mvp.tianyi.editBase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import me.dradefen.client.R;

public class ArchivesEditBaseActivityV2_ViewBinding implements Unbinder {
    private ArchivesEditBaseActivityV2 target;

    @UiThread
    public ArchivesEditBaseActivityV2_ViewBinding(ArchivesEditBaseActivityV2 target) {
        // Searching from the decor view covers the whole window content of the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArchivesEditBaseActivityV2_ViewBinding(ArchivesEditBaseActivityV2 target, View source) {
        this.target = target;

        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.buttonForward = Utils.findRequiredViewAsType(source, R.id.button_forward, "field 'buttonForward'", TextView.class);
        target.buttonBackward = Utils.findRequiredViewAsType(source, R.id.button_backward, "field 'buttonBackward'", ImageView.class);
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_merray, "field 'mFlowLayout'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArchivesEditBaseActivityV2 target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.buttonForward = null;
        target.buttonBackward = null;
        target.mFlowLayout = null;
    }
}
