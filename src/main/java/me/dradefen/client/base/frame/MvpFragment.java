/*
 * Base fragment that works like MvpActivity. Each time its view is created it registers itself
 * with the Mvp singleton, obtains a presenter for its first generic type and gives it the BaseView
 * from getMvpView. onDestroy unregisters by class alone, with no view id, then releases the
 * presenter's model and view reference.
 */
package me.dradefen.client.base.frame;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("unchecked")
public abstract class MvpFragment<P extends MvpPresenter> extends Fragment implements MvpView {

    public abstract BaseView getMvpView();

    public P mPresenter;

/*
 * ------------------------------------------------------------------------
 * OVERRIDE SUPER
 * ------------------------------------------------------------------------
 */

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        initMvp();
        // Fragment's own onCreateView returns null, so a subclass that inflates a layout overrides
        // this and must call super for initMvp to run.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void initMvp() {
        Mvp mvp = Mvp.getInstance();
        mvp.registerView(this.getClass(), this);
        mPresenter = (P) mvp.getPresenter(Mvp.getGenericType(this,0));
        mPresenter.initPresenter(getMvpView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Mvp.getInstance().unRegister(this.getClass());
        if(mPresenter != null){
            Mvp.getInstance().unRegisterModel(mPresenter.mModel);
            mPresenter.destroy();
        }

    }
}
