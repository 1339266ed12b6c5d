/*
 * Binds case groups in edit mode, each with a name and a three-column grid of its images built
 * through CaseEdit2ImgAdapter. A group whose name is empty is drawn without name, icon or
 * background. Taps in an inner grid go to the AddImgClick listener with the group's position and
 * the image's position. A tap on the group's last image calls clickAddImg; a tap on any other
 * calls showImgList.
 */
package me.dradefen.client.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.entity.resp.CaseDetialsResp;

public class CaseEdit2Adapter extends BaseQuickAdapter<CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean, BaseViewHolder> {
    /**
     * Kept so the click handler can look up the group by position and read its current image
     * count.
     */
    private List<CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean> data;
    private AddImgClick imgClick;

    public CaseEdit2Adapter(int layoutResId, @Nullable List<CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean> data) {
        super(layoutResId, data);
        this.data = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean item) {
        helper.setText(R.id.tv_caseEdit2_name, item.getCaseName());
        View rlItem = helper.getView(R.id.rl_itemEdit);
        // The row's original background is saved once in a tag. It is wrapped in an array so that
        // even a null background gives a non-null tag and is not saved again. Named rows restore
        // it after an empty-name row cleared it on a recycled view.
        if (rlItem.getTag(R.id.rl_itemEdit) == null) {
            rlItem.setTag(R.id.rl_itemEdit, new Drawable[]{rlItem.getBackground()});
        }
        if ("".equals(item.getCaseName())) {
            helper.setBackgroundRes(R.id.rl_itemEdit, 0);
            helper.setGone(R.id.tv_caseEdit2_name, false);
            helper.setGone(R.id.iv_caseEdit2, false);
        } else {
            ViewCompat.setBackground(rlItem, ((Drawable[]) rlItem.getTag(R.id.rl_itemEdit))[0]);
            helper.setGone(R.id.tv_caseEdit2_name, true);
            helper.setGone(R.id.iv_caseEdit2, true);
        }
        RecyclerView rvDetials = helper.getView(R.id.rv_itemEdit2);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(AppApplication.getContext(), 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvDetials.setLayoutManager(layoutManager);
        List<CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean.UserCaseUrlDtosBean> userCaseUrlDtos = item.getUserCaseUrlDtos();
        final CaseEdit2ImgAdapter caseEdit2ImgAdapter = new CaseEdit2ImgAdapter(R.layout.item_case_doctor, userCaseUrlDtos);
        rvDetials.setAdapter(caseEdit2ImgAdapter);

        // Taken at bind time and captured by the listener, which reads data at that index only
        // when a tap happens.
        final int itemPosition = helper.getPosition();
        caseEdit2ImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last image is the add slot: with three entries in the group, a tap at
                // position 2 calls clickAddImg, and taps at 0 or 1 call showImgList.
                if (position == data.get(itemPosition).getUserCaseUrlDtos().size() - 1) {
                    //添加照片
                    if (imgClick != null) {
                        imgClick.clickAddImg(itemPosition,position);
                    }
                } else {
                    //查看大图
                    if (imgClick != null) {
                        imgClick.showImgList(itemPosition,position);
                    }
                }

            }
        });
    }

    public interface AddImgClick {
        void clickAddImg(int itemPosition,int itemImgPosition);
        void showImgList(int itemPosition,int itemImgPosition);
    }

    public void setOnAddImgClick(AddImgClick imgClick) {
        this.imgClick = imgClick;
    }
}
