/*
 * Handles a file picked in the app: its folder, a type label and opening it in another app. The
 * type lookup takes the extension after the last dot and asks the platform MimeTypeMap. openFile
 * turns an unreadable file, or no app to open it, into an IOException.
 */
package com.garnoren.cleaner.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.garnoren.cleaner.R;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class FileUtils {

    // The folder that holds the file.
    public static String getLocation(File file) {
        // Null for a file whose path has no parent part.
        return file.getParent();
    }

    // The MIME type of the name's extension, or "unknown" when it has none that is known.
    public static String getFileType(Context context, String fileName) {
        String mimeType = getMimeType(fileName);
        return mimeType != null ? mimeType : context.getString(R.string.unknown);
    }

    private static String getMimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        // Lowercased with Locale.US so "PHOTO.JPG" finds "jpg" whatever the device language.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase(Locale.US));
    }

    public static void openFile(Context context, File file) throws IOException {
        if (!file.canRead()) {
            throw new IOException("Cannot read " + file);
        }
        String mimeType = getMimeType(file.getName());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), mimeType != null ? mimeType : "*/*");
        // Needed because the context given may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            throw new IOException("No app opens " + file, e);
        }
    }
}
