/*
 * Base activity that binds a presenter when it is created and releases it when it is destroyed.
 * onCreate calls initMvp, which registers the activity with the Mvp singleton under a random view
 * id and obtains a presenter for the type at generic index 0. onDestroy reverses this: it
 * unregisters the view, then the presenter's model, then clears the presenter's view reference.
 */
package me.dradefen.client.base.frame;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import java.util.UUID;

@SuppressWarnings("unchecked")
public abstract class MvpActivity<P extends MvpPresenter> extends AppCompatActivity implements MvpView {

    private String mViewId;

    protected static final String KEY_VIEW_ID = "KEY_VIEW_ID";

    public P mPresenter;
    public abstract BaseView getBaseView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null){
            mViewId = savedInstanceState.getString(KEY_VIEW_ID);
        }
        initMvp();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(outState != null){
            // An id is created here if none exists, so the saved bundle always carries a non-null
            // KEY_VIEW_ID.
            if (mViewId == null){
                mViewId = UUID.randomUUID().toString();
            }
            outState.putString(KEY_VIEW_ID, mViewId);
        }
    }

    public void initMvp() {
        if (mViewId == null){
            mViewId = UUID.randomUUID().toString();
        }

        Mvp mvp = Mvp.getInstance();
        mvp.setViewId(mViewId);
        mvp.registerView(this.getClass(), this);
        mPresenter = (P) mvp.getPresenter(Mvp.getGenericType(this,0));
        // getPresenter must return non-null, because initPresenter is called on it without a
        // check; the BaseView passed here is held only weakly.
        mPresenter.initPresenter(getBaseView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Mvp.getInstance().unRegister(this.getClass(),mViewId);
        // The presenter is null when initMvp never ran; its model is unregistered before destroy
        // clears the presenter's view reference.
        if(mPresenter != null){
            Mvp.getInstance().unRegisterModel(mPresenter.mModel);
            mPresenter.destroy();
        }
    }

}
