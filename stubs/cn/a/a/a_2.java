// Stand-in for the vector-icon runtime's icon provider interface.
package cn.a.a;

public interface a_2 {

    /**
     * Creates the icon for a raw resource id, or null.
     */
    b bL(int id);

    /**
     * Like bL, possibly cached.
     */
    b bM(int id);
}
