package com.syvora.game;

import android.app.Activity;
import android.content.Intent;

import org.godotengine.godot.Godot;
import org.godotengine.godot.plugin.GodotPlugin;
import org.godotengine.godot.plugin.UsedByGodot;

public class AppLinksPlugin extends GodotPlugin {
    private static final String EXTRA_TAKEN = "duel.link_taken";

    private Intent taken = null;

    public AppLinksPlugin(Godot godot) {
        super(godot);
    }

    @Override
    public String getPluginName() {
        return "AppLinks";
    }

    /**
     * Returns any pending deep-link URL from the launch intent and marks it
     * as taken so it is only handled once. Returns an empty string when there
     * is no new link.
     */
    @UsedByGodot
    public synchronized String takeUrl() {
        final Activity activity = getActivity();
        if (activity == null) return "";
        final Intent intent = activity.getIntent();
        // Reference comparison, so repeated polls of the same intent return an empty string.
        if (intent == null || intent == taken) return "";
        // Record the intent before any early return, so a rejected intent is not examined again on
        // the next poll.
        taken = intent;
        // Never hand the OS recents-replay copy of an old link back to the game.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) return "";
        if (intent.getBooleanExtra(EXTRA_TAKEN, false)) return "";
        // The mark is stored on the intent itself, so it still holds if `taken` starts out null
        // again in a new plugin instance.
        intent.putExtra(EXTRA_TAKEN, true);
        if (!Intent.ACTION_VIEW.equals(intent.getAction())) return "";
        final String data = intent.getDataString();
        return data == null ? "" : data;
    }
}
