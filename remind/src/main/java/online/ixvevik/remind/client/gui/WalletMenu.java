/*
 * Shows a wallet screen that lists coin items from the add-on's item registry and lets the player
 * request a stack of the selected coin from the server. initItems builds the left-hand list of
 * coin stacks, sorted munny first, plus the back button, the amount box and the take button. The
 * amount box filters each typed digit against a 64 cap and against the munny or hearts the
 * player's capability holds. Clicking take parses that box and sends a CSTakeCoins packet.
 * Rendering draws both boxes, clips the list to the left box, and shifts each row by the scroll
 * bar's offset on drag or wheel.
 */
package online.ixvevik.remind.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import online.kingdomkeys.kingdomkeys.KingdomKeys;
import online.kingdomkeys.kingdomkeys.capability.IPlayerCapabilities;
import online.kingdomkeys.kingdomkeys.capability.ModCapabilities;
import online.kingdomkeys.kingdomkeys.client.ClientUtils;
import online.kingdomkeys.kingdomkeys.client.gui.elements.MenuBox;
import online.kingdomkeys.kingdomkeys.client.gui.elements.MenuFilterable;
import online.kingdomkeys.kingdomkeys.client.gui.elements.buttons.MenuButton;
import online.kingdomkeys.kingdomkeys.client.gui.elements.buttons.MenuScrollBar;
import online.kingdomkeys.kingdomkeys.client.gui.elements.buttons.MenuStockItem;
import online.kingdomkeys.kingdomkeys.util.Utils;
import online.ixvevik.remind.item.ModItemsRM;
import online.ixvevik.remind.item.RMCoinItem;
import online.ixvevik.remind.network.PacketHandlerRM;
import online.ixvevik.remind.network.cts.CSTakeCoins;

import org.jetbrains.annotations.NotNull;

public class WalletMenu extends MenuFilterable {

    MenuButton back;
    MenuButton take;

    MenuBox boxL, boxR;

    EditBox amountBox;

    public WalletMenu() {
        super("Wallet", new Color(75, 150, 65));
        drawPlayerInfo = true;
    }

    /**
     * After the base selection logic runs, the box is prefilled with the stack's count capped at
     * 64; list stacks are built with count 1, so selecting one yields "1".
     */
    @Override
    public void action(ResourceLocation stackRL, ItemStack stack) {
        super.action(stackRL, stack);
        amountBox.m_94144_("" + Math.min(64, stack.m_41613_()));
    }

    /**
     * "back" returns to the add-on menu; "take" reads the amount box, and any other command is
     * ignored.
     */
    protected void action(String command) {
        switch (command) {
            case "back" -> GUIHelperRM.openAddonMenu();
            case "take" -> {
                try {
                    // An empty or non-numeric box throws here and is only logged, so no packet is
                    // sent.
                    int amountSet = Integer.parseInt(amountBox.m_94155_());
                    ItemStack requestedStack = new ItemStack(ForgeRegistries.ITEMS.getValue(selectedRL), amountSet);
                    // The packet goes out only when the requested stack differs from the empty
                    // stack and m_36062_ returns more than -1; render pairs the -1 result with the
                    // no_empty_slot label.
                    if (!ItemStack.m_41656_(requestedStack, ItemStack.f_41583_) && f_96541_.f_91074_.m_150109_().m_36062_() > -1) {
                        PacketHandlerRM.sendToServer(new CSTakeCoins(requestedStack));
                    }
                }catch(NumberFormatException e){
                    KingdomKeys.LOGGER.error("NaN " + amountBox.m_94155_());
                }
            }
            default -> {}
        }
    }

    @Override
    public void m_7856_() {
        // Layout is proportional to the screen: at 1000x500 the left box starts at x=200 with
        // width 330, the right box starts at x=530, and both begin at y=85 with height 300.
        float boxPosX = f_96543_ * 0.2F, topBarHeight = f_96544_ * 0.17F, boxWidth = f_96543_ * 0.33F, middleHeight = f_96544_ * 0.6F;

        boxL = new MenuBox((int) boxPosX, (int) topBarHeight, (int) boxWidth, (int) middleHeight, 1, new Color(40, 4, 255));
        boxR = new MenuBox(boxL.m_252754_() + boxL.m_5711_(), (int) topBarHeight, (int) boxWidth, (int) middleHeight, 1, new Color(69, 69, 69));

        // The scroll bar sits inside the left box's right edge, 17 px in, spanning its full
        // height.
        scrollBar = new MenuScrollBar((int) (boxPosX + boxWidth - 17), boxL.m_252907_(), boxL.getPosY() + boxL.m_93694_(), (int) middleHeight, 0);

        m_142416_(scrollBar);

        // The base init runs after the scroll bar is added, and initItems runs last.
        super.m_7856_();

        initItems();
    }

    /**
     * Initiates items (with MenuStockItem) for the player to select.
     */
    public void initItems() {
        // topBarHeight here is a field, not the local of the same name computed in m_7856_.
        float buttonPosX = f_96543_ * 0.008F, buttonPosY = topBarHeight + 10, buttonWidth = (f_96543_ * 0.1744F) - 20;

        // Add inventory items
        float invPosX = boxL.m_252754_(), invPosY = f_96544_ * 0.1851F;
        // These lists are emptied first so that calling init again does not duplicate rows or
        // widgets.
        inventory.clear();
        m_6702_().clear();
        f_169369_.clear();

        List<ItemStack> items = new ArrayList<>();
        IPlayerCapabilities playerData = ModCapabilities.getPlayer(f_96541_.f_91074_);

        // Iterate over all items registered on ITEMS
        for (RegistryObject<Item> entry : ModItemsRM.ITEMS.getEntries()) {
            Item item = entry.get();

            if (item instanceof RMCoinItem coin) {
                String type = coin.getCoinType();
                // Hearts coins are left out for players whose alignment is NONE, matching the zero
                // or false results the hearts branches give such players elsewhere.
                if (Objects.equals(type, "hearts") && playerData.getAlignment() == Utils.OrgMember.NONE) continue;

                ItemStack coinStack = new ItemStack(item, 1);
                items.add(coinStack);
            }
        }


        // Sort first by type (munny first), then by value
        items.sort(Comparator
                .comparing((ItemStack stack) -> {
                    Item item = stack.m_41720_();
                    if (item instanceof RMCoinItem coin) return coin.getCoinType().equals("munny") ? 0 : 1;
                    return Integer.MAX_VALUE;
                })
                .thenComparing((ItemStack stack) -> {
                    Item item = stack.m_41720_();
                    if (item instanceof RMCoinItem coin) return coin.getCoinValue();
                    return Integer.MAX_VALUE;
                })
        );

        for (int i = 0; i < items.size(); i++) {
            // Rows are stacked 14 px apart. Each row's width leaves room for the scroll bar plus 4
            // px.
            var item = new MenuStockItem(this, items.get(i), (int) invPosX, (int) invPosY + (i * 14), boxL.m_5711_() - scrollBar.m_5711_() - 4, false);
            item.setBackgroundColor(new Color(30,30,100));
            inventory.add(item);
        }

        inventory.forEach(this::m_7787_);

        m_142416_(back = new MenuButton((int) buttonPosX, (int) buttonPosY, (int) buttonWidth, Utils.translateToLocal("gui.menu.back"), MenuButton.ButtonType.BUTTON, e -> {
            action("back");
        }));

        // The box is as wide as the string "#####" in the screen font and sits 30 px inside the
        // right box, 30 px above the bottom of the middle area.
        m_142416_(amountBox = new EditBox(f_96541_.f_91062_, boxR.m_252754_() + 30, (int) (topBarHeight + middleHeight - 30), f_96541_.f_91062_.m_92895_("#####"), 16, Component.m_237115_("test")) {

            @Override
            public boolean m_5534_(char chr, int modifiers) {
                // Non-digit characters are refused before any parsing.
                if (!Utils.isNumber(chr)) return false;

                // Builds the text as it would read after insertion: with "6" in the box, typing
                // "5" gives "65", which fails the 64 cap below.
                String text = new StringBuilder(this.m_94155_()).insert(this.m_94207_(), chr).toString();
                int enteredAmount;
                try {
                    // Text too long for an int fails to parse and the key is refused.
                    enteredAmount = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    return false;
                }

                // Limit to one stack
                if (enteredAmount > 64) return false;

                // The affordability cap applies only when a coin is selected; otherwise only the
                // 64 limit holds.
                if (selectedItemStack != null && selectedItemStack.m_41720_() instanceof RMCoinItem coin) {
                    IPlayerCapabilities playerData = ModCapabilities.getPlayer(f_96541_.f_91074_);
                    int coinValue = coin.getCoinValue();
                    String coinType = coin.getCoinType();

                    // Determine the max amount the player can afford based on coin type
                    int maxAffordable = switch (coinType) {
                        case "munny" -> playerData.getMunny() / coinValue;
                        case "hearts" -> playerData.getAlignment() != Utils.OrgMember.NONE ?
                                playerData.getHearts() / coinValue :
                                0;
                        // Unknown coin types allow at most 0, so only "0" gets through.
                        default -> 0;
                    };

                    // Limit amount to max affordable
                    if (enteredAmount > maxAffordable) return false;
                }

                // The base handler receives the character only after every check has passed.
                return super.m_5534_(chr, modifiers);
            }
        });

        // The button is placed 5 px to the right of the amount box. f_93624_ starts false and is
        // set true in renderSelectedData.
        take = new MenuButton(amountBox.m_252754_() + amountBox.m_5711_() + 5, (int) (topBarHeight + middleHeight - 32), 58, "gui.synthesis.materials.take", MenuButton.ButtonType.ROUNDBUTTON, e -> {
            action("take");
        });
        take.setCenterText(true);
        m_142416_(take);
        take.f_93624_ = false;
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
        // Background and both boxes are drawn before the base render, so they sit underneath it.
        drawMenuBackground(gui, mouseX, mouseY, partialTicks);
        boxL.m_87963_(gui, mouseX, mouseY, partialTicks);
        boxR.m_87963_(gui, mouseX, mouseY, partialTicks);

        gui.m_280246_(1f, 1f, 1f, 1f);
        super.m_88315_(gui, mouseX, mouseY, partialTicks);

        if (!inventory.isEmpty()) {
            // Content height runs from the first row's top to the last row's top plus 23: rows at
            // y=100, 114 and 128 give 128+20-100+3=51.
            int listHeight = inventory.get(inventory.size() - 1).m_252907_() + 20 - inventory.get(0).m_252907_() + 3;
            scrollBar.setContentHeight(listHeight);
        }

        if (f_96541_.f_91074_.m_150109_().m_36062_() == -1) {
            take.f_93623_ = false;
            take.m_93666_(Component.m_237115_("gui.shop.no_empty_slot"));
        }

        for (MenuStockItem stockItem : inventory) {
            stockItem.f_93623_ = false;
        }

        for (Renderable renderable : inventory) {
            if (renderable instanceof MenuStockItem menuStockItem) {
                menuStockItem.f_93623_ = true;

                // Each row is drawn between m_280588_ and m_280618_ with a rectangle spanning the
                // left box, from 2 px below the scroll bar's top to 5 px above its bottom.
                gui.m_280588_(boxL.m_252754_() + 2, scrollBar.m_252907_() + 2, boxL.m_252754_() + boxL.m_5711_(), scrollBar.getBottom() - 5);

                renderable.m_88315_(gui, mouseX, mouseY, partialTicks);
                gui.m_280618_();
            } else {
                renderable.m_88315_(gui, mouseX, mouseY, partialTicks);
            }
        }

        // The back button is drawn last so it lies above the list.
        back.m_88315_(gui, mouseX, mouseY, partialTicks);
    }

    // Renders the data of the currently selected item
    protected void renderSelectedData(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
        PoseStack matrixStack = gui.m_280168_();

        amountBox.m_88315_(gui, mouseX, mouseY, partialTicks);
        take.m_88315_(gui, mouseX, mouseY, partialTicks);

        take.f_93624_ = true;
        take.f_93623_ = false;
        take.m_93666_(Component.m_237115_("gui.synthesis.materials.take"));

        if (selectedItemStack != null && !selectedItemStack.m_41619_()) {
            if (selectedItemStack.m_41720_() instanceof RMCoinItem coin) {
                IPlayerCapabilities playerData = ModCapabilities.getPlayer(f_96541_.f_91074_);

                // The take button is enabled for one coin only, whatever the box holds: with 50
                // munny and a coin value of 100 it stays inactive.
                int amount = 1;
                int value = coin.getCoinValue();
                String type = coin.getCoinType();

                // Hearts also require a non-NONE alignment, and unknown types never enable the
                // button.
                boolean canTake = switch (type) {
                    case "munny" -> playerData.getMunny() >= value * amount;
                    case "hearts" -> playerData.getAlignment() != Utils.OrgMember.NONE &&
                            playerData.getHearts() >= value * amount;
                    default -> false;
                };

                take.f_93623_ = canTake;
            }
        }

        float iconPosY = boxR.m_252907_() + 15;
        matrixStack.m_85836_();
        String name = selectedItemStack.m_41786_().getString();
        // Centres the name over the right box: x is its left edge plus half its width minus half
        // the text width, and y is 3 px below its top.
        matrixStack.m_85837_(boxR.m_252754_() + boxR.m_5711_() / 2D - f_96541_.f_91062_.m_92895_(name) / 2D, boxR.m_252907_() + 3, 1);
        gui.m_280488_(f_96541_.f_91062_, Utils.translateToLocal(name), 0, 0, 0xFF9900);
        matrixStack.m_85849_();
        matrixStack.m_85836_();

        float size = 80;
        double offset = boxR.m_5711_() * 0.1F;
        matrixStack.m_85837_(boxR.m_252754_() + offset / 2, iconPosY, 1);
        // The two translations place the 80 px icon at 0.05w+0.35w = 0.4w from the box's left
        // edge, and vertically at top+15 plus half the height minus 40. For w=330 that is x =
        // left+132.
        matrixStack.m_85837_(boxR.m_5711_() * 0.7F / 2F, boxR.m_93694_() / 2D - size / 2F, 0);
        ClientUtils.drawItemAsIcon(selectedItemStack, matrixStack, 0, 0, (int) size);
        matrixStack.m_85849_();
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int mouseButton) {
        // The scroll bar sees the click before the base handler does.
        scrollBar.m_6375_(mouseX, mouseY, mouseButton);
        return super.m_6375_(mouseX, mouseY, mouseButton);
    }

    @Override
    public boolean m_6348_(double pMouseX, double pMouseY, int pButton) {
        scrollBar.m_6348_(pMouseX, pMouseY, pButton);
        return super.m_6348_(pMouseX, pMouseY, pButton);
    }

    @Override
    public boolean m_7979_(double pMouseX, double pMouseY, int pButton, double pDragX, double pDragY) {
        scrollBar.m_7979_(pMouseX, pMouseY, pButton, pDragX, pDragY);
        // Rows are re-offset right after the bar moves, so the list follows the drag.
        updateScroll();
        return super.m_7979_(pMouseX, pMouseY, pButton, pDragX, pDragY);
    }

    public void updateScroll() {
        // Every row gets the same offset, truncated to an int.
        inventory.forEach(button -> button.offsetY = (int) scrollBar.scrollOffset);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double deltaY) {
        // Only the horizontal position is tested, from the left box's edge to the scroll bar's
        // right edge. Rows are re-offset either way, and the event is always reported unhandled.
        if (mouseX >= boxL.m_252754_() && mouseX <= scrollBar.m_252754_() + scrollBar.m_5711_()) {
            scrollBar.m_6050_(mouseX, mouseY, deltaY);
        }
        updateScroll();
        return false;
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
