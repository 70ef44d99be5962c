// A plain stand-in for a Bukkit server: loads a plug-in's jar through its plugin.yml, enables it,
// hands it the commands typed at its console on standard input, and by one connected player, and disables it at the end.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
	private static final CommandSender CONSOLE = new CommandSender();

	static {
		CONSOLE.setOp(true);
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load(new File(args[0]));
		Player player = new Player();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			type(plugin, player, line);
		}
		plugin.onDisable();
	}

	// Loads the plug-in from a jar, or a folder of classes, and enables it with its data folder beside the jar
	public static JavaPlugin load(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, StandInServer.class.getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(jar.getAbsoluteFile().getParentFile(), description.getName()));
		plugin.onEnable();
		return plugin;
	}

	// What the console types: op, deop, xp <n>L, give <MATERIAL> <n>, or <command> <args...>; or the player: /<command> <args...>
	public static void type(JavaPlugin plugin, Player player, String line) {
		String[] words = line.trim().split("\\s+");
		String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
		if (words[0].equals("op") || words[0].equals("deop")) {
			player.setOp(words[0].equals("op"));
		} else if (words[0].equals("xp") && words.length == 2 && words[1].matches("\\d+L")) {
			player.setLevel(player.getLevel() + Integer.parseInt(words[1].substring(0, words[1].length() - 1)));
		} else if (words[0].equals("give") && words.length == 3 && words[2].matches("\\d+")) {
			player.getInventory().addItem(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
		} else if (plugin.getDescription().getCommands().containsKey(label.toLowerCase())) {
			// The result is ignored, whereas Bukkit shows the command's usage when it is false.
			plugin.onCommand(words[0].startsWith("/") ? player : CONSOLE, new Command(), label, Arrays.copyOfRange(words, 1, words.length));
		} else {
			System.out.println("Unknown command. Type \"/help\" for help.");
		}
	}
}
