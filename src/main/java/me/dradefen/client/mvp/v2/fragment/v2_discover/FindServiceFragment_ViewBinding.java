/*
 * Binds seven clickable rows of FindServiceFragment's layout and sends every click to the
 * fragment's single onViewClicked, passing the clicked row. Five rows are also stored in fragment
 * fields. The bitMan and askDoctor rows get only a listener, so the private view fields here are
 * their only references. unbind clears the five fields, detaches all seven listeners, and throws
 * if called again.
 */
package me.dradefen.client.mvp.v2.fragment.v2_discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class FindServiceFragment_ViewBinding implements Unbinder {
  private FindServiceFragment target;

  /**
   * One field per clickable row, seven in all, used only by unbind to remove the listeners.
   */
  private View viewRl_reg;

  private View viewRl_archives;

  private View viewRl_abroad_hospital;

  private View viewRl_bitMan;

  private View viewRl_askDoctor;

  private View viewRl_ai_diagnosis;

  private View viewRl_ai_guidance;

  @UiThread
  public FindServiceFragment_ViewBinding(final FindServiceFragment target, View source) {
    this.target = target;

    View view;
    // view is reused for each row: it is found once, cast into the fragment field where one
    // exists, then given its listener.
    view = Utils.findRequiredView(source, R.id.rl_archives, "field 'rlArchives' and method 'onViewClicked'");
    target.rlArchives = Utils.castView(view, R.id.rl_archives, "field 'rlArchives'", RelativeLayout.class);
    viewRl_archives = view;
    // Debounced, so a second tap arriving before the first click's handling is re-enabled is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so onViewClicked tells the rows apart by the
        // passed view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_abroad_hospital, "field 'rlAbroadHospital' and method 'onViewClicked'");
    target.rlAbroadHospital = Utils.castView(view, R.id.rl_abroad_hospital, "field 'rlAbroadHospital'", RelativeLayout.class);
    viewRl_abroad_hospital = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ai_diagnosis, "field 'rlAiDiagnosis' and method 'onViewClicked'");
    target.rlAiDiagnosis = Utils.castView(view, R.id.rl_ai_diagnosis, "field 'rlAiDiagnosis'", RelativeLayout.class);
    viewRl_ai_diagnosis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ai_guidance, "field 'rlAiGuidance' and method 'onViewClicked'");
    target.rlAiGuidance = Utils.castView(view, R.id.rl_ai_guidance, "field 'rlAiGuidance'", RelativeLayout.class);
    viewRl_ai_guidance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment field keeps the underscore name rl_reg, and the description string uses that
    // same name in error messages.
    view = Utils.findRequiredView(source, R.id.rl_reg, "field 'rl_reg' and method 'onViewClicked'");
    target.rl_reg = Utils.castView(view, R.id.rl_reg, "field 'rl_reg'", RelativeLayout.class);
    viewRl_reg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment has no field for this row, so there is no cast and the row is bound for its
    // click only.
    view = Utils.findRequiredView(source, R.id.rl_bitMan, "method 'onViewClicked'");
    viewRl_bitMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_askDoctor, "method 'onViewClicked'");
    viewRl_askDoctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindServiceFragment target = this.target;
    // Throws if unbind runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only five rows have fragment fields to clear. The bitMan and askDoctor rows are handled
    // below through this binder's own fields.
    target.rlArchives = null;
    target.rlAbroadHospital = null;
    target.rlAiDiagnosis = null;
    target.rlAiGuidance = null;
    target.rl_reg = null;

    // The listeners capture the fragment, so removing them stops the row views from keeping it
    // reachable.
    viewRl_reg.setOnClickListener(null);
    viewRl_reg = null;
    viewRl_archives.setOnClickListener(null);
    viewRl_archives = null;
    viewRl_abroad_hospital.setOnClickListener(null);
    viewRl_abroad_hospital = null;
    viewRl_bitMan.setOnClickListener(null);
    viewRl_bitMan = null;
    viewRl_askDoctor.setOnClickListener(null);
    viewRl_askDoctor = null;
    viewRl_ai_diagnosis.setOnClickListener(null);
    viewRl_ai_diagnosis = null;
    viewRl_ai_guidance.setOnClickListener(null);
    viewRl_ai_guidance = null;
  }
}
