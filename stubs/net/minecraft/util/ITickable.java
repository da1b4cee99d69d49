// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.util;

public interface ITickable
{
	void func_73660_a();
}
