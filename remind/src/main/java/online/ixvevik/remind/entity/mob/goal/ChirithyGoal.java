/*
 * A target goal whose start check always fails, so it never activates for its mob.
 */
package online.ixvevik.remind.entity.mob.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;

public class ChirithyGoal extends TargetGoal {
    /**
     * mustSee is passed to the base goal, which then requires line of sight to targets.
     */
    public ChirithyGoal(Mob mob, boolean mustSee) {
        super(mob, mustSee);
    }

    @Override
    public boolean canUse() {
        return false;
    }
}
