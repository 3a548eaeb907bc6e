/*
 * Stores an XP counter and a mode number in the stack's NBT tag, and moves XP between the holding
 * or wearing player and the stack on each call of func_77663_a or onWornTick, which share the same
 * transfer code. Sneak right-click raises the mode by one and a sneaking swing, gated to once per
 * 250 ms, lowers it by one; the next tick resets any mode outside 0..3 to 0, so the cycle wraps. A
 * right-click without sneaking copies the held stack into the first free trinket slot that accepts
 * it. The tooltip, creative list and durability bar all read the same tag values.
 */
package elmerel.init.items.trinket;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import elmerel.api.trinket_inventory.TrinketAPI;
import elmerel.api.trinket_inventory.TrinketType;
import elmerel.api.trinket_inventory.cap.ITrinketItemHandler;
import elmerel.init.basics.BasicTrinket;
import elmerel.supporting.handler.ItemNBTHelper;
import elmerel.supporting.handler.PlayerExperience;

/**
 * Belt trinket that stores XP points in the stack tag "experience", from 0 to maxXP. Tag
 * "c_xp_type" holds the mode: 0 off, 1 save, 2 give, 3 hold the player at level 30.
 */
public class CageExperience extends BasicTrinket {
	/**
	 * Tag key for the stored XP; getStoredXP reads it, while modifyXP and func_150895_a write it.
	 */
	private final String xpKey = "experience";
	private final String typeKey = "c_xp_type";
	/**
	 * Upper bound used by the modifyXP clamp, by getSpace and as the denominator of the durability
	 * bar; the creative full stack is filled to this value.
	 */
	private int maxXP = 150000;
    /**
     * Highest valid mode; both tick methods reset a mode above it to 0, so sneak-clicking from 3
     * gives 4, which then becomes 0.
     */
    private int maxType = 3;
	
	public CageExperience(String name, int maxStackSize) {
		super(name, maxStackSize);
    }
	
	@Override
	public TrinketType getTrinketType(ItemStack stack) {
		return TrinketType.BELT;
	}
	
	/**
	 * Returns true for modes 1..3; mode 0, and any negative mode before a tick resets it, return
	 * false.
	 */
	public boolean func_77636_d(ItemStack stack) {
		if (getType(stack) > 0) {
			return true;
		}
		return false;
	}
	
    /**
     * Reads 0 when the tag is absent, so a new stack counts as empty.
     */
    public int getStoredXP(ItemStack stack) {
		return ItemNBTHelper.getInt(stack, xpKey, 0);
    }

    /**
     * Clamps the result to 0..maxXP. For example, 149900 + 500 stores 150000, and 20 - 50
     * stores 0.
     */
    public void modifyXP(ItemStack stack, int exp) {
    	int storedExp = this.getStoredXP(stack) + exp;
        if (storedExp > this.maxXP) {
        	storedExp = this.maxXP;
        } else if (storedExp < 0) {
        	storedExp = 0;
        }
		ItemNBTHelper.setInt(stack, xpKey, storedExp);
    }

    /**
     * Returns space until the maximum XP
     * @return - XP space
     */
	public int getSpace(ItemStack stack) {
        // Caps how much the save branches take from the player; for example 150000 - 120000 stored
        // leaves 30000, and a full stack gives 0, so the transfer moves nothing.
        return this.maxXP - this.getStoredXP(stack);
    }

    /**
     * Returns the cage mode
     * @return - XP mode
     */
    public int getType(ItemStack stack) {
		// A stack without the tag reads as mode 0, which is off.
		return ItemNBTHelper.getInt(stack, this.typeKey, 0);
    }

    /**
     * Stores the mode with no range check; out-of-range values from the click and swing handlers
     * are corrected by the next tick.
     */
    public void setType(ItemStack stack, int mode) {
		ItemNBTHelper.setInt(stack, this.typeKey, mode);
    }
    
    /**
     * Holds a System.currentTimeMillis value; a stack without the tag reads 0, so its first swing
     * passes the 250 ms gate.
     */
    public long getLastSwingTime(ItemStack stack) {
    	return ItemNBTHelper.getLong(stack, "last_time", 0L);
    }

    public void setLastSwingTime(ItemStack stack, long currentTime) {
    	ItemNBTHelper.setLong(stack, "last_time", currentTime);
    }

    /**
     * Returns whether it works in XP saving mode
     * @param stack - current item stack
     * @return - saving XP type
     */
    public boolean isSaveXP(ItemStack stack) {
    	if (getType(stack) == 1) {
    		return true;
    	}
    	return false;
    }

    /**
     * returns whether it works in XP giving mode
     * @param stack - current item stack
     * @return - gives XP type
     */
    public boolean isGiveXP(ItemStack stack) {
    	if (getType(stack) == 2) {
    		return true;
    	}
    	return false;
    }

    /**
     * returns whether it keeps the player at level 30, saving above and giving below
     */
    public boolean isSaveGive30XP(ItemStack stack) {
    	if (getType(stack) == 3) {
    		return true;
    	}
    	return false;
    }

    /**
     * Adds the stored XP and the current mode to the tooltip
     */
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
    	// The mode is one int, so at most one of the three mode lines below is added; mode 0 shows
    	// only the XP line.
    	list.add(I18n.func_74837_a("title.experience_bar") + " " + getStoredXP(stack));
		if (isSaveXP(stack)) {
    		list.add(I18n.func_74837_a("title.c_xp_type." + 1));
    	}
        if (isGiveXP(stack)) {
			list.add(I18n.func_74837_a("title.c_xp_type." + 2));
		}
		if (isSaveGive30XP(stack)) {
			list.add(I18n.func_74837_a("title.c_xp_type." + 3));
		}
    }

	/**
	 * Adds two variants to the creative list: one with the XP key set to 0 and one filled to
	 * maxXP.
	 */
	public void func_150895_a(CreativeTabs tabs, NonNullList<ItemStack> list) {
		if (this.func_194125_a(tabs)) {
			ItemStack stackEmpty = new ItemStack(this);
            if (this.getStoredXP(stackEmpty) <= 0) {
				// Writing 0 explicitly gives the empty variant a real tag entry rather than no
				// tag.
				ItemNBTHelper.setInt(stackEmpty, xpKey, 0);
				list.add(stackEmpty);
            }
            ItemStack stackFull = new ItemStack(this);
			ItemNBTHelper.setInt(stackFull, xpKey, maxXP);
			list.add(stackFull);
        }
    }

    /**
     * returns if you need to see the durability bar
     * @param stack - current item stack
     * @return - whether any XP is stored
     */
	public boolean showDurabilityBar(ItemStack stack) {
        // Hides the bar whenever the counter is exactly 0.
        if (this.getStoredXP(stack) != 0) {
        	return true;
        }
		return false;
    }

    /**
     * returns the empty fraction of the XP storage
     * @param stack - current item stack
     * @return - filling of the durability bar
     */
	public double getDurabilityForDisplay(ItemStack stack) {
		// The cast to double prevents integer division. Example: 30000 stored gives 1 - 0.2 = 0.8,
		// an empty stack gives 1.0 and a full one gives 0.0.
		return 1 - ((double) this.getStoredXP(stack)/this.maxXP);
    }

    /**
     * returns the colour of the durability bar
     * @param stack - current item stack
     * @return - fill color
     */
	public int getRGBDurabilityForDisplay(ItemStack stack) {
		// One fixed colour, whatever the fill level.
		return 8039506;
    }

    /**
     * Switches to the next mode when sneaking, otherwise equips the cage into a free trinket slot
     */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack stack = playerIn.func_184586_b(handIn);
		if (playerIn.func_70093_af()) {
			// No wrap here; mode 3 becomes 4 and the next tick turns it into 0. Returning SUCCESS
			// skips the equip search.
			this.setType(stack, this.getType(stack) + 1);
			return ActionResult.newResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
		}
		
		// The slot search runs only when field_72995_K is false.
		if (!worldIn.field_72995_K) {
			ITrinketItemHandler trinkets = TrinketAPI.getTrinketHandler(playerIn);
			int i = 0;
			// Slots are tried in index order; the first one that is empty (null or an empty stack)
			// and accepts the held stack gets a copy.
			while (i < trinkets.getSlots()) {
				if ((trinkets.getStackInSlot(i) == null || trinkets.getStackInSlot(i).func_190926_b()) && trinkets.isItemValidForSlot(i, playerIn.func_184586_b(handIn), playerIn)) {
					trinkets.setStackInSlot(i, playerIn.func_184586_b(handIn).func_77946_l());
					if (!playerIn.field_71075_bZ.field_75098_d) {
						// The held stack is cleared unless the player's field_75098_d capability
						// flag is set, in which case the player keeps the item as well as the slot
						// copy.
						playerIn.func_184586_b(handIn).func_190920_e(0);
					}
					// onEquipped receives the held stack, not the copy placed in the slot.
					this.onEquipped(playerIn.func_184586_b(handIn), playerIn);
					// Stops after one slot, so at most one copy is made per click.
					break;
				}
					i += 1;
				}
			}
	    	// Every path that does not sneak returns FAIL, including the one that equips.
	    	return ActionResult.newResult(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
	    }
    
	@Override
    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
        // Wall-clock milliseconds. Example: swings at 1000 and 1100 differ by 100 < 250, so the
        // second swing is ignored and the stored time stays 1000.
        long currentTime = System.currentTimeMillis();
        long lastSwingTime = this.getLastSwingTime(stack);
        long timeDifference = currentTime - lastSwingTime;
        
        if (timeDifference >= 250L) {
        	if (entityLiving instanceof EntityPlayer && ((EntityPlayer) entityLiving).func_70093_af()) {
        		this.setType(stack, this.getType(stack) - 1);
        	}
            // Any swing that passes the gate updates the time, including one without sneaking, so
            // it also restarts the 250 ms window.
            this.setLastSwingTime(stack, currentTime);
        }
        return super.onEntitySwing(entityLiving, stack);
    }
    
	/**
	 * Moves XP by the current mode for a player entity after the base update, normalising the mode
	 * first. Each call moves at most one level's worth, so a large transfer spreads over many
	 * calls.
	 */
	@Override
    public void func_77663_a(ItemStack stack, World world, Entity entityIn, int itemSlot, boolean isSelected) {
    	super.func_77663_a(stack, world, entityIn, itemSlot, isSelected);
    	
		// Resets any mode outside 0..maxType, such as -1 after swinging at mode 0 or 4 after
		// clicking at mode 3.
		if (getType(stack) < 0 || getType(stack) > maxType) {
			this.setType(stack, 0);
		}
		if (getType(stack) == 1 && !isSaveXP(stack)) {
			this.setType(stack, 0);
		}
		if (getType(stack) == 2 && !isGiveXP(stack)) {
			this.setType(stack, 0);
		}
		if (getType(stack) == 3 && !isSaveGive30XP(stack)) {
			this.setType(stack, 0);
		}
    	
		if (entityIn instanceof EntityPlayer) {
			EntityPlayer player = ((EntityPlayer) entityIn);
			// Read once, before any transfer, so every later branch in this call works from the
			// starting level.
			int curLevel = player.field_71068_ca;
			if (isSaveXP(stack)) {
				// With partial progress in the current level, only that progress moves, capped by
				// free space. Example: 40 extra XP and 30000 space move 40 into the stack, leaving
				// the player at the start of the level.
				if (PlayerExperience.getExtraPlayerXP(player) > 0) {
					int exp = Math.min(PlayerExperience.getExtraPlayerXP(player), getSpace(stack));
					PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) - exp);
					if (curLevel < curLevel) {PlayerExperience.setPlayerLevel(player, curLevel);}
					
					modifyXP(stack, exp);
				} 
				else if (curLevel > 0) {
					// With no partial progress, one full level's cost (total for curLevel minus
					// total for curLevel-1) moves, capped by free space; at level 0 nothing is
					// taken.
					int exp = Math.min(PlayerExperience.getTotalExpForLevel(curLevel) - PlayerExperience.getTotalExpForLevel(curLevel-1), getSpace(stack));
					PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) - exp);
					if (curLevel < curLevel-1) {PlayerExperience.setPlayerLevel(player, curLevel-1);}
					
					modifyXP(stack, exp);
				}
			}
			
			if (isGiveXP(stack)) {
				if (PlayerExperience.getExtraPlayerXP(player) > 0) {
					// The amount needed to finish the current level, capped by the stored XP.
					// Example: if the level costs 20 and the player has 15 extra, 5 is given when
					// at least 5 is stored.
					int exp = Math.min(PlayerExperience.getTotalExpForLevel(curLevel+1) - PlayerExperience.getTotalExpForLevel(curLevel) - PlayerExperience.getExtraPlayerXP(player), getStoredXP(stack));
					PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) + exp);
					if (curLevel < curLevel+1) {
						// Raises the level only once the new total reaches the threshold for
						// curLevel+1, so a transfer cut short by low storage leaves the level
						// unchanged.
						if (PlayerExperience.getPlayerXP(player) >= PlayerExperience.getTotalExpForLevel(curLevel+1)) {PlayerExperience.setPlayerLevel(player, curLevel+1);}
					}
					
					modifyXP(stack, -exp);
				} 
				else {
					// With no partial progress, one full level's cost is given, capped by the
					// stored XP; an empty stack gives 0.
					int exp = Math.min(PlayerExperience.getTotalExpForLevel(curLevel+1) - PlayerExperience.getTotalExpForLevel(curLevel), getStoredXP(stack));
					PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) + exp);
					if (curLevel < curLevel+1) {
						if (PlayerExperience.getPlayerXP(player) >= PlayerExperience.getTotalExpForLevel(curLevel+1)) {PlayerExperience.setPlayerLevel(player, curLevel+1);}
					}
					
					modifyXP(stack, -exp);
				}
			}
			
			// Above level 30 this behaves like save mode, below 30 like give mode, and at exactly
			// 30 it does nothing, even with partial progress.
			if (isSaveGive30XP(stack)) {
				if (curLevel > 30) {
					if (PlayerExperience.getExtraPlayerXP(player) > 0) {
						int exp = Math.min(PlayerExperience.getExtraPlayerXP(player), getSpace(stack));
						PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) - exp);
						if (curLevel < curLevel) {PlayerExperience.setPlayerLevel(player, curLevel);}
						
						modifyXP(stack, exp);
					} 
					else if (curLevel > 0) {
						int exp = Math.min(PlayerExperience.getTotalExpForLevel(curLevel) - PlayerExperience.getTotalExpForLevel(curLevel-1), getSpace(stack));
						PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) - exp);
						if (curLevel < curLevel-1) {PlayerExperience.setPlayerLevel(player, curLevel-1);}
						
						modifyXP(stack, exp);
					}
				} 
				else if (curLevel != 30) {
					if (PlayerExperience.getExtraPlayerXP(player) > 0) {
						int exp = Math.min(PlayerExperience.getTotalExpForLevel(curLevel+1) - PlayerExperience.getTotalExpForLevel(curLevel) - PlayerExperience.getExtraPlayerXP(player), getStoredXP(stack));
						PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) + exp);
						if (curLevel < curLevel+1) {
							if (PlayerExperience.getPlayerXP(player) >= PlayerExperience.getTotalExpForLevel(curLevel+1)) {PlayerExperience.setPlayerLevel(player, curLevel+1);}
						}
						
						modifyXP(stack, -exp);
					} 
					else {
						int exp = Math.min(PlayerExperience.getTotalExpForLevel(curLevel+1) - PlayerExperience.getTotalExpForLevel(curLevel), getStoredXP(stack));
						PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) + exp);
						if (curLevel < curLevel+1) {
							if (PlayerExperience.getPlayerXP(player) >= PlayerExperience.getTotalExpForLevel(curLevel+1)) {PlayerExperience.setPlayerLevel(player, curLevel+1);}
						}
						
						modifyXP(stack, -exp);
					}
				}
			}
		}
	}
	
	/**
	 * Runs the same normalisation and transfer as func_77663_a for a worn stack, but only for
	 * player entities; a worn stack on another entity is left untouched, mode included.
	 */
	@Override
    public void onWornTick(ItemStack stack, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
			EntityPlayer player = ((EntityPlayer) entity);
			
			// Together with the next check, this clears any mode outside 1..maxType, negative
			// values included.
			if (getType(stack) <= 0) {
				this.setType(stack, 0);
			}
			if (getType(stack) > maxType) {
				this.setType(stack, 0);
			}
			if (getType(stack) == 1 && !isSaveXP(stack)) {
				this.setType(stack, 0);
			}
			if (getType(stack) == 2 && !isGiveXP(stack)) {
				this.setType(stack, 0);
			}
			if (getType(stack) == 3 && !isSaveGive30XP(stack)) {
				this.setType(stack, 0);
			}
			
			// As in func_77663_a, the level is read once before the transfers.
			int curLevel = player.field_71068_ca;
			
			// Save branch: partial progress first, otherwise one full level, always capped by
			// getSpace.
			if (isSaveXP(stack)) {
				if (PlayerExperience.getExtraPlayerXP(player) > 0) {
					int exp = Math.min(PlayerExperience.getExtraPlayerXP(player), getSpace(stack));
					PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) - exp);
					if (curLevel < curLevel) {PlayerExperience.setPlayerLevel(player, curLevel);}
					
					modifyXP(stack, exp);
				} 
				else if (curLevel > 0) {
					int exp = Math.min(PlayerExperience.getTotalExpForLevel(curLevel) - PlayerExperience.getTotalExpForLevel(curLevel-1), getSpace(stack));
					PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) - exp);
					if (curLevel < curLevel-1) {PlayerExperience.setPlayerLevel(player, curLevel-1);}
					
					modifyXP(stack, exp);
				}
			}
			
			// Give branch: fills the rest of the current level, or gives one full level, capped by
			// getStoredXP.
			if (isGiveXP(stack)) {
				if (PlayerExperience.getExtraPlayerXP(player) > 0) {
					int exp = Math.min(PlayerExperience.getTotalExpForLevel(curLevel+1) - PlayerExperience.getTotalExpForLevel(curLevel) - PlayerExperience.getExtraPlayerXP(player), getStoredXP(stack));
					PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) + exp);
					if (curLevel < curLevel+1) {
						if (PlayerExperience.getPlayerXP(player) >= PlayerExperience.getTotalExpForLevel(curLevel+1)) {PlayerExperience.setPlayerLevel(player, curLevel+1);}
					}
					
					modifyXP(stack, -exp);
				} 
				else {
					int exp = Math.min(PlayerExperience.getTotalExpForLevel(curLevel+1) - PlayerExperience.getTotalExpForLevel(curLevel), getStoredXP(stack));
					PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) + exp);
					if (curLevel < curLevel+1) {
						if (PlayerExperience.getPlayerXP(player) >= PlayerExperience.getTotalExpForLevel(curLevel+1)) {PlayerExperience.setPlayerLevel(player, curLevel+1);}
					}
					
					modifyXP(stack, -exp);
				}
			}
			
			// Level 30 acts as the target: levels above it are drained into the stack, and levels
			// below it are filled from the stack.
			if (isSaveGive30XP(stack)) {
				if (curLevel > 30) {
					if (PlayerExperience.getExtraPlayerXP(player) > 0) {
						int exp = Math.min(PlayerExperience.getExtraPlayerXP(player), getSpace(stack));
						PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) - exp);
						if (curLevel < curLevel) {PlayerExperience.setPlayerLevel(player, curLevel);}
						
						modifyXP(stack, exp);
					} 
					else if (curLevel > 0) {
						int exp = Math.min(PlayerExperience.getTotalExpForLevel(curLevel) - PlayerExperience.getTotalExpForLevel(curLevel-1), getSpace(stack));
						PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) - exp);
						if (curLevel < curLevel-1) {PlayerExperience.setPlayerLevel(player, curLevel-1);}
						
						modifyXP(stack, exp);
					}
				} 
				else if (curLevel != 30) {
					if (PlayerExperience.getExtraPlayerXP(player) > 0) {
						int exp = Math.min(PlayerExperience.getTotalExpForLevel(curLevel+1) - PlayerExperience.getTotalExpForLevel(curLevel) - PlayerExperience.getExtraPlayerXP(player), getStoredXP(stack));
						PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) + exp);
						if (curLevel < curLevel+1) {
							if (PlayerExperience.getPlayerXP(player) >= PlayerExperience.getTotalExpForLevel(curLevel+1)) {PlayerExperience.setPlayerLevel(player, curLevel+1);}
						}
						
						modifyXP(stack, -exp);
					} 
					else {
						int exp = Math.min(PlayerExperience.getTotalExpForLevel(curLevel+1) - PlayerExperience.getTotalExpForLevel(curLevel), getStoredXP(stack));
						PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) + exp);
						if (curLevel < curLevel+1) {
							if (PlayerExperience.getPlayerXP(player) >= PlayerExperience.getTotalExpForLevel(curLevel+1)) {PlayerExperience.setPlayerLevel(player, curLevel+1);}
						}
						
						modifyXP(stack, -exp);
					}
				}
			}
    	}
	}
}
