/*
 * Forge mod entry point: the constructor subscribes to client setup on the mod event bus. That
 * handler records which optional mods are loaded in public static flags, which the compat helpers
 * and render mixins read before doing any reflection. It also registers the Ears inhibitor when
 * Ears is present.
 */
package com.eltalia;

import com.cynoza.EarsInhibitorRegistrar;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(EltaLia.MOD_ID)
public class EltaLia {


    public static final String MOD_ID = "eltalia";


    public static final Logger  LOGGER  = LogManager.getLogger(MOD_ID);

    /**
     * These flags stay false until client setup runs, so every check gated on them returns early
     * before then.
     */
    public static boolean BABY_PLAYERS_LOADED = false;
    public static boolean FEMALE_GENDER_LOADED = false;
    public static boolean TACZ_LOADED = false;

    public EltaLia() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::clientSetup);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        var modList = ModList.get();

        BABY_PLAYERS_LOADED = modList.isLoaded("babyplayers");
        FEMALE_GENDER_LOADED = modList.isLoaded("wildfire_gender");
        TACZ_LOADED = modList.isLoaded("tacz");

        LOGGER.info("[EltaLia] Baby Players  : {}", BABY_PLAYERS_LOADED);
        LOGGER.info("[EltaLia] Female Gender : {}", FEMALE_GENDER_LOADED);
        LOGGER.info("[EltaLia] TACZ          : {}", TACZ_LOADED);

        if (modList.isLoaded("ears")) {
            EarsInhibitorRegistrar.register();
        }

        if (!BABY_PLAYERS_LOADED) {
            LOGGER.warn("[EltaLia] Baby Players not found - all compat inactive.");
        }
    }
}
