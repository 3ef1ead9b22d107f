// Stand-in for the host framework's notification listener.
package cn.brivovia.genericframework.basic;

public interface INotify {
    void onNotify(Notification notification);
}
