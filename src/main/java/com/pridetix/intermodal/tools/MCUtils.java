/*
 * Static helpers shared by the app's screens: toasts, error text, a single loading dialog, an
 * input filter, a resend countdown, installing an apk and launching a game. TS, installAPK and
 * OpenGame use con, so it must be set before they are called.
 */
package com.pridetix.intermodal.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.pridetix.intermodal.http.okgo.model.Response;

import java.io.File;

public class MCUtils {
    /**
     * The application context, set when the application starts.
     */
    public static Context con;
    /**
     * At most one dialog exists at a time: ShowLoadDialog dismisses the previous one before it
     * makes a new one.
     */
    private static Dialog loadDialog;

    public static String getName(String name) {
        // Null becomes "", so callers can set text or compare without a null check.
        return name == null ? "" : name.trim();
    }

    public static void TS(String msg) {
        Toast.makeText(con, msg, Toast.LENGTH_SHORT).show();
    }

    public static String getErrorString(Response<?> response) {
        Throwable e = response.getException();
        // Falls back to "网络异常" when there is no exception or it has no message, as with the
        // IOException PostRequest throws for a null server msg.
        return e == null || e.getMessage() == null ? "网络异常" : e.getMessage();
    }

    public static void ShowLoadDialog(Activity activity) {
        DissLoadDialog();
        // Built on the activity, not on con, because a dialog needs an activity window.
        loadDialog = new Dialog(activity);
        loadDialog.setContentView(new ProgressBar(activity));
        // It can't be cancelled, so only DissLoadDialog closes it.
        loadDialog.setCancelable(false);
        loadDialog.show();
    }

    public static void DissLoadDialog() {
        if (loadDialog != null && loadDialog.isShowing()) loadDialog.dismiss();
        // Cleared even when not showing, so the next call starts from no dialog.
        loadDialog = null;
    }

    /**
     * Spaces can't be typed; maxLength 0 leaves the length free.
     */
    public static void setEditNoInputSpace(EditText edit, int maxLength) {
        // Returning null keeps the typed text; otherwise the spaces are stripped, so pasting "a b"
        // inserts "ab".
        InputFilter noSpace = (source, start, end, dest, dstart, dend) ->
                source.toString().contains(" ") ? source.toString().replace(" ", "") : null;
        // The LengthFilter is added only for a positive maxLength.
        edit.setFilters(maxLength > 0
                ? new InputFilter[]{noSpace, new InputFilter.LengthFilter(maxLength)}
                : new InputFilter[]{noSpace});
    }

    /**
     * The resend countdown: the button is off for 60 s and shows the seconds left.
     */
    public static void getTiming(TextView btn) {
        btn.setEnabled(false);
        // 60 s in 1 s ticks; the timer keeps a reference to btn until it finishes.
        new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so that the first tick shows 60s: 59990 ms left gives (59990+999)/1000
                // = 60.
                btn.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                btn.setEnabled(true);
                btn.setText("重新获取");
            }
        }.start();
    }

    /**
     * Asks the system to install the apk at path.
     */
    public static void installAPK(String path) {
        Uri uri = FileProvider.getUriForFile(con, con.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because con is not an activity; the read grant lets the installer
        // open the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        con.startActivity(intent);
    }

    public static void OpenGame(String packageName) {
        Intent intent = con.getPackageManager().getLaunchIntentForPackage(packageName);
        // The intent is null when no installed app with that package has a launch activity, so the
        // user is told instead.
        if (intent == null) {
            TS("游戏未安装");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        con.startActivity(intent);
    }
}
