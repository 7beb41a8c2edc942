// Stands in for Toaster (com.hjq.toast, not served here): shows the text through the framework's
// Toast, inside the layout given by setView when there is one.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class Toaster {

    private static Application sApplication;
    private static int sLayoutId;
    private static int sGravity = -1;
    private static int sXOffset;
    private static int sYOffset;
    private static float sHorizontalMargin;
    private static float sVerticalMargin;
    private static Toast sToast;

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /** The layout's root TextView, or its view with id android.R.id.message, gets the text. */
    public static void setView(int layoutId) {
        sLayoutId = layoutId;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset, float horizontalMargin, float verticalMargin) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
        sHorizontalMargin = horizontalMargin;
        sVerticalMargin = verticalMargin;
    }

    public static void show(int id) {
        show(sApplication.getText(id));
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showNow(text));
        }
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static void showNow(CharSequence text) {
        cancel();
        Toast toast;
        if (sLayoutId != 0) {
            toast = new Toast(sApplication);
            View view = LayoutInflater.from(sApplication).inflate(sLayoutId, null);
            TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
            message.setText(text);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            // With no setView layout this falls back to the plain system toast, unlike Toaster,
            // which draws its own default style.
            toast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
        }
        if (sGravity != -1) {
            toast.setGravity(sGravity, sXOffset, sYOffset);
            toast.setMargin(sHorizontalMargin, sVerticalMargin);
        }
        sToast = toast;
        toast.show();
    }
}
