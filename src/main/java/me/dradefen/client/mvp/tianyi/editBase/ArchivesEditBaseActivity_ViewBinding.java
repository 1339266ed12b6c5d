/*
 * Connects an ArchivesEditBaseActivity to its form layout in two passes. The constructor first
 * stores 79 views in the activity's fields, seven edit texts and 72 text views. It then puts a
 * debouncing click listener on 72 views: the back image iv_archive_back, which has no field, and
 * every text view field except buttonForward. Each listener calls the activity's single
 * onViewClicked with the tapped view. unbind nulls the activity's fields, then uses the binding's
 * own references to remove the listeners, and may run only once.
 */
package me.dradefen.client.mvp.tianyi.editBase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class ArchivesEditBaseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null here is how unbind knows it
   * has already run.
   */
  private ArchivesEditBaseActivity target;

  /**
   * Holds the iv_archive_back view. The activity has no field for it, so this is the only
   * reference the binding keeps for removing its listener.
   */
  private View view2131296698;

  /**
   * Holds the text_title view, the same object the constructor also stores in target.textTitle.
   */
  private View view2131297483;

  /**
   * Each field from here to the end of the list holds one clickable view. It is written once in
   * the constructor and read once in unbind. Declaration order matches the order listeners are
   * attached and removed, so a new clickable view needs a field, a listener block and a release
   * step.
   */
  private View view2131297689;

  private View view2131297690;

  /**
   * The four fields from here hold tv_4_1 to tv_4_4, in that order.
   */
  private View view2131297708;

  private View view2131297709;

  private View view2131297710;

  private View view2131297711;

  /**
   * These four hold tv_5_1 to tv_5_4, in that order.
   */
  private View view2131297714;

  private View view2131297715;

  private View view2131297716;

  private View view2131297717;

  /**
   * Holds tv_6_1, and the next six hold tv_6_2 to tv_6_7. tv_6_8 to tv_6_15 are held by the fields
   * at the bottom of the list.
   */
  private View view2131297719;

  private View view2131297726;

  private View view2131297727;

  private View view2131297728;

  private View view2131297729;

  private View view2131297730;

  private View view2131297731;

  /**
   * Holds tv_7_1, and the eight fields after it hold tv_7_2 to tv_7_9.
   */
  private View view2131297735;

  private View view2131297739;

  private View view2131297740;

  private View view2131297741;

  private View view2131297742;

  private View view2131297743;

  private View view2131297744;

  private View view2131297745;

  private View view2131297746;

  /**
   * These three hold tv_7_10, tv_7_11 and tv_7_12, placed after tv_7_9's field to match the order
   * the constructor attaches them.
   */
  private View view2131297736;

  private View view2131297737;

  private View view2131297738;

  /**
   * Holds tv_8_1; tv_8_2 to tv_8_9 come next, and tv_8_10 and tv_8_11 after those.
   */
  private View view2131297748;

  private View view2131297751;

  private View view2131297752;

  private View view2131297753;

  private View view2131297754;

  private View view2131297755;

  private View view2131297756;

  private View view2131297757;

  private View view2131297758;

  private View view2131297749;

  private View view2131297750;

  /**
   * Holds tv_9_1, followed by tv_9_2 to tv_9_9 and then tv_9_10 and tv_9_11, the same pattern as
   * the tv_8_ group.
   */
  private View view2131297759;

  private View view2131297762;

  private View view2131297763;

  private View view2131297764;

  private View view2131297765;

  private View view2131297766;

  private View view2131297767;

  private View view2131297768;

  private View view2131297769;

  private View view2131297760;

  private View view2131297761;

  /**
   * Holds tv_10_1; the following eight hold tv_10_2 to tv_10_9, and the last of the group holds
   * tv_10_10.
   */
  private View view2131297679;

  private View view2131297681;

  private View view2131297682;

  private View view2131297683;

  private View view2131297684;

  private View view2131297685;

  private View view2131297686;

  private View view2131297687;

  private View view2131297688;

  private View view2131297680;

  /**
   * Holds the tvBirthday view, also stored in target.tvBirthDay; tapping it goes through
   * onViewClicked like the numbered text views.
   */
  private View view2131297539;

  /**
   * From here to the end of the list come tv_6_8 and tv_6_9, then tv_6_10 to tv_6_15, which the
   * constructor attaches after tvBirthday rather than with the rest of the tv_6_ group.
   */
  private View view2131297732;

  private View view2131297733;

  private View view2131297720;

  private View view2131297721;

  private View view2131297722;

  private View view2131297723;

  private View view2131297724;

  private View view2131297725;

  /**
   * For an activity the lookups run against the window's decor view, so setContentView must
   * already have run; otherwise the first required lookup throws.
   */
  @UiThread
  public ArchivesEditBaseActivity_ViewBinding(ArchivesEditBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All field assignments come first and listener setup second. Both passes throw
   * IllegalStateException as soon as an id is missing from source or, for typed lookups, the view
   * has the wrong class, so the layout must provide every id used here.
   */
  @UiThread
  public ArchivesEditBaseActivity_ViewBinding(final ArchivesEditBaseActivity target, View source) {
    this.target = target;

    View view;
    // The ids et2 and et3 feed the fields etHeight and etWeight, so the layout ids and the field
    // names differ; keep the pair together when renaming either.
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et2, "field 'etHeight'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et3, "field 'etWeight'", EditText.class);
    // The id tvBirthday is bound to the field tvBirthDay, with a capital D; the same view gets a
    // listener further down.
    target.tvBirthDay = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthDay'", TextView.class);
    // Field names drop the underscores of the ids: tv_1_1 becomes tv11, and tv_6_12 becomes tv612.
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_1_1, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_1_2, "field 'tv12'", TextView.class);
    // The tv_4_ group has four text views, tv_4_1 to tv_4_4, and no edit text beside it in this
    // binding.
    target.tv41 = Utils.findRequiredViewAsType(source, R.id.tv_4_1, "field 'tv41'", TextView.class);
    target.tv42 = Utils.findRequiredViewAsType(source, R.id.tv_4_2, "field 'tv42'", TextView.class);
    target.tv43 = Utils.findRequiredViewAsType(source, R.id.tv_4_3, "field 'tv43'", TextView.class);
    target.tv44 = Utils.findRequiredViewAsType(source, R.id.tv_4_4, "field 'tv44'", TextView.class);
    // The tv_5_ group likewise has four text views and no edit text.
    target.tv51 = Utils.findRequiredViewAsType(source, R.id.tv_5_1, "field 'tv51'", TextView.class);
    target.tv52 = Utils.findRequiredViewAsType(source, R.id.tv_5_2, "field 'tv52'", TextView.class);
    target.tv53 = Utils.findRequiredViewAsType(source, R.id.tv_5_3, "field 'tv53'", TextView.class);
    target.tv54 = Utils.findRequiredViewAsType(source, R.id.tv_5_4, "field 'tv54'", TextView.class);
    // et6 is bound just before the fifteen tv_6_ text views, tv_6_1 to tv_6_15, and it gets no
    // listener.
    target.et6 = Utils.findRequiredViewAsType(source, R.id.et6, "field 'et6'", EditText.class);
    target.tv61 = Utils.findRequiredViewAsType(source, R.id.tv_6_1, "field 'tv61'", TextView.class);
    target.tv62 = Utils.findRequiredViewAsType(source, R.id.tv_6_2, "field 'tv62'", TextView.class);
    target.tv63 = Utils.findRequiredViewAsType(source, R.id.tv_6_3, "field 'tv63'", TextView.class);
    target.tv64 = Utils.findRequiredViewAsType(source, R.id.tv_6_4, "field 'tv64'", TextView.class);
    target.tv65 = Utils.findRequiredViewAsType(source, R.id.tv_6_5, "field 'tv65'", TextView.class);
    target.tv66 = Utils.findRequiredViewAsType(source, R.id.tv_6_6, "field 'tv66'", TextView.class);
    target.tv67 = Utils.findRequiredViewAsType(source, R.id.tv_6_7, "field 'tv67'", TextView.class);
    target.tv68 = Utils.findRequiredViewAsType(source, R.id.tv_6_8, "field 'tv68'", TextView.class);
    target.tv69 = Utils.findRequiredViewAsType(source, R.id.tv_6_9, "field 'tv69'", TextView.class);
    target.tv610 = Utils.findRequiredViewAsType(source, R.id.tv_6_10, "field 'tv610'", TextView.class);
    target.tv611 = Utils.findRequiredViewAsType(source, R.id.tv_6_11, "field 'tv611'", TextView.class);
    target.tv612 = Utils.findRequiredViewAsType(source, R.id.tv_6_12, "field 'tv612'", TextView.class);
    target.tv613 = Utils.findRequiredViewAsType(source, R.id.tv_6_13, "field 'tv613'", TextView.class);
    target.tv614 = Utils.findRequiredViewAsType(source, R.id.tv_6_14, "field 'tv614'", TextView.class);
    target.tv615 = Utils.findRequiredViewAsType(source, R.id.tv_6_15, "field 'tv615'", TextView.class);
    // The tv_7_ group repeats that layout, with et7 ahead of twelve text views, tv_7_1 to tv_7_12.
    target.et7 = Utils.findRequiredViewAsType(source, R.id.et7, "field 'et7'", EditText.class);
    target.tv71 = Utils.findRequiredViewAsType(source, R.id.tv_7_1, "field 'tv71'", TextView.class);
    target.tv72 = Utils.findRequiredViewAsType(source, R.id.tv_7_2, "field 'tv72'", TextView.class);
    target.tv73 = Utils.findRequiredViewAsType(source, R.id.tv_7_3, "field 'tv73'", TextView.class);
    target.tv74 = Utils.findRequiredViewAsType(source, R.id.tv_7_4, "field 'tv74'", TextView.class);
    target.tv75 = Utils.findRequiredViewAsType(source, R.id.tv_7_5, "field 'tv75'", TextView.class);
    target.tv76 = Utils.findRequiredViewAsType(source, R.id.tv_7_6, "field 'tv76'", TextView.class);
    target.tv77 = Utils.findRequiredViewAsType(source, R.id.tv_7_7, "field 'tv77'", TextView.class);
    target.tv78 = Utils.findRequiredViewAsType(source, R.id.tv_7_8, "field 'tv78'", TextView.class);
    target.tv79 = Utils.findRequiredViewAsType(source, R.id.tv_7_9, "field 'tv79'", TextView.class);
    target.tv710 = Utils.findRequiredViewAsType(source, R.id.tv_7_10, "field 'tv710'", TextView.class);
    target.tv711 = Utils.findRequiredViewAsType(source, R.id.tv_7_11, "field 'tv711'", TextView.class);
    target.tv712 = Utils.findRequiredViewAsType(source, R.id.tv_7_12, "field 'tv712'", TextView.class);
    // Here the first text view is bound before the edit text: tv81, then et8, then tv82 to tv811,
    // eleven text views in all.
    target.tv81 = Utils.findRequiredViewAsType(source, R.id.tv_8_1, "field 'tv81'", TextView.class);
    target.et8 = Utils.findRequiredViewAsType(source, R.id.et8, "field 'et8'", EditText.class);
    target.tv82 = Utils.findRequiredViewAsType(source, R.id.tv_8_2, "field 'tv82'", TextView.class);
    target.tv83 = Utils.findRequiredViewAsType(source, R.id.tv_8_3, "field 'tv83'", TextView.class);
    target.tv84 = Utils.findRequiredViewAsType(source, R.id.tv_8_4, "field 'tv84'", TextView.class);
    target.tv85 = Utils.findRequiredViewAsType(source, R.id.tv_8_5, "field 'tv85'", TextView.class);
    target.tv86 = Utils.findRequiredViewAsType(source, R.id.tv_8_6, "field 'tv86'", TextView.class);
    target.tv87 = Utils.findRequiredViewAsType(source, R.id.tv_8_7, "field 'tv87'", TextView.class);
    target.tv88 = Utils.findRequiredViewAsType(source, R.id.tv_8_8, "field 'tv88'", TextView.class);
    target.tv89 = Utils.findRequiredViewAsType(source, R.id.tv_8_9, "field 'tv89'", TextView.class);
    target.tv810 = Utils.findRequiredViewAsType(source, R.id.tv_8_10, "field 'tv810'", TextView.class);
    target.tv811 = Utils.findRequiredViewAsType(source, R.id.tv_8_11, "field 'tv811'", TextView.class);
    // The tv_9_ group matches the tv_8_ one: tv91, et9, then tv92 to tv911.
    target.tv91 = Utils.findRequiredViewAsType(source, R.id.tv_9_1, "field 'tv91'", TextView.class);
    target.et9 = Utils.findRequiredViewAsType(source, R.id.et9, "field 'et9'", EditText.class);
    target.tv92 = Utils.findRequiredViewAsType(source, R.id.tv_9_2, "field 'tv92'", TextView.class);
    target.tv93 = Utils.findRequiredViewAsType(source, R.id.tv_9_3, "field 'tv93'", TextView.class);
    target.tv94 = Utils.findRequiredViewAsType(source, R.id.tv_9_4, "field 'tv94'", TextView.class);
    target.tv95 = Utils.findRequiredViewAsType(source, R.id.tv_9_5, "field 'tv95'", TextView.class);
    target.tv96 = Utils.findRequiredViewAsType(source, R.id.tv_9_6, "field 'tv96'", TextView.class);
    target.tv97 = Utils.findRequiredViewAsType(source, R.id.tv_9_7, "field 'tv97'", TextView.class);
    target.tv98 = Utils.findRequiredViewAsType(source, R.id.tv_9_8, "field 'tv98'", TextView.class);
    target.tv99 = Utils.findRequiredViewAsType(source, R.id.tv_9_9, "field 'tv99'", TextView.class);
    target.tv910 = Utils.findRequiredViewAsType(source, R.id.tv_9_10, "field 'tv910'", TextView.class);
    target.tv911 = Utils.findRequiredViewAsType(source, R.id.tv_9_11, "field 'tv911'", TextView.class);
    // The tv_10_ group has ten text views, and its edit text et10 comes after them.
    target.tv101 = Utils.findRequiredViewAsType(source, R.id.tv_10_1, "field 'tv101'", TextView.class);
    target.tv102 = Utils.findRequiredViewAsType(source, R.id.tv_10_2, "field 'tv102'", TextView.class);
    target.tv103 = Utils.findRequiredViewAsType(source, R.id.tv_10_3, "field 'tv103'", TextView.class);
    target.tv104 = Utils.findRequiredViewAsType(source, R.id.tv_10_4, "field 'tv104'", TextView.class);
    target.tv105 = Utils.findRequiredViewAsType(source, R.id.tv_10_5, "field 'tv105'", TextView.class);
    target.tv106 = Utils.findRequiredViewAsType(source, R.id.tv_10_6, "field 'tv106'", TextView.class);
    target.tv107 = Utils.findRequiredViewAsType(source, R.id.tv_10_7, "field 'tv107'", TextView.class);
    target.tv108 = Utils.findRequiredViewAsType(source, R.id.tv_10_8, "field 'tv108'", TextView.class);
    target.tv109 = Utils.findRequiredViewAsType(source, R.id.tv_10_9, "field 'tv109'", TextView.class);
    target.tv1010 = Utils.findRequiredViewAsType(source, R.id.tv_10_10, "field 'tv1010'", TextView.class);
    target.et10 = Utils.findRequiredViewAsType(source, R.id.et10, "field 'et10'", EditText.class);
    // textTitle is found here and again in the listener pass; both lookups return the same view
    // from source.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // buttonForward is typed as TextView and, unlike the other text views, gets no listener.
    target.buttonForward = Utils.findRequiredViewAsType(source, R.id.button_forward, "field 'buttonForward'", TextView.class);
    // The back image is looked up untyped and has no activity field, so any view class works for
    // this id.
    view = Utils.findRequiredView(source, R.id.iv_archive_back, "method 'onViewClicked'");
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 72 listeners call this one method with the tapped view, so onViewClicked has to tell
        // them apart by the view's id. The debouncing listener ignores a click that lands before
        // the main thread has re-enabled clicks after the previous one, so a fast double tap
        // reaches onViewClicked once.
        target.onViewClicked(p0);
      }
    });
    // Tapping the title is routed to onViewClicked as well, with the title view as argument.
    view = Utils.findRequiredView(source, R.id.text_title, "method 'onViewClicked'");
    view2131297483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here each block repeats the same three steps: look up the id untyped, keep the view in
    // its own field for unbind, and attach a listener.
    view = Utils.findRequiredView(source, R.id.tv_1_1, "method 'onViewClicked'");
    view2131297689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1_2, "method 'onViewClicked'");
    view2131297690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listeners for tv_4_1 to tv_4_4, in numeric order.
    view = Utils.findRequiredView(source, R.id.tv_4_1, "method 'onViewClicked'");
    view2131297708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4_2, "method 'onViewClicked'");
    view2131297709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4_3, "method 'onViewClicked'");
    view2131297710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4_4, "method 'onViewClicked'");
    view2131297711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listeners for tv_5_1 to tv_5_4.
    view = Utils.findRequiredView(source, R.id.tv_5_1, "method 'onViewClicked'");
    view2131297714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5_2, "method 'onViewClicked'");
    view2131297715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5_3, "method 'onViewClicked'");
    view2131297716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5_4, "method 'onViewClicked'");
    view2131297717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only tv_6_1 to tv_6_7 are handled here; tv_6_8 to tv_6_15 get their listeners at the end of
    // the constructor, after tvBirthday.
    view = Utils.findRequiredView(source, R.id.tv_6_1, "method 'onViewClicked'");
    view2131297719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_2, "method 'onViewClicked'");
    view2131297726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_3, "method 'onViewClicked'");
    view2131297727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_4, "method 'onViewClicked'");
    view2131297728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_5, "method 'onViewClicked'");
    view2131297729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_6, "method 'onViewClicked'");
    view2131297730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_7, "method 'onViewClicked'");
    view2131297731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_7_ group runs in full here, tv_7_1 to tv_7_12, in numeric order.
    view = Utils.findRequiredView(source, R.id.tv_7_1, "method 'onViewClicked'");
    view2131297735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7_2, "method 'onViewClicked'");
    view2131297739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7_3, "method 'onViewClicked'");
    view2131297740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7_4, "method 'onViewClicked'");
    view2131297741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7_5, "method 'onViewClicked'");
    view2131297742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7_6, "method 'onViewClicked'");
    view2131297743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7_7, "method 'onViewClicked'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7_8, "method 'onViewClicked'");
    view2131297745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7_9, "method 'onViewClicked'");
    view2131297746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_7_10 to tv_7_12 are stored in the three fields declared after tv_7_9's.
    view = Utils.findRequiredView(source, R.id.tv_7_10, "method 'onViewClicked'");
    view2131297736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7_11, "method 'onViewClicked'");
    view2131297737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7_12, "method 'onViewClicked'");
    view2131297738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listeners for tv_8_1 to tv_8_11; et8 gets none, so the edit text is never routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_8_1, "method 'onViewClicked'");
    view2131297748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8_2, "method 'onViewClicked'");
    view2131297751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8_3, "method 'onViewClicked'");
    view2131297752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8_4, "method 'onViewClicked'");
    view2131297753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8_5, "method 'onViewClicked'");
    view2131297754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8_6, "method 'onViewClicked'");
    view2131297755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8_7, "method 'onViewClicked'");
    view2131297756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8_8, "method 'onViewClicked'");
    view2131297757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8_9, "method 'onViewClicked'");
    view2131297758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_8_10 and tv_8_11 land in the two fields declared after tv_8_9's, as the last three tv_7_
    // views did.
    view = Utils.findRequiredView(source, R.id.tv_8_10, "method 'onViewClicked'");
    view2131297749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8_11, "method 'onViewClicked'");
    view2131297750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listeners for tv_9_1 to tv_9_11, again skipping the edit text.
    view = Utils.findRequiredView(source, R.id.tv_9_1, "method 'onViewClicked'");
    view2131297759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9_2, "method 'onViewClicked'");
    view2131297762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9_3, "method 'onViewClicked'");
    view2131297763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9_4, "method 'onViewClicked'");
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9_5, "method 'onViewClicked'");
    view2131297765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9_6, "method 'onViewClicked'");
    view2131297766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9_7, "method 'onViewClicked'");
    view2131297767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9_8, "method 'onViewClicked'");
    view2131297768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9_9, "method 'onViewClicked'");
    view2131297769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_9_10 and tv_9_11 likewise use the two fields declared after tv_9_9's.
    view = Utils.findRequiredView(source, R.id.tv_9_10, "method 'onViewClicked'");
    view2131297760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9_11, "method 'onViewClicked'");
    view2131297761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listeners for tv_10_1 to tv_10_10.
    view = Utils.findRequiredView(source, R.id.tv_10_1, "method 'onViewClicked'");
    view2131297679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_10_2, "method 'onViewClicked'");
    view2131297681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_10_3, "method 'onViewClicked'");
    view2131297682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_10_4, "method 'onViewClicked'");
    view2131297683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_10_5, "method 'onViewClicked'");
    view2131297684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_10_6, "method 'onViewClicked'");
    view2131297685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_10_7, "method 'onViewClicked'");
    view2131297686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_10_8, "method 'onViewClicked'");
    view2131297687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_10_9, "method 'onViewClicked'");
    view2131297688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the tv_10_ group, stored in the field that closes that group in the declarations.
    view = Utils.findRequiredView(source, R.id.tv_10_10, "method 'onViewClicked'");
    view2131297680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The birthday view is clickable like the numbered views; its activity field is tvBirthDay.
    view = Utils.findRequiredView(source, R.id.tvBirthday, "method 'onViewClicked'");
    view2131297539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining eight tv_6_ text views, tv_6_8 to tv_6_15, get their listeners here. Their
    // place in the sequence has no effect on behaviour, because each listener is independent and
    // all of them call the same method.
    view = Utils.findRequiredView(source, R.id.tv_6_8, "method 'onViewClicked'");
    view2131297732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_9, "method 'onViewClicked'");
    view2131297733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_10, "method 'onViewClicked'");
    view2131297720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_11, "method 'onViewClicked'");
    view2131297721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_12, "method 'onViewClicked'");
    view2131297722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_13, "method 'onViewClicked'");
    view2131297723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_14, "method 'onViewClicked'");
    view2131297724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener; after this the activity holds all 79 fields, and 72 views route taps to it.
    view = Utils.findRequiredView(source, R.id.tv_6_15, "method 'onViewClicked'");
    view2131297725 = view;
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
    ArchivesEditBaseActivity target = this.target;
    // A second call finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the rest of the method keep using the activity after the field is
    // cleared.
    this.target = null;

    // From here the activity's view fields read null, so activity code that touches them after
    // unbind sees null rather than the old views.
    target.etHeight = null;
    target.etWeight = null;
    target.tvBirthDay = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv41 = null;
    target.tv42 = null;
    target.tv43 = null;
    target.tv44 = null;
    target.tv51 = null;
    target.tv52 = null;
    target.tv53 = null;
    target.tv54 = null;
    target.et6 = null;
    target.tv61 = null;
    target.tv62 = null;
    target.tv63 = null;
    target.tv64 = null;
    target.tv65 = null;
    target.tv66 = null;
    target.tv67 = null;
    target.tv68 = null;
    target.tv69 = null;
    target.tv610 = null;
    target.tv611 = null;
    target.tv612 = null;
    target.tv613 = null;
    target.tv614 = null;
    target.tv615 = null;
    target.et7 = null;
    target.tv71 = null;
    target.tv72 = null;
    target.tv73 = null;
    target.tv74 = null;
    target.tv75 = null;
    target.tv76 = null;
    target.tv77 = null;
    target.tv78 = null;
    target.tv79 = null;
    target.tv710 = null;
    target.tv711 = null;
    target.tv712 = null;
    target.tv81 = null;
    target.et8 = null;
    target.tv82 = null;
    target.tv83 = null;
    target.tv84 = null;
    target.tv85 = null;
    target.tv86 = null;
    target.tv87 = null;
    target.tv88 = null;
    target.tv89 = null;
    target.tv810 = null;
    target.tv811 = null;
    target.tv91 = null;
    target.et9 = null;
    target.tv92 = null;
    target.tv93 = null;
    target.tv94 = null;
    target.tv95 = null;
    target.tv96 = null;
    target.tv97 = null;
    target.tv98 = null;
    target.tv99 = null;
    target.tv910 = null;
    target.tv911 = null;
    target.tv101 = null;
    target.tv102 = null;
    target.tv103 = null;
    target.tv104 = null;
    target.tv105 = null;
    target.tv106 = null;
    target.tv107 = null;
    target.tv108 = null;
    target.tv109 = null;
    target.tv1010 = null;
    // Edit texts are cleared like the text views even though they never had listeners.
    target.et10 = null;
    target.textTitle = null;
    // buttonForward has no listener field, so clearing this reference is all unbind does for it.
    target.buttonForward = null;

    // Each anonymous listener captured the activity. Setting it to null ends the view's reference
    // to the activity, and nulling the binding field drops the binding's reference to the view.
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131297483.setOnClickListener(null);
    view2131297483 = null;
    // Released in the same sequence the constructor attached them: tv_1_1 and tv_1_2, the tv_4_
    // and tv_5_ groups, then tv_6_1 to tv_6_7.
    view2131297689.setOnClickListener(null);
    view2131297689 = null;
    view2131297690.setOnClickListener(null);
    view2131297690 = null;
    // Eight listeners for the tv_4_ and tv_5_ groups, released in numeric order.
    view2131297708.setOnClickListener(null);
    view2131297708 = null;
    view2131297709.setOnClickListener(null);
    view2131297709 = null;
    view2131297710.setOnClickListener(null);
    view2131297710 = null;
    view2131297711.setOnClickListener(null);
    view2131297711 = null;
    view2131297714.setOnClickListener(null);
    view2131297714 = null;
    view2131297715.setOnClickListener(null);
    view2131297715 = null;
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
    // tv_6_1 to tv_6_7; the other eight tv_6_ views are released near the end.
    view2131297719.setOnClickListener(null);
    view2131297719 = null;
    view2131297726.setOnClickListener(null);
    view2131297726 = null;
    view2131297727.setOnClickListener(null);
    view2131297727 = null;
    view2131297728.setOnClickListener(null);
    view2131297728 = null;
    view2131297729.setOnClickListener(null);
    view2131297729 = null;
    view2131297730.setOnClickListener(null);
    view2131297730 = null;
    view2131297731.setOnClickListener(null);
    view2131297731 = null;
    // The tv_7_ group, including tv_7_10 to tv_7_12 through their fields declared after tv_7_9's.
    view2131297735.setOnClickListener(null);
    view2131297735 = null;
    view2131297739.setOnClickListener(null);
    view2131297739 = null;
    view2131297740.setOnClickListener(null);
    view2131297740 = null;
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
    view2131297742.setOnClickListener(null);
    view2131297742 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297745.setOnClickListener(null);
    view2131297745 = null;
    view2131297746.setOnClickListener(null);
    view2131297746 = null;
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
    view2131297737.setOnClickListener(null);
    view2131297737 = null;
    view2131297738.setOnClickListener(null);
    view2131297738 = null;
    // The tv_8_ group, tv_8_1 to tv_8_11.
    view2131297748.setOnClickListener(null);
    view2131297748 = null;
    view2131297751.setOnClickListener(null);
    view2131297751 = null;
    view2131297752.setOnClickListener(null);
    view2131297752 = null;
    view2131297753.setOnClickListener(null);
    view2131297753 = null;
    view2131297754.setOnClickListener(null);
    view2131297754 = null;
    view2131297755.setOnClickListener(null);
    view2131297755 = null;
    view2131297756.setOnClickListener(null);
    view2131297756 = null;
    view2131297757.setOnClickListener(null);
    view2131297757 = null;
    view2131297758.setOnClickListener(null);
    view2131297758 = null;
    view2131297749.setOnClickListener(null);
    view2131297749 = null;
    view2131297750.setOnClickListener(null);
    view2131297750 = null;
    // The tv_9_ group, tv_9_1 to tv_9_11.
    view2131297759.setOnClickListener(null);
    view2131297759 = null;
    view2131297762.setOnClickListener(null);
    view2131297762 = null;
    view2131297763.setOnClickListener(null);
    view2131297763 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131297765.setOnClickListener(null);
    view2131297765 = null;
    view2131297766.setOnClickListener(null);
    view2131297766 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    view2131297768.setOnClickListener(null);
    view2131297768 = null;
    view2131297769.setOnClickListener(null);
    view2131297769 = null;
    view2131297760.setOnClickListener(null);
    view2131297760 = null;
    view2131297761.setOnClickListener(null);
    view2131297761 = null;
    // The tv_10_ group, tv_10_1 to tv_10_10.
    view2131297679.setOnClickListener(null);
    view2131297679 = null;
    view2131297681.setOnClickListener(null);
    view2131297681 = null;
    view2131297682.setOnClickListener(null);
    view2131297682 = null;
    view2131297683.setOnClickListener(null);
    view2131297683 = null;
    view2131297684.setOnClickListener(null);
    view2131297684 = null;
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
    view2131297686.setOnClickListener(null);
    view2131297686 = null;
    view2131297687.setOnClickListener(null);
    view2131297687 = null;
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
    // The tvBirthday view, released before the tail of the tv_6_ group just as it was attached
    // before it.
    view2131297539.setOnClickListener(null);
    view2131297539 = null;
    // tv_6_8 to tv_6_15 are released last. After this every listener field set in the constructor
    // has been cleared, so no view still points at the activity through this binding.
    view2131297732.setOnClickListener(null);
    view2131297732 = null;
    view2131297733.setOnClickListener(null);
    view2131297733 = null;
    view2131297720.setOnClickListener(null);
    view2131297720 = null;
    view2131297721.setOnClickListener(null);
    view2131297721 = null;
    view2131297722.setOnClickListener(null);
    view2131297722 = null;
    view2131297723.setOnClickListener(null);
    view2131297723 = null;
    view2131297724.setOnClickListener(null);
    view2131297724 = null;
    view2131297725.setOnClickListener(null);
    view2131297725 = null;
  }
}
