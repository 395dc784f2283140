/*
 * Receives Custom Tabs service lifecycle events, with the bound client handed over on connect.
 */
package com.beldevik.charger.helper.webBrowserHelper;

import androidx.browser.customtabs.CustomTabsClient;

public interface ServiceConnectionCallback {

    void onServiceConnected(CustomTabsClient client);
    void onServiceDisconnected();
}
