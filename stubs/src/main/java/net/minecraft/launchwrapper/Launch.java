// Stand-in for LaunchWrapper.
package net.minecraft.launchwrapper;

public class Launch {
    /**
     * Set at class load here; LaunchWrapper assigns both only when its main runs.
     */
    public static final java.util.Map<String, Object> blackboard = new java.util.HashMap<>();
    public static final LaunchClassLoader classLoader = new LaunchClassLoader();
}
