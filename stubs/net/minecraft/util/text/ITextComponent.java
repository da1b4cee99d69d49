// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.util.text;

public interface ITextComponent
{
}
