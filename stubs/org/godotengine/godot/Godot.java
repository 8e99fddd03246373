// Stand-in for the Godot engine, the host that loads this plugin.
package org.godotengine.godot;

import android.app.Activity;

public interface Godot {
    Activity getActivity();
}
