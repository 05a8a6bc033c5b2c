package com.qz.dkwl.base;

import com.qz.dkwl.control.TransOrder;

/**
 * A fragment showing one state of a transport order; moves its host to another state.
 */
public abstract class BaseTransOrderStateFragment extends BaseFragment {

    protected void changeState(int state) {
        if (getActivity() instanceof TransOrder) {
            ((TransOrder) getActivity()).setState(state);
        }
    }
}
