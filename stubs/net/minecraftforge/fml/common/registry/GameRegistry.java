// Stand-in for Forge 1.10.2, not Forge.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	/** Items go into the item registry; nothing looks blocks up. */
	public static <K extends IForgeRegistryEntry<?>> K register(final K object)
	{
		if (object instanceof Item)
		{
			Item.field_150901_e.put(object.getRegistryName().toString(), (Item)object);
		}
		return object;
	}

	/** The stand-in world makes tile entities through their block. */
	public static void registerTileEntity(final Class<? extends TileEntity> tileEntityClass, final String id)
	{
	}
}
