package com.ct.rantu.libraries.databind;

/**
 * Binds data of type D, loaded by a key of type K, to a view of type V.
 */
public interface DataBinder<V, D, K> {

    void bindDetail(Object targetView, Object detail);

    void bindSummary(Object targetView, Object summary);
}
