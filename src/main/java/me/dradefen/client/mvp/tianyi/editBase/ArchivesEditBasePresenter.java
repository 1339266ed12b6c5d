/*
 * Loads option lists from string-array resources, sets up the view's marital-status tag layout,
 * and saves an ArchivesReq through the model. init calls initRes to fill the option arrays, then
 * initFlowLayout to build the tag adapter from medicaArr, so that order must hold. init also needs
 * an attached view whose layouts are already bound. saveArchves passes the request to the model
 * and relays the result to the view if it is still attached.
 */
package me.dradefen.client.mvp.tianyi.editBase;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.ArchivesReq;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class ArchivesEditBasePresenter extends MvpPresenter<ArchivesEditBaseModel, ArchivesEditBaseContract.View> implements ArchivesEditBaseContract.Presenter {

    private ArrayList<String> surgicalTraumaList = new ArrayList<>();
    private ArrayList<String> medicalHistoryList = new ArrayList<>();
    private ArrayList<String> drugAllergyList = new ArrayList<>();
    private ArrayList<String> otherAllergyList = new ArrayList<>();
    private ArrayList<String> personalList = new ArrayList<>();
    /**
     * All five arrays are null until initRes runs; of these, only medicaArr is read by the shown
     * code.
     */
    private String[] medicaArr,           // 婚姻状况
    otherFoodArr,
    personalArr,         //个人史选项
    drugArr,            //药物过敏选项
    surgeryArr;         //手术创伤史选项

    @Override
    public void init() {
        // Reversing these two calls would hand a null medicaArr to the TagAdapter.
        initRes();
        initFlowLayout();

    }

    @Override
    public void saveArchves(ArchivesReq req) {
        mModel.saveArchves(req, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                // The view may be gone when the request returns, so a null view drops the result.
                if (getIView() != null)
                    getIView().saveSuccess();
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Only the message is forwarded; the throwable is not passed to the view.
                if (getIView() != null)
                    getIView().saveErro(msg);
            }
        });
    }

    private void initRes() {
        // Reads from mContext, which must be available when init is called.
        Resources res = mContext.getResources();

        medicaArr = res.getStringArray(R.array.medicaArr);
        otherFoodArr = res.getStringArray(R.array.otherFoodArr);
        personalArr = res.getStringArray(R.array.personalArr);
        drugArr = res.getStringArray(R.array.drugArr);
        surgeryArr = res.getStringArray(R.array.surgeryArr);

    }

    /**
     * Uses element 0 of getFlowLayout as the marital-status layout and calls getIView without a
     * null check, so the view must be attached here.
     */
    private void initFlowLayout() {
        //婚姻选择
        initMerryStatusFlow(getIView().getFlowLayout()[0]);
    }

    /**
     * 配置婚姻状况流式布局
     *
     * @param flowLayout
     */
    private void initMerryStatusFlow(TagFlowLayout flowLayout) {

        flowLayout.setAdapter(new TagAdapter<String>(medicaArr) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against the flow layout for its layout params but not attached, because
                // the tag adapter adds the returned view itself.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_tv,
                        flowLayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }

        });
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });

        flowLayout.setOnSelectListener(selectPosSet -> {
        });
    }
}
