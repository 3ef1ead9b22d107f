// Stand-in for the host framework's facade: hands out the one environment of this process.
package cn.brivovia.genericframework.basic;

public final class FrameworkFacade {

    private static final FrameworkFacade INSTANCE = new FrameworkFacade();

    private final Environment environment = new Environment();

    public static FrameworkFacade getInstance() {
        return INSTANCE;
    }

    public Environment getEnvironment() {
        return environment;
    }
}
