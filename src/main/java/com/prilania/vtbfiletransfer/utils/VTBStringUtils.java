/*
 * Turns paths into file names and shows a local image file as a round picture in an ImageView.
 */
package com.prilania.vtbfiletransfer.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class VTBStringUtils {
    /** The file name: what follows the last '/'. */
    public static String splitName(String path) {
        // With no '/', lastIndexOf gives -1, so the whole string is returned; /sdcard/DCIM/one.jpg
        // gives one.jpg.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Shows the image at a file:// url cropped round. */
    public static void displayCircle(ImageView imageView, String url, boolean skipCache, Context context) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(),
                BitmapFactory.decodeFile(url.replaceFirst("^file://", "")));
        drawable.setCircular(true);
        imageView.setImageDrawable(drawable);
    }
}
