// Stand-in for Minecraft 1.12.2's net.minecraft.block.state.BlockStateContainer: a block's properties and every state they allow.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
	private final Block block;
	private final List<IProperty<?>> properties = new ArrayList<>();
	private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<>();
	private final List<IBlockState> validStates = new ArrayList<>();

	/**
	 * Unlike the real class, properties keep the given order instead of being sorted by name, and
	 * their names, duplicates and value counts go unchecked.
	 */
	public BlockStateContainer(Block block, IProperty<?>... props) {
		this.block = block;
		Collections.addAll(properties, props);
		List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (IProperty<?> p : properties) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> m : combos)
				for (Comparable<?> v : p.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> n = new LinkedHashMap<>(m);
					n.put(p, v);
					next.add(n);
				}
			combos = next;
		}
		for (Map<IProperty<?>, Comparable<?>> m : combos) {
			StateImplementation s = new StateImplementation(m);
			states.put(m, s);
			validStates.add(s);
		}
	}

	public IBlockState func_177621_b() { return validStates.get(0); }

	private class StateImplementation implements IBlockState {
		private final Map<IProperty<?>, Comparable<?>> values;

		StateImplementation(Map<IProperty<?>, Comparable<?>> values) { this.values = Collections.unmodifiableMap(values); }

		public Block func_177230_c() { return block; }

		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
			return (T) values.get(property);
		}

		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
			Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(values);
			m.put(property, value);
			StateImplementation s = states.get(m);
			if (s == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block);
			return s;
		}

		public Collection<IProperty<?>> func_177227_a() { return values.keySet(); }

		public Map<IProperty<?>, Comparable<?>> func_177228_b() { return values; }

		@Override
		public String toString() { return block.getRegistryName() + (values.isEmpty() ? "" : values.toString()); }
	}
}
