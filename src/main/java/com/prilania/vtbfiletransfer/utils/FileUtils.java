/*
 * Resolves a Uri returned by a picker to a filesystem path. It handles storage-provider and
 * media-provider document Uris, file Uris and other content Uris. The content cases read the _data
 * column through getDataColumn.
 */
package com.prilania.vtbfiletransfer.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class FileUtils {
    /** The file path behind a picked item's Uri, or null when it has none. */
    public static String getPath(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // A document id such as image:42 splits into a type and an id. For external storage,
            // the second part is the path below the storage root, so primary:DCIM/a.jpg becomes
            // that root plus /DCIM/a.jpg.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Any type other than image or video is looked up in the audio table.
                Uri contentUri = "image".equals(split[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                return getDataColumn(context, ContentUris.withAppendedId(contentUri, Long.parseLong(split[1])));
            }
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return "content".equalsIgnoreCase(uri.getScheme()) ? getDataColumn(context, uri) : null;
    }

    private static String getDataColumn(Context context, Uri uri) {
        // try-with-resources accepts a null cursor and closes a real one; the result is null when
        // there is no cursor or no row.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
