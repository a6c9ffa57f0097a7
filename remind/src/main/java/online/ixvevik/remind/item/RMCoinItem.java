package online.ixvevik.remind.item;

import net.minecraft.world.item.Item;

/**
 * A coin worth coinValue of its coinType ("munny" or "hearts"), bought in the wallet.
 */
public class RMCoinItem extends Item {
    /**
     * CSTakeCoins matches this by exact string. Any other value makes the coin unbuyable.
     */
    private final String coinType;
    private final int coinValue;

    public RMCoinItem(Properties properties, String coinType, int coinValue) {
        super(properties);
        this.coinType = coinType;
        this.coinValue = coinValue;
    }

    public String getCoinType() {
        return coinType;
    }

    public int getCoinValue() {
        return coinValue;
    }
}
