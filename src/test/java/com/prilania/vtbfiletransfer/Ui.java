package com.prilania.vtbfiletransfer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Test helpers: run the main looper, find a list row, read a toast, confirm the latest dialog, follow a click. */
final class Ui {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(Activity activity, int recyclerId, int position) {
        return row((RecyclerView) activity.findViewById(recyclerId), position);
    }

    static View row(RecyclerView recycler, int position) {
        idle();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 4000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(Activity activity, int recyclerId) {
        idle();
        return ((RecyclerView) activity.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    /** The latest toast's text, from a plain toast or from utilcode's, which has a view of its own. */
    static String toast() {
        idle();
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Clicks the view and opens the screen that the click started. */
    static <T extends Activity> T open(Activity from, View view, Class<T> screen) {
        view.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(screen.getName())) throw new AssertionError(intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
