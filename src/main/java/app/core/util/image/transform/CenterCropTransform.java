package app.core.util.image.transform;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Crops the largest centred square out of the image.
 */
public class CenterCropTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap result = Bitmap.createBitmap(source, x, y, size, size);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "centerCrop";
    }
}
