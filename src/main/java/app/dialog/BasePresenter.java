package app.dialog;

import android.content.Context;

import com.lorsatra.jushengke.common.api.RequestClient;

/**
 * Presenter 基类: the context requests run in (for their progress dialog) and the API client.
 */
public class BasePresenter {
    protected final Context context;
    protected final RequestClient api;
    protected final RequestClient apiService;

    public BasePresenter(Context context) {
        this.context = context;
        this.api = RequestClient.getInstance();
        this.apiService = api;
    }
}
