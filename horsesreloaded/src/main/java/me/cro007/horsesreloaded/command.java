/*
 * Answers the horsesreloaded command by sending the sender a short block of colored info lines;
 * main registers an instance as that command's executor.
 */
package me.cro007.horsesreloaded;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class command implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		// The typed label is compared, not cmd.getName(), so a call through an alias reaches the
		// false branch.
		if (commandLabel.equalsIgnoreCase("horsesreloaded")){
			String pref = ChatColor.RED + "_____________________";
			sender.sendMessage(pref);
			sender.sendMessage(ChatColor.RED + "* " + ChatColor.GREEN + "This plugin is made by Dev042," + ChatColor.RED + " version "  + ChatColor.GREEN + "0.2");
			sender.sendMessage(ChatColor.RED + "* " + ChatColor.GREEN + "plugins.example/horses-reloaded/");
			sender.sendMessage(ChatColor.RED + "* " + ChatColor.GREEN + "House Progressive Music Producer (Dev042) :" + ChatColor.RED + " www.producer.example");
	    	return true;
	
		}else{
		    // Returning false makes Bukkit show the command's usage text.
		    return false; 
	    		}
	    }

}
