/*
 * Gives fragments a fixed setup order. It inflates the subclass's layout, binds its annotated
 * views with ButterKnife, then calls initView() and bindEvent(), so both can use bound fields. The
 * bindings are released in onDestroyView, and skipAct starts an activity from the host activity.
 */
package com.prilania.commonlibrary.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates onSetLayoutId(), binds its views, then runs initView() and bindEvent().
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * The host activity, set in onCreateView; it is null before the view is first created, and
     * skipAct needs it set.
     */
    protected Context mContext;
    private Unbinder unbinder;

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(onSetLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        bindEvent();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they stop referring to the destroyed view; they stay
        // null until the view is created again.
        unbinder.unbind();
    }

    public void skipAct(Class<?> clazz) {
        startActivity(new Intent(mContext, clazz));
    }
}
