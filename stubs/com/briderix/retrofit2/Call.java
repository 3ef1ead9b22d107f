// Stand-in for the maso client's retrofit layer: the return type of service methods.
package com.briderix.retrofit2;

import cn.brivovia.maso.call.NGCall;

public interface Call<T> extends NGCall<T> {
}
