/*
 * Shares text through the platform share sheet and reports the outcome to the listener. share
 * registers a one-shot receiver for a private action and passes a pending broadcast of that action
 * as the chooser's callback. When the person picks an app, the receiver reports the pick as a
 * success; if no activity can show the sheet, the error callback runs at once.
 */
package com.ct.rantu.business.share.builder;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ct.rantu.RantuApplication;
import com.ct.rantu.business.share.IShareListener;

/**
 * 分享内容：交给系统分享面板，并把系统告知的结果交给 listener
 */
public class ShareBuilder {

    static final String ACTION_CHOSEN = "com.ct.rantu.action.SHARE_TARGET_CHOSEN";

    public String title;

    public String summary = "";

    public String url = "";

    /**
     * 分享来源页面
     */
    public String from;

    public IShareListener listener;

    /**
     * Opens the share sheet with the text; the app the person picks is reported as a success. A
     * platform with no share sheet reports an error.
     */
    public void share() {
        Context context = RantuApplication.getContext();
        // Joins summary and url with a newline only when both are non-empty: Hi and u give Hi, a
        // newline, then u, while an empty url gives just Hi. Neither field may be null.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, summary.isEmpty() || url.isEmpty() ? summary + url : summary + "\n" + url);

        // Not exported, so only broadcasts from this app reach the receiver, which holds the
        // listener until the callback arrives.
        context.registerReceiver(new ChosenReceiver(listener), new IntentFilter(ACTION_CHOSEN),
                Context.RECEIVER_NOT_EXPORTED);
        Intent chosen = new Intent(ACTION_CHOSEN).setPackage(context.getPackageName());
        // Mutable so the platform can add the chosen component to the broadcast.
        PendingIntent callback = PendingIntent.getBroadcast(context, 0, chosen,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // NEW_TASK is needed because the start comes from the application context, not from an
        // activity.
        Intent chooser = Intent.createChooser(send, title, callback.getIntentSender())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onShareError();
            }
        }
    }

    private static final class ChosenReceiver extends BroadcastReceiver {

        final IShareListener listener;

        ChosenReceiver(IShareListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters on the first result, so each registration reports once.
            context.unregisterReceiver(this);
            ComponentName target = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
            if (listener != null) {
                // A missing chosen component is still reported as a success, with a null id.
                listener.onShareSuccess(target == null ? null : target.getPackageName());
            }
        }
    }
}
