// Stand-in for the loader: a Java agent that weaves the given mixin config with Mixin's LaunchWrapper service.
package stubs;

import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.service.mojang.MixinServiceLaunchWrapper;

public class MixinAgent extends MixinServiceLaunchWrapper implements ClassFileTransformer {
    private static IMixinTransformer transformer;

    public static void premain(String config, Instrumentation instrumentation) {
        MixinBootstrap.init();
        Mixins.addConfiguration(config);
        transformer = ((MixinAgent) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        instrumentation.addTransformer(new MixinAgent());
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
        // Only classes under net/minecraft/ reach Mixin here, unlike a mod loader, which applies
        // mixins to any targeted class; null leaves the other bytes unchanged.
        return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null;
    }

    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IClassTracker getClassTracker() { return null; }
}
