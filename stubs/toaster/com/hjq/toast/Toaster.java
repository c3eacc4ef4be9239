// Stand-in for Toaster (com.hjq.toast), written for this app from its calls; not the library's own code.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows short Android Toasts, at the gravity last set with {@link #setGravity(int, int, int)}. */
public final class Toaster {
    private static Application application;
    private static Integer gravity;
    private static int xOffset;
    private static int yOffset;
    private static Toast current;

    private Toaster() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        Toaster.gravity = gravity;
        Toaster.xOffset = xOffset;
        Toaster.yOffset = yOffset;
    }

    /** Shows the string resource {@code id}, or the number itself if it names no string. */
    public static void show(int id) {
        Context context = context();
        if (context == null) return;
        CharSequence text;
        try {
            text = context.getResources().getText(id);
        } catch (Resources.NotFoundException e) {
            text = String.valueOf(id);
        }
        show(text);
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) return;
        Context context = context();
        if (context == null) return;
        Runnable showIt = () -> {
            if (current != null) current.cancel();
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            if (gravity != null) toast.setGravity(gravity, xOffset, yOffset);
            current = toast;
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) showIt.run();
        else new Handler(Looper.getMainLooper()).post(showIt);
    }

    private static Context context() {
        // The process's current application each time (a test runner gives each test a new one).
        try {
            Application now = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (now != null) application = now;
        } catch (ReflectiveOperationException | ClassCastException e) {
            // keep the application given to init, if any
        }
        return application;
    }
}
