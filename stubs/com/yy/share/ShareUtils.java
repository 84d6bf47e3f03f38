package com.yy.share;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the host app's share: starts the platform share chooser. */
public class ShareUtils {
    public void onShare(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
