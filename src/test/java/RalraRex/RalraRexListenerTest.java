/*
 * Runs the plug-in inside the stub server and checks its rules by firing events for one player.
 * Before each test a new Server loads the plug-in named in plugin.yml into a temporary plugins
 * folder, so listener registrations never carry over between tests. Each check then asserts
 * whether the event was cancelled and exactly which chat messages the player received.
 */
package RalraRex;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class RalraRexListenerTest {
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	Player gracz = new Player("Alex");
	Path config;

	@Before public void start() throws Exception {
		config = folder.getRoot().toPath().resolve("RalraRex/config.yml");
		server = new Server();
		server.load(getClass().getClassLoader(), folder.getRoot());
	}

	void restartWith(String jezyk) throws Exception {
		// The file already exists after start, and saveDefaultConfig leaves an existing file
		// alone, so the reload reads this language.
		Files.writeString(config, "language: " + jezyk);
		start();
	}

	Event fire(Event e) throws Exception {
		server.getPluginManager().callEvent(e);
		return e;
	}

	Event breakWith(int przedmiot, int klocek) throws Exception {
		gracz.setItemInHand(new ItemStack(przedmiot));
		return fire(new BlockBreakEvent(new Block(klocek), gracz));
	}

	/**
	 * Cancellation is expected exactly when messages are, so a call with no messages asserts that
	 * the event passed silently; clearing the list keeps the next check independent.
	 */
	void expect(Event e, String... wiadomosci) {
		assertEquals(wiadomosci.length > 0, e.isCancelled());
		assertEquals(List.of(wiadomosci), gracz.messages);
		gracz.messages.clear();
	}

	@Test public void startWritesConfigAndRegistersOneListener() throws Exception {
		// saveDefaultConfig copied the bundled config.yml into the temporary folder, and that file
		// names English.
		assertTrue(Files.readString(config).contains("language: en_US"));
		expect(breakWith(0, 3), "§cUse shovel");
	}

	@Test public void shovelAndUnlistedBlock() throws Exception {
		expect(breakWith(270, 12), "§cUse shovel");
		expect(breakWith(269, 12));
		expect(breakWith(0, 7));
	}

	@Test public void pickaxeTiers() throws Exception {
		expect(breakWith(0, 1), "§cUse pickaxe");
		expect(breakWith(270, 1));
		expect(breakWith(270, 15), "§cUse stone pickaxe or better");
		expect(breakWith(285, 15), "§cUse stone pickaxe or better");
		expect(breakWith(274, 15));
		expect(breakWith(285, 14), "§cUse iron pickaxe or better");
		expect(breakWith(274, 14), "§cUse iron pickaxe or better");
		expect(breakWith(257, 14));
		expect(breakWith(257, 49), "§cUse diamond pickaxe");
		expect(breakWith(278, 49));
	}

	@Test public void axe() throws Exception {
		expect(breakWith(0, 17), "§cUse axe");
		expect(breakWith(271, 17));
	}

	@Test public void hoeWearsAndLeavesHandAtMaxDurability() throws Exception {
		expect(breakWith(0, 31), "§cUse hoe");
		expect(breakWith(294, 31));
		// The gold hoe's stub maximum is 32. From 30, one break raises durability to 31, and the
		// next leaves 0:0, which is the empty-hand value.
		gracz.getItemInHand().setDurability((short) 30);
		fire(new BlockBreakEvent(new Block(31), gracz));
		assertEquals("294:31", gracz.getItemInHand().toString());
		fire(new BlockBreakEvent(new Block(31), gracz));
		assertEquals("0:0", gracz.getItemInHand().toString());
	}

	@Test public void meleeOnlyFromPlayers() throws Exception {
		expect(fire(new EntityDamageByEntityEvent(gracz)), "§cUse sword or axe");
		gracz.setItemInHand(new ItemStack(267));
		expect(fire(new EntityDamageByEntityEvent(gracz)));
		// Damage from an entity that is not a Player is neither cancelled nor answered with a
		// message.
		expect(fire(new EntityDamageByEntityEvent(new Entity() {})));
	}

	@Test public void firstJoinOnly() throws Exception {
		fire(new PlayerJoinEvent(gracz));
		assertEquals("271:0", gracz.getItemInHand().toString());
		gracz.setItemInHand(null);
		// A non-zero lastPlayed marks a returning player, so joining again gives nothing.
		gracz.lastPlayed = 1000;
		fire(new PlayerJoinEvent(gracz));
		assertEquals("0:0", gracz.getItemInHand().toString());
	}

	@Test public void polish() throws Exception {
		restartWith("pl_PL");
		expect(breakWith(0, 3), "§cUzyj lopaty");
	}

	@Test public void otherLanguageCancelsSilently() throws Exception {
		restartWith("de_DE");
		assertTrue(breakWith(0, 3).isCancelled());
		assertEquals(List.of(), gracz.messages);
	}
}
