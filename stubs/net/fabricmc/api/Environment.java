// Stand-in for Fabric Loader's marker of side-only code (net.fabricmc.api.Environment).
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
