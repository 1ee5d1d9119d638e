/*
 * Empties the internal and external cache directories recursively, leaving the directories
 * themselves in place. getExternalCacheDir can return null, and deleteContents skips a null
 * directory the same way it skips one it cannot list.
 */
package app.util2;

import android.content.Context;

import java.io.File;

public class CacheUtils {

    /**
     * Deletes everything in the app's internal and external cache directories.
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // The subdirectory is emptied first because File.delete removes only empty
                // directories.
                deleteContents(file);
            }
            file.delete();
        }
    }
}
