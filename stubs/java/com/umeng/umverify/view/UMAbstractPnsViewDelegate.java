// Stand-in for com.umeng.umverify.view.UMAbstractPnsViewDelegate (Umeng one-click login SDK; not
// served): set up the app's own views on the sign-in page.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
