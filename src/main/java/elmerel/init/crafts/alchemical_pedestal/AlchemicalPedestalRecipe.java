/*
 * Holds one pedestal recipe: an output, a list of item ingredients, up to two fluids with amounts,
 * a craft time, a stability value, and the time of day, dimension and biome it calls for. Only the
 * item list is checked here, by matches against an ItemStackHandler; the other conditions are
 * stored for callers to read through the getters. The two shorter constructors pass null fluids
 * and zero amounts on to the full one.
 */
package elmerel.init.crafts.alchemical_pedestal;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.items.ItemStackHandler;

import elmerel.supporting.handler.ItemNBTHelper;

public class AlchemicalPedestalRecipe {
	private final ItemStack output;
	private final ImmutableList<Ingredient> inputs;
	/**
	 * Stored as given with no range check. amountF_1 and amountF_2 are kept apart from the fluids'
	 * own amounts and are 0 whenever a shorter constructor leaves the fluid null.
	 */
	private final int timeCraft, stability, amountF_1, amountF_2;
	private final TimeOfDay timeOfDay;
	private final DimensionType dimension;
	private final Biome biome;
	private final FluidStack fluid_1, fluid_2;

	public AlchemicalPedestalRecipe(ItemStack output, int timeCraft, int stability, TimeOfDay timeOfDay, @Nullable DimensionType dimension, @Nullable Biome biome, Ingredient... inputs) {
		this(output, timeCraft, stability, timeOfDay, dimension, biome, null, 0, null, 0, inputs);
	}

	public AlchemicalPedestalRecipe(ItemStack output, int timeCraft, int stability, TimeOfDay timeOfDay, @Nullable DimensionType dimension, @Nullable Biome biome, @Nullable FluidStack fluid1, int amount1, Ingredient... inputs) {
		this(output, timeCraft, stability, timeOfDay, dimension, biome, fluid1, amount1, null, 0, inputs);
	}

	public AlchemicalPedestalRecipe(ItemStack output, int timeCraft, int stability, TimeOfDay timeOfDay, @Nullable DimensionType dimension, @Nullable Biome biome, @Nullable FluidStack fluid1, int amount1, @Nullable FluidStack fluid2, int amount2, Ingredient... inputs) {
		this.output = output;
		this.timeCraft = timeCraft;
		this.stability = stability;
		this.timeOfDay = timeOfDay;
		this.dimension = dimension;
		this.biome = biome;
		this.fluid_1 = fluid1;
		this.amountF_1 = amount1;
		this.fluid_2 = fluid2;
		this.amountF_2 = amount2;
		// Copying the varargs array into an ImmutableList means later changes to the caller's
		// array do not reach the recipe; the builder rejects null, so a null ingredient throws
		// here.
		ImmutableList.Builder<Ingredient> builder = ImmutableList.builder();
		for(Ingredient ing:inputs) builder.add(ing);
		this.inputs = builder.build();
	}

	/**
	 * Reads the slots in order and stops at the first empty one. Each filled stack must use up one
	 * still-missing ingredient, and the first match wins; the result is true only if every
	 * ingredient was used. With inputs [A, B], slots A, B, empty, C gives true because C is never
	 * read, while slots A, A gives false.
	 */
	public boolean matches(ItemStackHandler inv) {
		// A mutable copy, so the removals below never touch inputs.
		List<Ingredient> inputsMissing = new ArrayList<>(inputs);
		for(int i = 0; i<inv.getSlots(); i++) {
			ItemStack stack = inv.getStackInSlot(i);
			if(stack.func_190926_b()) break;
			int stackIndex = -1;
			// Every stack of func_193365_a() is compared, so an ingredient accepting several items
			// matches any of them; an empty array matches nothing.
			for(int j = 0; j<inputsMissing.size() && stackIndex==-1; j++)
				for(ItemStack recipeStack : inputsMissing.get(j).func_193365_a())
					if(compareStacks(recipeStack, stack)) {
						stackIndex = j;
						break;
					}
			// A stack that no remaining ingredient accepts fails the whole recipe, and this
			// includes a second copy of an item whose ingredient is already used up.
			if(stackIndex==-1) return false;
			inputsMissing.remove(stackIndex);
		}
		return inputsMissing.isEmpty();
	}

	/**
	 * Compares func_77973_b, func_77952_i (32767 in the recipe accepts any) and the tags. Stack
	 * size plays no part.
	 */
	private boolean compareStacks(ItemStack recipeStack, ItemStack inputStack) {
		return recipeStack.func_77973_b()==inputStack.func_77973_b()&&(recipeStack.func_77952_i()==inputStack.func_77952_i()||recipeStack.func_77952_i()==32767)&&ItemNBTHelper.matchTag(recipeStack.func_77978_p(), inputStack.func_77978_p());
	}

	public ItemStack getOutput() {
		return output;
	}

	public ImmutableList<Ingredient> getInputs() {
		return inputs;
	}

	public int getTimeCraft() {
		return timeCraft;
	}

	public int getStability() {
		return stability;
	}

	public TimeOfDay getTimeOfDay() {
		return timeOfDay;
	}

	public DimensionType getDimension() {
		return dimension;
	}

	public Biome getBiome() {
		return biome;
	}

	@Nullable
	public FluidStack getFluidIngredient_1() {
		return fluid_1;
	}
	
	public int getAmountF_1() {
		return amountF_1;
	}

	@Nullable
	public FluidStack getFluidIngredient_2() {
		return fluid_2;
	}
	
	public int getAmountF_2() {
		return amountF_2;
	}
}
