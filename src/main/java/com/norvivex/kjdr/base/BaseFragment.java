/*
 * Base for view-bound fragments. onCreateView builds the binding and reads the saved token. It
 * then runs initView, initData and initEvent in that order and returns the binding root. The hooks
 * therefore run before the fragment's view is attached. The token is read again each time the view
 * is recreated.
 */
package com.norvivex.kjdr.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.utils.SPUtil;
import com.norvivex.kjdr.utils.ToastUtils;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    protected String token;
    public T viewBinding;

    protected abstract void initData();

    protected abstract void initEvent();

    protected abstract void initView();

    protected abstract T getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Must come first: the init hooks and the return statement both read viewBinding.
        viewBinding = getViewBinding(inflater, container);

        // getContext is available here because onCreateView runs only while the fragment is
        // attached.
        token = SPUtil.getToken(getContext());

        initView();
        initData();
        initEvent();

        return viewBinding.getRoot();
    }

    /**
     * 吐丝
     *
     * @param s
     */
    public void showToast(String s) {
        ToastUtils.showToast(getContext(), s);
    }
}
