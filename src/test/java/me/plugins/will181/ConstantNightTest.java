/*
 * Drives the plugin named in plugin.yml through the stub Server, with a fresh Server and sender
 * for each test because JUnit builds a new instance per test method. answer dispatches a command
 * line and returns the first two characters of its first reply, which is the stub colour code.
 * timeAfter sets the world's time, runs a number of ticks and reads the time back, so the plugin's
 * repeating task has fired by then.
 */
package me.plugins.will181;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Before;
import org.junit.Test;

public class ConstantNightTest {
	Server server = new Server();
	CommandSender sender = new CommandSender();

	@Before
	public void load() throws Exception{
		server.load(getClass().getClassLoader());
	}

	String answer(String line){
		sender.messages.clear();
		server.dispatch(sender, line);
		// Throws if the command sent no reply; two characters hold exactly one stub ChatColor
		// code.
		return sender.messages.get(0).substring(0, 2);
	}

	long timeAfter(long time, int ticks){
		server.getWorld("world").setTime(time);
		for(int i = 0; i < ticks; i++){
			server.tick();
		}
		return server.getWorld("world").getTime();
	}

	@Test
	public void loadRunsTaskFirstAfter600Ticks(){
		assertEquals(599, timeAfter(0, 599));
		// On the 600th tick the time reaches 600, the task fires for the first time and moves the
		// time to 16000.
		assertEquals(16000, timeAfter(599, 1));
	}

	@Test
	public void nightResetsFrom21500AndBefore16000(){
		// 20900 plus 600 ticks reaches 21500 and is reset; 20899 stops at 21499; 15399 ends at
		// 15999, below 16000, so it is reset too.
		assertEquals(16000, timeAfter(20900, 600));
		assertEquals(21499, timeAfter(20899, 600));
		assertEquals(16000, timeAfter(15399, 600));
	}

	@Test
	public void dayResetsFrom13500(){
		assertEquals(ChatColor.GOLD + "", answer("CN day"));
		assertEquals(0, timeAfter(12900, 600));
		assertEquals(13499, timeAfter(12899, 600));
	}

	@Test
	public void nightSwitchesBackFromDay(){
		answer("CN day");
		assertEquals(ChatColor.DARK_BLUE + "", answer("cn NIGHT"));
		assertEquals(16000, timeAfter(0, 600));
	}

	@Test
	public void disabledLeavesTimeAloneInBothModes(){
		assertEquals(ChatColor.RED + "", answer("CN disable"));
		assertEquals(600, timeAfter(0, 600));
		answer("CN day");
		assertEquals(13600, timeAfter(13000, 600));
		assertEquals(ChatColor.GREEN + "", answer("CN enable"));
		assertEquals(0, timeAfter(13000, 600));
	}

	@Test
	public void helpForQuestionMarkHelpAndOtherWords(){
		for(String line : new String[]{"CN ?", "CN help", "CN other"}){
			answer(line);
			assertEquals(10, sender.messages.size());
			assertTrue(sender.messages.get(5).endsWith("Enables ConstantNight"));
		}
	}

	@Test
	public void versionFromPluginYml(){
		answer("CN");
		assertTrue(sender.messages.get(0).endsWith(" Version 1.0"));
	}

	@Test
	public void nodeWithoutOperatorPassesNeitherIsRefused(){
		sender.op = false;
		assertEquals(ChatColor.DARK_RED + "", answer("CN day"));
		// The refused day command leaves night mode in place, so time 600 becomes 16000.
		assertEquals(16000, timeAfter(0, 600));
		sender.permissions.add("ConstantNight.MainCommand");
		assertEquals(ChatColor.GOLD + "", answer("CN day"));
	}
}
