/*
 * Declares order-state codes 0 to 13, each a distinct int. It also declares the calls an
 * implementer provides to receive one of these states and to add or replace fragments.
 */
package com.qz.dkwl.control;

import com.qz.dkwl.base.BaseFragment;

public interface TransOrder {
    int WAITING_TAKE_GOODS = 0;
    int TRANSPORTING = 1;
    int WAITING_RANKING = 2;
    int FINISHED = 3;
    int FIND_TRANSPORT = 4;
    int WAITING_RESPONSE = 5;
    int DRIVER_TAKE_GOODS = 6;
    int DRIVER_TRANSPORTING = 7;
    int DRIVER_ARRIVE = 8;
    int DRIVER_WAIT_CONFIRM = 9;
    int DRIVER_WAIT_RANK = 10;
    int DRIVER_COMPLETE = 11;
    int DRIVER_CANCELED = 12;
    int CANCELED = 13;

    void setState(int state);
    void addFragment(BaseFragment fragment);
    void replaceLoadRootFragment(BaseFragment fragment);
    void replaceBottomFragment(BaseFragment fragment);
}
