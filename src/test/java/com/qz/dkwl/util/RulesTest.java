/*
 * Robolectric checks of the utility rules. PreferenceUtils must write and read back ints, strings,
 * booleans, objects and null. Utils and CheckUtils supply digests and input checks, and
 * TransformUtils rounds money to two decimals. Most checks pair an input that passes with one that
 * fails.
 */
package com.qz.dkwl.util;

import com.qz.dkwl.model.gsonbean.RegisterResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the foundation holds: preferences, digests and the checks on what the user types. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void preferencesRoundTripInTheLoginFile() {
        // getInstance without a file name writes to the same file that is read below as
        // "preference_login".
        PreferenceUtils preferences = PreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        preferences.put("userId", 7);
        preferences.put("token", "abc");
        preferences.put("has_logined", true);
        RegisterResponse.Data.User user = new com.google.gson.Gson().fromJson("{\"userPhone\":\"13800000000\"}",
                RegisterResponse.Data.User.class);
        preferences.put("user", user);
        PreferenceUtils login = PreferenceUtils.getInstance(RuntimeEnvironment.getApplication(), "preference_login");
        assertEquals(7, login.getInt("userId", -1));
        assertEquals("abc", login.getString("token", ""));
        assertTrue(login.getBoolean("has_logined", false));
        // getObject needs the class to rebuild the stored User; only userPhone was set in its
        // JSON.
        assertEquals("13800000000", ((RegisterResponse.Data.User) login.getObject("user", RegisterResponse.Data.User.class)).getUserPhone());
        // After a null put, a read with a null default gives null, so the earlier "abc" is gone.
        preferences.put("token", null);
        assertNull(login.getString("token", null));
    }

    @Test
    public void digestsAndTextChecks() throws Exception {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", Utils.md5("123456"));
        // sign is md5 of the text followed by the number, here md5("abc5").
        assertEquals(Utils.md5("abc" + 5L), Utils.sign("abc", 5L));
        assertTrue(Utils.IsNotEmpty("x"));
        assertFalse(Utils.IsNotEmpty(""));
        assertFalse(Utils.IsNotEmpty(null));
        assertTrue(Utils.isMobileNO("13812345678"));
        // Ten digits fail where eleven pass.
        assertFalse(Utils.isMobileNO("1381234567"));

        assertTrue(CheckUtils.isNumeric("12"));
        // "12" passes while "0" and "1.5" fail, so neither zero nor a decimal counts as numeric.
        assertFalse(CheckUtils.isNumeric("0"));
        assertFalse(CheckUtils.isNumeric("1.5"));
        // The first value must be strictly greater: 30 against 12 passes, while 12 against 12
        // fails.
        assertTrue(CheckUtils.BigOrLittle("30", "12"));
        assertFalse(CheckUtils.BigOrLittle("12", "12"));
        // Eighteen characters ending in X pass, and sixteen fail.
        assertTrue(CheckUtils.isIDCardNum("11010519491231002X"));
        assertFalse(CheckUtils.isIDCardNum("1101051949123100"));
        assertTrue(CheckUtils.isEmail("a.b@example.com"));
        assertFalse(CheckUtils.isEmail("a.b@example"));
        // Now counts, while two days earlier does not.
        assertTrue(CheckUtils.IsBigDay(new Date()));
        assertFalse(CheckUtils.IsBigDay(new Date(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)));
    }

    @Test
    public void moneyIsRoundedHalfUpToTheCent() {
        // The double 1.005 lies just below 1.005, and 2.675 just below 2.675, so these results
        // hold only if rounding works on the decimal form; rounding half-up then gives 1.01 and
        // 2.68.
        assertEquals("1.01", TransformUtils.getDecimalTwo(1.005));
        assertEquals("2.68", TransformUtils.transformDouble(2.675, 2));
    }
}
