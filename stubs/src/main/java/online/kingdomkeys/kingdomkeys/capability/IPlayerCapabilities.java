// Replacement for the Kingdom Keys mod's player data: alignment, munny, hearts, the active drive form
// and the equipped abilities.
package online.kingdomkeys.kingdomkeys.capability;

import online.kingdomkeys.kingdomkeys.util.Utils;

public interface IPlayerCapabilities {
    Utils.OrgMember getAlignment();

    void setAlignment(Utils.OrgMember alignment);

    int getMunny();

    void setMunny(int munny);

    int getHearts();

    void setHearts(int hearts);

    String getActiveDriveForm();

    void setActiveDriveForm(String form);

    int getNumberOfAbilitiesEquipped(String ability);

    boolean isAbilityEquipped(String ability);

    void addEquippedAbility(String ability);
}
