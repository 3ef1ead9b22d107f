// Stand-in for the host framework's environment: notifications between modules, and page starts.
// The pages it is asked to start belong to other modules, which are not in this code: a start is
// recorded and logged.
package cn.brivovia.genericframework.basic;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Environment {

    private final Map<String, List<INotify>> listeners = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The last page start asked for, as name and arguments. */
    public String lastPageName;

    public Bundle lastPageArgs;

    public synchronized void registerNotification(String id, INotify listener) {
        List<INotify> list = listeners.get(id);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(id, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public synchronized void unregisterNotification(String id, INotify listener) {
        List<INotify> list = listeners.get(id);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * Delivers the notification to each listener of its id on the main thread.
     */
    public void sendNotification(final Notification notification) {
        final List<INotify> targets;
        synchronized (this) {
            List<INotify> list = listeners.get(notification.mId);
            targets = list == null ? new ArrayList<INotify>() : new ArrayList<>(list);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (INotify target : targets) {
                    target.onNotify(notification);
                }
            }
        });
    }

    public void startFragment(String pageName, Bundle args) {
        lastPageName = pageName;
        lastPageArgs = args;
        Log.i("Environment", "start page " + pageName + " " + args);
    }
}
