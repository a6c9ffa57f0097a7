// Stand-in for Minecraft's FriendlyByteBuf (host program): an item stack goes over the wire as a
// present flag, its item's registry id and its count.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        source.writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) {
            // The game writes a numeric id plus NBT instead.
            String id = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
            source.writeInt(id.length());
            source.writeCharSequence(id, StandardCharsets.UTF_8);
            source.writeByte(stack.m_41613_());
        }
        return this;
    }

    public ItemStack m_130267_() {
        if (!source.readBoolean()) return ItemStack.f_41583_;
        String id = source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString();
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), source.readByte());
    }
}
