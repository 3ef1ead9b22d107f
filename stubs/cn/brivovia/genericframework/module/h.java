// Stand-in for the host framework's module application base: the host creates each module's
// application object and runs its onCreate once at start.
package cn.brivovia.genericframework.module;

public class h {

    public void onCreate() {
    }
}
