/*
 * Deletes the CookieSet entry from the private cookies preferences file, using the
 * application-wide context so callers need not pass one.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorsatra.jushengke.ApplicationContext;

public class CookieCleaner {
    
    
    public static void clearCookies() {
        Context context = ApplicationContext.getContextInstance();
        
        // 清除SharedPreferences中存储的cookies
        SharedPreferences settings = context.getSharedPreferences("cookies", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settings.edit();
        edit.remove("CookieSet");
        // commit writes synchronously, so the entry is gone when this method returns.
        edit.commit();
    }
}
