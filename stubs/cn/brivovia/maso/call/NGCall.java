// Stand-in for the maso network client: one request to the backend.
package cn.brivovia.maso.call;

import java.io.IOException;

public interface NGCall<T> {

    /**
     * POSTs the request and returns the parsed answer. A transport failure or a non-2xx HTTP
     * status throws IOException.
     */
    T execute() throws IOException;
}
