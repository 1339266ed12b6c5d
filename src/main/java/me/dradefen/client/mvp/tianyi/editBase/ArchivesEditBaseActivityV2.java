/*
 * Screen for editing base archive info, with a marital-status tag selector and a save action in
 * the title bar. onCreate sets the layout, binds views with ButterKnife, then runs init, which
 * starts the presenter and configures the title bar. The presenter reads the tag layout back
 * through getFlowLayout, so binding has to finish before init. Save results come back through
 * saveSuccess, which shows a toast and closes the screen, or saveErro, which shows the message.
 */
package me.dradefen.client.mvp.tianyi.editBase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.view.flowlayout.TagFlowLayout;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.frame.BaseView;

public class ArchivesEditBaseActivityV2 extends BaseActivity<ArchivesEditBasePresenter> implements ArchivesEditBaseContract.View {

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.button_forward)
    TextView buttonForward;
    @BindView(R.id.button_backward)
    ImageView buttonBackward;
    @BindView(R.id.flowlayout_merray)
    TagFlowLayout mFlowLayout;     //婚姻状况流布局

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_archive_base_edit_v2);
        // Must run before init, because the presenter's init reads mFlowLayout through
        // getFlowLayout.
        ButterKnife.bind(this);

        init();
    }

    @Override
    protected String getTitleName() {
        // Returns the my_redpackage string; the visible title text is set separately to
        // base_info_edit in init.
        return getResources().getString(R.string.my_redpackage);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    private void init() {
        // The presenter runs first and attaches the tag adapter to mFlowLayout before the title
        // bar is configured.
        mPresenter.init();

        textTitle.setText(R.string.base_info_edit);
        buttonForward.setVisibility(View.VISIBLE);
        buttonForward.setText(R.string.save);

        buttonForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }


    private void save() {
    }

    @Override
    public void saveSuccess() {
        toast(getString(R.string.save_success));
        // A successful save closes the screen after the toast.
        finish();
    }

    @Override
    public void saveErro(String msg) {
        toast(msg);
    }

    @Override
    public TagFlowLayout[] getFlowLayout() {
        // Wraps the single layout in an array; the presenter treats index 0 as the marital-status
        // layout.
        TagFlowLayout flowLayout[] = {mFlowLayout};
        return flowLayout;
    }

    @Override
    public void medicaArr(String[] merryArr)  {

    }
}
