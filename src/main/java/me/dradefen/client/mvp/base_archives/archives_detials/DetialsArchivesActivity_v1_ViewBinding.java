/*
 * Connects DetialsArchivesActivity_v1 to its layout. ButterKnife.bind(activity) creates it through
 * the one-argument constructor. That constructor looks up each view by id, assigns it to the
 * activity's field, and gives the five arrow images a click listener that calls onViewClicked.
 * unbind reverses this by clearing the target, nulling every field and removing the five
 * listeners, and a binding can be unbound only once.
 */
package me.dradefen.client.mvp.base_archives.archives_detials;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class DetialsArchivesActivity_v1_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the binding as
     * released.
     */
    private DetialsArchivesActivity_v1 target;

    /**
     * The arrow views are kept here so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View viewItemArchivesUp;
    private View viewDetialsFup;
    private View viewDetialsDup;
    private View viewDetialsFood;
    private View viewDetialsHabit;

    @UiThread
    public DetialsArchivesActivity_v1_ViewBinding(DetialsArchivesActivity_v1 target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetialsArchivesActivity_v1_ViewBinding(final DetialsArchivesActivity_v1 target, View source) {
        // Stored before any lookup so that unbind can later reach the activity whose fields are
        // assigned directly below.
        this.target = target;

        // Reused for each arrow: it holds the view between lookup, cast and listener setup.
        View view;
        // Fails with an error naming the field when the id is absent or the view has another type,
        // so a layout change surfaces at bind time rather than as a later null.
        target.tvArchivesName = Utils.findRequiredViewAsType(source, R.id.tv_archives_name, "field 'tvArchivesName'", TextView.class);
        target.tvArchivesSex = Utils.findRequiredViewAsType(source, R.id.tv_archives_sex, "field 'tvArchivesSex'", TextView.class);
        target.tvArchivesBithday = Utils.findRequiredViewAsType(source, R.id.tv_archives_bithday, "field 'tvArchivesBithday'", TextView.class);
        target.tvArchivesHigh = Utils.findRequiredViewAsType(source, R.id.tv_archives_high, "field 'tvArchivesHigh'", TextView.class);
        target.tvArchivesWeight = Utils.findRequiredViewAsType(source, R.id.tv_archives_weight, "field 'tvArchivesWeight'", TextView.class);
        target.tvArchivesHistory = Utils.findRequiredViewAsType(source, R.id.tv_archives_history, "field 'tvArchivesHistory'", TextView.class);
        target.tvItemArchivesName = Utils.findRequiredViewAsType(source, R.id.tv_itemArchives_name, "field 'tvItemArchivesName'", TextView.class);
        target.tvItemArchivesContent = Utils.findRequiredViewAsType(source, R.id.tv_itemArchives_content, "field 'tvItemArchivesContent'", TextView.class);
        // Clickable views are found as a plain View first, so one reference gets both the cast
        // field and the listener. The message names the method too, because both depend on this
        // id.
        view = Utils.findRequiredView(source, R.id.iv_itemArchives_up, "field 'ivItemArchivesUp' and method 'onViewClicked'");
        target.ivItemArchivesUp = Utils.castView(view, R.id.iv_itemArchives_up, "field 'ivItemArchivesUp'", ImageView.class);
        viewItemArchivesUp = view;
        // The debouncing listener ignores a click while an earlier debounced click is still
        // pending on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded so the activity's switch can tell the arrows apart
                // by id.
                target.onViewClicked(p0);
            }
        });
        target.tvArchivesFamily = Utils.findRequiredViewAsType(source, R.id.tv_archives_family, "field 'tvArchivesFamily'", TextView.class);
        target.tvArchivesFcontent = Utils.findRequiredViewAsType(source, R.id.tv_archives_Fcontent, "field 'tvArchivesFcontent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_detials_Fup, "field 'ivDetialsFup' and method 'onViewClicked'");
        target.ivDetialsFup = Utils.castView(view, R.id.iv_detials_Fup, "field 'ivDetialsFup'", ImageView.class);
        viewDetialsFup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvArchivesDrug = Utils.findRequiredViewAsType(source, R.id.tv_archives_drug, "field 'tvArchivesDrug'", TextView.class);
        target.tvArchivesDcontent = Utils.findRequiredViewAsType(source, R.id.tv_archives_Dcontent, "field 'tvArchivesDcontent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_detials_Dup, "field 'ivDetialsDup' and method 'onViewClicked'");
        target.ivDetialsDup = Utils.castView(view, R.id.iv_detials_Dup, "field 'ivDetialsDup'", ImageView.class);
        viewDetialsDup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvArchivesFood = Utils.findRequiredViewAsType(source, R.id.tv_archives_food, "field 'tvArchivesFood'", TextView.class);
        target.tvArchivesFfood = Utils.findRequiredViewAsType(source, R.id.tv_archives_Ffood, "field 'tvArchivesFfood'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_detials_Food, "field 'ivDetialsFood' and method 'onViewClicked'");
        target.ivDetialsFood = Utils.castView(view, R.id.iv_detials_Food, "field 'ivDetialsFood'", ImageView.class);
        viewDetialsFood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvArchivesHabit = Utils.findRequiredViewAsType(source, R.id.tv_archives_habit, "field 'tvArchivesHabit'", TextView.class);
        target.tvArchivesHContent = Utils.findRequiredViewAsType(source, R.id.tv_archives_HContent, "field 'tvArchivesHContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_detials_habit, "field 'ivDetialsHabit' and method 'onViewClicked'");
        target.ivDetialsHabit = Utils.castView(view, R.id.iv_detials_habit, "field 'ivDetialsHabit'", ImageView.class);
        viewDetialsHabit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The flag labels are display-only and get no listener.
        target.tvEditOpsFlag = Utils.findRequiredViewAsType(source, R.id.tv_edit_opsFlag, "field 'tvEditOpsFlag'", TextView.class);
        target.tvEditFamilyFlag = Utils.findRequiredViewAsType(source, R.id.tv_edit_familyFlag, "field 'tvEditFamilyFlag'", TextView.class);
        target.tvEditDrugFlag = Utils.findRequiredViewAsType(source, R.id.tv_edit_drugFlag, "field 'tvEditDrugFlag'", TextView.class);
        target.tvEditFoodFlag = Utils.findRequiredViewAsType(source, R.id.tv_edit_foodFlag, "field 'tvEditFoodFlag'", TextView.class);
        target.tvEditHabitFlag = Utils.findRequiredViewAsType(source, R.id.tv_edit_habitFlag, "field 'tvEditHabitFlag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetialsArchivesActivity_v1 target = this.target;
        // A second unbind call finds target null and throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing each view reference keeps the activity from holding views of a torn-down
        // layout.
        target.tvArchivesName = null;
        target.tvArchivesSex = null;
        target.tvArchivesBithday = null;
        target.tvArchivesHigh = null;
        target.tvArchivesWeight = null;
        target.tvArchivesHistory = null;
        target.tvItemArchivesName = null;
        target.tvItemArchivesContent = null;
        target.ivItemArchivesUp = null;
        target.tvArchivesFamily = null;
        target.tvArchivesFcontent = null;
        target.ivDetialsFup = null;
        target.tvArchivesDrug = null;
        target.tvArchivesDcontent = null;
        target.ivDetialsDup = null;
        target.tvArchivesFood = null;
        target.tvArchivesFfood = null;
        target.ivDetialsFood = null;
        target.tvArchivesHabit = null;
        target.tvArchivesHContent = null;
        target.ivDetialsHabit = null;
        target.tvEditOpsFlag = null;
        target.tvEditFamilyFlag = null;
        target.tvEditDrugFlag = null;
        target.tvEditFoodFlag = null;
        target.tvEditHabitFlag = null;

        // Each listener captures target, so it is detached here; otherwise the arrow views would
        // keep the activity reachable through it.
        viewItemArchivesUp.setOnClickListener(null);
        viewItemArchivesUp = null;
        viewDetialsFup.setOnClickListener(null);
        viewDetialsFup = null;
        viewDetialsDup.setOnClickListener(null);
        viewDetialsDup = null;
        viewDetialsFood.setOnClickListener(null);
        viewDetialsFood = null;
        viewDetialsHabit.setOnClickListener(null);
        viewDetialsHabit = null;
    }
}
