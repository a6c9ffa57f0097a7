// Replacement for the Kingdom Keys mod's ClientUtils: drawing does nothing here.
package online.kingdomkeys.kingdomkeys.client;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.item.ItemStack;

public class ClientUtils {
    public static void drawItemAsIcon(ItemStack stack, PoseStack poseStack, int x, int y, int size) {}
}
