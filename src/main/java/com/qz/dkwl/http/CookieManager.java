/*
 * Stores cookies in memory, keyed by host, for the OkHttp client that uses this jar.
 * saveFromResponse merges each response's cookies into the host's list, and loadForRequest returns
 * that list for any request to the same host. Both methods lock the map, so saves and loads from
 * different threads do not interleave. The context is unused and nothing persists beyond the
 * instance.
 */
package com.qz.dkwl.http;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies the server sets for the client it belongs to, and sends them back to the same host.
 */
public class CookieManager implements CookieJar {
    /**
     * Keyed by url.host() alone, so cookies are neither filtered by path or expiry on load nor
     * shared across hosts.
     */
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public CookieManager(Context context) {
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
        synchronized (cookies) {
            List<Cookie> merged = new ArrayList<>();
            List<Cookie> old = cookies.get(url.host());
            if (old != null) {
                for (Cookie c : old) {
                    // An old cookie is dropped when the response sets one with the same name,
                    // domain and path.
                    boolean replaced = false;
                    for (Cookie n : list) {
                        if (n.name().equals(c.name()) && n.domain().equals(c.domain()) && n.path().equals(c.path())) {
                            replaced = true;
                            break;
                        }
                    }
                    if (!replaced) {
                        merged.add(c);
                    }
                }
            }
            for (Cookie n : list) {
                // Only a new cookie with a future expiry is kept. For example, a response that
                // resets session with a past expiry drops the old session through the loop above
                // and adds nothing, which deletes it.
                if (n.expiresAt() > System.currentTimeMillis()) {
                    merged.add(n);
                }
            }
            cookies.put(url.host(), merged);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        synchronized (cookies) {
            List<Cookie> list = cookies.get(url.host());
            // The stored list itself is returned, not a copy; a host with no cookies gets a fresh
            // empty list.
            return list == null ? new ArrayList<Cookie>() : list;
        }
    }
}
