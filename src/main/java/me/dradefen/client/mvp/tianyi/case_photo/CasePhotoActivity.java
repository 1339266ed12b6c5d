/*
 * Shows the images passed in through the launching Intent as a swipeable pager, with a caption, a
 * "current/total" counter and a delete button. initData inflates one view per image URL into
 * viewList, which the pager adapter displays. The page listener and the delete path both read
 * viewList's size to keep the counter right. Deleting asks for confirmation in a dialog, then
 * posts the current index on the event bus under a tag, drops that view and refreshes the pager,
 * finishing the screen once no view is left.
 */
package me.dradefen.client.mvp.tianyi.case_photo;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.mvp.common.CommonPresenter;
import me.dradefen.client.ui.adapter.CasePhoAdapter;
import me.dradefen.client.ui.adapter.CasePhotoAdapter;
import me.dradefen.client.ui.custom.PhotoCaseListener;
import me.dradefen.client.util.ImageUtil;

import org.simple.eventbus.EventBus;

public class CasePhotoActivity extends BaseTitleActivity<CommonPresenter> {

    @BindView(R.id.tv_photo_name)
    TextView tvPhotoName;
    @BindView(R.id.tv_photo_page)
    TextView tvPhotoPage;
    @BindView(R.id.iv_photo_delete)
    ImageView ivPhotoDelete;
    @BindView(R.id.rl_photo_1)
    RelativeLayout rlPhoto1;
    @BindView(R.id.vp_photo)
    ViewPager vpPhoto;
    @BindView(R.id.rv_case_photo)
    RecyclerView rvCasePhoto;
    /**
     * URLs read from the "imgList" extra; initData removes its last entry, and later deletions do
     * not touch it.
     */
    private List<String> imgList;
    private CasePhotoAdapter casePhotoAdapter;
    /**
     * One inflated image view per remaining URL, in the same order as imgList; the pager adapter
     * and the counter both work from this list.
     */
    private List<View> viewList=new ArrayList<>();
    private Dialog mDongjieDialog;
    private CasePhoAdapter phoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_case_photo);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("病历图片");
        imgList = (List<String>) getIntent().getSerializableExtra("imgList");
        String content = getIntent().getStringExtra("content");
        tvPhotoName.setText(content);
        // Drops the last URL before anything is built, so with five URLs passed in, four pages
        // appear and the counter starts at "1/4".
        imgList.remove(imgList.size()-1);
        tvPhotoPage.setText("1/" + imgList.size());
        for (String url : imgList) {
            View v = View.inflate(this, R.layout.item_photo_case, null);
            ImageView iv_item_photo = v.findViewById(R.id.iv_item_photo);
            ImageUtil.showSquare(iv_item_photo, url);
            viewList.add(v);
        }
        casePhotoAdapter = new CasePhotoAdapter(viewList, this);
        vpPhoto.setAdapter(casePhotoAdapter);
        // The counter is kept current on each swipe by caseListener.
        vpPhoto.addOnPageChangeListener(caseListener);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick(R.id.iv_photo_delete)
    public void onViewClicked() {
        showDongjie("确认要删除图片吗？");
    }
    /**
     * The index is posted before the local removal, so subscribers get the position the image had
     * before deletion. An index at or past the list's end is still posted but removes nothing
     * here.
     */
    private void removeSelPhoto() {
        int index = vpPhoto.getCurrentItem();
        viewList.size();
        EventBus.getDefault().post(index, "TAG_GROUP_PHOTO");
        if (null != viewList && viewList.size() > 0) {
            if (index < viewList.size()) {
                viewList.remove(index);
                casePhotoAdapter.notifyDataSetChanged();
                // The current item is read again after the adapter change instead of reusing
                // index, since the pager's position may shift when the list shrinks.
                int curPage = vpPhoto.getCurrentItem();
                if (viewList.size()==0){
                    finish();
                }
                tvPhotoPage.setText((curPage + 1) + "/" + viewList.size());
            }
        }
    }
    /**
     * Builds a new modal confirmation dialog on each call and stores it in mDongjieDialog. A tap
     * outside does not close it; cancel only dismisses it, while confirm deletes the current photo
     * and then dismisses.
     */
    public void showDongjie(String content) {
        // 删除确认弹框
        mDongjieDialog = new Dialog(this, R.style.mydialog);
        mDongjieDialog.getWindow();
        mDongjieDialog.setCanceledOnTouchOutside(false);
        View view = getLayoutInflater().inflate(R.layout.app_dialog_rest_tran_pwd, null);
        TextView tv_dialog_cancel = view.findViewById(R.id.tv_dialog_cancel);
        TextView tv_dialog_positive = view.findViewById(R.id.tv_dialog_positive);
        TextView tvMsg = view.findViewById(R.id.tvMsg);
        tvMsg.setText(content);
        tv_dialog_positive.setText("确定");

        // 取消
        tv_dialog_cancel.setOnClickListener(v -> mDongjieDialog.dismiss());

        tv_dialog_positive.setOnClickListener(v -> {
            removeSelPhoto();
            mDongjieDialog.dismiss();
        });
        mDongjieDialog.setContentView(view);
        mDongjieDialog.show();
    }


    /**
     * Rewrites the counter as position+1 over the view count, e.g. position 2 of 4 views gives
     * "3/4". It is skipped when no views remain.
     */
    private PhotoCaseListener caseListener = new PhotoCaseListener() {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (viewList.size() > 0) {
                tvPhotoPage.setText((position + 1) + "/" + viewList.size());

            }
        }
    };


}
