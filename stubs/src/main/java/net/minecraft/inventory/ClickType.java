// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.ClickType: how a container slot is clicked (here only the shift-click).
package net.minecraft.inventory;

public enum ClickType {
	QUICK_MOVE
}
