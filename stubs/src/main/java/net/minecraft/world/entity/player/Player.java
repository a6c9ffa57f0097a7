// Stand-in for Minecraft's Player (host program): an inventory, the eye 1.62 above the feet, and the
// right arm as main arm, the game's default.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();

    public Player(Level level) {
        super(level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    /**
     * Fixed; the game's eye height drops when crouching.
     */
    public float m_20192_() {
        return 1.62F;
    }

    public Vec3 m_20299_(float partialTicks) {
        return m_20182_().m_82520_(0, m_20192_(), 0);
    }
}
