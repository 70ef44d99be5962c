/*
 * Turns player experience levels into fixed item rewards through a single xprewards command. On
 * enable the plugin saves its default config, and that config supplies most chat messages.
 * onCommand branches on how many arguments there are and on the first argument. Operators move a
 * shared in-memory counter between 1 (on) and 0 (off), and the rewards listing and the claims
 * check it before acting. A claim adds the tier's items to the inventory, drops whatever does not
 * fit at the player's feet, plays a sound and then subtracts the tier's levels.
 */
package me.Nova20012.XPRewards;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class XPRewards extends JavaPlugin {
	
	//Plugin
	public static XPRewards plugin;

	//Logger
	public final Logger logger = Logger.getLogger("Minecraft");
	
	// 1 = enabled, 0 = disabled
	int counter = 1;

	@Override
	public void onDisable() {
		// Name and version are read from the plugin's description file (plugin.yml).
		PluginDescriptionFile p = this.getDescription();
		logger.info(p.getName() + " V"+ p.getVersion() + " has been disabled!");
	}

	@Override
	public void onEnable() {
		PluginDescriptionFile p = this.getDescription();
		logger.info(p.getName() + " V"+ p.getVersion() + " has been enabled!");
		// copyDefaults(true) merges the defaults bundled with the plugin into the loaded config,
		// and saveConfig writes the result to disk, so keys such as NO_OP, LOW_XP and
		// CURRENTLY_DISABLED exist before any command reads them; a key with no value would make
		// getString return null and the message print "null".
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
			String[] args) {
		// Console and command-block senders are turned away because every branch below needs a
		// player's level, inventory or location; returning true keeps Bukkit from adding its usage
		// text.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "Only players can use XPRewards!");
			return true;
		}
		Player player = (Player) sender;

		// The label is the command name as the sender typed it, compared without regard to case.
		if (commandLabel.equalsIgnoreCase("xprewards")) {
			// The three argument-count checks are separate ifs, but a call has only one length, so
			// at most one runs. With no arguments, operators see the full help and other players
			// see only claim and rewards.
			if(args.length == 0){
				if (player.isOp()) {
					player.sendMessage("//**--" + ChatColor.AQUA
							+ "XPRewards: Help (Admin)" + ChatColor.WHITE
							+ "--**\\");
					player.sendMessage(ChatColor.AQUA + "/xprewards claim <number>" +ChatColor.DARK_GREEN +" | Claim the reward for reach a certain amount of XP levels.");
					player.sendMessage(ChatColor.AQUA + "/xprewards rewards" +ChatColor.DARK_GREEN +" | Shows the rewards for get a certain amount of XP levels.");
					player.sendMessage(ChatColor.AQUA + "/xprewards on" +ChatColor.DARK_GREEN +" | Turn on XPRewards.");
					player.sendMessage(ChatColor.AQUA + "/xprewards off" +ChatColor.DARK_GREEN +" | Turn off XPRewards.");
					player.sendMessage(ChatColor.AQUA + "/xprewards status" +ChatColor.DARK_GREEN +" | Tells you if XPRewards are enabled");
					player.sendMessage(ChatColor.AQUA + "/xprewards mode" +ChatColor.DARK_GREEN +" | Used to debug XPRewards.");
				} else {
					player.sendMessage("//**--" + ChatColor.AQUA
							+ "XPRewards: Help" + ChatColor.WHITE
							+ "--**\\");
					player.sendMessage(ChatColor.AQUA + "/xprewards claim <number>" +ChatColor.DARK_GREEN +" | Claim the reward for reach a certain amount of XP levels.");
					player.sendMessage(ChatColor.AQUA + "/xprewards rewards" +ChatColor.DARK_GREEN +" | Shows the rewards for get a certain amount of XP levels.");
				}
			} 
			if(args.length == 1){
				if(args[0].equalsIgnoreCase("on")){
					if (player.isOp()) {
						// Status, on and off are operator-only; everyone else gets the NO_OP
						// message from the config.
						if (counter == 1){
							player.sendMessage(ChatColor.GREEN + getConfig().getString("ALREADY_ENABLED"));
						} else if (counter == 0) {
							// From 0, adding one gives 1, so the reply reads "enabled in mode 1".
							counter = counter + 1;
							player.sendMessage(ChatColor.GREEN + "XPRewards is now enabled in mode " + counter + "!");
						} else {
							player.sendMessage(ChatColor.DARK_RED + "XPRewards has hit an unexpected state of On or Off!");
							player.sendMessage(ChatColor.DARK_RED + "This means that the counter that holds the plugin together has broken!");
							player.sendMessage(ChatColor.DARK_RED + "Please inform PluginDev01, as well as re-install the plugin to continue use!");
						}
					} else {
						player.sendMessage(ChatColor.DARK_RED + getConfig().getString("NO_OP") );
					}
				} else if (args[0].equalsIgnoreCase("off")){
					if (player.isOp()) {
						if (counter == 0) {
							
							player.sendMessage(ChatColor.RED + getConfig().getString("ALREADY_DISABLED"));
						} else if (counter == 1) {
							// From 1, subtracting one gives 0, so the reply reads "disabled in
							// mode 0".
							counter = counter-1;
							player.sendMessage(ChatColor.RED + "XPRewards is now disabled in mode " + counter + "!");
						} else {
							player.sendMessage(ChatColor.DARK_RED + "XPRewards has hit an unexpected and unknown state of 'On or Off!'");
							player.sendMessage(ChatColor.DARK_RED + "This means that the counter that holds the plugin together has broken!");
							player.sendMessage(ChatColor.DARK_RED + "Please inform PluginDev01, as well as re-install the plugin to continue use!");
						}
					} else {
						player.sendMessage(ChatColor.DARK_RED + getConfig().getString("NO_OP"));
					}
				} else if (args[0].equalsIgnoreCase("status")){
					if (player.isOp()) {
						if (counter == 0) {
							player.sendMessage(ChatColor.RED + getConfig().getString("CURRENTLY_DISABLED"));
						} else if (counter == 1) {
							player.sendMessage(ChatColor.GREEN + getConfig().getString("CURRENTLY_ENABLED"));
						} else {
							player.sendMessage(ChatColor.DARK_RED + "XPRewards has hit an unexpected and unknown state of 'On or Off!'");
							player.sendMessage(ChatColor.DARK_RED + "This means that the counter that holds the plugin together has broken!");
							player.sendMessage(ChatColor.DARK_RED + "Please inform PluginDev01, as well as re-install the plugin to continue use!");
						}
					} else {
						player.sendMessage(ChatColor.DARK_RED + getConfig().getString("NO_OP") );
					}
				} else if (args[0].equalsIgnoreCase("mode")){
					if (player.isOp()) {
						player.sendMessage(ChatColor.AQUA + "XPRewards mode is: "+counter);
					} else {
						player.sendMessage(ChatColor.DARK_RED + getConfig().getString("NO_OP") );
					}
				} else if (args[0].equalsIgnoreCase("rewards")){
					// Sends CURRENTLY_DISABLED in dark red here, where status sends the same key
					// in red.
					if (counter == 0) {
						player.sendMessage(ChatColor.DARK_RED + getConfig().getString("CURRENTLY_DISABLED"));
					} else if (counter == 1) {
						player.sendMessage("//**--" + ChatColor.AQUA
								+ "XPRewards: Rewards" + ChatColor.WHITE
								+ "--**\\");
						player.sendMessage(ChatColor.AQUA + "5 Levels" +ChatColor.DARK_GREEN +" | Gives you 3 mushroom soups.");
						player.sendMessage(ChatColor.AQUA + "10 Levels" +ChatColor.DARK_GREEN +" | Gives you 3 iron ingots.");
						player.sendMessage(ChatColor.AQUA + "15 Levels" +ChatColor.DARK_GREEN +" | Gives you 1 emerald.");
						player.sendMessage(ChatColor.AQUA + "20 Levels" +ChatColor.DARK_GREEN +" | Gives you 7 Lapis Blocks.");
						player.sendMessage(ChatColor.AQUA + "25 Levels" +ChatColor.DARK_GREEN +" | Gives you 3 gold ingots.");
						player.sendMessage(ChatColor.AQUA + "30 Levels" +ChatColor.DARK_GREEN +" | Gives you 1 diamond.");
						player.sendMessage(ChatColor.AQUA + "45 Levels" +ChatColor.DARK_GREEN +" | Gives you 3 diamonds.");
						player.sendMessage(ChatColor.AQUA + "60 Levels" +ChatColor.DARK_GREEN +" | Gives you 5 diamonds.");
						// getLevel is the whole-level count; getExpToLevel is the experience still
						// needed to finish the current level.
						player.sendMessage(ChatColor.AQUA +"Your current XP Level is: "+ ChatColor.DARK_GREEN + player.getLevel());
						player.sendMessage(ChatColor.AQUA +"You reqiure: "+ ChatColor.DARK_GREEN + player.getExpToLevel() + " more exp until you reach the next level!");
						player.sendMessage(ChatColor.AQUA + "To claim any of these rewards do "+ ChatColor.DARK_GREEN + "/xprewards claim <level-to-claim>");
						player.sendMessage(ChatColor.AQUA + "Please note that on cashing in a reward, you lose your XP!");
					}
				}
			} 
			// Expects exactly "claim <level>". The level must match one of the eight tiers as
			// text, so "05" or "7" matches no branch and nothing is sent.
			if(args.length == 2){
				if(args[0].equalsIgnoreCase("claim")){
					if(args[1].equalsIgnoreCase("5")) {
						// Any counter value other than 1 counts as disabled for claims.
						if (counter == 1) {
							// The test is "at least", not "exactly": a player on level 12 who
							// claims 10 passes and is left on level 2, while one on level 4 who
							// claims 5 gets LOW_XP and loses nothing.
							if (player.getLevel() >= 5) {
								// addItem returns the stacks it could not fit, keyed by position;
								// each leftover is dropped at the player's location, so a full
								// inventory still receives the whole reward.
								for (ItemStack item : player.getInventory().addItem(new ItemStack (Material.MUSHROOM_SOUP, 3)).values()) {
									player.getWorld().dropItemNaturally(player.getLocation(), item);
								}
								// Sends the changed inventory to the player's client so the new
								// items show at once.
								player.updateInventory();
								player.sendMessage(ChatColor.DARK_GREEN + "You cashed in 5 levels of XP for 3 mushroom soup!");
								// Volume 10 and pitch 1; it is played in the world at the player's
								// location, so nearby players can hear it too.
								player.getWorld().playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);
								// The levels come off only after the items are given. setLevel
								// changes the level count but not the progress toward the next
								// level.
								player.setLevel(player.getLevel() - 5);
							} else{
								player.sendMessage(ChatColor.DARK_RED + getConfig().getString("LOW_XP"));
							}
						} else {
							player.sendMessage(ChatColor.DARK_RED + getConfig().getString("CURRENTLY_DISABLED"));
						}
					}
					else if(args[1].equalsIgnoreCase("10")) {
						// Same steps as the 5-level tier: 3 iron ingots for 10 levels.
						if (counter == 1) {
							if (player.getLevel() >= 10) {
								for (ItemStack item : player.getInventory().addItem(new ItemStack (Material.IRON_INGOT, 3)).values()) {
									player.getWorld().dropItemNaturally(player.getLocation(), item);
								}
								player.updateInventory();
								player.sendMessage(ChatColor.DARK_GREEN + "You cashed in 10 levels of XP for 3 iron ingots!");
								player.getWorld().playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);
								player.setLevel(player.getLevel() - 10);
							} else{
								player.sendMessage(ChatColor.DARK_RED + getConfig().getString("LOW_XP"));
							}
						}else {
							player.sendMessage(ChatColor.DARK_RED + getConfig().getString("CURRENTLY_DISABLED"));
						}
					}
					else if(args[1].equalsIgnoreCase("15")) {
						// 1 emerald for 15 levels; a player on exactly 15 passes and drops to 0.
						if (counter == 1) {
							if (player.getLevel() >= 15) {
								for (ItemStack item : player.getInventory().addItem(new ItemStack (Material.EMERALD, 1)).values()) {
									player.getWorld().dropItemNaturally(player.getLocation(), item);
								}
								player.updateInventory();
								player.sendMessage(ChatColor.DARK_GREEN + "You cashed in 15 levels of XP for 1 emerald!");
								player.getWorld().playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);
								player.setLevel(player.getLevel() - 15);
							} else{
								player.sendMessage(ChatColor.DARK_RED + getConfig().getString("LOW_XP"));
							}
						}else {
							player.sendMessage(ChatColor.DARK_RED + getConfig().getString("CURRENTLY_DISABLED"));
						}
					}
					else if(args[1].equalsIgnoreCase("20")) {
						// 7 lapis blocks for 20 levels.
						if (counter == 1) {
							if (player.getLevel() >= 20) {
								for (ItemStack item : player.getInventory().addItem(new ItemStack (Material.LAPIS_BLOCK, 7)).values()) {
									player.getWorld().dropItemNaturally(player.getLocation(), item);
								}
								player.updateInventory();
								player.sendMessage(ChatColor.DARK_GREEN + "You cashed in 20 levels of XP for 7 lapis blocks!");
								player.getWorld().playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);
								player.setLevel(player.getLevel() - 20);
							} else{
								player.sendMessage(ChatColor.DARK_RED + getConfig().getString("LOW_XP"));
							}
						}else {
							player.sendMessage(ChatColor.DARK_RED + getConfig().getString("CURRENTLY_DISABLED"));
						}
					}
					else if(args[1].equalsIgnoreCase("25")) {
						// 3 gold ingots for 25 levels.
						if (counter == 1) {
							if (player.getLevel() >= 25) {
								for (ItemStack item : player.getInventory().addItem(new ItemStack (Material.GOLD_INGOT, 3)).values()) {
									player.getWorld().dropItemNaturally(player.getLocation(), item);
								}
								player.updateInventory();
								player.sendMessage(ChatColor.DARK_GREEN + "You cashed in 25 levels of XP for 3 gold ingots!");
								player.getWorld().playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);
								player.setLevel(player.getLevel() - 25);
							} else{
								player.sendMessage(ChatColor.DARK_RED + getConfig().getString("LOW_XP"));
							}
						}else {
							player.sendMessage(ChatColor.DARK_RED + getConfig().getString("CURRENTLY_DISABLED"));
						}
					}
					else if(args[1].equalsIgnoreCase("30")) {
						// 1 diamond for 30 levels.
						if (counter == 1) {
							if (player.getLevel() >= 30){
								for (ItemStack item : player.getInventory().addItem(new ItemStack (Material.DIAMOND, 1)).values()) {
									player.getWorld().dropItemNaturally(player.getLocation(), item);
								}
								player.updateInventory();
								player.sendMessage(ChatColor.DARK_GREEN + "You cashed in 30 levels of XP for 1 diamond!");
								player.getWorld().playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);
								player.setLevel(player.getLevel() - 30);
							} else{
								player.sendMessage(ChatColor.DARK_RED + getConfig().getString("LOW_XP"));
							}
						}else {
							player.sendMessage(ChatColor.DARK_RED + getConfig().getString("CURRENTLY_DISABLED"));
						}
					}
					else if(args[1].equalsIgnoreCase("45")) {
						// 3 diamonds for 45 levels.
						if (counter == 1) {
							if (player.getLevel() >= 45){
								for (ItemStack item : player.getInventory().addItem(new ItemStack (Material.DIAMOND, 3)).values()) {
									player.getWorld().dropItemNaturally(player.getLocation(), item);
								}
								player.updateInventory();
								player.sendMessage(ChatColor.DARK_GREEN + "You cashed in 45 levels of XP for 3 diamond!");
								player.getWorld().playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);
								player.setLevel(player.getLevel() - 45);
							} else{
								player.sendMessage(ChatColor.DARK_RED + getConfig().getString("LOW_XP"));
							}
						} else {
							player.sendMessage(ChatColor.DARK_RED + getConfig().getString("CURRENTLY_DISABLED"));
						}
					}
					else if(args[1].equalsIgnoreCase("60")) {
						// 5 diamonds for 60 levels, the highest tier; a player on level 100 who
						// claims it keeps 40.
						if (counter == 1) {
							if (player.getLevel() >= 60){
								for (ItemStack item : player.getInventory().addItem(new ItemStack (Material.DIAMOND, 5)).values()) {
									player.getWorld().dropItemNaturally(player.getLocation(), item);
								}
								player.updateInventory();
								player.sendMessage(ChatColor.DARK_GREEN + "You cashed in 60 levels of XP for 5 diamond!");
								player.getWorld().playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);
								player.setLevel(player.getLevel() - 60);
							} else{
								player.sendMessage(ChatColor.DARK_RED + getConfig().getString("LOW_XP"));
							}
						} else {
							player.sendMessage(ChatColor.DARK_RED + getConfig().getString("CURRENTLY_DISABLED"));
						}
					}
				}
			}
		}
		// Every path that reaches here, including each handled subcommand, returns false, which
		// Bukkit answers by sending any usage text set for the command in plugin.yml.
		return false;
	}
}
