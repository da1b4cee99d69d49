// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.util;

public enum EnumFacing
{
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
