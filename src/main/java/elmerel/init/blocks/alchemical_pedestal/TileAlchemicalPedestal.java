/*
 * Runs a sixteen-slot pedestal that pulls nearby dropped items into single-item slots. On the
 * server it advances a per-tick craft counter while the contents match a recipe from
 * CraftAlchemicalPedestal whose time of day, dimension and biome conditions hold. Fluid recipes
 * also need a TileMysticalJar within five blocks holding enough of the named fluid, which is
 * drained only on the finishing tick. When the counter reaches the recipe's time, the output is
 * launched upward, the slots are cleared and the craft state resets; losing the match mid-craft
 * aborts it. Progress and flags reach clients through writePacketNBT and readPacketNBT, where they
 * drive the render timers.
 */
package elmerel.init.blocks.alchemical_pedestal;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import elmerel.init.blocks.TileSimpleInventory;
import elmerel.init.blocks.alchemical_pedestal.helper.StructureStability;
import elmerel.init.blocks.alchemical_pedestal.helper.VanillaPacketDispatcher;
import elmerel.init.blocks.mystical_jar.TileMysticalJar;
import elmerel.init.crafts.alchemical_pedestal.AlchemicalPedestalRecipe;
import elmerel.init.crafts.alchemical_pedestal.CraftAlchemicalPedestal;
import elmerel.init.crafts.alchemical_pedestal.TimeOfDay;
import elmerel.supporting.event.Event;
import elmerel.supporting.handler.SoundsHandler;

public class TileAlchemicalPedestal extends TileSimpleInventory implements ITickable {
	
	public static final int sizeInv = 16;
	
	/**
	 * Client-only counter that rises while the pedestal holds items, wraps back to 0 past 360, and
	 * falls toward 0 once the pedestal is empty.
	 */
	@SideOnly(Side.CLIENT)
	public float itemTimerInInv;
	
	/**
	 * Client-only count of ticks spent with timeMOE set; it drops back to 0 as soon as the flag is
	 * cleared.
	 */
	@SideOnly(Side.CLIENT)
	public float timerMOERender;
	
	/**
	 * Entity-data key set on crafted outputs so update does not pull the result straight back into
	 * the slots.
	 */
	private static final String noUpItem = "noUpItem";
	
	/**
	 * Ticks of craft progress; 0 means idle, and any positive value means a craft is running and
	 * new items are refused.
	 */
	private int timeCraft = 0;	
	private int stability = 0;
	
	private boolean timeC = false;
	private boolean timeMOE = false;
	
	private boolean isMatchingItems = false;
	private boolean isRecipeMatching = false;
	
	/**
	 * Half-width of the cube searched for jars: -5..5 on each axis, so 11×11×11 = 1331 positions.
	 */
	private static final int rangeT = 5;
	/**
	 * Length of the closing window: with a recipe time of 200, timeMOE turns on from tick 184.
	 */
	private static final int maxTimeMoe = 16;
	
	public boolean addItem(@Nullable EntityPlayer player, ItemStack stack, @Nullable EnumHand hand) {
		// A non-empty stack offered while a craft runs is not stored; one item of it is spat back
		// out above the pedestal instead.
		if(!stack.isEmpty() && timeCraft > 0) {
			if(!world.isRemote) {
				// Creative players lose nothing, so the item is split from a copy; otherwise one
				// item leaves the caller's stack.
				ItemStack toSpawn = (player != null && player.capabilities.isCreativeMode) ? stack.copy().splitStack(1) : stack.splitStack(1); 
				EntityItem item = new EntityItem (world, pos.getX() + 0.5, pos.getY() + 1.5, pos.getZ() + 0.5, toSpawn);
				item.setPickupDelay(30);
				item.motionX = 0;
				item.motionY = 0;
				item.motionZ = 0;	
				world.spawnEntity(item);
			}
			return true;
		} else if(timeCraft > 0) {
			return false;
		} else {
			// Fills only the first empty slot with a single item. The method reports true even
			// when every slot is full and nothing was taken.
			boolean did = false;
			for(int i = 0; i < getSizeInventory(); i++) {
				if(itemHandler.getStackInSlot(i).isEmpty()) {
					did = true;
					ItemStack stackToAdd = stack.copy();
					stackToAdd.setCount(1);
					itemHandler.setStackInSlot(i, stackToAdd);

					if(player == null || !player.capabilities.isCreativeMode)
						stack.shrink(1);
					break;
					}
				}
			if(did)
				VanillaPacketDispatcher.dispatchTEToNearbyPlayers(world, pos);
			return true;
			}
		}
	
	@Override
	public void update() {
		if(!world.isRemote) {
			if(getTimeCraft() == 0) {
				// Scans the block space from pos up to pos+(1,2,1); each entity gives at most one
				// item per tick, since addItem shrinks that entity's own stack by one.
				List<EntityItem> items = world.getEntitiesWithinAABB(EntityItem.class, new AxisAlignedBB(pos, pos.add(1, 2, 1)));
				for(EntityItem item : items) if(!item.isDead && !item.getItem().isEmpty()) {
					ItemStack stack = item.getItem();	
					if(!(item.getEntityData().hasKey(noUpItem))) 
						addItem(null, stack, null);
				}
			}
			
			if(getTimeCraft() > 0) {
				((WorldServer) world).spawnParticle(EnumParticleTypes.ENCHANTMENT_TABLE, pos.getX() + 0.5F, pos.getY() + 2.5F, pos.getZ() + 0.5F, 16, 0.15D, 0.15D, 0.15D, 0.003F);
				// The three InstabilityType calls all receive the same stability value, which the
				// running recipe set.
				InstabilityType.minimumStab(pos, world, getStability());
				InstabilityType.mediumStab(pos, world, getStability());
				InstabilityType.maximumStab(pos, world, getStability());
				}
			
			boolean hasMatchingItems = false;
			boolean hasRecipeMatching = false;
			
			for(AlchemicalPedestalRecipe recipe : CraftAlchemicalPedestal.recipes) {
				if(recipe.matches(itemHandler)) {
					// A recipe counts only if the inventory is non-empty and all three world
					// conditions pass; if it matches but a condition fails, the flags stay false
					// and the running craft is aborted below.
					if (!isEmpty() && (checkTimeOfDay(recipe.getTimeOfDay())) && (checkDimension(world, pos, recipe.getDimension())) && (checkBiome(world, pos, recipe.getBiome()))) { 
						if(getTimeCraft() == 1)
							world.playSound(null, pos, SoundsHandler.CRAFT_IN_PEDESTAL, SoundCategory.BLOCKS, 1.6F, 1.6F);

						/** Marks the craft as running while TimeCraft > 0 **/
						if(getTimeCraft() > 0)
							setTimeC(true);
						
						/** Set maxTimeMoe ticks before the craft reaches recipe.getTimeCraft() **/
						if(getTimeCraft() >= (recipe.getTimeCraft() - maxTimeMoe))
							setTimeMOE(true);
						
						// Exactly one of these three acts, chosen by how many fluid ingredients
						// the recipe has; each one adds one tick of progress and may finish the
						// craft.
						recipeNoFluid(recipe);
						recipeFluid(recipe);
						recipeFluids(recipe);
						
						hasMatchingItems = true;
						hasRecipeMatching = true;
					}
				} else if(isRecipeMatching() && isMatchingItems() && (getTimeCraft() > 0 && getTimeCraft() < recipe.getTimeCraft())) {
					boolean hasDifferentItems = false;
					
					for(int i = 0; i < getSizeInventory(); i++) {
						if (!(recipe.matches(itemHandler))) {
							if(!itemHandler.getStackInSlot(i).isEmpty()) {
								hasDifferentItems = true;
								break;
							}
						}
					}
					
					if(!hasDifferentItems)
						hasRecipeMatching = false;
				}
			}
			// Runs every server tick, whatever the craft state, after the recipe pass.
			StructureStability.setStability(pos, world, this);
			
			setMatchingItems(hasMatchingItems);
			setRecipeMatching(hasRecipeMatching);
			
			if(getTimeCraft() == 0) {
				setTimeC(false);
				setTimeMOE(false);
				setMatchingItems(false);
				setRecipeMatching(false);
				}
			
			// Nothing matched this tick while progress was positive, for example because an item
			// was removed, so all progress is lost.
			if(!isRecipeMatching() && getTimeCraft() > 0) {
				resetStability();
				resetTimeCraft();
				setMatchingItems(false);
				}
			} else {
			// Client branch: this only animates and never changes the craft state.
			if(!isEmpty()) {
				itemTimerInInv++;
				timerMOERender = getTimeMOE() ? timerMOERender + 1.0F : 0.0F;
			}
			
			if(itemTimerInInv < 0.0F || itemTimerInInv > 360.0F)
				itemTimerInInv = 0;
			
			if(itemTimerInInv > 0.0F && isEmpty())
				itemTimerInInv--;
		}
		
		// Runs every tick on both sides, whatever the state.
		VanillaPacketDispatcher.dispatchTEToNearbyPlayers(world, pos);
	}
		
	public void recipeNoFluid(AlchemicalPedestalRecipe recipe) {
		if(recipe.getFluidIngredient_1() == null && recipe.getFluidIngredient_2() == null) {
			setStability(recipe.getStability());
			setTimeCraft(getTimeCraft() + 1);
			setMatchingItems(true);
			stopCraftDropItem(recipe);
			}	
		}
	
	public void recipeFluid(AlchemicalPedestalRecipe recipe) {
		// Covers recipes with exactly one fluid ingredient of positive amount.
		if(recipe.getFluidIngredient_1() != null && recipe.getAmountF_1() > 0 && recipe.getFluidIngredient_2() == null) {
			if(checkTankRecipe(recipe, 1)) {
				setStability(recipe.getStability());
				setTimeCraft(getTimeCraft() + 1);
				setMatchingItems(true);
				// The second check is what drains. With a recipe time of T and progress T-1, the
				// first check sees T-1 < T and leaves the jar alone. Progress then becomes T, so
				// this call drains and stopCraftDropItem finishes.
				checkTankRecipe(recipe, 1);
				stopCraftDropItem(recipe);
			} else {
				((WorldServer) world).spawnParticle(EnumParticleTypes.SMOKE_NORMAL, pos.getX() + 0.5F, pos.getY() + 2.1F, pos.getZ() + 0.5F, 6, 0.04D, 0.04D, 0.04D, 0.003F);
				resetStability();
				resetTimeCraft();
				}
			}
		}

	public void recipeFluids(AlchemicalPedestalRecipe recipe) {
		// Both fluids need a jar each; they are looked up independently, and both are drained on
		// the finishing tick.
		if(recipe.getFluidIngredient_1() != null && recipe.getAmountF_1() > 0 && recipe.getFluidIngredient_2() != null && recipe.getAmountF_2() > 0) {
			if(checkTankRecipe(recipe, 1) && checkTankRecipe(recipe, 2)) {
				setStability(recipe.getStability());
				setTimeCraft(getTimeCraft() + 1);
				setMatchingItems(true);
				checkTankRecipe(recipe, 1);
				checkTankRecipe(recipe, 2);
				stopCraftDropItem(recipe);
			} else {
				((WorldServer) world).spawnParticle(EnumParticleTypes.SMOKE_NORMAL, pos.getX() + 0.5F, pos.getY() + 2.1F, pos.getZ() + 0.5F, 6, 0.04D, 0.04D, 0.04D, 0.003F);
				resetStability();
				resetTimeCraft();
				}
			}
		}
	
	public void removeItems() {
		for(int i = 0; i < getSizeInventory(); i++) {
			ItemStack stack = itemHandler.getStackInSlot(i);
			if(!stack.isEmpty())
				itemHandler.setStackInSlot(i, ItemStack.EMPTY);
			}
		}
	
	/**
	 * The output rises at 0.3 and can be picked up after 10 ticks; the noUpItem tag keeps the
	 * pedestal from absorbing it again.
	 */
	public void spawnOutput(ItemStack out) {
		EntityItem outItem = new EntityItem(world, pos.getX() + 0.5F, pos.getY() + 1.5F, pos.getZ() + 0.5F, out);
		outItem.motionX = 0;
		outItem.motionY = 0.3F;
		outItem.motionZ = 0;
		outItem.setPickupDelay(10);
		outItem.getEntityData().setBoolean(noUpItem, true);
		world.spawnEntity(outItem);
	}
	
	public void stopCraftDropItem(AlchemicalPedestalRecipe recipe) {
		// This completes the craft: the result is copied from the recipe, every slot is emptied,
		// and progress, stability and all flags return to idle. The sound uses pitch 1.0 here,
		// against 1.6 at craft start.
		if(getTimeCraft() >= recipe.getTimeCraft()) {
			ItemStack out = recipe.getOutput().copy();
			spawnOutput(out);
			removeItems();
			world.playSound(null, pos, SoundsHandler.CRAFT_IN_PEDESTAL, SoundCategory.BLOCKS, 1.6F, 1.0F); 
			
			setTimeC(false);
			setTimeMOE(false);
			resetStability();
			resetTimeCraft();
			setMatchingItems(false);
		}
	}
	
	private boolean checkTankRecipe(AlchemicalPedestalRecipe recipe, int tankNumber) {
		// Returns on the first jar holding a fluid with the same registry name and at least the
		// required amount. Fluids are compared by name, not by object.
		for(int x = -rangeT; x <= rangeT; x++) {
			for(int y = -rangeT; y <= rangeT; y++) {
				for(int z = -rangeT; z <= rangeT; z++) {
					BlockPos posTank = pos.add(x, y, z);
					
					if(world.getTileEntity(posTank) instanceof TileMysticalJar) {
						TileMysticalJar tank = (TileMysticalJar) world.getTileEntity(posTank);
						
						if(tank.getTank().getInfo().fluid != null) {	
							FluidStack fluidStack = tank.getTank().getInfo().fluid;
							FluidStack recipeFluid;
							int requiredAmount;
							
							if(tankNumber == 1) {
								recipeFluid = recipe.getFluidIngredient_1();
								requiredAmount = recipe.getAmountF_1();
							} else {
								recipeFluid = recipe.getFluidIngredient_2();
								requiredAmount = recipe.getAmountF_2();
							}
							
							if (fluidStack.getFluid().getName().equals(recipeFluid.getFluid().getName()) && fluidStack.amount >= requiredAmount) {
								// The jar is drained only once progress has reached the recipe
								// time; before that this is a pure check.
								if(getTimeCraft() >= recipe.getTimeCraft())
									tank.getTank().drain(requiredAmount, true);
								return true;
							}
						}
					}
				}
			}
		}
		// A failed search also clears the matching-items flag as a side effect.
		setMatchingItems(false);
		return false;
	}
	
	public boolean isEmpty() {
		for(int i = 0; i < getSizeInventory(); i++)
			if(!itemHandler.getStackInSlot(i).isEmpty())
				return false;
		return true;
	}
	
	
	@Override
	public void writePacketNBT(NBTTagCompound nbt) {
		super.writePacketNBT(nbt);
		// These keys must match those in readPacketNBT, or clients will see stale progress and
		// flags.
		nbt.setInteger("TimeCraft", timeCraft);
		nbt.setInteger("Stability", stability);
		nbt.setBoolean("TimeC", timeC);
		nbt.setBoolean("TimeMOE", timeMOE);
		nbt.setBoolean("MatchingItems", isMatchingItems);
		nbt.setBoolean("MatchingRecipe", isRecipeMatching);
	}
	
	
	@Override
	public void readPacketNBT(NBTTagCompound nbt) {
		super.readPacketNBT(nbt);
		timeCraft = nbt.getInteger("TimeCraft");
		stability = nbt.getInteger("Stability");
		timeC = nbt.getBoolean("TimeC");
		timeMOE = nbt.getBoolean("TimeMOE");
		isMatchingItems = nbt.getBoolean("MatchingItems");
		isRecipeMatching = nbt.getBoolean("MatchingRecipe");
	}
	
	@Override
	public int getSizeInventory() {
		return sizeInv;
	}
	
	/**
	 * Each slot holds a single item.
	 */
	@Override
	protected SimpleItemStackHandler createItemHandler() {
		return new SimpleItemStackHandler(this, false) {
			@Override
			protected int getStackLimit(int slot, @Nonnull ItemStack stack) {
				return 1;
			}
		};
	}
	
	public int getTimeCraft() {
		return timeCraft;
	}

	public void setTimeCraft(int timeCraft) {
		this.timeCraft = timeCraft;
	}
	
	public void resetTimeCraft() {
		timeCraft = 0;
	}
	
	public int getStability() {
		return stability;
	}

	public void setStability(int stability) {
		this.stability = stability;
	}
	
	public void resetStability() {
		stability = 0;
	}
	
	public boolean getTimeC() {
		return timeC;
	}
	
	public void setTimeC(boolean timeC) {
		this.timeC = timeC;
	}
	
	public boolean getTimeMOE() {
		return timeMOE;
	}
	
	public void setTimeMOE(boolean timeMOE) {
		this.timeMOE = timeMOE;
	}
	
	public boolean isMatchingItems() {
		return isMatchingItems;
	}

	public void setMatchingItems(boolean isMatchingItems) {
		this.isMatchingItems = isMatchingItems;
	}
	
	public boolean isRecipeMatching() {
		return isRecipeMatching;
	}

	public void setRecipeMatching(boolean isRecipeMatching) {
		this.isRecipeMatching = isRecipeMatching;
	}

	public boolean checkTimeOfDay(TimeOfDay timeOfDay) {
		// Event's no-sun and no-moon flags are inverted here, so a recipe passes when the matching
		// body is present.
		boolean hasSun = !Event.getNoSun();
		boolean hasMoon = !Event.getNoMoon();

		if (timeOfDay == TimeOfDay.TIME_DAY_AND_NIGHT) {
			return (hasSun || hasMoon);
		} else if (timeOfDay == TimeOfDay.TIME_DAY) {
			return hasSun;
		} else if (timeOfDay == TimeOfDay.TIME_NIGHT) {
			return hasMoon;
		} else {
			// Any other value, including null, never matches.
			return false;
		}
	}
	
	public boolean checkDimension(World world, BlockPos pos, DimensionType dimension) {
		TileEntity tileEntity = world.getTileEntity(pos);

			// A null dimension accepts every dimension. Otherwise a tile entity must exist at pos,
			// and its world's dimension type must be the required one.
			if (dimension != null && tileEntity != null && (tileEntity.getWorld().provider.getDimensionType() == dimension)) {
				return true;
			} else
				return (dimension == null);
		}
	
	public boolean checkBiome(World world, BlockPos pos, Biome biome) {
		Biome tileBiome = world.getBiome(pos);
		// A null biome accepts any biome; otherwise the biome at pos must be that exact instance.
		return (biome == null || tileBiome == biome);
		}
}
