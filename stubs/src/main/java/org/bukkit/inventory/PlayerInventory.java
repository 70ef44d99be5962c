// Stand-in for the Bukkit server API: a player's 36 slots, which prints each amount added to them.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {
	private final Material[] types = new Material[36];
	private final int[] amounts = new int[36];

	// Fills the slots that hold the same material or nothing, and gives back what did not fit by the index of its stack
	public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < stacks.length; i++) {
			int amount = stacks[i].amount;
			for (int slot = 0; slot < types.length && amount > 0; slot++) {
				// Slots are taken in order; Bukkit fills partial stacks before empty ones.
				if (types[slot] == null || types[slot] == stacks[i].type) {
					int added = Math.min(amount, stacks[i].type.getMaxStackSize() - amounts[slot]);
					types[slot] = stacks[i].type;
					amounts[slot] += added;
					amount -= added;
				}
			}
			if (amount < stacks[i].amount) {
				System.out.println("[item] " + new ItemStack(stacks[i].type, stacks[i].amount - amount));
			}
			if (amount > 0) {
				left.put(i, new ItemStack(stacks[i].type, amount));
			}
		}
		return left;
	}
}
