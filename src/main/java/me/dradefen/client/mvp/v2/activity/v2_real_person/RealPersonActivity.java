/*
 * Collects a name, a sex and an ID number plus three photos (front, back, hand) and submits them
 * through the presenter. For each photo slot the user picks an image from the album; it is copied
 * into the cache directory and uploaded by the presenter. On success the returned URL is stored in
 * mUrls under its slot and shown in the matching image view. Submitting needs both text fields and
 * all three URLs, and it calls submitRp or resubmitRp depending on mResubmit, which is set by the
 * reply to the getRpAuthInfo request made in onCreate. Loading is shown before each upload or
 * submit and dismissed in the matching success or error callback.
 */
package me.dradefen.client.mvp.v2.activity.v2_real_person;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.RpAuthInfoResp;
import me.dradefen.client.entity.resp.v2.RpAuthStatusResp;
import me.dradefen.client.util.CameraHelper;

/**
 * 实名认证：填写姓名、性别、身份证号，上传身份证正面、反面和手持照片后提交审核
 */
public class RealPersonActivity extends BaseTitleActivity<RealPersonPresenter> implements RealPersonContract.View {

    /**
     * Slot indexes into mUrls and into the view choice in uploadPicSuccess. They must stay within
     * 0 to 2 because mUrls has length 3.
     */
    private static final int POSITION_FRONT = 0;
    private static final int POSITION_BACK = 1;
    private static final int POSITION_HAND = 2;

    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.rb_real_male)
    RadioButton rbRealMale;
    @BindView(R.id.rb_real_female)
    RadioButton rbRealFemale;
    @BindView(R.id.et_real_id_number)
    EditText etRealIdNumber;
    @BindView(R.id.iv_real_front)
    ImageView ivRealFront;
    @BindView(R.id.iv_real_back)
    ImageView ivRealBack;
    @BindView(R.id.iv_real_hand)
    ImageView ivRealHand;
    @BindView(R.id.tv_real_submit)
    TextView tvRealSubmit;

    /**
     * A null entry means that slot has not been uploaded; submit treats null and empty alike as
     * missing.
     */
    private final String[] mUrls = new String[3];
    /**
     * Remembers which slot the album was opened for, because onActivityResult receives only the
     * picked image's URI, not the slot.
     */
    private int mPickPosition;
    /**
     * Stays false until getRpAuthInfoSuccess runs, so a submit made before that reply arrives goes
     * through submitRp.
     */
    private boolean mResubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_real_person);
        // Must follow setContentView. RealPersonActivity_ViewBinding searches the decor view, and
        // a missing view makes binding throw.
        ButterKnife.bind(this);
        setTitle("实名认证");
        // The success or error callback of this request sets mResubmit.
        mPresenter.getRpAuthInfo();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * Handles all four clickable views wired in RealPersonActivity_ViewBinding; any other id falls
     * to default and does nothing.
     */
    @OnClick({R.id.iv_real_front, R.id.iv_real_back, R.id.iv_real_hand, R.id.tv_real_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_real_front:
                pick(POSITION_FRONT);
                break;
            case R.id.iv_real_back:
                pick(POSITION_BACK);
                break;
            case R.id.iv_real_hand:
                pick(POSITION_HAND);
                break;
            case R.id.tv_real_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void pick(int position) {
        mPickPosition = position;
        CameraHelper.openAlbum(this);
    }

    /**
     * Validates in order and stops at the first gap. For example, a name of "  " trims to empty
     * and gives the name toast; with both fields filled but mUrls[2] still null, the photo toast
     * shows and nothing is sent.
     */
    private void submit() {
        String name = etRealName.getText().toString().trim();
        String idNumber = etRealIdNumber.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber)) {
            toast("请填写姓名和身份证号");
            return;
        }
        // Checks the slots in order and returns at the first missing one, so at most one toast
        // appears.
        for (String url : mUrls) {
            if (TextUtils.isEmpty(url)) {
                toast("请上传完整的身份证照片");
                return;
            }
        }
        // Only a checked female button gives "2"; any other state gives "1", including neither
        // button being checked.
        String sex = rbRealFemale.isChecked() ? "2" : "1";
        showLoading();
        // Loading has already been shown at this point; submitRpSuccess or submitRpErro dismisses
        // it.
        if (mResubmit) {
            mPresenter.resubmitRp(name, sex, idNumber, mUrls[POSITION_FRONT], mUrls[POSITION_BACK], mUrls[POSITION_HAND]);
        } else {
            mPresenter.submitRp(name, sex, idNumber, mUrls[POSITION_FRONT], mUrls[POSITION_BACK], mUrls[POSITION_HAND]);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing intent or an intent without a URI is ignored silently, and
        // nothing is uploaded.
        if (requestCode == CameraHelper.REQUEST_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The cache file is named after the slot, so picking slot 1 again overwrites rp_1.jpg
            // instead of adding a new file.
            File file = copyToCache(data.getData(), "rp_" + mPickPosition + ".jpg");
            if (file == null) {
                toast("读取图片失败");
            } else {
                showLoading();
                mPresenter.uploadPhoto(mPickPosition, file);
            }
        }
    }

    /**
     * Streams the content URI into cacheDir/name in 8192-byte chunks, and try-with-resources
     * closes both streams. Returns null when the resolver gives no stream or when any read or
     * write fails; the caller then shows the read-failure toast.
     */
    private File copyToCache(Uri uri, String name) {
        File file = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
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

    /**
     * Called after a presenter upload; it fills the slot's URL so that submit's completeness check
     * can pass.
     */
    @Override
    public void uploadPicSuccess(int position, String url) {
        dismissLoading();
        mUrls[position] = url;
        // Position 0 selects the front view, 1 the back view, and any other value the hand view.
        ImageView target = position == POSITION_FRONT ? ivRealFront : position == POSITION_BACK ? ivRealBack : ivRealHand;
        Glide.with(this).load(url).into(target);
    }

    @Override
    public void uploadPicErro(String msg) {
        dismissLoading();
        toast(msg);
    }

    /**
     * Only the arrival of a successful reply matters; the response object itself is not read.
     */
    @Override
    public void getRpAuthInfoSuccess(RpAuthInfoResp rpAuthInfoResp) {
        // 已有提交过的认证资料，再次提交走重新提交接口
        mResubmit = true;
    }

    /**
     * An error reply means first-time submission, so submit uses submitRp.
     */
    @Override
    public void getRpAuthInfoErro(String msg) {
        mResubmit = false;
    }

    @Override
    public void submitRpSuccess(String msg) {
        dismissLoading();
        // Falls back to a fixed message when the server's message is empty, then closes the
        // screen.
        toast(TextUtils.isEmpty(msg) ? "提交成功，请等待审核" : msg);
        finish();
    }

    @Override
    public void submitRpErro(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void getRpAuthStautsSuccess(RpAuthStatusResp rpAuthStatus) {
    }

    @Override
    public void getRpAuthStatusErro(String msg) {
        toast(msg);
    }
}
