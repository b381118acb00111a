// Stand-in for Minecraft's server: main starts it on a world folder.
package net.minecraft.server;

import java.nio.file.Path;

import com.melnoza.hidetab.HideTab;

import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public record MinecraftServer(Path worldFolder) {
    public Path m_129843_(LevelResource resource) {
        return worldFolder.resolve(resource.id());
    }

    /**
     * Real Minecraft starts from a separate Main class, not MinecraftServer.
     */
    public static void main(String[] args) {
        new HideTab();
        ServerLifecycleHooks.currentServer = new MinecraftServer(Path.of(args[0]));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }
}
