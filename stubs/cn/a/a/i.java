// Stand-in for the vector-icon runtime's registry of module models.
package cn.a.a;

import cn.framework.module.base.BaseModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class i {

    private static final List<BaseModel> MODELS = new CopyOnWriteArrayList<>();

    private i() {
    }

    /**
     * Registers a module model whose provider serves icons.
     */
    public static void a(BaseModel model) {
        MODELS.add(model);
    }

    /**
     * The first icon a registered provider returns for rawId, or null.
     */
    public static b a(int rawId) {
        for (BaseModel model : MODELS) {
            b icon = model.provider != null ? model.provider.bM(rawId) : null;
            if (icon != null) {
                return icon;
            }
        }
        return null;
    }
}
