package app.core;

import android.content.Context;

import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * The image loader handed to the customer-service SDK; it keeps the application context for the
 * SDK's image requests.
 */
public class AsyncImageLoader implements UnicornImageLoader {
    private final Context context;

    public AsyncImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
