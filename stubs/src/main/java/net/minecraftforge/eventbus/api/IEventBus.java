// Stand-in for Forge's event bus interface (host program); it extends NeoForge's so that one mod bus
// serves both parts of the mod.
package net.minecraftforge.eventbus.api;

public interface IEventBus extends net.neoforged.bus.api.IEventBus {
    void register(Object target);

    /** Returns whether the event was cancelled. */
    boolean post(Event event);
}
