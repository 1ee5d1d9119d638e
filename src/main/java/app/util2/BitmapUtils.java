/*
 * Static helpers that build bitmaps on a Canvas. drawWatermark and overlayBitmap each copy a base
 * image into a new ARGB_8888 bitmap and draw a second image scaled about the base's center.
 * createQrCode turns a ZXing BitMatrix into a black-and-white bitmap. drawWatermark recycles both
 * bitmaps it works with, while overlayBitmap leaves its inputs to the caller.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;
import java.util.Map;

public class BitmapUtils {
    private static Bitmap newBitmap;

    public static Bitmap drawWatermark(Context context, Bitmap wmBitmap, int wmResId) {

        if (wmBitmap == null) {
            return null;
        }
        // Resource id 0 means no watermark, so the base bitmap is returned unchanged and is not
        // recycled.
        if (wmResId == 0) {
            return wmBitmap;
        }
        Bitmap waterBitmap = BitmapFactory.decodeResource(context.getResources(), wmResId);
        int bmp_width = wmBitmap.getWidth();
        int bmp_height = wmBitmap.getHeight();
        int waterBitmapWidth = waterBitmap.getWidth();
        int waterBitmapHeight = waterBitmap.getHeight();
        if (bmp_width == 0 || bmp_height == 0) {
            return null;
        }
        if (waterBitmapWidth == 0 || waterBitmapHeight == 0) {
            return wmBitmap;
        }
        int mCenterW = bmp_width / 2;
        int mCenterH = bmp_height / 2;
        Bitmap bmp = null;
        // 水印缩放到底图宽度的六分之一
        float scale = bmp_width * 1.0f / 6.0f / waterBitmapWidth;
        Bitmap canvasBitmap = Bitmap.createBitmap(bmp_width, bmp_height, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(canvasBitmap);
            canvas.drawBitmap(wmBitmap, 0, 0, null);
            // The watermark is drawn at left = (W - w) / 2, centered in unscaled coordinates.
            // Scaling about the base's center by W / 6 / w then shrinks it in place, so it stays
            // centered. For a 600-pixel-wide base and a 200-pixel watermark, scale is 0.5 and the
            // watermark ends up 100 pixels wide around the center.
            canvas.scale(scale, scale, mCenterW, mCenterH);
            int left = (bmp_width - waterBitmapWidth) / 2;
            int top = (bmp_height - waterBitmapHeight) / 2;
            canvas.drawBitmap(waterBitmap, left, top, null);

            canvas.save();
            canvas.restore();
            bmp = canvasBitmap;
        } catch (Exception e) {
            // 绘制失败时返回 null
        }
        // Both bitmaps are recycled even when drawing failed and null is returned, so callers must
        // not use wmBitmap after this call.
        waterBitmap.recycle();
        wmBitmap.recycle();
        return bmp;
    }

    /**
     * 将第二张图按比例缩放后叠加在第一张图的中央
     */
    @Nullable
    public static Bitmap overlayBitmap(@Nullable Bitmap bitmap, @Nullable Bitmap tempBitmap, float overlayScale) {

        if (bitmap == null) {

            return null;
        }

        if (tempBitmap == null) {
            return bitmap;
        }

        // Values outside 0..1 fall back to 0.2. Zero itself passes the check and scales the
        // overlay to nothing.
        if (overlayScale < 0 || overlayScale > 1) { // 中间图片的大小
            overlayScale = 0.2f;
        }

        int bmp_width = bitmap.getWidth();
        int bmp_height = bitmap.getHeight();

        int tempBitmapWidth = tempBitmap.getWidth();
        int tempBitmapHeight = tempBitmap.getHeight();

        Bitmap outBitmap = Bitmap.createBitmap(bmp_width, bmp_height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);

        int centerW = bmp_width / 2;
        int centerH = bmp_height / 2;

        // Width and height are scaled separately, so the overlay is stretched to overlayScale of
        // the base's width and of its height regardless of its own aspect. Example: base 500 x
        // 400, overlay 50 x 50 and scale 0.2 give scaleW 2 and scaleH 1.6, so the overlay is drawn
        // 100 x 80 around the center.
        float scaleW = bmp_width * overlayScale / tempBitmapWidth; // 中间图片的缩放比
        float scaleH = bmp_height * overlayScale / tempBitmapHeight;

        canvas.scale(scaleW, scaleH, centerW, centerH);

        // Centers the overlay in unscaled coordinates; the scale about the same center point then
        // keeps it centered.
        int left = centerW - tempBitmapWidth / 2;
        int top = centerH - tempBitmapHeight / 2;
        canvas.drawBitmap(tempBitmap, left, top, null);

        return outBitmap;
    }


    /**
     * 生成二维码
     */
    public static final Bitmap createQrCode(final String text, int mWidth, int mHeight) {
        Bitmap mBitmap = null;
        try {
            // Null or empty text yields null without calling the encoder.
            if (text == null || "".equals(text) || text.length() < 1) {
                return null;
            }

            // 生成二维矩阵,编码时指定大小

            // 配置参数
            Map<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 设置字符编码
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // 设置容错级别
            hst.put(EncodeHintType.MARGIN, 1); // 设置空白边距的宽度
            // The encoder is asked for exactly mWidth by mHeight cells, which the pixel loop
            // relies on when it reads mat.get(x, y) for every position.
            BitMatrix mat = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, mWidth,
                    mHeight, hst); // 生成二维矩阵
            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[mWidth * mHeight];
            for (int y = 0; y < mHeight; y++) {
                for (int x = 0; x < mWidth; x++) {
                    if (mat.get(x, y)) {
                        // Row-major index: with mWidth 200, cell x 3, y 2 lands at 403. Set
                        // modules become opaque black, all others opaque white.
                        pixels[y * mWidth + x] = 0xff000000;
                    } else {
                        pixels[y * mWidth + x] = 0xffffffff;
                    }
                }
            }

            mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            // 通过像素数组生成bitmap
            mBitmap.setPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);

        } catch (WriterException e) {
            // Encoding failure is only logged; mBitmap is still null at this point, so null is
            // returned.
            Log.i("log", "生成二维码错误" + e.getMessage());
        }
        return mBitmap;
    }



}
