// Stand-in for the Bukkit server API: a player's inventory, which prints each item stack added to it.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<ItemStack>();

	public void addItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			items.add(stack);
			System.out.println("[item] " + stack.amount + " " + stack.type);
		}
	}
}
