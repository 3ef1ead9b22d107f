// Stand-in for the maso network client: the call type handed out by service proxies.
package cn.brivovia.maso.base;

import cn.brivovia.maso.call.NGCall;

public interface MasoCall<T> extends NGCall<T> {
}
