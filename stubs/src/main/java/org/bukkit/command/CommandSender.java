// Stand-in for the Bukkit server API: whoever types a command, and whether they are an operator.
package org.bukkit.command;

public class CommandSender {
	private boolean op;

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}
}
