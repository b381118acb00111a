/*
 * Keeps an in-memory set of player UUIDs marked hidden and mirrors it to a pretty-printed JSON
 * file in a directory taken from the running server. init resolves that path and writes the
 * current set if no file exists; load replaces the set from the file; hide and unhide change the
 * set and then rewrite the whole file. load and save call init on first use.
 */
package com.melnoza.hidetab.store;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.server.ServerLifecycleHooks;

public class HiddenPlayerStore {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Type SET_TYPE = new TypeToken<Set<UUID>>() {}.getType();
    private static final Set<UUID> HIDDEN_PLAYERS = new HashSet<>();
    private static Path filePath;

    private HiddenPlayerStore() {}

    public static void init() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        filePath = server.m_129843_(LevelResource.f_78182_).resolve("hidetab-hidden.json");
        try {
            Files.createDirectories(filePath.getParent());
            if (!Files.exists(filePath)) {
                // Creates the file holding whatever the set holds at this moment, so a later load
                // finds it.
                save();
            }
        } catch (IOException e) {
            throw new RuntimeException("Failed to initialize hidden player store", e);
        }
    }

    public static void load() {
        if (filePath == null) {
            init();
        }
        if (!Files.exists(filePath)) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(filePath)) {
            Set<UUID> loaded = GSON.fromJson(reader, SET_TYPE);
            // Clearing only after fromJson returns keeps the old set if parsing throws; a file
            // holding JSON null leaves the set empty.
            HIDDEN_PLAYERS.clear();
            if (loaded != null) {
                HIDDEN_PLAYERS.addAll(loaded);
            }
        } catch (IOException e) {
            throw new RuntimeException("Failed to load hidden player store", e);
        }
    }

    public static void save() {
        if (filePath == null) {
            init();
        }
        try (Writer writer = Files.newBufferedWriter(filePath)) {
            GSON.toJson(HIDDEN_PLAYERS, SET_TYPE, writer);
        } catch (IOException e) {
            throw new RuntimeException("Failed to save hidden player store", e);
        }
    }

    public static boolean isHidden(UUID uuid) {
        return HIDDEN_PLAYERS.contains(uuid);
    }

    public static void hide(UUID uuid) {
        HIDDEN_PLAYERS.add(uuid);
        // Rewrites the file even when the UUID was already present, so a repeated hide still costs
        // a full write.
        save();
    }

    public static void unhide(UUID uuid) {
        HIDDEN_PLAYERS.remove(uuid);
        save();
    }

    public static Set<UUID> getHiddenPlayers() {
        // Returns an unmodifiable snapshot, so callers cannot change the stored set or see later
        // changes through it.
        return Set.copyOf(HIDDEN_PLAYERS);
    }
}
