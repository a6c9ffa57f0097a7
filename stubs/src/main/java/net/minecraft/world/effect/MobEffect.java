// Stand-in for Minecraft's MobEffect (host program).
package net.minecraft.world.effect;

public class MobEffect {}
