/*
 * Final outcome of a request: the all-granted flag plus the granted and denied lists.
 */
package lib.permission.core.callback;

import java.util.List;

public interface ResultListener {
    void onResult(boolean allGranted, List<String> granted, List<String> denied);
}
