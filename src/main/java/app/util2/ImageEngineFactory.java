/*
 * Supplies PictureSelector with Glide-backed image loading through one shared instance, reached by
 * getInstance or create. Every load method and the pause and resume methods first check the
 * context with ActivityCompatHelper and return without doing anything when it is rejected.
 */
package app.util2;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class ImageEngineFactory implements ImageEngine {
    private static ImageEngineFactory instance;

    /**
     * Creates the single instance on first use; the second null check inside the lock stops two
     * threads that both saw null from each building an instance.
     */
    public static ImageEngineFactory getInstance() {
        if (instance == null) {
            synchronized (ImageEngineFactory.class) {
                if (instance == null) {
                    instance = new ImageEngineFactory();
                }
            }
        }
        return instance;
    }

    public static ImageEngineFactory create() {
        return getInstance();
    }

    private ImageEngineFactory() {

    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // asBitmap decodes the source as a still bitmap, so an animated cover shows a single
        // frame.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pausing holds back the Glide requests tied to this context until resumeRequests is
        // called with the same context.
        com.bumptech.glide.Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context).resumeRequests();
    }
}
