/*
 * Reuses the driver account screen for hirers with the gasoline card inquiry hidden.
 */
package com.qz.dkwl.control.hirer.person_center;

import com.qz.dkwl.control.driver.person_center.DriverAccountActivity;

@Deprecated
public class HireAccountActivity extends DriverAccountActivity{

    @Override
    protected boolean isGasolineCardInquireVisible() {
        return false;
    }
}
