// Stand-in for Minecraft's SimpleParticleType (host program), named by the field that holds it.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) implements ParticleOptions {
    @Override
    public String toString() {
        return name;
    }
}
