/*
 * Queues two drive forms for the registry named kingdomkeys:driveforms; they are made only once
 * RemindMod has handed the register to the mod bus.
 */
package online.ixvevik.remind.driveform;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import online.kingdomkeys.kingdomkeys.driveform.DriveForm;
import online.ixvevik.remind.RemindMod;

public class ModDriveFormsRM {
    public static final DeferredRegister<DriveForm> DRIVE_FORMS = DeferredRegister.create(new ResourceLocation("kingdomkeys", "driveforms"), RemindMod.MODID);

    /**
     * Each form is given its full id, such as magicksaddon:form_rage, the string
     * setActiveDriveForm takes to select it.
     */
    public static final RegistryObject<DriveForm> RAGE = DRIVE_FORMS.register("form_rage", () -> new DriveForm(RemindMod.MODID + ":form_rage"));
    public static final RegistryObject<DriveForm> TWILIGHT = DRIVE_FORMS.register("form_twilight", () -> new DriveForm(RemindMod.MODID + ":form_twilight"));
}
