/*
 * After the response arrives, its Set-Cookie headers are merged into the CookieSet string set in
 * the cookies preferences, which AddCookiesInterceptor sends back on later requests. Stored and
 * new cookies are keyed by the text before the first "=". New ones are loaded second, so they
 * replace stored cookies with the same name. The value of a token cookie is also copied into
 * SpHelper under token, and the response is returned unchanged.
 */
package com.lorsatra.jushengke.common.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lorsatra.jushengke.ApplicationContext;

import app.common.lib.utils.SpHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ReceivedCookiesInterceptor implements Interceptor {


    @Override
    public Response  intercept(Chain chain) throws IOException {
        Request  original = chain.request();


        Response  originalResponse = chain.proceed(original);

        // Responses without Set-Cookie leave the stored set untouched.
        if (!originalResponse.headers("Set-Cookie").isEmpty()) {

            SharedPreferences preferences = ApplicationContext.getContextInstance().getSharedPreferences("cookies", Context.MODE_PRIVATE);

            // The set returned by getStringSet must not be modified, so a new map and a new set
            // are built instead.
            Set<String> cookies = preferences.getStringSet("CookieSet", new HashSet<String>());
            Map<String,String> cc = new HashMap<>();

            saveCookieToMap(cookies,cc);

            // As a HashSet, this gives no order to two headers with the same cookie name, so which
            // one wins in the map is not fixed.
            Set<String> needcookies = new HashSet<>();

            for (String header : originalResponse.headers("Set-Cookie")) {
                needcookies.add(header);
                saveToken(header);
            }

            saveCookieToMap(needcookies,cc);

            // Handing putStringSet a fresh set instance ensures the changed contents are saved.
            HashSet<String> mergedCookies = new HashSet<>();
            for (String s : cc.values()) {
                mergedCookies.add(s);
            }

            SharedPreferences.Editor edit = preferences.edit();
            edit.putStringSet("CookieSet", mergedCookies);
            // commit writes synchronously on the request thread and returns only after the write.
            edit.commit();
        }

        return originalResponse;
    }

    /**
     * Keys on the text before the first "=", e.g. "sid=1; Path=/" keys as "sid"; a later put with
     * the same key replaces the earlier cookie.
     */
    private void saveCookieToMap(Set<String> cookies,Map<String,String> cc) {

        for (String cookie : cookies) {
            cc.put(cookie.split("=")[0],cookie);
        }



    }

    private void saveToken(String header) {
        try {
            // Matches any header starting with "token", including longer names. Only the text
            // between the first "=" and the first ";" is kept, so "token=abc; Path=/" stores "abc".
            // A header with nothing after "=" throws inside the try, is caught, and stores
            // nothing.
            if (header.startsWith("token")) {
                String token = header.split(";")[0].split("=")[1];
                if (!TextUtils.isEmpty(token)) {
                    SpHelper.putString("token", token);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
