// Stand-in for the maso network client: response envelope, parsed from {"result": ...}.
package cn.brivovia.maso.base.model;

import java.lang.reflect.Field;

public class NGResponse<T> {

    public T result;

    /**
     * The state field of result, read by reflection. Null when result is null or has no NGState
     * field named state.
     */
    public NGState getState() {
        if (result == null) {
            return null;
        }
        try {
            Field field = result.getClass().getField("state");
            Object value = field.get(result);
            return value instanceof NGState ? (NGState) value : null;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }
}
