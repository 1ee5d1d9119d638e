/*
 * Static helpers that show images in ImageViews, mostly through Picasso and once through Glide.
 * Most convenience methods funnel into loadInternal, loadInternalSized or
 * loadInternalWithCallback, which pick a Picasso chain by whether a placeholder is given and
 * whether a circle crop is wanted. Most entry points first pass the string through resolveUrl,
 * which turns a bare path into a file URI or a server URL. The public static resource fields
 * supply the defaults and are shared by every caller.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.api.URLs;
import com.lorsatra.jushengke.common.api.callback.IBaseCallback2;

import com.squareup.picasso.Target;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class ImageLoader {
    /**
     * Public and static, so assigning it changes the placeholder and error image for every later
     * load that relies on the default.
     */
    public static int placeholderRes = R.mipmap.default_placeholder;
    public static int fallbackRes = R.mipmap.default_placeholder;
    /**
     * Serves as both placeholder and error image for the circular loads in displayCircle.
     */
    public static int defaultHeadRes = R.mipmap.icon_default_head;

    /** Keeps loadBitmap targets reachable until their load finishes. */
    private static final Set<Target> pendingTargets = new HashSet<>();

    public static void displayImage(String url, int placeholder, ImageView view) {
        loadInternal(url, placeholder, false, view);
    }

    /**
     * Width and height are in pixels; the image is scaled and center-cropped to exactly that size.
     */
    public static void displayImageSized(String url, int placeholder, ImageView view, int width, int height) {
        loadInternalSized(url, placeholder, false, view, width, height);
    }

    public static void displayImageWithCallback(String url, int placeholder, ImageView view, com.squareup.picasso.Callback callback) {
        loadInternalWithCallback(url, placeholder, false, view, callback);
    }

    /**
     * Chooses one of four Picasso chains from two flags: transform adds CircleCropTransform, and a
     * positive placeholder is used for both the loading and the error image.
     */
    public static void loadInternal(String rawUrl, int placeholder, boolean transform, ImageView view) {
        // The placeholder is shown only when one is given. With placeholder 0, an empty URL goes
        // on to the loader as the null that resolveUrl returns, which clears the view.
        if (TextUtils.isEmpty(rawUrl) && placeholder > 0) {
            view.setImageResource(placeholder);
            return;
        }
        String processedUrl = resolveUrl(rawUrl);
        if (transform) {
            if (placeholder > 0) {
                com.squareup.picasso.Picasso.get().load(processedUrl)
                        .transform(new app.core.util.image.transform.CircleCropTransform())
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(view);
            } else {
                com.squareup.picasso.Picasso.get().load(processedUrl)
                        .transform(new app.core.util.image.transform.CircleCropTransform())
                        .into(view);
            }
        } else if (placeholder > 0) {
            com.squareup.picasso.Picasso.get().load(processedUrl)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(view);
        } else {
            com.squareup.picasso.Picasso.get().load(processedUrl).into(view);
        }
    }

    private static void loadInternalSized(String rawUrl, int placeholder, boolean transform, ImageView view, int width, int height) {
        // Unlike loadInternal, an empty URL always sets the placeholder here, even 0, and starts
        // no request.
        if (TextUtils.isEmpty(rawUrl)) {
            view.setImageResource(placeholder);
            return;
        }
        String processedUrl = resolveUrl(rawUrl);
        if (transform) {
            com.squareup.picasso.Picasso.get().load(processedUrl)
                    .transform(new app.core.util.image.transform.CircleCropTransform())
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(view);
        } else if (placeholder > 0) {
            // Picasso requires resize before centerCrop; the bitmap is decoded to width by height
            // and the overflow on the longer side is cut off.
            com.squareup.picasso.Picasso.get().load(processedUrl)
                    .resize(width, height)
                    .centerCrop()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(view);
        } else {
            com.squareup.picasso.Picasso.get().load(processedUrl)
                    .resize(width, height)
                    .centerCrop()
                    .into(view);
        }
    }

    private static void loadInternalWithCallback(String rawUrl, int placeholder, boolean transform, ImageView view, com.squareup.picasso.Callback callback) {
        // For an empty URL the placeholder is set and the callback is never called.
        if (TextUtils.isEmpty(rawUrl)) {
            view.setImageResource(placeholder);
            return;
        }
        String processedUrl = resolveUrl(rawUrl);
        if (transform) {
            com.squareup.picasso.Picasso.get().load(processedUrl)
                    .transform(new app.core.util.image.transform.CircleCropTransform())
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(view);
        } else {
            // Only this branch hands the callback to Picasso, which calls onSuccess or onError
            // when the load ends.
            com.squareup.picasso.Picasso.get().load(processedUrl)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(view, callback);
        }
    }

    /**
     * Maps a stored string to something Picasso can load; empty input becomes null, which makes
     * Picasso start no request and show only a placeholder if one is set.
     */
    private static String resolveUrl(String rawUrl) {
        if (TextUtils.isEmpty(rawUrl)) {
            return null;
        }
        // The "http" prefix already covers "https"; a string starting with any of these schemes is
        // returned unchanged.
        if (startsWithAny(rawUrl, new String[]{"http", "https", "file://", "content://", "assets://", "drawable://"})) {
            return rawUrl;
        }
        File file = new File(rawUrl);
        if (file.exists()) {
            return "file://" + rawUrl;
        }
        // Anything else is taken as relative to the server, so "avatar/1.png" becomes
        // URLs.ServerUrl_user followed by "avatar/1.png".
        return URLs.ServerUrl_user + rawUrl;
    }

    public static void displayWithPlaceholder(String url, ImageView view) {
        displayImage(url, placeholderRes, view);
    }

    /**
     * load, loadImage and loadUrl with two arguments all end in displayImage with the shared
     * placeholderRes.
     */
    public static void load(String url, ImageView view) {
        displayWithPlaceholder(url, view);
    }

    public static void loadImage(String url, ImageView view) {
        displayWithPlaceholder(url, view);
    }

    public static void loadUrl(String url, ImageView view) {
        displayWithPlaceholder(url, view);
    }

    public static void load(String url, int placeholder, ImageView view) {
        displayImage(url, placeholder, view);
    }

    public static void loadWithPlaceholder(String url, int placeholder, ImageView view) {
        displayImage(url, placeholder, view);
    }

    public static void displayWithPlaceholderSized(String url, ImageView view, int width, int height) {
        displayImageSized(url, placeholderRes, view, width, height);
    }

    public static void displayWithListener(String url, ImageView view, com.squareup.picasso.Callback callback) {
        displayImageWithCallback(url, placeholderRes, view, callback);
    }

    /**
     * Unlike the other Picasso entry points, the URL skips resolveUrl, so bare paths are not
     * expanded; CenterCropTransform is applied and the placeholder doubles as the error image.
     */
    public static void displayTransformed(int placeholder, String url, ImageView view) {
        if (TextUtils.isEmpty(url) && placeholder > 0) {
            view.setImageResource(placeholder);
            return;
        }
        com.squareup.picasso.Picasso.get().load(url)
                .transform(new app.core.util.image.transform.CenterCropTransform())
                .placeholder(placeholder)
                .error(placeholder)
                .into(view);
    }

    public static void displayCircle(String url, ImageView view) {
        loadInternal(url, defaultHeadRes, true, view);
    }

    public static void displayRounded(Context context, String url, int size, ImageView view) {
        // Glide applies CenterCrop first and then RoundedCorners, so the corners are cut from the
        // cropped frame; size is the corner radius in pixels and the URL is used as given.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(new com.bumptech.glide.request.RequestOptions()
                        .transform(
                                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                new com.bumptech.glide.load.resource.bitmap.RoundedCorners(size)
                        )
                )
                .placeholder(R.mipmap.default_placeholder)
                .into(view);
    }

    public static void displayNoCache(String url, ImageView view) {
        String processedUrl = resolveUrl(url);
        // NO_CACHE makes Picasso skip the memory cache lookup, so the image is decoded again
        // instead of being reused from memory.
        com.squareup.picasso.Picasso.get().load(processedUrl)
                .memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE)
                .into(view);
    }

    /**
     * Loads into the view and then hands the displayed bitmap to the callback; on failure the
     * callback is not called.
     */
    public static void loadBitmapInto(String url, ImageView view, IBaseCallback2<Bitmap> callback) {
        String processedUrl = resolveUrl(url);
        com.squareup.picasso.Picasso.get().load(processedUrl)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .into(view, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        try {
                            // Reads the bitmap back from the view after Picasso has set it; if the
                            // drawable is not a BitmapDrawable the cast fails, the error is
                            // printed and the callback is skipped.
                            BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            if (callback != null) {
                                callback.onSucceed(bitmap);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
    }

    /**
     * Loads a bitmap without a view; the callback receives it on success and is never called on
     * failure.
     */
    public static void loadBitmap(String url, IBaseCallback2<Bitmap> callback) {
        String processedUrl = resolveUrl(url);
        Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom loadedFrom) {
                        // Drops the strong reference first, so the target can be collected once
                        // the callback returns.
                        pendingTargets.remove(this);
                        Log.e("ImageManger", "onBitmapLoaded");
                        if (callback != null) {
                            callback.onSucceed(bitmap);
                        }
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        pendingTargets.remove(this);
                        Log.e("ImageManger", "onBitmapFailed");
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        Log.e("ImageManger", "onPrepareLoad" + placeHolderDrawable);
                    }
                };
        // With a null path Picasso starts no request and neither completion method runs, so a
        // target added here would never be removed; only real requests are tracked.
        if (processedUrl != null) {
            pendingTargets.add(target);
        }
        com.squareup.picasso.Picasso.get().load(processedUrl)
                .into(target);
    }

    private static boolean startsWithAny(String str, String[] prefixes) {
        if (str == null) {
            return false;
        }
        if (prefixes == null) {
            return false;
        }
        for (String prefix : prefixes) {
            if (str.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
