// Replacement for the Kingdom Keys mod's DriveForm: a drive form known by its registry name.
package online.kingdomkeys.kingdomkeys.driveform;

import net.minecraft.resources.ResourceLocation;

public class DriveForm {
    private final ResourceLocation registryName;

    public DriveForm(String registryName) {
        this.registryName = new ResourceLocation(registryName);
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
