// Stand-in for the maso network client: the server's answer state.
package cn.brivovia.maso.base.model;

public class NGState {

    public int code;

    public String message;

    /**
     * Only code 200 is success.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
