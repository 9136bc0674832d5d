// Stand-in for LaunchWrapper.
package net.minecraft.launchwrapper;

import java.util.List;

public class LaunchClassLoader extends ClassLoader {
    LaunchClassLoader() { super(getSystemClassLoader()); }
    /**
     * Always null, unlike LaunchWrapper, which reads the class bytes.
     */
    public byte[] getClassBytes(String name) { return null; }
    public List<?> getTransformers() { return List.of(); }
    public List<?> getSources() { return List.of(); }
    public void registerTransformer(String name) { }
    public void addClassLoaderExclusion(String name) { }
}
