// Stand-in for NeoForge: the mod info is the version in META-INF/neoforge.mods.toml.
package net.neoforged.fml;

public class ModContainer {
    public ModContainer getModInfo() { return this; }

    public String getVersion() {
        var toml = new java.util.Scanner(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml"));
        toml.findWithinHorizon("\nversion=\"(.*)\"", 0);
        return toml.match().group(1);
    }
}
