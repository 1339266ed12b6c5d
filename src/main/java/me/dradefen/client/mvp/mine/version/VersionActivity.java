/*
 * Shows the installed version, a list of version notes, and an update button whose state follows
 * the server's version check. onCreate binds views, builds the adapter, lets init set up the list
 * and request the notes, and finally has the presenter check for a newer version. The check calls
 * back into showNoticeDialog or noNewVersion; only showNoticeDialog with a non-null version stores
 * mResp and enables the button, and the click handler opens the download dialog from that stored
 * response.
 */
package me.dradefen.client.mvp.mine.version;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.VersionListResp;
import me.dradefen.client.entity.resp.VersionResp;
import me.dradefen.client.ui.adapter.VersionAdapter;
import me.dradefen.client.util.VersionUtil;

public class VersionActivity extends BaseTitleActivity<VersionPresenter> implements VersionContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_version)
    TextView tvVersionName;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;
    VersionAdapter mAdapter;
    VersionResp mResp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_version);
        ButterKnife.bind(this);
        this.setTitle("版本说明");
        // initAdapter must run after ButterKnife.bind, since it uses mRecyclerView, and before
        // init, whose refresh starts the request whose callback writes into mAdapter.
        initAdapter();
        init();
        mPresenter.chkVersion();
    }

    private void init() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Builds the label from the current-version string, a literal V, then the installed
        // version name.
        tvVersionName.setText(String.format("%sV%s", getString(R.string.current_version), VersionUtil.getVerName(this)));
        refresh();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getVersionListSuccess(VersionListResp resp) {
        // Load-more is marked complete even when resp is null; the list is replaced only when a
        // response arrives.
        mAdapter.loadMoreComplete();
        if (resp != null) {
            mAdapter.setNewData(resp.getList());
            mAdapter.notifyDataSetChanged();
        }
    }

    private void refresh() {
        mPresenter.getVersionList();
    }

    @Override
    public void getVersionListErro(String msg) {

    }

    private void initAdapter() {
        mAdapter = new VersionAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void loadMore() {

    }

    @OnClick(R.id.btnUpdate)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnUpdate) {
            // mResp stays null until showNoticeDialog receives a newer version, so before that the
            // click does nothing; the last argument is true only when getIsMust() is 1.
            if (mResp != null)
                VersionUtil.showDownloadDialog(this, mResp.getDownUrl() + "", mResp.getInfo(), mResp.getIsMust() == 1);
        }
    }

    @Override
    public void showNoticeDialog(VersionResp resp) {
        if (null == resp || resp.getVersion() == null) {
            btnUpdate.setBackgroundResource(R.drawable.rect_two_pt_20_gray);
            btnUpdate.setClickable(false);
        } else {
            btnUpdate.setBackgroundResource(R.drawable.rect_two_pt_20_blue);
            btnUpdate.setText("去更新");
            btnUpdate.setClickable(true);
            mResp = resp;
        }
    }

    @Override
    public void noNewVersion() {
        btnUpdate.setBackgroundResource(R.drawable.rect_two_pt_20_gray);
        btnUpdate.setText("已是最新版本");
        btnUpdate.setClickable(false);
    }
}
