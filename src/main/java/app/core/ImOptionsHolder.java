package app.core;

import android.content.Context;

import com.qiyukf.unicorn.api.YSFOptions;

/**
 * Keeps the customer-service options handed to Unicorn.config, so the screens that open the chat
 * can change the same instance (e.g. its UI customization) before the chat starts.
 */
public class ImOptionsHolder {
    public static Context context;
    public static YSFOptions options;
}
