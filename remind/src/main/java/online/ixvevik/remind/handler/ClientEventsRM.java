/*
 * A render hook for players that hides the body while a step timer in the add-on's global
 * capability is positive, and emits particles around the player from several independent sources.
 * When stepTicks is positive, the render event is cancelled, the tick count is copied onto the
 * player, and getStepType() chooses a particle set. Type 4 further splits the set by the player's
 * Organization alignment. After that, the Rage and Twilight drive forms and an equipped spellblade
 * ability add their own particles, and these run whether or not rendering was cancelled. All
 * decisions are recomputed from both capabilities on every render event.
 */
package online.ixvevik.remind.handler;

import java.util.Map;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import online.kingdomkeys.kingdomkeys.capability.IPlayerCapabilities;
import online.kingdomkeys.kingdomkeys.capability.ModCapabilities;
import online.kingdomkeys.kingdomkeys.util.Utils;
import online.ixvevik.remind.capabilities.IGlobalCapabilitiesRM;
import online.ixvevik.remind.capabilities.ModCapabilitiesRM;
import online.ixvevik.remind.driveform.ModDriveFormsRM;

import org.joml.Vector3f;

/**
 * Has no fields and keeps no state between events. Its handler is an instance method, so an
 * instance of this class must be registered on the event bus before Forge will call it.
 */
public class ClientEventsRM {

	/**
	 * Runs at HIGHEST priority, so the cancel below happens before lower-priority listeners see
	 * the event. Listeners that don't accept cancelled events then skip this player while its step
	 * ticks are positive.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void RenderEntity(RenderLivingEvent.Pre event) {
		// Non-player living entities fall through untouched.
		if (event.getEntity() instanceof Player player) {
			// Kingdom Keys player data supplies the alignment, the active drive form and the
			// equipped abilities read below.
			IPlayerCapabilities playerData = ModCapabilities.getPlayer(player);
			// The add-on's global data supplies the step tick count and the step type that drive
			// the first block.
			IGlobalCapabilitiesRM globalData = ModCapabilitiesRM.getGlobal(player);
			// A null playerData skips every effect, including the Rage, Twilight and spellblade
			// particles further down. globalData is only read inside this branch.
			if (playerData != null) {
				// Any positive tick count triggers the step effect. With zero or a negative count,
				// only the drive-form and hand effects below can run.
				if (globalData.getStepTicks() > 0) {
					// Cancelling the Pre event stops the renderer from drawing this player's
					// model, but this method carries on and still emits the particles that follow.
					event.setCanceled(true);
					// Copies the current step tick count onto player.f_19802_ on every render pass
					// while the count stays positive.
					player.f_19802_ = globalData.getStepTicks();
					// Type 4 is the only step type whose particles depend on alignment. Step types
					// outside 0 to 4 still cancel rendering but emit nothing in this block.
					if (globalData.getStepType() == 4) {
						// Each alignment is tested in its own if, not in an else-if chain, so the
						// sets would stack if more than one test matched. If the alignment matches
						// none of them, type 4 emits nothing.
						if (playerData.getAlignment().equals(Utils.OrgMember.XEMNAS)) {
							// Every emit in this block places the point at a random spot around
							// the player. x is m_20185_() plus the value from f_46441_.m_188500_()
							// minus 0.5, so a value of 0.3 lands 0.2 below m_20185_(). y is
							// m_20186_() plus twice a fresh value, so 0.3 adds 0.6. z follows the
							// same rule as x.
							player.m_9236_().m_7107_(
									ParticleTypes.f_123810_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							
							// DustParticleOptions takes an RGB colour and a scale, and here it is
							// black (0, 0, 0) at scale 1. This same dust appears in several
							// alignment sets.
							player.m_9236_().m_7107_(
									new DustParticleOptions(new Vector3f(0.0F, 0.0F, 0.0F), 1.0F),
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
						}
						
						// XIGBAR is one of the few emits whose last three arguments are 3, 3, 3
						// rather than 0, 0, 0.
						if (playerData.getAlignment().equals(Utils.OrgMember.XIGBAR)) {
							player.m_9236_().m_7107_(
									ParticleTypes.f_123783_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 3D, 3D, 3D);
						}
						
						// XALDIN pairs a pale dust (0.9, 0.9, 1.0) with a ParticleTypes entry
						// that, like XIGBAR's, is passed 3, 3, 3 as its last three arguments.
						if (playerData.getAlignment().equals(Utils.OrgMember.XALDIN)) {
							player.m_9236_().m_7107_(
									new DustParticleOptions(new Vector3f(0.9F, 0.9F, 1.0F), 1.0F),
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									ParticleTypes.f_123759_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 3D, 3D, 3D);
						}
						
						// VEXEN emits two ParticleTypes entries followed by black dust, each at
						// its own random point.
						if (playerData.getAlignment().equals(Utils.OrgMember.VEXEN)) {
							player.m_9236_().m_7107_(
									ParticleTypes.f_175821_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									ParticleTypes.f_123754_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									new DustParticleOptions(new Vector3f(0.0F, 0.0F, 0.0F), 1.0F),
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
						}
						
						// LEXAEUS uses only dust, in three colours: black, then (1.0, 0.95, 0.0),
						// then (1.0, 0.25, 0.35).
						if (playerData.getAlignment().equals(Utils.OrgMember.LEXAEUS)) {
							player.m_9236_().m_7107_(
									new DustParticleOptions(new Vector3f(0.0F, 0.0F, 0.0F), 1.0F),
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									new DustParticleOptions(new Vector3f(1.0F, 0.95F, 0.0F), 1.0F),
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									new DustParticleOptions(new Vector3f(1.0F, 0.25F, 0.35F), 1.0F),
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
						}
						
						// ZEXION emits two ParticleTypes entries and black dust. SAIX below begins
						// with the same f_123745_ entry.
						if (playerData.getAlignment().equals(Utils.OrgMember.ZEXION)) {
							player.m_9236_().m_7107_(
									ParticleTypes.f_123745_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									ParticleTypes.f_123746_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									new DustParticleOptions(new Vector3f(0.0F, 0.0F, 0.0F), 1.0F),
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
						}
						
						// SAIX uses f_123745_, then black dust, then dust at (0.2, 0.2, 1.0).
						if (playerData.getAlignment().equals(Utils.OrgMember.SAIX)) {
							player.m_9236_().m_7107_(
									ParticleTypes.f_123745_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									new DustParticleOptions(new Vector3f(0.0F, 0.0F, 0.0F), 1.0F),
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									new DustParticleOptions(new Vector3f(0.2F, 0.2F, 1.0F), 1.0F),
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
						}
						
						// AXEL uses two ParticleTypes entries followed by black dust.
						if (playerData.getAlignment().equals(Utils.OrgMember.AXEL)) {
							player.m_9236_().m_7107_(
									ParticleTypes.f_123744_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									ParticleTypes.f_175834_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									new DustParticleOptions(new Vector3f(0.0F, 0.0F, 0.0F), 1.0F),
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
						}
						
						// DEMYX is the only alignment set made up entirely of ParticleTypes
						// entries, with no dust.
						if (playerData.getAlignment().equals(Utils.OrgMember.DEMYX)) {
							player.m_9236_().m_7107_(
									ParticleTypes.f_123795_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									ParticleTypes.f_123758_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									ParticleTypes.f_123803_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
						}
						
						// LUXORD emits black dust followed by one ParticleTypes entry.
						if (playerData.getAlignment().equals(Utils.OrgMember.LUXORD)) {
							player.m_9236_().m_7107_(
									new DustParticleOptions(new Vector3f(0.0F, 0.0F, 0.0F), 1.0F),
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									ParticleTypes.f_123809_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
						}
						
						// MARLUXIA uses two dust colours, (1.0, 0.4, 0.5) and (1.0, 0.2, 0.3).
						if (playerData.getAlignment().equals(Utils.OrgMember.MARLUXIA)) {
							player.m_9236_().m_7107_(
									new DustParticleOptions(new Vector3f(1.0F, 0.4F, 0.5F), 1.0F),
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									new DustParticleOptions(new Vector3f(1.0F, 0.2F, 0.3F), 1.0F),
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
						}
						
						// LARXENE uses two ParticleTypes entries followed by black dust.
						if (playerData.getAlignment().equals(Utils.OrgMember.LARXENE)) {
							player.m_9236_().m_7107_(
									ParticleTypes.f_175830_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									ParticleTypes.f_123797_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									new DustParticleOptions(new Vector3f(0.0F, 0.0F, 0.0F), 1.0F),
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
						}
						
						// ROXAS shares f_123810_ with XEMNAS and with step type 1.
						if (playerData.getAlignment().equals(Utils.OrgMember.ROXAS)) {
							player.m_9236_().m_7107_(
									ParticleTypes.f_123808_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
							player.m_9236_().m_7107_(
									ParticleTypes.f_123810_,
									player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
									player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
									player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
						}
						
					}else if (globalData.getStepType() == 2) {
						// Step type 2 ignores alignment and emits three dusts: white (1, 1, 1),
						// black (0, 0, 0) and grey (0.5, 0.5, 0.5).
						player.m_9236_().m_7107_(
								new DustParticleOptions(new Vector3f(1.0F, 1.0F, 1.0F), 1.0F),
								player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
								player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
								player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);

						player.m_9236_().m_7107_(
								new DustParticleOptions(new Vector3f(0.0F, 0.0F, 0.0F), 1.0F),
								player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
								player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
								player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);

						player.m_9236_().m_7107_(
								new DustParticleOptions(new Vector3f(0.5F, 0.5F, 0.5F), 1.0F),
								player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
								player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
								player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
					} else if (globalData.getStepType() == 3) {
						// Type 3 calls m_7106_ instead of m_7107_ and subtracts 0.55 rather than
						// 0.5. A random value of 0.3 therefore lands 0.25 below m_20185_() and
						// m_20189_().
						player.m_9236_().m_7106_(
								new DustParticleOptions(new Vector3f(0.1F, 0.0F, 0.0F), 1.0F),
								player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.55D,
								player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
								player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.55D, 0D, 0D, 0D);

						// This is the second of three dark dusts in type 3, with a red component
						// of 0.3 after the first one's 0.1.
						player.m_9236_().m_7106_(
								new DustParticleOptions(new Vector3f(0.3F, 0.0F, 0.0F), 1.0F),
								player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.55D,
								player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
								player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.55D, 0D, 0D, 0D);

						player.m_9236_().m_7106_(
								new DustParticleOptions(new Vector3f(0.0F, 0.0F, 0.0F), 1.0F),
								player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.55D,
								player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
								player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.55D, 0D, 0D, 0D);
					} else if (globalData.getStepType() == 0 && !playerData.getActiveDriveForm().equals("magicksaddon:form_twilight")) {
						// Types 0 and 1 apply only when the active drive form is not exactly
						// "magicksaddon:form_twilight". With that form active, these types add
						// nothing in this block, though rendering is still cancelled.
						player.m_9236_().m_7107_(
								ParticleTypes.f_123765_,
								player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
								player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
								player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);

						// Dust at (0.5, 0.0, 0.5), followed by dust at (0.5, 0.0, 1.0) in the next
						// call.
						player.m_9236_().m_7107_(
								new DustParticleOptions(new Vector3f(0.5F, 0.0F, 0.5F), 1.0F),
								player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
								player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
								player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);

						player.m_9236_().m_7107_(
								new DustParticleOptions(new Vector3f(0.5F, 0.0F, 1.0F), 1.0F),
								player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
								player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
								player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);

						// This last emit for type 0 uses the wider 0.55 offset, unlike the three
						// calls before it.
						player.m_9236_().m_7107_(
								new DustParticleOptions(new Vector3f(0.2F, 0.0F, 0.0F), 1.0F),
								player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.55D,
								player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
								player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.55D, 0D, 0D, 0D);
					} else if (globalData.getStepType() == 1 && !playerData.getActiveDriveForm().equals("magicksaddon:form_twilight")) {
						// Step type 1 starts with the same f_123810_ entry that XEMNAS and ROXAS
						// use.
						player.m_9236_().m_7107_(
								ParticleTypes.f_123810_,
								player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
								player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
								player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
						
						player.m_9236_().m_7107_(
								ParticleTypes.f_123796_,
								player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.5D,
								player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
								player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.5D, 0D, 0D, 0D);
						
						// The int literals 0, 0, 0 widen to doubles, so this call behaves like the
						// 0D calls around it.
						player.m_9236_().m_7107_(
								new DustParticleOptions(new Vector3f(0.0F, 0.9F, 0.9F), 1.0F),
								player.m_20185_() + player.m_9236_().f_46441_.m_188500_()-0.5D,
								player.m_20186_() + (player.m_9236_().f_46441_.m_188500_()*2),
								player.m_20189_() + player.m_9236_().f_46441_.m_188500_()-0.5D,
								0,0,0);

						// Dust at (1.0, 1.0, 0.7) with the 0.55 offset ends type 1.
						player.m_9236_().m_7107_(
								new DustParticleOptions(new Vector3f(1.0F, 1.0F, 0.7F), 1.0F),
								player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.55D,
								player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
								player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.55D, 0D, 0D, 0D);
					}
					
					
				}
				// This check sits outside the step block, so it runs even when stepTicks is zero.
				// The active form is compared with the string form of RAGE's registry name, so the
				// match has to be exact.
				if (playerData.getActiveDriveForm().equals(ModDriveFormsRM.RAGE.get().getRegistryName().toString())) {
					// Dark red dust (0.1, 0, 0) is emitted through m_7106_ at a random point using
					// the 0.55 offset.
					player.m_9236_().m_7106_(
							new DustParticleOptions(new Vector3f(0.1F, 0.0F, 0.0F), 1.0F),
							player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.55D,
							player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
							player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.55D,0D,0D,0D); 
					
					// Only when m_20096_() is true does a second dust (0.2, 0, 0) go out, and it
					// sits exactly at the player's coordinates with no random offset.
					if (player.m_20096_()) {
						player.m_9236_().m_7107_(
								new DustParticleOptions(new Vector3f(0.2F, 0.0F, 0.0F), 1.0F),
								player.m_20185_(),player.m_20186_(), player.m_20189_(),
								0D, 0D, 0D);
					}
				}
				
				// Twilight is matched the same way, against its registry name string, and is
				// independent of the Rage check above.
				if (playerData.getActiveDriveForm().equals(ModDriveFormsRM.TWILIGHT.get().getRegistryName().toString())) {
					// These are small grey dusts at scale 0.25. The last three arguments are -1
					// rather than 0, and the spread is 0.45 around x and z.
					player.m_9236_().m_7106_(
							new DustParticleOptions(new Vector3f(0.45F, 0.45F, 0.45F), 0.25F),
							player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.45D,
							player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
							player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.45D,-1D,-1D,-1D);
					// A slightly lighter grey (0.55) is sent through the same call with the same
					// spread.
					player.m_9236_().m_7106_(
							new DustParticleOptions(new Vector3f(0.55F, 0.55F, 0.55F), 0.25F),
							player.m_20185_() + player.m_9236_().f_46441_.m_188500_() - 0.45D,
							player.m_20186_() + (player.m_9236_().f_46441_.m_188500_() * 2),
							player.m_20189_() + player.m_9236_().f_46441_.m_188500_() - 0.45D,-1D,-1D,-1D); 
				}
				
				// Each count is read once per event, before the loop, and is only used to pick the
				// spellblade element. Each ability is looked up by its id string.
				int fireBoosts = playerData.getNumberOfAbilitiesEquipped("kingdomkeys:ability_fire_boost");
				int blizBoosts = playerData.getNumberOfAbilitiesEquipped("kingdomkeys:ability_blizzard_boost");
				int thundBoosts = playerData.getNumberOfAbilitiesEquipped("kingdomkeys:ability_thunder_boost");
				int waterBoosts = playerData.getNumberOfAbilitiesEquipped("kingdomkeys:ability_water_boost");
				int darkBoosts = playerData.getNumberOfAbilitiesEquipped("magicksaddon:ability_darkness_boost");
				int lightBoosts = playerData.getNumberOfAbilitiesEquipped("magicksaddon:ability_light_boost");
				
				// The starting point is eye, taken from m_20299_ with a value of 0.0F. All hand
				// particles are placed relative to it.
				Vec3 eye = player.m_20299_(0.0F);
				// Math.toRadians converts the angle from m_146908_() into radians for the sin and
				// cos calls below.
				float yawRad = (float) Math.toRadians(player.m_146908_());

				// Offset from the eye towards the main hand, rotated by the player's yaw
				boolean isRightHanded = player.m_5737_() == HumanoidArm.RIGHT;
				// A right-handed player gets +0.35 and any other arm gets -0.35, which mirrors the
				// sideways shift.
				double sideOffset = isRightHanded ? 0.35 : -0.35;
				double forwardOffset = 0.3;
				double heightOffset = 0.9;
				// At a yaw of 0, this gives x = 0 * 0.3 + 1 * 0.35 = 0.35. At a yaw of 90 degrees
				// with the right hand, it gives x = -1 * 0.3 + 0 = -0.3.
				double xOffset = -Math.sin(yawRad) * forwardOffset + Math.cos(yawRad) * sideOffset;
				// At a yaw of 0, z = 1 * 0.3 + 0 = 0.3. At 90 degrees with the right hand, z = 0 +
				// 1 * 0.35 = 0.35.
				double zOffset = Math.cos(yawRad) * forwardOffset + Math.sin(yawRad) * sideOffset;

				// handPos is built from eye by m_82520_ with xOffset, the fixed 0.9 heightOffset
				// and zOffset.
				Vec3 handPos = eye.m_82520_(xOffset, heightOffset, zOffset);
				// Five passes, each with its own jittered point, so a chosen element can emit up
				// to ten dusts per render event.
				for (int i = 0; i < 5; i++) {
					// Each axis moves by (value - 0.5) * 0.2, where the value comes from the
					// player's own m_217043_() source rather than the level's. A value of 0.9
					// moves the axis by +0.08, and a value of 0.1 moves it by -0.08.
					double x2 = handPos.m_7096_() + (player.m_217043_().m_188500_() - 0.5) * 0.2;
					double y2 = handPos.m_7098_() + (player.m_217043_().m_188500_() - 0.5) * 0.2;
					double z2 = handPos.m_7094_() + (player.m_217043_().m_188500_() - 0.5) * 0.2;

					// Without the spellblade ability equipped, the loop still runs five times and
					// computes points but emits nothing.
					if (playerData.isAbilityEquipped("magicksaddon:ability_spellblade")) {
						// Map.of builds a fixed map of six distinct keys, with the int counts
						// boxed. Its iteration order is unspecified.
						Map<String, Integer> boosts = Map.of(
							"thunder", thundBoosts,
							"fire", fireBoosts,
							"blizzard", blizBoosts,
							"water", waterBoosts,
							"dark", darkBoosts,
							"light", lightBoosts
						);
						
						// The map always holds six values, so orElse(0) never applies. If every
						// count is 0, maxBoost is 0.
						int maxBoost = boosts.values().stream().max(Integer::compare).orElse(0);
						// This counts how many elements share the top value, for example 2 when
						// fire and water both have 4 boosts.
						long count = boosts.values().stream().filter(v -> v == maxBoost).count();

						// Only a single element with at least 4 boosts colours the blade
						if (count == 1 && maxBoost >= 4) {
							// Because count is exactly 1, only one entry can match. That makes the
							// unspecified iteration order of Map.of irrelevant here.
							for (Map.Entry<String, Integer> entry : boosts.entrySet()) {
								// The Integer value unboxes and is compared to maxBoost as an int,
								// not by reference.
								if (entry.getValue() == maxBoost) {
									String elementBlade = entry.getKey();
									
									// The switch has one case for each of the six map keys, so the
									// matched key always picks a colour pair.
									switch (elementBlade) {
										case "fire" -> {
											// Blade particles use scale 0.25 and -1 for the last
											// three arguments, at this pass's point by the hand.
											player.m_9236_().m_7106_(new DustParticleOptions(new Vector3f(0.55F, 0.0F, 0.0F), 0.25F),
												x2, y2, z2, -1D, -1D, -1D);
										
											// The second fire dust (1.0, 0.25, 0.0) shares the
											// same point as the first, so each pass stacks the two
											// colours.
											player.m_9236_().m_7106_(new DustParticleOptions(new Vector3f(1.0F, 0.25F, 0.0F), 0.25F),
												x2, y2, z2, -1D, -1D, -1D);
										}
										// Blizzard pairs cyan-like dust (0.0, 0.95, 1.0) with
										// near-white dust (0.95, 0.95, 0.95).
										case "blizzard" -> {
											player.m_9236_().m_7106_(new DustParticleOptions(new Vector3f(0.0F, 0.95F, 1.0F), 0.25F),
												x2, y2, z2, -1D, -1D, -1D);
										
											player.m_9236_().m_7106_(new DustParticleOptions(new Vector3f(0.95F, 0.95F, 0.95F), 0.25F),
												x2, y2, z2, -1D, -1D, -1D);
										}
										// Thunder uses (1, 1, 0) and (1, 1, 0.5).
										case "thunder" -> {
											player.m_9236_().m_7106_(new DustParticleOptions(new Vector3f(1.0F, 1.0F, 0.0F), 0.25F),
												x2, y2, z2, -1D, -1D, -1D);
										
											player.m_9236_().m_7106_(new DustParticleOptions(new Vector3f(1.0F, 1.0F, 0.5F), 0.25F),
												x2, y2, z2, -1D, -1D, -1D);
										}
										// Water uses (0, 0.75, 1) and (0, 1, 1).
										case "water" -> {
											player.m_9236_().m_7106_(new DustParticleOptions(new Vector3f(0.0F, 0.75F, 1.0F), 0.25F),
												x2, y2, z2, -1D, -1D, -1D);
										
											player.m_9236_().m_7106_(new DustParticleOptions(new Vector3f(0.0F, 1.0F, 1.0F), 0.25F),
												x2, y2, z2, -1D, -1D, -1D);
										}
										// Light uses (1, 1, 0.5) and pure white.
										case "light" -> {
											player.m_9236_().m_7106_(new DustParticleOptions(new Vector3f(1F, 1f, 0.5F), 0.25F),
												x2, y2, z2, -1D, -1D, -1D);
										
											player.m_9236_().m_7106_(new DustParticleOptions(new Vector3f(1f, 1f, 1f), 0.25F),
												x2, y2, z2, -1D, -1D, -1D);
										}
										// Dark uses black and (0.5, 0, 1). For example, with 4
										// darkness boosts and every other count lower, each of the
										// five passes emits these two dusts.
										case "dark" -> {
											player.m_9236_().m_7106_(new DustParticleOptions(new Vector3f(0.0F, 0.0F, 0.0F), 0.25F),
												x2, y2, z2, -1D, -1D, -1D);
										
											player.m_9236_().m_7106_(new DustParticleOptions(new Vector3f(0.5F, 0.0F, 1.0F), 0.25F),
												x2, y2, z2, -1D, -1D, -1D);
										}
									}
								}
							}
						}
					}
				}

			}
		}
	}
	
}
