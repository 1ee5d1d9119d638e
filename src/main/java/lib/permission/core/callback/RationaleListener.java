/*
 * Called with refused permissions and a RationaleRequest whose dialog can ask for them again.
 */
package lib.permission.core.callback;

import java.util.List;

import lib.permission.core.request.RationaleRequest;

public interface RationaleListener {
    /**
     * @param must true when asked before the first request
     */
    void onRationale(RationaleRequest request, List<String> permissions, boolean must);
}
