/*
 * Binds the views of a CaseDoctorFragment from a root view and releases them again. The
 * constructor finds the text input, photo list, save button and info text by resource id. It
 * type-checks each one and stores it in the fragment's field, failing if a view is missing. The
 * save button also gets a debounced click listener that calls onViewClicked. unbind must be called
 * once, after binding, and it clears everything the constructor set.
 */
package me.dradefen.client.mvp.tianyi.case_see_doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class CaseDoctorFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private CaseDoctorFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View btnDoctorSaveView;

    @UiThread
    public CaseDoctorFragment_ViewBinding(final CaseDoctorFragment target, View source) {
        this.target = target;

        target.edDoctorContent = Utils.findRequiredViewAsType(source, R.id.ed_doctor_content, "field 'edDoctorContent'", EditText.class);
        target.rvDoctorPhoto = Utils.findRequiredViewAsType(source, R.id.rv_doctor_photo, "field 'rvDoctorPhoto'", RecyclerView.class);
        // Looked up once and used both for the field and for the click listener.
        View view = Utils.findRequiredView(source, R.id.btn_doctor_save, "field 'btnDoctorSave' and method 'onViewClicked'");
        target.btnDoctorSave = Utils.castView(view, R.id.btn_doctor_save, "field 'btnDoctorSave'", Button.class);
        btnDoctorSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvDoctorInfo = Utils.findRequiredViewAsType(source, R.id.tv_doctor_info, "field 'tvDoctorInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CaseDoctorFragment target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edDoctorContent = null;
        target.rvDoctorPhoto = null;
        target.btnDoctorSave = null;
        target.tvDoctorInfo = null;

        // The anonymous listener captures the fragment, so detaching it keeps the button from
        // holding the fragment after unbind.
        btnDoctorSaveView.setOnClickListener(null);
        btnDoctorSaveView = null;
    }
}
