// Stand-in for Forge's FMLEnvironment (host program): the host sets the side it runs on.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Stays DEDICATED_SERVER unless set; Forge takes the side from its loader.
     */
    public static Dist dist = Dist.DEDICATED_SERVER;
}
