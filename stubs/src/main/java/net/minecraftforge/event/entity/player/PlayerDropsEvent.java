// Stand-in for Forge 14.23's PlayerDropsEvent: posted at a player's death with the item entities about to drop, which handlers may add to.
package net.minecraftforge.event.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerDropsEvent extends LivingEvent {
	private final EntityPlayer entityPlayer;
	private final ArrayList<EntityItem> drops;

	public PlayerDropsEvent(EntityPlayer entity, DamageSource source, ArrayList<EntityItem> drops, boolean recentlyHit) {
		super(entity);
		this.entityPlayer = entity;
		this.drops = drops;
	}

	public EntityPlayer getEntityPlayer() {
		return entityPlayer;
	}

	public List<EntityItem> getDrops() {
		return drops;
	}
}
