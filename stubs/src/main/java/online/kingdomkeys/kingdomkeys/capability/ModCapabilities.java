// Replacement for the Kingdom Keys mod's capabilities: each player's one data object, made on first
// use.
package online.kingdomkeys.kingdomkeys.capability;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;
import online.kingdomkeys.kingdomkeys.util.Utils;

/**
 * Each player's data is made on first lookup and held only in memory, weakly keyed by player,
 * unlike the mod, whose capability is saved with the player.
 */
public class ModCapabilities {
    private static final Map<Player, IPlayerCapabilities> PLAYERS = new WeakHashMap<>();

    public static IPlayerCapabilities getPlayer(Player player) {
        return PLAYERS.computeIfAbsent(player, key -> new PlayerCapabilities());
    }

    private static class PlayerCapabilities implements IPlayerCapabilities {
        private Utils.OrgMember alignment = Utils.OrgMember.NONE;
        private int munny, hearts;
        private String activeDriveForm = "none";
        private final List<String> abilities = new ArrayList<>();

        public Utils.OrgMember getAlignment() { return alignment; }

        public void setAlignment(Utils.OrgMember alignment) { this.alignment = alignment; }

        public int getMunny() { return munny; }

        public void setMunny(int munny) { this.munny = munny; }

        public int getHearts() { return hearts; }

        public void setHearts(int hearts) { this.hearts = hearts; }

        public String getActiveDriveForm() { return activeDriveForm; }

        public void setActiveDriveForm(String form) { activeDriveForm = form; }

        public int getNumberOfAbilitiesEquipped(String ability) { return Collections.frequency(abilities, ability); }

        public boolean isAbilityEquipped(String ability) { return abilities.contains(ability); }

        public void addEquippedAbility(String ability) { abilities.add(ability); }
    }
}
