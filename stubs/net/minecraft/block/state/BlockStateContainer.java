// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer
{
	private final Block block;

	/**
	 * Properties are ignored here. The game builds every valid state up front, and its
	 * withProperty throws on a property or value outside them.
	 */
	public BlockStateContainer(final Block blockIn, final IProperty<?>... properties)
	{
		this.block = blockIn;
	}

	public IBlockState func_177621_b()
	{
		return new StateImplementation(this.block, new HashMap<IProperty<?>, Comparable<?>>());
	}

	/** A state holds its block and property values; withProperty returns a changed copy. */
	static class StateImplementation implements IBlockState
	{
		private final Block block;
		private final Map<IProperty<?>, Comparable<?>> values;

		StateImplementation(final Block block, final Map<IProperty<?>, Comparable<?>> values)
		{
			this.block = block;
			this.values = values;
		}

		@Override
		public Block func_177230_c()
		{
			return this.block;
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(final IProperty<T> property)
		{
			return (T)this.values.get(property);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(final IProperty<T> property, final V value)
		{
			final Map<IProperty<?>, Comparable<?>> changed = new HashMap<IProperty<?>, Comparable<?>>(this.values);
			changed.put(property, value);
			return new StateImplementation(this.block, changed);
		}
	}
}
