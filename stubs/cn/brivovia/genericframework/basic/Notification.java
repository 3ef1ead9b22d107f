// Stand-in for the host framework's notification: an id and its Bundle of values.
package cn.brivovia.genericframework.basic;

import android.os.Bundle;

public class Notification {

    public final String mId;

    public final Bundle bundleData;

    public Notification(String id, Bundle bundleData) {
        this.mId = id;
        this.bundleData = bundleData == null ? new Bundle() : bundleData;
    }
}
