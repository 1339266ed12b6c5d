/*
 * Binds InfoEditActivity's text input and submit button, and sends button clicks through a
 * debouncing listener to onViewClicked with no arguments. unbind nulls both fields and detaches
 * the listener through the saved button view.
 */
package me.dradefen.client.mvp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class InfoEditActivity_ViewBinding implements Unbinder {
  private InfoEditActivity target;

  private View viewBtnRegister;

  @UiThread
  public InfoEditActivity_ViewBinding(InfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoEditActivity_ViewBinding(final InfoEditActivity target, View source) {
    this.target = target;

    View view;
    // The etInfo field reads the etAccount id and btnModify reads btnRegister, so renaming either
    // layout id breaks this binding even though the field names differ.
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnModify' and method 'onViewClicked'");
    target.btnModify = Utils.castView(view, R.id.btnRegister, "field 'btnModify'", Button.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.etInfo = null;
    target.btnModify = null;

    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
  }
}
