/*
 * Registers a listener that calls HiddenPlayerStore.load on every ServerStartingEvent.
 */
package com.melnoza.hidetab;

import com.melnoza.hidetab.store.HiddenPlayerStore;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("hidetab")
public class HideTab {
    public HideTab() {
        // The constructor must run before the start event is posted, or loading never happens.
        MinecraftForge.EVENT_BUS.addListener((ServerStartingEvent event) -> HiddenPlayerStore.load());
    }
}
