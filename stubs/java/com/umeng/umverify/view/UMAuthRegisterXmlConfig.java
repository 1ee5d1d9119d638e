// Stand-in for com.umeng.umverify.view.UMAuthRegisterXmlConfig (Umeng one-click login SDK; not
// served): the app's layout for the sign-in page and the delegate that sets it up. The stand-in
// keeps them; it shows no page.
package com.umeng.umverify.view;

/**
 * Never inflates the layout or calls the delegate, unlike the SDK.
 */
public class UMAuthRegisterXmlConfig {
    private int layoutId;
    private UMAbstractPnsViewDelegate delegate;

    public static class Builder {
        private final UMAuthRegisterXmlConfig config = new UMAuthRegisterXmlConfig();

        public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
            config.layoutId = layoutId;
            config.delegate = delegate;
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return config;
        }
    }
}
