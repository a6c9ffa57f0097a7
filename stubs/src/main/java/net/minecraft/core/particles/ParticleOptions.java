// Stand-in for Minecraft's ParticleOptions (host program).
package net.minecraft.core.particles;

public interface ParticleOptions {}
