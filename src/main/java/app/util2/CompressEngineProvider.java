/*
 * Compresses the images PictureSelector hands over, using Luban, and reports back for each source
 * the path of its compressed copy. Luban names each output with a CMP_ prefix, applies the filter
 * below to decide which inputs to compress, and delivers results through the listener rather than
 * a return value.
 */
package app.util2;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

public class CompressEngineProvider implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        top.zibin.luban.Luban.with(context).load(source)
                .ignoreBy(100).setRenameListener(new top.zibin.luban.OnRenameListener() {
            @Override
            public String rename(String source) {
                String suffix = ".jpg";
                // The extension is the text from the last dot, so "/sdcard/a/b.png" yields a CMP_
                // name ending in ".png"; a source with no dot gets ".jpg".
                int suffixIndex = source.lastIndexOf(".");
                if (suffixIndex != -1) {
                    suffix = source.substring(suffixIndex);
                }
                return DateUtils.getCreateFileName("CMP_") + suffix;
            }
        })
                .filter(new top.zibin.luban.CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Because && binds tighter than ||, every non-GIF path passes; a GIF
                        // passes only when isUrlHasImage is true and isHasHttp is false.
                        return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
                                || !PictureMimeType.isUrlHasGif(path);
                    }
                })
                .setCompressListener(new top.zibin.luban.OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (call != null) {
                            // The original source string is paired with the absolute path of the
                            // compressed file.
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call != null) {
                            // On failure the callback still fires for that source, with null in
                            // place of a compressed path.
                            call.onCallback(source, null);
                        }
                    }
                }).launch();

    }
}
