// Stand-in for the maso network client: request envelope, sent as {"data": ...}.
package cn.brivovia.maso.base.model;

public class NGRequest<T> {

    public T data;
}
