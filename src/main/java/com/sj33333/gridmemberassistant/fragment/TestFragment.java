/*
 * Inflates the fragment_my1 layout through BaseFragment and sets nothing up on it. newInstance
 * creates it with no arguments.
 */
package com.sj33333.gridmemberassistant.fragment;

import com.sj33333.gridmemberassistant.R;

public class TestFragment extends BaseFragment {
    public static TestFragment newInstance() {
        TestFragment fragment = new TestFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my1;
    }

    @Override
    protected void initView() {

    }


}
