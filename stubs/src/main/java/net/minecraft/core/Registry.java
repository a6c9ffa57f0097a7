// Stand-in for Minecraft's Registry type (host program), used only as a key's type.
package net.minecraft.core;

public interface Registry<T> {}
