/*
 * Wires the activity's title and password views. It looks each one up by id in a given root view
 * and assigns it to the matching activity field. unbind clears those fields and the stored target.
 */
package me.dradefen.client.mvp.wallet.reset_pass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;
import me.dradefen.client.ui.PasswordView;

public class ResetTranPassActivity_ViewBinding implements Unbinder {
    private ResetTranPassActivity target;

    @UiThread
    public ResetTranPassActivity_ViewBinding(ResetTranPassActivity target) {
        // Without an explicit root, the lookup searches the activity window's decor view, so the
        // content view must already be set, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetTranPassActivity_ViewBinding(ResetTranPassActivity target, View source) {
        this.target = target;

        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.passwordView = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'passwordView'", PasswordView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetTranPassActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogTitle = null;
        target.passwordView = null;
    }
}
