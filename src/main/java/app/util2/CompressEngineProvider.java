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
        o.a.a.g_2.o(context).y(source)
                .p(100).E(new o.a.a.k_2() {
            @Override
            public String a(String source) {
                String suffix = ".jpg";
                // Keeps the extension of the source path, or ".jpg" when the path has no dot.
                // "a/b.png" becomes the name from DateUtils.getCreateFileName("CMP_") followed by
                // ".png".
                int suffixIndex = source.lastIndexOf(".");
                if (suffixIndex != -1) {
                    suffix = source.substring(suffixIndex);
                }
                return DateUtils.getCreateFileName("CMP_") + suffix;
            }
        })
                .l(new o.a.a.c_2() {
                    @Override
                    public boolean a(String path) {
                        // && binds tighter than ||, so a path is compressed when it is a local
                        // image, or whenever it is not a GIF.
                        return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
                                || !PictureMimeType.isUrlHasGif(path);
                    }
                })
                .C(new o.a.a.j_2() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void a(String source, File compressFile) {
                        // call is optional; when it is null, results are dropped.
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void b(String source, Throwable e) {
                        if (call != null) {
                            // On failure the source is still reported, with null in place of a
                            // compressed path.
                            call.onCallback(source, null);
                        }
                    }
                }).r();

    }
}
