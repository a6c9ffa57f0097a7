// Stand-in for Minecraft's Inventory (host program): 36 slots of up to 64 items; add fills stacks of
// the same item and empty slots, and takes what it stored from the given stack.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));

    public int m_36062_() {
        for (int i = 0; i < f_35974_.size(); i++) {
            if (f_35974_.get(i).m_41619_()) return i;
        }
        return -1;
    }

    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            ItemStack slot = f_35974_.get(i);
            // 64 for every item; the game uses each item's limit.
            int room = slot.m_41619_() ? 64 : ItemStack.m_41656_(slot, stack) ? 64 - slot.m_41613_() : 0;
            int moved = Math.min(stack.m_41613_(), room);
            if (moved == 0) continue;
            ItemStack placed = stack.m_41777_();
            placed.m_41764_(slot.m_41613_() + moved);
            f_35974_.set(i, placed);
            stack.m_41764_(stack.m_41613_() - moved);
        }
        return stack.m_41619_();
    }
}
