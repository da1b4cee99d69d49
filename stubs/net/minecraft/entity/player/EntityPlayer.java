// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;

public abstract class EntityPlayer extends Entity
{
}
