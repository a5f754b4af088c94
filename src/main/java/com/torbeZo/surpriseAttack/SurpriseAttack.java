/*
 * Bukkit plugin that gives permission holders prank commands against another online player. The
 * pranks are warning messages, fire, instant damage, a random harmful potion effect, emptying the
 * held item or armour slots, a pumpkin helmet, lava at the feet, or an anvil overhead. On enable
 * it registers itself as a listener and writes a default config key. All commands go through
 * onCommand, which first rejects non-player senders and then walks ten blocks in a fixed order,
 * each pairing one permission node with one label. A block acts only when its label matches, the
 * sender holds its permission, exactly one argument is given and that name resolves to a player.
 */
package com.torbeZo.surpriseAttack;

import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SurpriseAttack extends JavaPlugin implements Listener {
	/**
	 * Obtained once at construction through getConfig; onEnable adds to and saves this same
	 * instance.
	 */
	FileConfiguration config = getConfig();
	/**
	 * Runs once per enable, before any command reaches onCommand, so the default key is on disk by
	 * then.
	 */
	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);
		config.addDefault("youAreAwesome",true);
		// addDefault alone only registers a fallback value; copyDefaults(true) copies it into the
		// config so that saveConfig writes the key to config.yml.
		config.options().copyDefaults(true);
		saveConfig();
	}
	public void onDisable(){
		
	}
	/**
	 * Silences warnings from the name-based getPlayer lookups and setItemInHand used below.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Rejected first because every block below casts the sender to Player.
		if(!(sender instanceof Player)){
		sender.sendMessage("You must be a player to use this command.");
		return false;
		}
		Player player =(Player)sender;
		// Each block tests the permission before the label, so a sender lacking sa.wm who types
		// sawm gets the refusal message, falls through the remaining blocks without matching
		// another label, and reaches the final return false.
		if(player.hasPermission("sa.wm")){
		if(commandLabel.equalsIgnoreCase("sawm")) {
			// Zero arguments returns false so Bukkit also prints the usage text; two or more
			// arguments match neither branch and fall through.
			if(args.length== 0) {
				player.sendMessage("Please put a player name after.");
				return false;
			} else if(args.length==1) {
				// The name is looked up here and again on the next line; the null check uses the
				// second call and the effect uses this result.
				Player targetPlayer= player.getServer().getPlayer(args[0]);
			// Null means no player matched the name; returning true suppresses the usage text
			// because the syntax itself was right.
			if(player.getServer().getPlayer(args[0])==null) {
				player.sendMessage(ChatColor.RED+"PLAYER NOT FOUND");
					return true;
				}
				targetPlayer.sendMessage(ChatColor.BOLD+"Something bad is DEFINITELY about to happen. Get ideas....");
				return true;
			}
		}
		} else if(commandLabel.equalsIgnoreCase("sawm")) {
			player.sendMessage(ChatColor.RED+"You don't have the power.");
			}
		// The nine blocks below repeat the sawm pattern of permission, label, argument count and
		// lookup, and differ only in the effect and the message sent to the target.
		if(player.hasPermission("sa.hm")) {
			if(commandLabel.equalsIgnoreCase("sahm")) {
				if(args.length==0) {
					player.sendMessage("Please put a player name after.");
					return false;
				} else if(args.length==1) {
				Player targetPlayer=player.getServer().getPlayer(args[0]);
				if(player.getServer().getPlayer(args[0])==null) {
					player.sendMessage(ChatColor.RED+"PLAYER NOT FOUND");
					return true;
				}
				targetPlayer.sendMessage(ChatColor.BOLD+"Something bad is not about to happen. Don't get any ideas....");
				return true;
				}
			}
		} else if(commandLabel.equalsIgnoreCase("sahm")) {
			player.sendMessage(ChatColor.RED+"You don't have the power.");
		}
		if(player.hasPermission("sa.fire")) {
			if(commandLabel.equalsIgnoreCase("safire")) {
				if(args.length==0) {
					player.sendMessage("Please put a player name after.");
					return false;
				} else if(args.length==1) {
				Player targetPlayer=player.getServer().getPlayer(args[0]);
				if(player.getServer().getPlayer(args[0])==null) {
					player.sendMessage(ChatColor.RED+"PLAYER NOT FOUND");
					return true;
				}
				// At 20 ticks per second, 200 fire ticks keep the target burning for about ten
				// seconds.
				targetPlayer.setFireTicks(200);
				targetPlayer.sendMessage(ChatColor.BOLD+"Haha, prepare for the worst.");
				return true;
				}
			}
		} else if(commandLabel.equalsIgnoreCase("safire")) {
			player.sendMessage(ChatColor.RED+"You don't have the power.");
		}
		if(player.hasPermission("sa.damage")) {
			if(commandLabel.equalsIgnoreCase("sadamage")) {
				if(args.length==0) {
					player.sendMessage("Please put a player name after.");
					return false;
				} else if(args.length==1) {
				Player targetPlayer=player.getServer().getPlayer(args[0]);
				if(player.getServer().getPlayer(args[0])==null) {
					player.sendMessage(ChatColor.RED+"PLAYER NOT FOUND");
					return true;
				}
				// Instant damage applies once, so a 1-tick duration is enough; amplifier 1 means
				// level II because amplifiers count from 0.
				targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.HARM,1,1));
				targetPlayer.sendMessage(ChatColor.BOLD+"Haha, something big is coming your way. Hint hint, ME!!!! -x");
				return true;
				}
			}
		} else if(commandLabel.equalsIgnoreCase("sadamage")) {
			player.sendMessage(ChatColor.RED+"You don't have the power.");
		}
		if(player.hasPermission("sa.re")) {
			if(commandLabel.equalsIgnoreCase("sare")) {
				if(args.length==0) {
					player.sendMessage("Please put a player name after.");
					return false;
				} else if(args.length==1) {
				Player targetPlayer=player.getServer().getPlayer(args[0]);
				if(player.getServer().getPlayer(args[0])==null) {
					player.sendMessage(ChatColor.RED+"PLAYER NOT FOUND");
					return true;
				}
				// Pick one of six negative effects at random
				Random myRandom = new Random();
				// nextInt(6) yields 0 to 5, shifted to 1 to 6, so each case has equal odds and the
				// default branch is never taken.
				int PE=myRandom.nextInt(6)+1;
				switch(PE) {
				// Durations are in ticks: 300 is 15 seconds, 200 is 10 and 400 is 20. Amplifier 2
				// is level III.
				case 1:targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,300,2));
				break;
				case 2:targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.POISON,200,1));
				break;
				case 3:targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER,400,1));
				break;
				case 4:targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,200,5));
				break;
				case 5:targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS,300,1));
				break;
				case 6:targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,300,2));
				break;
				default:
				}
				// Sent whichever effect was chosen, after it has been applied.
				targetPlayer.sendMessage(ChatColor.BOLD+"You may want to store your valuables. Quickly.....");
				return true;
				}
			}
		} else if(commandLabel.equalsIgnoreCase("sare")) {
			player.sendMessage(ChatColor.RED+"You don't have the power.");
		}
		if(player.hasPermission("sa.id")) {
			if(commandLabel.equalsIgnoreCase("said")) {
				if(args.length==0) {
					player.sendMessage("Please put a player name after.");
					return false;
				} else if(args.length==1) {
				Player targetPlayer=player.getServer().getPlayer(args[0]);
				if(player.getServer().getPlayer(args[0])==null) {
					player.sendMessage(ChatColor.RED+"PLAYER NOT FOUND");
					return true;
				}
				targetPlayer.sendMessage(ChatColor.DARK_AQUA+"Whoops, SORRY! Not really. Heads up.");
				// Replacing the held stack with AIR deletes the item rather than dropping it or
				// moving it to another slot.
				targetPlayer.getInventory().setItemInHand(new ItemStack(Material.AIR));
				return true;
			}
			}
		} else if(commandLabel.equalsIgnoreCase("said")) {
			player.sendMessage(ChatColor.RED+"You don't have the power.");
			}
		if(player.hasPermission("sa.ra")) {
			if(commandLabel.equalsIgnoreCase("sara")) {
				if(args.length==0) {
					player.sendMessage("Please put a player name after.");
					return false;
				} else if(args.length==1) {
				Player targetPlayer=player.getServer().getPlayer(args[0]);
				if(player.getServer().getPlayer(args[0])==null) {
					player.sendMessage(ChatColor.RED+"PLAYER NOT FOUND");
					return true;
				}
				// Setting each armour slot to AIR empties it; the removed pieces are neither
				// dropped nor returned to the inventory.
				ItemStack helmet=new ItemStack(Material.AIR);
				ItemStack chest=new ItemStack(Material.AIR);
				ItemStack legs=new ItemStack(Material.AIR);
				ItemStack boots=new ItemStack(Material.AIR);
				PlayerInventory pi=targetPlayer.getInventory();
				pi.setHelmet(helmet);
				pi.setChestplate(chest);
				pi.setLeggings(legs);
				pi.setBoots(boots);
				targetPlayer.sendMessage(ChatColor.BLUE+"I hope you didn't need your armor the attack coming. Whoops!");
				return true;
				}
			}
		} else if(commandLabel.equalsIgnoreCase("sara")) {
			player.sendMessage(ChatColor.RED+"You don't have the power.");
		}
		if(player.hasPermission("sa.ph")) {
			if(commandLabel.equalsIgnoreCase("saph")){
				if(args.length==0) {
					player.sendMessage("Please put a player name after.");
					return false;
				} else if(args.length==1) {
				Player targetPlayer=player.getServer().getPlayer(args[0]);
				if(player.getServer().getPlayer(args[0])==null) {
					player.sendMessage(ChatColor.RED+"PLAYER NOT FOUND");
					return true;
				}
				ItemStack h=new ItemStack(Material.PUMPKIN);
				PlayerInventory pi=targetPlayer.getInventory();
				// Overwrites any helmet being worn; the old one is discarded, not moved to the
				// inventory.
				pi.setHelmet(h);
				targetPlayer.sendMessage(ChatColor.YELLOW+"HAHA! IM COMING!!! TROLOLOLOLOLOL!!!!!");
				return true;
			}
			}
		} else if(commandLabel.equalsIgnoreCase("saph")) {
			player.sendMessage(ChatColor.RED+"You don't have the power.");
		}	
		if(player.hasPermission("sa.lava")) {
			if(commandLabel.equalsIgnoreCase("salava")) {
				if(args.length==0) {
					player.sendMessage("Please put a player name after.");
					return false;
				}else if(args.length==1) {
				Player targetPlayer=player.getServer().getPlayer(args[0]);
				if(player.getServer().getPlayer(args[0])==null) {
					player.sendMessage(ChatColor.RED+"PLAYER NOT FOUND");
					return true;
				}
				Location location = targetPlayer.getLocation();
				// getBlock gives the block at the target's feet coordinates, so the lava fills the
				// space the player is standing in.
				Block b = location.getBlock();
				b.setType(Material.LAVA);
				targetPlayer.sendMessage(ChatColor.DARK_RED+"I hate fire too. But it had to be done. Watch for me.");
				return true;
				}
			}
		} else if(commandLabel.equalsIgnoreCase("salava")) {
			player.sendMessage(ChatColor.RED+"You don't have the power.");
		}
		if(player.hasPermission("sa.anv")) {
			if(commandLabel.equalsIgnoreCase("saanv")) {
				if(args.length==0) {
					player.sendMessage("Please put a player name after.");
					return false;
				}else if(args.length==1) {
				Player targetPlayer=player.getServer().getPlayer(args[0]);
				if(player.getServer().getPlayer(args[0])==null) {
					player.sendMessage(ChatColor.RED+"PLAYER NOT FOUND");
					return true;
				}
				Location location = targetPlayer.getLocation();
				// Location.add changes location itself and returns it, so loc and location are one
				// object, now 20 blocks above the target's feet.
				Location loc= location.add(0,20,0);
				Block b=loc.getBlock();
				b.setType(Material.ANVIL);
				// Slowness at amplifier 100 for 300 ticks, about 15 seconds, stops the target from
				// walking out from under the anvil.
				targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,300,100));
				targetPlayer.sendMessage(ChatColor.DARK_BLUE+"Hi. Bye.");
				return true;
				}
			}
		} else if(commandLabel.equalsIgnoreCase("saanv")) {
			player.sendMessage(ChatColor.RED+"You don't have the power.");
		}
		// Only two or more arguments and senders without the permission end here; returning false
		// makes Bukkit show the usage text.
		return false;
	}
}
