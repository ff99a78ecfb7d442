/*
 * Stand-in for the Bukkit API (not the real one): a command that plugin.yml declares.
 */
package org.bukkit.command;

public class Command {

	final String name;
	final String usage;
	CommandExecutor executor;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	/** Runs the executor; when it returns false the sender is shown the usage line. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean done = executor.onCommand(sender, this, label, args);
		if (!done && usage != null) sender.sendMessage(usage);
		return done;
	}
}
