/*
 * Queues five coin items, each an RMCoinItem with a type and a value; the value times the stack
 * count is what CSTakeCoins charges.
 */
package online.ixvevik.remind.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import online.ixvevik.remind.RemindMod;

public class ModItemsRM {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, RemindMod.MODID);

    /**
     * Hearts coins are listed in the wallet only when the player has an alignment.
     */
    public static final RegistryObject<Item> HEARTS_COIN_LARGE = ITEMS.register("hearts_coin_large", () -> new RMCoinItem(new Item.Properties(), "hearts", 100));
    public static final RegistryObject<Item> HEARTS_COIN_SMALL = ITEMS.register("hearts_coin_small", () -> new RMCoinItem(new Item.Properties(), "hearts", 10));
    /**
     * Worth 1000 each, so two cost 2000, more than the 1000 munny WalletMenuTest gives, and are
     * refused.
     */
    public static final RegistryObject<Item> MUNNY_COIN_LARGE = ITEMS.register("munny_coin_large", () -> new RMCoinItem(new Item.Properties(), "munny", 1000));
    public static final RegistryObject<Item> MUNNY_COIN_MEDIUM = ITEMS.register("munny_coin_medium", () -> new RMCoinItem(new Item.Properties(), "munny", 100));
    public static final RegistryObject<Item> MUNNY_COIN_SMALL = ITEMS.register("munny_coin_small", () -> new RMCoinItem(new Item.Properties(), "munny", 10));
}
