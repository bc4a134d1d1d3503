// Stand-in for NeoForge's mod marker.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
