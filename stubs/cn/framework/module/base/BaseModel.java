// Stand-in for the module framework's base model: carries a module's vector-icon provider.
package cn.framework.module.base;

public class BaseModel {

    public cn.a.a.a_2 provider;
}
