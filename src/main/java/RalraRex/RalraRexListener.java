/*
 * Restricts block breaking and melee attacks by the id of the item a player holds, and gives a
 * wooden axe on a first join. Four BlockBreakEvent handlers each test the broken block's numeric
 * id against their own lists, which share no id, so at most one of them cancels a given break and
 * sends a red message chosen by the "language" config value. The hoe handler also wears down the
 * held hoe on an allowed break, and the damage handler applies a similar held-id check to players
 * hitting entities.
 */
package RalraRex;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Inherits getConfig from RalraRexConfig, which every handler uses to read the language setting
 * when it refuses an action.
 */
public class RalraRexListener extends RalraRexConfig implements Listener {
	
	public RalraRexListener(RalraRexMain plugin) {
		// Registering in the constructor means creating the object is enough to make all the
		// @EventHandler methods live; a second instance would register them again and each event
		// would be handled twice.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
   }

	//Uzycie lopaty
	@EventHandler
    public void onPlayerBlockBreakShovel(BlockBreakEvent wydarzenie) {
		Player gracz = wydarzenie.getPlayer();
		int przedmiot = gracz.getInventory().getItemInHand().getTypeId();
		int klocek = wydarzenie.getBlock().getTypeId();
		// Only blocks in this list are checked; any other block id leaves the event alone here,
		// though another handler may still cancel it.
		if(klocek == 2 || klocek == 3 || klocek == 12 || klocek == 13 || klocek == 60 || klocek == 78 || klocek == 80 || klocek == 82 || klocek == 88 || klocek == 110) {
			// The break goes ahead only when the held item id is one of these five; for example,
			// breaking block 12 while holding 270 fails none of the inequalities, so it is
			// cancelled.
			if(przedmiot != 269 && przedmiot != 273 && przedmiot != 256 && przedmiot != 284 && przedmiot != 277) {
				wydarzenie.setCancelled(true);
				String jezyk = getConfig().getString("language");
				// Only en_US and pl_PL produce a message; any other language value still cancels
				// the break but tells the player nothing.
				if(jezyk.equals("en_US")) gracz.sendMessage(ChatColor.RED + "Use shovel");
				else if(jezyk.equals("pl_PL")) gracz.sendMessage(ChatColor.RED + "Uzyj lopaty");
			}	
		}
    }
	
	//Uzycie kilofa
	@EventHandler
    public void onPlayerBlockBreakPickaxe(BlockBreakEvent wydarzenie) {
		Player gracz = wydarzenie.getPlayer();
		int przedmiot = gracz.getInventory().getItemInHand().getTypeId();
		int klocek = wydarzenie.getBlock().getTypeId();
		//Kilof
		if(klocek == 1 || klocek == 4 || klocek == 16 || klocek == 23 || klocek == 24 || klocek == 27 || klocek == 28 || klocek == 48 || klocek == 61 || klocek == 62 || klocek == 66 || klocek == 67 || klocek == 87 || klocek == 97 || klocek == 98 || klocek == 101 || klocek == 108 || klocek == 109 || klocek == 112 || klocek == 116 || klocek == 117 || klocek == 121 || klocek == 128) {
			// Tiers are tested in order and their block lists are disjoint, so each block falls
			// into at most one tier; each later tier accepts a subset of the previous tier's item
			// ids.
			if(przedmiot != 270 && przedmiot != 274 && przedmiot != 257 && przedmiot != 285 && przedmiot != 278) {
				wydarzenie.setCancelled(true);
				String jezyk = getConfig().getString("language");
				if(jezyk.equals("en_US")) gracz.sendMessage(ChatColor.RED + "Use pickaxe");
				else if(jezyk.equals("pl_PL")) gracz.sendMessage(ChatColor.RED + "Uzyj kilofa");
			}	
		}
	    //Kilof kamienny
		else if(klocek == 15 || klocek == 21 || klocek == 22 || klocek == 42 || klocek == 118) {
			// The general pickaxe list without 270 and 285: gold harvests no more than wood.
			if(przedmiot != 274 && przedmiot != 257 && przedmiot != 278) {
				// For example, block 15 broken with item 270 in hand is refused by this tier even
				// though 270 passes the first tier, so the stone message is sent.
				wydarzenie.setCancelled(true);
				String jezyk = getConfig().getString("language");
				if(jezyk.equals("en_US")) gracz.sendMessage(ChatColor.RED + "Use stone pickaxe or better");
				else if(jezyk.equals("pl_PL")) gracz.sendMessage(ChatColor.RED + "Uzyj kamiennego kilofa lub lepszego");
			}
	    }
		//Kilof zelazny
		else if(klocek == 14 || klocek == 41 || klocek == 56 || klocek == 57 || klocek == 71 || klocek == 73 || klocek == 74 || klocek == 129 || klocek == 133) {
			// The list without 270, 274 and 285.
			if(przedmiot != 257 && przedmiot != 278) {
				wydarzenie.setCancelled(true);
				String jezyk = getConfig().getString("language");
				if(jezyk.equals("en_US")) gracz.sendMessage(ChatColor.RED + "Use iron pickaxe or better");
				else if(jezyk.equals("pl_PL")) gracz.sendMessage(ChatColor.RED + "Uzyj zelaznego kilofa lub lepszego");
			}
		}
		//Kilof diamentowy
		else if(klocek == 49) {
			// Block 49 is the only id in the last tier and only item id 278 may break it.
			if(przedmiot != 278) {
				wydarzenie.setCancelled(true);
				String jezyk = getConfig().getString("language");
				if(jezyk.equals("en_US")) gracz.sendMessage(ChatColor.RED + "Use diamond pickaxe");
				else if(jezyk.equals("pl_PL")) gracz.sendMessage(ChatColor.RED + "Uzyj diamentowego kilofa");
			}
		}
    }
	
	//Uzycie topora
	@EventHandler
    public void onPlayerBlockBreakAxe(BlockBreakEvent wydarzenie) {
		Player gracz = wydarzenie.getPlayer();
		int przedmiot = gracz.getInventory().getItemInHand().getTypeId();
		int klocek = wydarzenie.getBlock().getTypeId();
		if(klocek == 5 || klocek == 6 || klocek == 17 || klocek == 47 || klocek == 53 || klocek == 125 || klocek == 126 || klocek == 134 || klocek == 135 || klocek == 136) {
			// The same five-id pattern as the shovel and pickaxe checks, applied to this handler's
			// own block list.
			if(przedmiot != 271 && przedmiot != 275 && przedmiot != 258 && przedmiot != 286 && przedmiot != 279) {
				wydarzenie.setCancelled(true);
				String jezyk = getConfig().getString("language");
				if(jezyk.equals("en_US")) gracz.sendMessage(ChatColor.RED + "Use axe");
				else if(jezyk.equals("pl_PL")) gracz.sendMessage(ChatColor.RED + "Uzyj topora");
			}	
		}
    }
	
	//Uzycie motyki
		@EventHandler
	    public void onPlayerBlockBreakHoe(BlockBreakEvent wydarzenie) {
			Player gracz = wydarzenie.getPlayer();
			int przedmiot = gracz.getInventory().getItemInHand().getTypeId();
			int klocek = wydarzenie.getBlock().getTypeId();
			if(klocek == 31 || klocek == 32 || klocek == 37 || klocek == 38 || klocek == 39 || klocek == 40 || klocek == 59 || klocek == 83 || klocek == 103 || klocek == 104 || klocek == 105 || klocek == 115 || klocek == 127) {
				if(przedmiot != 290 && przedmiot != 291 && przedmiot != 292 && przedmiot != 293 && przedmiot != 294) {
					wydarzenie.setCancelled(true);
					String jezyk = getConfig().getString("language");
					if(jezyk.equals("en_US")) gracz.sendMessage(ChatColor.RED + "Use hoe");
					else if(jezyk.equals("pl_PL")) gracz.sendMessage(ChatColor.RED + "Uzyj motyki");
				}	
				else {
					// On an allowed break the held item's durability value, which counts damage
					// taken, rises by one.
					gracz.getItemInHand().setDurability((short) (gracz.getItemInHand().getDurability() + 1));
					// Reaching or passing the material's maximum removes the item from the hand;
					// if the maximum were 60, damage 59 becomes 60 and the hand is cleared.
					if(gracz.getItemInHand().getDurability() >= Material.getMaterial(gracz.getItemInHand().getTypeId()).getMaxDurability()) {
						gracz.setItemInHand(null);
					}	
				}
			}
	    }
	
	//Uzycie miecza lub topora do atakowania
		@EventHandler
	    public void onEntityDamageByPlayer(EntityDamageEvent wydarzenie) {
			// The handler listens to the general damage event and narrows it here, so damage not
			// caused by an entity passes untouched.
			if(wydarzenie instanceof EntityDamageByEntityEvent) {
				EntityDamageByEntityEvent wydarzenieOdObiektu = (EntityDamageByEntityEvent)wydarzenie;
				// Only damage dealt directly by a player is checked; hits from other entities are
				// never cancelled here.
				if(wydarzenieOdObiektu.getDamager() instanceof Player ) {
					Player gracz = (Player) wydarzenieOdObiektu.getDamager();
					int przedmiot = gracz.getInventory().getItemInHand().getTypeId();
					// Ten ids may deal damage; holding anything else cancels the hit, so the
					// victim takes no damage from it.
					if(przedmiot != 267 && przedmiot != 268 && przedmiot != 272 && przedmiot != 283 && przedmiot != 276 && przedmiot != 271 && przedmiot != 275 && przedmiot != 258 && przedmiot != 279 && przedmiot != 286 ) {
						wydarzenie.setCancelled(true);
						wydarzenieOdObiektu.setCancelled(true);
						String jezyk = getConfig().getString("language");
						if(jezyk.equals("en_US")) gracz.sendMessage(ChatColor.RED + "Use sword or axe");
						else if(jezyk.equals("pl_PL")) gracz.sendMessage(ChatColor.RED + "Uzyj miecza lub topora");
					}	
				}
			}
			
	    }
		
	//Daj topor przy pierwszym polaczeniu na serwer
		@EventHandler
	    public void onPlayerFirstJoin(PlayerJoinEvent wydarzenie) {
			Player gracz = wydarzenie.getPlayer();
			long czas = gracz.getLastPlayed();
			// getLastPlayed returns 0 for a player who has never joined before, so this branch
			// runs on the first join; the bound of 1 also admits a value of 1.
			if(czas <= 1) {
				ItemStack topor = new ItemStack(Material.WOOD_AXE, 1);
				// The axe replaces whatever occupies the selected slot rather than being added to
				// free inventory space.
				gracz.getInventory().setItemInHand(topor);
			}
	    }
}
