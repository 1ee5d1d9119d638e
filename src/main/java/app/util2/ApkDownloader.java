/*
 * Downloads an APK over HTTP into the app's external Downloads directory as update.apk, copying it
 * in chunks of up to 1 KB and reporting percent progress through ProgressListener. downloadApk
 * runs the whole transfer on the calling thread. It returns the written file, or null when
 * external storage is not mounted.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloader {
    
    public interface ProgressListener {
        void onProgress(int progress);
    }
    
    public static File downloadApk(Context context, String apkUrl, ProgressListener listener) throws Exception {
        // When external storage is not mounted, nothing is fetched and the method returns null
        // rather than throwing.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(apkUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            // getContentLength returns -1 when the server sends no length, and that value turns
            // off progress reporting below.
            long contentLength = conn.getContentLength();
            InputStream is;
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
            } else {
                int code = conn.getResponseCode();
                conn.disconnect();
                throw new IOException("Unexpected HTTP response code: " + code);
            }
            
            // Because the file name is fixed, each download replaces the file left by the previous
            // one.
            File apkFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
            if (apkFile.exists()) {
                apkFile.delete();
            }
            FileOutputStream fos = new FileOutputStream(apkFile);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            long total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                // 长度未知时不计算进度
                if (listener != null && contentLength > 0) {
                    // total is a long, so total * 100 does not overflow for large files; for
                    // example, 512000 of 1024000 bytes gives 50.
                    int progress = (int) (total * 100 / contentLength);
                    listener.onProgress(progress);
                }
            }
            fos.close();
            bis.close();
            is.close();
            return apkFile;
        } else {
            return null;
        }
    }
}
