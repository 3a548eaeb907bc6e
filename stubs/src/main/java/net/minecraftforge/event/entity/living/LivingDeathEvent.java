// Stand-in for Forge 14.23's LivingDeathEvent: posted when a living entity dies; canceling keeps it alive.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class LivingDeathEvent extends LivingEvent {
	public LivingDeathEvent(EntityLivingBase entity, DamageSource source) {
		super(entity);
	}
}
