/*
 * Shows the health apps menu and turns each tile tap into navigation. Four tiles start activities
 * directly. The abroad-hospital tile and the two kfz tiles first ask HealthAppPresenter for a URL.
 * The presenter then calls getAbroadHospitalSuccess or getKfzSuccess, which open
 * CommonWebActivity, or the matching Erro method, which shows the message as a toast.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseFragment;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.AbroadHospitalRespV2;
import me.dradefen.client.entity.resp.v2.KfzResp;
import me.dradefen.client.mvp.tianyi.archive.ArchivesActivity;
import me.dradefen.client.mvp.v2.fragment.v2_helth.askdoctor.AskDoctorActivity;
import me.dradefen.client.mvp.v2.fragment.v2_helth.bitman.BitmanActivity;
import me.dradefen.client.mvp.v2.fragment.v2_helth.reg.RegistrationActivity;
import me.dradefen.client.mvp.web.CommonWebActivity;
import me.dradefen.client.util.UserUtil;

/**
 * 应用
 */

public class HealthAppFragment extends BaseFragment<HealthAppPresenter> implements HealthAppContract.View {

    @BindView(R.id.rl_abroad_hospital)
    RelativeLayout rlAbroadHospital;
    @BindView(R.id.rl_ai_diagnosis)
    RelativeLayout rlAiDiagnosis;
    @BindView(R.id.rl_ai_guidance)
    RelativeLayout rlAiGuidance;
    @BindView(R.id.rl_archives)
    RelativeLayout rlArchives;

    Unbinder unbinder;

    @BindView(R.id.rl_reg)
    RelativeLayout rl_reg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.app_v2_fragment_helth, container, false);
        unbinder = ButterKnife.bind(this, root);
        initData();
        return root;
    }


    private void initData() {

    }


    @Override
    public BaseView getMvpView() {
        return this;
    }

    @Override
    protected String getTitleName() {
        return "健康·应用";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The AI guidance and AI diagnosis tiles pass type 0 and 1; getKfzSuccess receives that type
     * unchanged and uses it as a list index.
     */
    @OnClick({R.id.rl_askDoctor, R.id.rl_bitMan, R.id.rl_ai_guidance, R.id.rl_ai_diagnosis, R.id.rl_archives, R.id.rl_abroad_hospital, R.id.rl_reg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_askDoctor: {
                startActivity(new Intent(getActivity(), AskDoctorActivity.class));
                break;
            }
            case R.id.rl_bitMan:
                // Opens the same address as BitmanAppFragment's HOME_URL, with the title and URL
                // passed to BitmanActivity as extras.
                startActivity(new Intent(getActivity(), BitmanActivity.class)
                .putExtra("EXTRA_TITLE","比特数字人")
                .putExtra("EXTRA_URL","https://api.app.example/h5/#/bit-people"));
                break;
            case R.id.rl_ai_guidance:
                mPresenter.getKfz(0);
                break;
            case R.id.rl_ai_diagnosis:
                mPresenter.getKfz(1);
                break;
            case R.id.rl_archives:
                // The archives screen is opened with EXTRA_ID "0".
                startActivity(new Intent(getActivity(), ArchivesActivity.class).putExtra("EXTRA_ID","0"));
                break;
            case R.id.rl_abroad_hospital:
                mPresenter.getAbroadHospital();
                break;
            case R.id.rl_reg:
                startActivity(new Intent(getActivity(), RegistrationActivity.class));
                break;
        }
    }


    @Override
    public void getAbroadHospitalSuccess(AbroadHospitalRespV2 resp) {
        // No page opens when the response or its data URL is empty. Example: data "/page" becomes
        // the extra "/page?user_token=" followed by the current token.
        if (resp != null && !TextUtils.isEmpty(resp.getData())) {
            startActivity(new Intent(getActivity(), CommonWebActivity.class)
                    .putExtra("EXTRA_TITLE", "海外就医")
                    .putExtra("EXTRA_URL", resp.getData() + "?user_token=" + UserUtil.getToken()));
        }
    }

    @Override
    public void getAbroadHospitalErro(String msg) {
        toast(msg);
    }

    @Override
    public void getKfzSuccess(KfzResp resp, int type) {
        // type picks the list entry, so getKfz(1) from the diagnosis tile opens the second entry's
        // URL under its name; the list must contain at least type + 1 entries.
        KfzResp.DataBean.ListBean dataBean = resp.getData().getList().get(type);
        goWeb(dataBean.getUrl(), dataBean.getName());
    }

    @Override
    public void getKfzErro(String msg) {
        toast(msg);
    }

    private void goWeb(String url, String titleName) {
        // Every page opened through goWeb carries EXTRA_IS_KANGFUZI set to true.
        startActivity(new Intent(getActivity(), CommonWebActivity.class)
                .putExtra("EXTRA_URL", url)
                .putExtra("EXTRA_IS_KANGFUZI", true)
                .putExtra("EXTRA_TITLE", titleName));
    }
}
