/*
 * Binds NoDisturbActivity's switch, two clickable rows, the begin-time text and a plain divider
 * view, and routes clicks on both rows to the single onViewClicked(View). Because one handler
 * serves both rows, it has to tell them apart by the clicked view's id. The row views are kept in
 * this object so that unbind can remove their listeners after nulling all five activity fields.
 */
package me.dradefen.client.mvp.device.bracelet.nodisturb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import me.dradefen.client.R;

public class NoDisturbActivity_ViewBinding implements Unbinder {
  private NoDisturbActivity target;

  private View viewLlNoDisturb;

  private View viewLlSetTime;

  @UiThread
  public NoDisturbActivity_ViewBinding(NoDisturbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoDisturbActivity_ViewBinding(final NoDisturbActivity target, View source) {
    this.target = target;

    View view;
    target.swithButton = Utils.findRequiredViewAsType(source, R.id.swith_button, "field 'swithButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.llNoDisturb, "field 'llNoDisturb' and method 'onViewClicked'");
    target.llNoDisturb = Utils.castView(view, R.id.llNoDisturb, "field 'llNoDisturb'", LinearLayout.class);
    viewLlNoDisturb = view;
    // The clicked view is passed through, which is how onViewClicked tells llNoDisturb apart from
    // llSetTime.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.beginTv = Utils.findRequiredViewAsType(source, R.id.begintxt, "field 'beginTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSetTime, "field 'llSetTime' and method 'onViewClicked'");
    target.llSetTime = Utils.castView(view, R.id.llSetTime, "field 'llSetTime'", LinearLayout.class);
    viewLlSetTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line is bound as a plain View with no cast, so any view type in the layout satisfies it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDisturbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swithButton = null;
    target.llNoDisturb = null;
    target.beginTv = null;
    target.llSetTime = null;
    target.line = null;

    // Listeners are cleared after the fields; the saved row references exist only for this step.
    viewLlNoDisturb.setOnClickListener(null);
    viewLlNoDisturb = null;
    viewLlSetTime.setOnClickListener(null);
    viewLlSetTime = null;
  }
}
