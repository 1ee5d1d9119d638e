package app.core.util;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

/**
 * Copies a picked or captured media item into the app's sandbox, so it can be read as a plain file
 * on Android 10 and later.
 */
public class SandboxTransformEngine implements UriToFileTransformEngine {
    private static SandboxTransformEngine instance;

    public static SandboxTransformEngine getInstance() {
        if (instance == null) {
            instance = new SandboxTransformEngine();
        }
        return instance;
    }

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        if (call != null) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }
}
