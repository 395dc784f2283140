/*
 * Forwards Custom Tabs service connect and disconnect events to a ServiceConnectionCallback that
 * is held only weakly, so this connection does not keep the callback alive. Once the callback has
 * been garbage collected, both events are silently dropped.
 */
package com.beldevik.charger.helper.webBrowserHelper;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

public class ServiceConnection extends CustomTabsServiceConnection {
    private WeakReference<ServiceConnectionCallback> mConnectionCallback;

    public ServiceConnection(ServiceConnectionCallback connectionCallback) {
        mConnectionCallback= new WeakReference<>(connectionCallback);

    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {

        // get() returns null after the callback is collected, hence the null check before each
        // forward.
        ServiceConnectionCallback connectionCallback = mConnectionCallback.get();
        if (connectionCallback != null) connectionCallback.onServiceConnected(client);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ServiceConnectionCallback connectionCallback = mConnectionCallback.get();
        if (connectionCallback != null) connectionCallback.onServiceDisconnected();
    }
}
