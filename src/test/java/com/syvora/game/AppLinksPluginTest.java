/*
 * Checks that AppLinksPlugin gives a game the URL of the VIEW intent that launched its activity
 * exactly once. Each plugin is built over a mocked Activity whose getIntent returns a chosen
 * Intent. The test expects an empty string on a second poll, for a new plugin given the same
 * Intent object, for a SEND intent, for a relaunch from history, and when there is no activity.
 */
package com.syvora.game;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;

public class AppLinksPluginTest {
    /**
     * The lambda implements the one-method Godot interface, so the plugin's getActivity returns
     * this mock.
     */
    static AppLinksPlugin launch(Intent intent) {
        Activity activity = mock(Activity.class);
        when(activity.getIntent()).thenReturn(intent);
        return new AppLinksPlugin(() -> activity);
    }

    /** The example: a game launched by the link in args[0] polls twice. */
    public static void main(String[] args) {
        AppLinksPlugin game = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(args[0])));
        // Java evaluates the concatenation left to right, so the first takeUrl prints the link and
        // the second prints an empty string.
        System.out.println("takeUrl(): '" + game.takeUrl() + "', again: '" + game.takeUrl() + "'");
    }

    @Test
    public void takeUrlGivesAViewLinkOnce() {
        Uri link = Uri.parse("duel://join/7");
        Intent view = new Intent(Intent.ACTION_VIEW, link);
        AppLinksPlugin plugin = launch(view);
        assertEquals("duel://join/7", plugin.takeUrl());
        assertEquals("", plugin.takeUrl());
        // A new plugin and a new mock still get nothing, so the effect of the first take must
        // outlive that plugin instance.
        assertEquals("", launch(view).takeUrl());
        assertEquals("", launch(new Intent(Intent.ACTION_SEND, link)).takeUrl());
        view = new Intent(Intent.ACTION_VIEW, link).addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        assertEquals("", launch(view).takeUrl());
        assertEquals("", new AppLinksPlugin(() -> null).takeUrl());
    }
}
