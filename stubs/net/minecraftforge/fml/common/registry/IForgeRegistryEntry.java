// Stand-in for Forge 1.10.2, not Forge.
package net.minecraftforge.fml.common.registry;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
	ResourceLocation getRegistryName();

	abstract class Impl<T> implements IForgeRegistryEntry<T>
	{
		private ResourceLocation registryName;

		@SuppressWarnings("unchecked")
		public final T setRegistryName(final String modID, final String name)
		{
			// A second call just overwrites the name here, unlike Forge, which throws
			// IllegalStateException when a registry name is already set.
			this.registryName = new ResourceLocation(modID, name);
			return (T)this;
		}

		@Override
		public final ResourceLocation getRegistryName()
		{
			return this.registryName;
		}
	}
}
