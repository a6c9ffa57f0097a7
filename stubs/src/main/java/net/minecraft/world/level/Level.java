// Stand-in for Minecraft's Level (host program): keeps each particle spawned, with its position, so a
// run can show them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;

public class Level {
    public record Particle(ParticleOptions options, double x, double y, double z) {}

    public final RandomSource f_46441_ = new RandomSource();
    public final List<Particle> particles = new ArrayList<>();

    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(options, x, y, z));
    }

    public void m_7107_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        m_7106_(options, x, y, z, dx, dy, dz);
    }
}
