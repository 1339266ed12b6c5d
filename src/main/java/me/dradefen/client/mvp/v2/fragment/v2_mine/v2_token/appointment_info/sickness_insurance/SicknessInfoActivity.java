/*
 * Collects a critical-illness insurance booking (name, phone, sex, ID number and both sides of the
 * ID card) and sends it through the presenter's commitInfo. Each ID side follows the same chain. A
 * click sets mPickFront and opens the album; onActivityResult copies the picked image into the
 * cache and asks the presenter to upload it; the upload success callback stores the URL the submit
 * check needs. When the intent bundle flags a record, the presenter loads it and loadDetailSuccess
 * fills name and phone and sets the submit button's state.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.sickness_insurance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.UploadFileResp;
import me.dradefen.client.entity.resp.v2.TokenRecordDetailResp;
import me.dradefen.client.util.CameraHelper;

/**
 * 重疾险预约：填写使用人信息并上传身份证正反面
 */
public class SicknessInfoActivity extends BaseTitleActivity<SicknessInfoPresenter> implements SicknessInfoContract.View {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.iv_id_front)
    ImageView ivIdFront;
    @BindView(R.id.iv_id_back)
    ImageView ivIdBack;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.tv_cause)
    TextView tvCause;

    /**
     * mPrivilegeId and mCategory only pass through to commitInfo; each is -1 when the extra is
     * missing.
     */
    private int mPrivilegeId;
    private int mCategory;
    /**
     * Set by the image click and read when the album result arrives, to choose the file name and
     * the upload call.
     */
    private boolean mPickFront;
    /**
     * Null until the matching upload succeeds; submission needs both URLs.
     */
    private String mFrontUrl;
    private String mBackUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_token_sickness_info);
        ButterKnife.bind(this);
        setTitle("完善信息");
        // When a bundle exists, its values replace these, defaulting to -1 for each missing key.
        mPrivilegeId = getIntent().getIntExtra("EXTRA_PRIVILEGE_ID", -1);
        mCategory = getIntent().getIntExtra("EXTRA_CATEGORY", -1);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            int auditId = bundle.getInt("audit_id", -1);
            boolean isRecord = bundle.getBoolean("是否是预约记录", false);
            mPrivilegeId = bundle.getInt("EXTRA_PRIVILEGE_ID", -1);
            mCategory = bundle.getInt("EXTRA_CATEGORY", -1);
            // Only a record-flagged bundle loads details, using auditId, which is -1 if absent.
            if (isRecord) {
                mPresenter.loadDetail(auditId);
            }
        }
        initListener();
    }

    @SuppressLint("CheckResult")
    private void initListener() {
        // The first click passes and later ones in the next two seconds are dropped; taps at 0 s,
        // 1.5 s and 3 s submit at 0 s and 3 s.
        RxView.clicks(btnCommit).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            String name = etName.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            String idCard = etIdCard.getText().toString().trim();
            // Requires a non-empty trimmed name, phone and ID number plus both uploaded URLs;
            // unlike the health form, there is no branch or date to check.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(idCard)
                    || TextUtils.isEmpty(mFrontUrl) || TextUtils.isEmpty(mBackUrl)) {
                toast("请完善信息后再提交");
            } else {
                // If female is unchecked, including when nothing is selected at all, "1" is sent.
                String sex = rbFemale.isChecked() ? "2" : "1";
                mPresenter.commitInfo(mPrivilegeId, mCategory, name, phone, sex, idCard, mFrontUrl, mBackUrl);
            }
        });
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    @OnClick({R.id.iv_id_front, R.id.iv_id_back, R.id.tv_yes})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_yes:
                finish();
                break;
            case R.id.iv_id_front:
                // The flag is set before the album opens because the returned Intent does not
                // carry which side was requested.
                mPickFront = true;
                CameraHelper.openAlbum(this);
                break;
            case R.id.iv_id_back:
                mPickFront = false;
                CameraHelper.openAlbum(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or a missing Uri change nothing; only album results are handled.
        if (requestCode == CameraHelper.REQUEST_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Each side has a fixed file name, so a repeated pick overwrites the cached file.
            File file = copyToCache(data.getData(), mPickFront ? "id_front.jpg" : "id_back.jpg");
            if (file == null) {
                toast("读取图片失败");
            } else if (mPickFront) {
                mPresenter.commitFrontPhoto(file);
            } else {
                mPresenter.commitBackPhoto(file);
            }
        }
    }

    /**
     * Returns the cache copy, or null when the resolver yields no stream or an IOException occurs;
     * try-with-resources closes both streams and skips a null one.
     */
    private File copyToCache(Uri uri, String name) {
        File file = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            // Chunks of 8192 bytes are copied, and only len bytes are written, so the final short
            // read is not padded.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void commitFrontPhotoSuccess(UploadFileResp resp) {
        // The stored URL, not the local file, is what the submit check looks at and what Glide
        // shows.
        mFrontUrl = resp.getData().getUrl();
        Glide.with(this).load(mFrontUrl).into(ivIdFront);
    }

    @Override
    public void commitBackPhotoSuccess(UploadFileResp resp) {
        mBackUrl = resp.getData().getUrl();
        Glide.with(this).load(mBackUrl).into(ivIdBack);
    }

    @Override
    public void commitInfoSuccess() {
        // Only reveals llSuccess and toasts; the form keeps its values.
        llSuccess.setVisibility(View.VISIBLE);
        toast("提交成功");
    }

    @Override
    public void loadDetailSuccess(TokenRecordDetailResp resp) {
        TokenRecordDetailResp.DataBean data = resp.getData();
        // Status 2 relabels the button and shows the remark; every other status hides the button,
        // so the record cannot be resubmitted.
        if (data.getStatus() == 2) {
            btnCommit.setText("重新预约");
            tvCause.setVisibility(View.VISIBLE);
            tvCause.setText(data.getRemark());
        } else {
            btnCommit.setVisibility(View.GONE);
        }
        // Only name and phone are restored; the ID number and photos must be supplied again before
        // the submit check passes.
        etName.setText(data.getName());
        etPhone.setText(data.getMobile());
    }

    @Override
    public void commitError(String msg) {
        toast(msg);
    }
}
