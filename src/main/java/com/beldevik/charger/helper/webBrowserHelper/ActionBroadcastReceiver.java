/*
 * Handles a broadcast from a Custom Tabs action: when the action-source extra marks the download
 * button, it opens the URL carried in the intent's data string in a viewing activity.
 */
package com.beldevik.charger.helper.webBrowserHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ActionBroadcastReceiver extends BroadcastReceiver {
    public static final int ACTION_DOWNLOAD_BUTTON = 1;
    public static final int ACTION_MENU_ITEM = 2;
    public static final int ACTION_TOOLBAR = 3;
    public static final String KEY_ACTION_SOURCE =
            "org.chromium.customtabsdemos.ACTION_SOURCE";
    @Override
    public void onReceive(Context context, Intent intent) {
        String dataString = intent.getDataString();
        if (dataString == null) return;
        int actionSource = intent.getIntExtra(KEY_ACTION_SOURCE, -1);
        if (actionSource != ACTION_DOWNLOAD_BUTTON) return;
        String url = dataString.split("url=")[1];
        Intent viewIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        // Required because the receiver's Context is not an Activity.
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(viewIntent);
    }
}
