/*
 * Robolectric tests of how CommonCallback routes a response body. answer hands one body straight
 * to onResponse of an anonymous CommonCallback, whose two hooks store what they receive in parsed
 * and error, and the assertions then read those fields. Status 200 reaches specificOnResponse,
 * while 405, 406 and 500 reach specificOnError as a MyHttpThrowable carrying the code. A body that
 * is not JSON also reaches specificOnError, with a parse message. A 405 also clears has_logined
 * and starts LoginActivity.
 */
package com.qz.dkwl.http;

import android.content.Intent;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.control.LoginActivity;
import com.qz.dkwl.model.gsonbean.CommonResponse;
import com.qz.dkwl.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** How CommonCallback sorts the server's answers by statusCode. */
@RunWith(RobolectricTestRunner.class)
public class CommonCallbackTest {

    private CommonResponse parsed;
    private Throwable error;

    private void answer(String body) throws Exception {
        AppTestSupport.useStandInServer();
        // The Call exists only so onResponse has one to receive; it is never executed, and
        // Response.success below wraps the body without any network.
        Call<String> call = new Retrofit.Builder().baseUrl("http://127.0.0.1/")
                .addConverterFactory(ScalarsConverterFactory.create()).build()
                .create(RetrofitAPI.class).getActMaterialAndUrl(new HashMap<String, String>());
        // Both fields are reset because one test calls answer several times and checks that a
        // field stays null.
        parsed = null;
        error = null;
        new CommonCallback<CommonResponse>() {
            @Override
            public void specificOnResponse(String json, CommonResponse response) {
                parsed = response;
            }

            @Override
            public void specificOnError(Throwable throwable) {
                error = throwable;
            }
        }.onResponse(call, Response.success(body));
    }

    @Test
    public void successIsParsedAndErrorsCarryTheirCode() throws Exception {
        answer("{\"statusCode\":200,\"message\":\"ok\"}");
        assertEquals("ok", parsed.getMessage());
        assertNull(error);

        answer("{\"statusCode\":406,\"message\":\"参数错误\"}");
        assertEquals(406, ((MyHttpThrowable) error).getStatucode());
        // A 406 also shows the server's message as a toast.
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());

        answer("{\"statusCode\":500,\"message\":\"失败\"}");
        assertEquals(500, ((MyHttpThrowable) error).getStatucode());
        // A 500 must not reach the parsed hook.
        assertNull(parsed);

        answer("<html>not json</html>");
        assertEquals("Gson解析出错", error.getMessage());
        assertNull(parsed);
    }

    @Test
    public void rejectedSessionSendsTheUserToLogin() throws Exception {
        // The flag is set to true first, and it is read back with a default of true, so the check
        // passes only if the 405 really wrote false.
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).put("has_logined", true);
        answer("{\"statusCode\":405,\"message\":\"登录已失效\"}");
        assertEquals(405, ((MyHttpThrowable) error).getStatucode());
        assertFalse(PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).getBoolean("has_logined", true));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
