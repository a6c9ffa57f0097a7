/*
 * Tests the client render handler by posting RenderLivingEvent.Pre for a fresh player per test.
 * Each test reads whether the event was cancelled, the player's f_19802_, and the particles added
 * to its level. Step values, alignment, drive form or abilities are set first; render empties the
 * particle list before posting, so each check sees one render's particles.
 */
package online.ixvevik.remind.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.DoubleSummaryStatistics;
import java.util.List;
import java.util.function.ToDoubleFunction;

import host.Host;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import online.ixvevik.remind.RemindMod;
import online.ixvevik.remind.capabilities.IGlobalCapabilitiesRM;
import online.ixvevik.remind.capabilities.ModCapabilitiesRM;
import online.kingdomkeys.kingdomkeys.capability.IPlayerCapabilities;
import online.kingdomkeys.kingdomkeys.capability.ModCapabilities;
import online.kingdomkeys.kingdomkeys.util.Utils;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientEventsRMTest {
    Player player;
    IPlayerCapabilities playerData;
    IGlobalCapabilitiesRM globalData;

    @BeforeEach
    void newPlayer() throws ReflectiveOperationException {
        Host.start(RemindMod.class);
        // ModCapabilitiesRM keys its data on the entity, so a new Player starts with zero step
        // values.
        player = new Player(new Level());
        playerData = ModCapabilities.getPlayer(player);
        globalData = ModCapabilitiesRM.getGlobal(player);
    }

    /** Posts the render event as the game does; returns whether it was cancelled. */
    boolean render() {
        player.m_9236_().particles.clear();
        return MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(player));
    }

    List<String> particles() {
        return player.m_9236_().particles.stream().map(particle -> particle.options().toString()).toList();
    }

    @Test
    void stepHidesThePlayerAndEmitsTheParticlesOfItsTypeByAlignment() {
        globalData.setStepTicks(5);
        globalData.setStepType(4);
        playerData.setAlignment(Utils.OrgMember.XIGBAR);
        assertTrue(render());
        // A step in progress cancels the render and leaves f_19802_ equal to the step ticks, 5
        // here.
        assertEquals(5, player.f_19802_);
        // Step type 4 with XIGBAR yields exactly one particle, whose options print as shown.
        assertEquals(List.of("f_123783_"), particles());
    }

    @Test
    void stepTypeZeroEmitsNoneInTwilightFormWhichEmitsItsOwn() {
        globalData.setStepTicks(5);
        // Step type stays at its default 0, which adds nothing; the two grey dusts come from the
        // twilight form alone.
        playerData.setActiveDriveForm("magicksaddon:form_twilight");
        assertTrue(render());
        assertEquals(List.of("dust(0.45, 0.45, 0.45) x0.25", "dust(0.55, 0.55, 0.55) x0.25"), particles());
    }

    @Test
    void noStepTicksLeaveTheRenderAlone() {
        // Fresh data has zero step ticks: nothing is cancelled, f_19802_ is untouched and there
        // are no particles.
        assertFalse(render());
        assertEquals(0, player.f_19802_);
        assertEquals(List.of(), particles());
    }

    @Test
    void rageFormEmitsItsParticleAndOneMoreOnTheGround() {
        playerData.setActiveDriveForm("magicksaddon:form_rage");
        render();
        // Rage form needs no step ticks to emit its dark red dust.
        assertEquals(List.of("dust(0.1, 0.0, 0.0) x1.0"), particles());
        // m_6853_(true) adds a second particle on the next render.
        player.m_6853_(true);
        render();
        assertEquals(2, particles().size());
    }

    @Test
    void spellbladeEmitsTenParticlesOnlyForOneElementAheadAtFourOrMore() {
        playerData.addEquippedAbility("magicksaddon:ability_spellblade");
        for (int i = 0; i < 3; i++) playerData.addEquippedAbility("kingdomkeys:ability_fire_boost");
        render();
        // Three fire boosts are below the threshold of four, so no blade particles appear.
        assertEquals(0, particles().size());
        playerData.addEquippedAbility("kingdomkeys:ability_fire_boost");
        render();
        assertEquals(10, particles().size());
        assertTrue(particles().contains("dust(1.0, 0.25, 0.0) x0.25"));
        for (ToDoubleFunction<Level.Particle> axis : List.<ToDoubleFunction<Level.Particle>>of(Level.Particle::x, Level.Particle::y, Level.Particle::z)) {
            DoubleSummaryStatistics spread = player.m_9236_().particles.stream().mapToDouble(axis).summaryStatistics();
            // On each axis, the ten positions lie within 0.2 of each other.
            assertTrue(spread.getMax() - spread.getMin() <= 0.2, "blade particles gather at the hand");
        }
        for (int i = 0; i < 4; i++) playerData.addEquippedAbility("kingdomkeys:ability_blizzard_boost");
        render();
        // Four blizzard boosts tie the four fire ones, so no single element leads and nothing is
        // emitted.
        assertEquals(0, particles().size());
    }
}
