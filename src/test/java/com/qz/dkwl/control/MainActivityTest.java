package com.qz.dkwl.control;

import android.app.Activity;
import android.content.Intent;

import com.qz.dkwl.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startWithoutLoginOpensFirstScreen() throws Exception {
        AppTestSupport.useStandInServer();
        AppTestSupport.open(MainActivity.class, new Intent());
        Activity next = AppTestSupport.next();
        assertEquals(FirstActivity.class, next.getClass());
    }

}
