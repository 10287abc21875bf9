// Stand-in for the Forge client that loads the mod (Forge and Minecraft are not served): it does the
// game's part only and leaves the rest to the mod's own classes.
// Usage: mod ids to mark loaded, then players as baby:ITEM or adult:ITEM, "gun" being a TACZ gun.
package host;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.eltalia.EltaLia;
import com.eltalia.compat.BabyPlayerHelper;
import com.eltalia.mixin.TACZGunRendererMixin;
import com.eltalia.mixin.TACZOffhandRenderMixin;
import com.mojang.blaze3d.vertex.PoseStack;
import com.tacz.guns.api.item.IGun;
import com.unascribed.ears.api.registry.EarsInhibitorRegistry;

import net.kitcaitie.babyplayers.player.BabyPlayer;
import net.kitcaitie.babyplayers.player.PlayerData;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Client {

    private static final class GunItem extends Item implements IGun {
    }

    private Client() {
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        List<String> modIds = new ArrayList<>();
        List<String> players = new ArrayList<>();
        for (String arg : args) {
            (arg.contains(":") ? players : modIds).add(arg);
        }
        start(modIds.toArray(new String[0]));
        for (String spec : players) {
            String[] parts = spec.split(":", 2);
            Player player = player(parts[0].equals("baby"), parts[1]);
            System.out.printf("%s: isBaby=%s scale=%s earsInhibited=%s mainHandCancelled=%s offhandCancelled=%s%n",
                    spec, BabyPlayerHelper.isBaby(player), BabyPlayerHelper.getBabyScale(player),
                    EarsInhibitorRegistry.INSTANCE.isInhibited("ears", player),
                    mainHandCancelled(player), offhandCancelled(player));
        }
    }

    /** A new game: the mod ids loaded, Ears' registry empty, the mod constructed and set up as Forge does. */
    public static void start(String... modIds) throws ReflectiveOperationException {
        ModList.get().setLoaded(modIds);
        EarsInhibitorRegistry.INSTANCE = new EarsInhibitorRegistry();
        FMLJavaModLoadingContext.load(EltaLia.class).post(new FMLClientSetupEvent());
    }

    /** A player with Baby Players' data; babies are drawn at half scale. */
    public static Player player(boolean baby, String heldItem) {
        Item item = heldItem.equals("gun") ? new GunItem() : new Item();
        return new BabyPlayer(new PlayerData(baby), baby ? 0.5f : 1f, new ItemStack(item));
    }

    /** Runs ItemInHandLayer.renderArmWithItem's HEAD injection for the player's main hand. */
    public static boolean mainHandCancelled(Player player) throws ReflectiveOperationException {
        return armCancelled(new TACZGunRendererMixin() { }, player, player.m_5737_());
    }

    /** Runs a held-item mixin's renderArmWithItem HEAD injection for the arm drawn (stack and context unread). */
    public static boolean armCancelled(Object mixin, Player player, HumanoidArm arm) throws ReflectiveOperationException {
        CallbackInfo ci = new CallbackInfo("renderArmWithItem", true);
        handler(mixin.getClass().getSuperclass()).invoke(mixin, player, player.getMainHandItem(),
                ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, arm, new PoseStack(), null, 0, ci);
        return ci.isCancelled();
    }

    /** Runs HumanoidOffhandRender.renderGun's HEAD injection for the player. */
    public static boolean offhandCancelled(Player player) throws ReflectiveOperationException {
        CallbackInfo ci = new CallbackInfo("renderGun", true);
        handler(TACZOffhandRenderMixin.class).invoke(null, player, new PoseStack(), null, 0, ci);
        return ci.isCancelled();
    }

    private static Method handler(Class<?> mixin) {
        Method handler = mixin.getDeclaredMethods()[0];
        handler.setAccessible(true);
        return handler;
    }
}
