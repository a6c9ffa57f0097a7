// Stand-in for Minecraft's DustParticleOptions (host program): a colour and a scale.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public record DustParticleOptions(Vector3f color, float scale) implements ParticleOptions {
    @Override
    public String toString() {
        return "dust(" + color.x + ", " + color.y + ", " + color.z + ") x" + scale;
    }
}
