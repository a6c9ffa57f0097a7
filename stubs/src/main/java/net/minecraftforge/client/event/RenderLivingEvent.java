// Stand-in for Forge's RenderLivingEvent (host program): posted before a living entity is drawn.
package net.minecraftforge.client.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderLivingEvent extends Event {
    private final LivingEntity entity;

    protected RenderLivingEvent(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public static class Pre extends RenderLivingEvent {
        public Pre(LivingEntity entity) {
            super(entity);
        }
    }
}
