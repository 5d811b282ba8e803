// Stand-in.
package net.neoforged.fml;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    public static void load(Class<?> modClass, Dist dist) throws ReflectiveOperationException {
        IEventBus modEventBus = BusBuilder.builder().build();
        modClass.getConstructor(IEventBus.class, Dist.class).newInstance(modEventBus, dist);
        // Posts a single RegisterEvent, whereas NeoForge fires one per registry.
        modEventBus.post(new RegisterEvent());
    }
}
