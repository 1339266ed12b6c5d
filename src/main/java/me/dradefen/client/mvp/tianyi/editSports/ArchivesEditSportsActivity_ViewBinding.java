/*
 * Connects ArchivesEditSportsActivity to its layout with ButterKnife. The constructor looks up
 * nine buttons, nine RelativeLayouts and 38 TextViews by resource id and stores them in the
 * activity's fields. Every button and TextView gets a debouncing click listener that forwards to
 * the activity's single onViewClicked(View); the RelativeLayouts get fields only. The binding
 * keeps its own reference to each clickable view, so unbind() can detach those listeners after it
 * has nulled the activity's fields. Build it once the layout is in place, and call unbind() once,
 * since a second call throws.
 */
package me.dradefen.client.mvp.tianyi.editSports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

/**
 * Implements Unbinder so the activity can hold one object and release every bound view through a
 * single unbind() call.
 */
public class ArchivesEditSportsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as proof of an earlier
   * call.
   */
  private ArchivesEditSportsActivity target;

  /**
   * Each view* field keeps the exact view that received a listener, so unbind() can detach it even
   * though the activity's own fields are already null by then.
   */
  private View viewBtn_1_next;

  private View viewBtn_2_next;

  private View viewBtn_3_next;

  private View viewBtn_4_next;

  private View viewBtn_5_next;

  private View viewBtn_6_next;

  private View viewBtn_7_next;

  private View viewBtn_8_next;

  private View viewBtn_9_next;

  /**
   * The TextView references follow the same rule as the buttons: one field for each clickable
   * TextView, and none for views bound without a listener.
   */
  private View viewTv_1_1;

  private View viewTv_1_2;

  private View viewTv_1_3;

  private View viewTv_2_1;

  private View viewTv_2_2;

  private View viewTv_2_3;

  private View viewTv_3_1;

  private View viewTv_3_2;

  private View viewTv_3_3;

  private View viewTv_3_4;

  private View viewTv_3_5;

  private View viewTv_3_6;

  private View viewTv_3_7;

  private View viewTv_3_8;

  private View viewTv_3_9;

  /**
   * Declared between the 3_9 and 3_10 fields rather than with the other 6_ fields; unbind() clears
   * the view* fields in declaration order, and that order does not change what it releases.
   */
  private View viewTv_6_1;

  private View viewTv_3_10;

  private View viewTv_4_1;

  private View viewTv_4_2;

  private View viewTv_4_3;

  private View viewTv_4_4;

  private View viewTv_4_5;

  private View viewTv_5_1;

  private View viewTv_5_2;

  private View viewTv_5_3;

  private View viewTv_5_4;

  private View viewTv_6_2;

  private View viewTv_6_3;

  private View viewTv_7_1;

  private View viewTv_7_2;

  private View viewTv_7_3;

  private View viewTv_8_1;

  private View viewTv_8_2;

  private View viewTv_8_3;

  private View viewTv_9_1;

  private View viewTv_9_2;

  private View viewTv_9_3;

  private View viewTv_9_4;

  /**
   * Convenience constructor that binds straight into an activity by searching from the window's
   * decor view, so the content view must already be set or every required lookup fails.
   */
  @UiThread
  public ArchivesEditSportsActivity_ViewBinding(ArchivesEditSportsActivity target) {
    // getDecorView covers the whole window, so ids are searched across the content layout and
    // anything else attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups and listener wiring in one pass on the UI thread; the first missing id or
   * wrong view type throws and leaves the remaining fields unset.
   */
  @UiThread
  public ArchivesEditSportsActivity_ViewBinding(final ArchivesEditSportsActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view; it only carries the current view between the
    // find, cast, store and listen steps.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, quoting
    // the description string, so a layout without btn_1_next fails here instead of with a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.btn_1_next, "field 'btn1Next' and method 'onViewClicked'");
    // castView checks that the found view is a Button and throws with the field description if it
    // is another type; the plain View stays in the local for the listener and the view* field.
    target.btn1Next = Utils.castView(view, R.id.btn_1_next, "field 'btn1Next'", Button.class);
    // Stored only after the cast succeeds, and a failed constructor never hands back a binding, so
    // unbind() can rely on every view* field being non-null.
    viewBtn_1_next = view;
    // DebouncingOnClickListener ignores a click while an earlier one is still pending on the main
    // thread, and that gate is shared by all instances, so two quick taps on different views in
    // the same frame reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button and TextView here calls the same onViewClicked, so the activity must tell
        // them apart by p0's id; p0 is the clicked view itself.
        target.onViewClicked(p0);
      }
    });
    // Buttons two to nine repeat the first block with their own ids; adding another means a new
    // view* field, a block like this one, and matching lines in unbind().
    view = Utils.findRequiredView(source, R.id.btn_2_next, "field 'btn2Next' and method 'onViewClicked'");
    target.btn2Next = Utils.castView(view, R.id.btn_2_next, "field 'btn2Next'", Button.class);
    viewBtn_2_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each button gets its own listener instance, but they all share the debounce gate and the
    // same target method.
    view = Utils.findRequiredView(source, R.id.btn_3_next, "field 'btn3Next' and method 'onViewClicked'");
    target.btn3Next = Utils.castView(view, R.id.btn_3_next, "field 'btn3Next'", Button.class);
    viewBtn_3_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_4_next, "field 'btn4Next' and method 'onViewClicked'");
    target.btn4Next = Utils.castView(view, R.id.btn_4_next, "field 'btn4Next'", Button.class);
    viewBtn_4_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_5_next, "field 'btn5Next' and method 'onViewClicked'");
    target.btn5Next = Utils.castView(view, R.id.btn_5_next, "field 'btn5Next'", Button.class);
    viewBtn_5_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_6_next, "field 'btn6Next' and method 'onViewClicked'");
    target.btn6Next = Utils.castView(view, R.id.btn_6_next, "field 'btn6Next'", Button.class);
    viewBtn_6_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_7_next, "field 'btn7Next' and method 'onViewClicked'");
    target.btn7Next = Utils.castView(view, R.id.btn_7_next, "field 'btn7Next'", Button.class);
    viewBtn_7_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An id that exists in the project's resources but not in this activity's layout still
    // compiles and fails only at runtime, inside this lookup.
    view = Utils.findRequiredView(source, R.id.btn_8_next, "field 'btn8Next' and method 'onViewClicked'");
    target.btn8Next = Utils.castView(view, R.id.btn_8_next, "field 'btn8Next'", Button.class);
    viewBtn_8_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the nine buttons; the layouts bound next need no click wiring.
    view = Utils.findRequiredView(source, R.id.btn_9_next, "field 'btn9Next' and method 'onViewClicked'");
    target.btn9Next = Utils.castView(view, R.id.btn_9_next, "field 'btn9Next'", Button.class);
    viewBtn_9_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check in one call; these nine
    // RelativeLayouts get no listener, so the binding keeps no reference of its own to them.
    target.rlEdit1 = Utils.findRequiredViewAsType(source, R.id.rlEdit1, "field 'rlEdit1'", RelativeLayout.class);
    target.rlEdit2 = Utils.findRequiredViewAsType(source, R.id.rlEdit2, "field 'rlEdit2'", RelativeLayout.class);
    target.rlEdit3 = Utils.findRequiredViewAsType(source, R.id.rlEdit3, "field 'rlEdit3'", RelativeLayout.class);
    target.rlEdit4 = Utils.findRequiredViewAsType(source, R.id.rlEdit4, "field 'rlEdit4'", RelativeLayout.class);
    target.rlEdit5 = Utils.findRequiredViewAsType(source, R.id.rlEdit5, "field 'rlEdit5'", RelativeLayout.class);
    target.rlEdit6 = Utils.findRequiredViewAsType(source, R.id.rlEdit6, "field 'rlEdit6'", RelativeLayout.class);
    target.rlEdit7 = Utils.findRequiredViewAsType(source, R.id.rlEdit7, "field 'rlEdit7'", RelativeLayout.class);
    target.rlEdit8 = Utils.findRequiredViewAsType(source, R.id.rlEdit8, "field 'rlEdit8'", RelativeLayout.class);
    // Layouts are bound before any TextView, so a missing layout id stops binding before any
    // TextView gets its field or listener.
    target.rlEdit9 = Utils.findRequiredViewAsType(source, R.id.rlEdit9, "field 'rlEdit9'", RelativeLayout.class);
    // Each TextView from here on goes through the same find, cast, store and listen steps as the
    // buttons. By prefix 1 to 9 the groups hold three, three, ten, five, four, three, three, three
    // and four TextViews, 38 in all.
    view = Utils.findRequiredView(source, R.id.tv_1_1, "field 'tv_1_1' and method 'onViewClicked'");
    target.tv_1_1 = Utils.castView(view, R.id.tv_1_1, "field 'tv_1_1'", TextView.class);
    viewTv_1_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names both the field and onViewClicked, so a missing id reports both
    // bindings in one message.
    view = Utils.findRequiredView(source, R.id.tv_1_2, "field 'tv_1_2' and method 'onViewClicked'");
    target.tv_1_2 = Utils.castView(view, R.id.tv_1_2, "field 'tv_1_2'", TextView.class);
    viewTv_1_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1_3, "field 'tv_1_3' and method 'onViewClicked'");
    target.tv_1_3 = Utils.castView(view, R.id.tv_1_3, "field 'tv_1_3'", TextView.class);
    viewTv_1_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_1, "field 'tv_2_1' and method 'onViewClicked'");
    target.tv_2_1 = Utils.castView(view, R.id.tv_2_1, "field 'tv_2_1'", TextView.class);
    viewTv_2_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_2, "field 'tv_2_2' and method 'onViewClicked'");
    target.tv_2_2 = Utils.castView(view, R.id.tv_2_2, "field 'tv_2_2'", TextView.class);
    viewTv_2_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_3, "field 'tv_2_3' and method 'onViewClicked'");
    target.tv_2_3 = Utils.castView(view, R.id.tv_2_3, "field 'tv_2_3'", TextView.class);
    viewTv_2_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_1, "field 'tv_3_1' and method 'onViewClicked'");
    target.tv_3_1 = Utils.castView(view, R.id.tv_3_1, "field 'tv_3_1'", TextView.class);
    viewTv_3_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_3_10 is bound straight after tv_3_1, ahead of tv_3_2; since each lookup is independent,
    // binding order only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.tv_3_10, "field 'tv_3_10' and method 'onViewClicked'");
    target.tv_3_10 = Utils.castView(view, R.id.tv_3_10, "field 'tv_3_10'", TextView.class);
    viewTv_3_10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_2, "field 'tv_3_2' and method 'onViewClicked'");
    target.tv_3_2 = Utils.castView(view, R.id.tv_3_2, "field 'tv_3_2'", TextView.class);
    viewTv_3_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_3, "field 'tv_3_3' and method 'onViewClicked'");
    target.tv_3_3 = Utils.castView(view, R.id.tv_3_3, "field 'tv_3_3'", TextView.class);
    viewTv_3_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_4, "field 'tv_3_4' and method 'onViewClicked'");
    target.tv_3_4 = Utils.castView(view, R.id.tv_3_4, "field 'tv_3_4'", TextView.class);
    viewTv_3_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_5, "field 'tv_3_5' and method 'onViewClicked'");
    target.tv_3_5 = Utils.castView(view, R.id.tv_3_5, "field 'tv_3_5'", TextView.class);
    viewTv_3_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_6, "field 'tv_3_6' and method 'onViewClicked'");
    target.tv_3_6 = Utils.castView(view, R.id.tv_3_6, "field 'tv_3_6'", TextView.class);
    viewTv_3_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_7, "field 'tv_3_7' and method 'onViewClicked'");
    target.tv_3_7 = Utils.castView(view, R.id.tv_3_7, "field 'tv_3_7'", TextView.class);
    viewTv_3_7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_8, "field 'tv_3_8' and method 'onViewClicked'");
    target.tv_3_8 = Utils.castView(view, R.id.tv_3_8, "field 'tv_3_8'", TextView.class);
    viewTv_3_8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_9, "field 'tv_3_9' and method 'onViewClicked'");
    target.tv_3_9 = Utils.castView(view, R.id.tv_3_9, "field 'tv_3_9'", TextView.class);
    viewTv_3_9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4_1, "field 'tv_4_1' and method 'onViewClicked'");
    target.tv_4_1 = Utils.castView(view, R.id.tv_4_1, "field 'tv_4_1'", TextView.class);
    viewTv_4_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4_2, "field 'tv_4_2' and method 'onViewClicked'");
    target.tv_4_2 = Utils.castView(view, R.id.tv_4_2, "field 'tv_4_2'", TextView.class);
    viewTv_4_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4_3, "field 'tv_4_3' and method 'onViewClicked'");
    target.tv_4_3 = Utils.castView(view, R.id.tv_4_3, "field 'tv_4_3'", TextView.class);
    viewTv_4_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4_4, "field 'tv_4_4' and method 'onViewClicked'");
    target.tv_4_4 = Utils.castView(view, R.id.tv_4_4, "field 'tv_4_4'", TextView.class);
    viewTv_4_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4_5, "field 'tv_4_5' and method 'onViewClicked'");
    target.tv_4_5 = Utils.castView(view, R.id.tv_4_5, "field 'tv_4_5'", TextView.class);
    viewTv_4_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5_1, "field 'tv_5_1' and method 'onViewClicked'");
    target.tv_5_1 = Utils.castView(view, R.id.tv_5_1, "field 'tv_5_1'", TextView.class);
    viewTv_5_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5_2, "field 'tv_5_2' and method 'onViewClicked'");
    target.tv_5_2 = Utils.castView(view, R.id.tv_5_2, "field 'tv_5_2'", TextView.class);
    viewTv_5_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5_3, "field 'tv_5_3' and method 'onViewClicked'");
    target.tv_5_3 = Utils.castView(view, R.id.tv_5_3, "field 'tv_5_3'", TextView.class);
    viewTv_5_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5_4, "field 'tv_5_4' and method 'onViewClicked'");
    target.tv_5_4 = Utils.castView(view, R.id.tv_5_4, "field 'tv_5_4'", TextView.class);
    viewTv_5_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_6_1 is bound here in numeric order even though its view* field is declared among the 3_
    // fields; the field's position does not affect which view it holds.
    view = Utils.findRequiredView(source, R.id.tv_6_1, "field 'tv_6_1' and method 'onViewClicked'");
    target.tv_6_1 = Utils.castView(view, R.id.tv_6_1, "field 'tv_6_1'", TextView.class);
    viewTv_6_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_2, "field 'tv_6_2' and method 'onViewClicked'");
    target.tv_6_2 = Utils.castView(view, R.id.tv_6_2, "field 'tv_6_2'", TextView.class);
    viewTv_6_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_3, "field 'tv_6_3' and method 'onViewClicked'");
    target.tv_6_3 = Utils.castView(view, R.id.tv_6_3, "field 'tv_6_3'", TextView.class);
    viewTv_6_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7_1, "field 'tv_7_1' and method 'onViewClicked'");
    target.tv_7_1 = Utils.castView(view, R.id.tv_7_1, "field 'tv_7_1'", TextView.class);
    viewTv_7_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7_2, "field 'tv_7_2' and method 'onViewClicked'");
    target.tv_7_2 = Utils.castView(view, R.id.tv_7_2, "field 'tv_7_2'", TextView.class);
    viewTv_7_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7_3, "field 'tv_7_3' and method 'onViewClicked'");
    target.tv_7_3 = Utils.castView(view, R.id.tv_7_3, "field 'tv_7_3'", TextView.class);
    viewTv_7_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8_1, "field 'tv_8_1' and method 'onViewClicked'");
    target.tv_8_1 = Utils.castView(view, R.id.tv_8_1, "field 'tv_8_1'", TextView.class);
    viewTv_8_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8_2, "field 'tv_8_2' and method 'onViewClicked'");
    target.tv_8_2 = Utils.castView(view, R.id.tv_8_2, "field 'tv_8_2'", TextView.class);
    viewTv_8_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8_3, "field 'tv_8_3' and method 'onViewClicked'");
    target.tv_8_3 = Utils.castView(view, R.id.tv_8_3, "field 'tv_8_3'", TextView.class);
    viewTv_8_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9_1, "field 'tv_9_1' and method 'onViewClicked'");
    target.tv_9_1 = Utils.castView(view, R.id.tv_9_1, "field 'tv_9_1'", TextView.class);
    viewTv_9_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener captures the constructor's final target parameter, not the field, so it
        // keeps calling the activity after this.target is cleared, until unbind() removes the
        // listener.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9_2, "field 'tv_9_2' and method 'onViewClicked'");
    target.tv_9_2 = Utils.castView(view, R.id.tv_9_2, "field 'tv_9_2'", TextView.class);
    viewTv_9_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9_3, "field 'tv_9_3' and method 'onViewClicked'");
    target.tv_9_3 = Utils.castView(view, R.id.tv_9_3, "field 'tv_9_3'", TextView.class);
    viewTv_9_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view; once the constructor gets past this lookup, all nine buttons, nine
    // layouts and 38 TextViews are bound.
    view = Utils.findRequiredView(source, R.id.tv_9_4, "field 'tv_9_4' and method 'onViewClicked'");
    target.tv_9_4 = Utils.castView(view, R.id.tv_9_4, "field 'tv_9_4'", TextView.class);
    viewTv_9_4 = view;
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
    // Read into a local so the activity's fields can still be cleared after this.target is set to
    // null.
    ArchivesEditSportsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above rejects any later call and this binding no longer keeps
    // the activity reachable.
    this.target = null;

    // After this, code in the activity that reads these fields sees null, and the views are no
    // longer reachable through the activity object.
    target.btn1Next = null;
    target.btn2Next = null;
    target.btn3Next = null;
    target.btn4Next = null;
    target.btn5Next = null;
    target.btn6Next = null;
    target.btn7Next = null;
    target.btn8Next = null;
    target.btn9Next = null;
    // The layouts only need their fields cleared, because no listener was attached to them.
    target.rlEdit1 = null;
    target.rlEdit2 = null;
    target.rlEdit3 = null;
    target.rlEdit4 = null;
    target.rlEdit5 = null;
    target.rlEdit6 = null;
    target.rlEdit7 = null;
    target.rlEdit8 = null;
    target.rlEdit9 = null;
    target.tv_1_1 = null;
    target.tv_1_2 = null;
    target.tv_1_3 = null;
    target.tv_2_1 = null;
    target.tv_2_2 = null;
    target.tv_2_3 = null;
    target.tv_3_1 = null;
    // tv_3_10 is cleared right after tv_3_1, matching the constructor; each line is independent,
    // so the order has no effect.
    target.tv_3_10 = null;
    target.tv_3_2 = null;
    target.tv_3_3 = null;
    target.tv_3_4 = null;
    target.tv_3_5 = null;
    target.tv_3_6 = null;
    target.tv_3_7 = null;
    target.tv_3_8 = null;
    target.tv_3_9 = null;
    target.tv_4_1 = null;
    target.tv_4_2 = null;
    target.tv_4_3 = null;
    target.tv_4_4 = null;
    target.tv_4_5 = null;
    target.tv_5_1 = null;
    target.tv_5_2 = null;
    target.tv_5_3 = null;
    target.tv_5_4 = null;
    target.tv_6_1 = null;
    target.tv_6_2 = null;
    target.tv_6_3 = null;
    target.tv_7_1 = null;
    target.tv_7_2 = null;
    target.tv_7_3 = null;
    target.tv_8_1 = null;
    target.tv_8_2 = null;
    target.tv_8_3 = null;
    target.tv_9_1 = null;
    target.tv_9_2 = null;
    target.tv_9_3 = null;
    target.tv_9_4 = null;

    // Listeners are removed through the binding's own references because each anonymous listener
    // holds target; a surviving view could otherwise keep the activity reachable and still call
    // onViewClicked.
    viewBtn_1_next.setOnClickListener(null);
    viewBtn_1_next = null;
    viewBtn_2_next.setOnClickListener(null);
    viewBtn_2_next = null;
    viewBtn_3_next.setOnClickListener(null);
    viewBtn_3_next = null;
    viewBtn_4_next.setOnClickListener(null);
    viewBtn_4_next = null;
    viewBtn_5_next.setOnClickListener(null);
    viewBtn_5_next = null;
    viewBtn_6_next.setOnClickListener(null);
    viewBtn_6_next = null;
    viewBtn_7_next.setOnClickListener(null);
    viewBtn_7_next = null;
    viewBtn_8_next.setOnClickListener(null);
    viewBtn_8_next = null;
    viewBtn_9_next.setOnClickListener(null);
    viewBtn_9_next = null;
    // For each TextView, setOnClickListener(null) drops the anonymous listener, and the following
    // null releases the binding's own reference to the view.
    viewTv_1_1.setOnClickListener(null);
    viewTv_1_1 = null;
    viewTv_1_2.setOnClickListener(null);
    viewTv_1_2 = null;
    viewTv_1_3.setOnClickListener(null);
    viewTv_1_3 = null;
    viewTv_2_1.setOnClickListener(null);
    viewTv_2_1 = null;
    viewTv_2_2.setOnClickListener(null);
    viewTv_2_2 = null;
    viewTv_2_3.setOnClickListener(null);
    viewTv_2_3 = null;
    viewTv_3_1.setOnClickListener(null);
    viewTv_3_1 = null;
    viewTv_3_2.setOnClickListener(null);
    viewTv_3_2 = null;
    viewTv_3_3.setOnClickListener(null);
    viewTv_3_3 = null;
    viewTv_3_4.setOnClickListener(null);
    viewTv_3_4 = null;
    viewTv_3_5.setOnClickListener(null);
    viewTv_3_5 = null;
    viewTv_3_6.setOnClickListener(null);
    viewTv_3_6 = null;
    viewTv_3_7.setOnClickListener(null);
    viewTv_3_7 = null;
    viewTv_3_8.setOnClickListener(null);
    viewTv_3_8 = null;
    viewTv_3_9.setOnClickListener(null);
    viewTv_3_9 = null;
    // viewTv_6_1 is released here, at its declaration position among the 3_ fields; every
    // clickable view is still detached once.
    viewTv_6_1.setOnClickListener(null);
    viewTv_6_1 = null;
    viewTv_3_10.setOnClickListener(null);
    viewTv_3_10 = null;
    viewTv_4_1.setOnClickListener(null);
    viewTv_4_1 = null;
    viewTv_4_2.setOnClickListener(null);
    viewTv_4_2 = null;
    viewTv_4_3.setOnClickListener(null);
    viewTv_4_3 = null;
    viewTv_4_4.setOnClickListener(null);
    viewTv_4_4 = null;
    viewTv_4_5.setOnClickListener(null);
    viewTv_4_5 = null;
    viewTv_5_1.setOnClickListener(null);
    viewTv_5_1 = null;
    viewTv_5_2.setOnClickListener(null);
    viewTv_5_2 = null;
    viewTv_5_3.setOnClickListener(null);
    viewTv_5_3 = null;
    viewTv_5_4.setOnClickListener(null);
    viewTv_5_4 = null;
    viewTv_6_2.setOnClickListener(null);
    viewTv_6_2 = null;
    viewTv_6_3.setOnClickListener(null);
    viewTv_6_3 = null;
    viewTv_7_1.setOnClickListener(null);
    viewTv_7_1 = null;
    viewTv_7_2.setOnClickListener(null);
    viewTv_7_2 = null;
    viewTv_7_3.setOnClickListener(null);
    viewTv_7_3 = null;
    viewTv_8_1.setOnClickListener(null);
    viewTv_8_1 = null;
    viewTv_8_2.setOnClickListener(null);
    viewTv_8_2 = null;
    viewTv_8_3.setOnClickListener(null);
    viewTv_8_3 = null;
    viewTv_9_1.setOnClickListener(null);
    viewTv_9_1 = null;
    viewTv_9_2.setOnClickListener(null);
    viewTv_9_2 = null;
    viewTv_9_3.setOnClickListener(null);
    viewTv_9_3 = null;
    // After this line the binding holds no views and no target and cannot be reused; binding again
    // needs a new instance.
    viewTv_9_4.setOnClickListener(null);
    viewTv_9_4 = null;
  }
}
