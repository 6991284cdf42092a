package com.garnoren.cleaner.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class NumberFormats {
    // The pro version is published as this app's package with this suffix.
    private static final String PRO_PACKAGE_SUFFIX = ".pro";

    // Opens the pro version's store page. Nothing is bought here.
    public static void openProVersion(Context context) {
        openStorePage(context, context.getPackageName() + PRO_PACKAGE_SUFFIX);
    }

    public static void openStorePage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
