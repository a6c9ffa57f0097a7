/*
 * Builds a ChirithyGoal for a new Mob with true as its second argument and expects canUse to
 * answer false.
 */
package online.ixvevik.remind.entity.mob.goal;

import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class ChirithyGoalTest {
    @Test
    void neverStarts() {
        assertFalse(new ChirithyGoal(new Mob(new Level()), true).canUse());
    }
}
