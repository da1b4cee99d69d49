// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.block.properties;

/** The stand-in keeps no range: a block sets the value its states start with. */
public class PropertyInteger implements IProperty<Integer>
{
	public static PropertyInteger func_177719_a(final String name, final int min, final int max)
	{
		return new PropertyInteger();
	}
}
