// Stand-in for the Godot engine's mark on methods that scripts call.
package org.godotengine.godot.plugin;

public @interface UsedByGodot {}
