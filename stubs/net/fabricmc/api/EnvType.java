// Stand-in for Fabric Loader's side of the game (net.fabricmc.api.EnvType).
package net.fabricmc.api;

public enum EnvType {
    CLIENT
}
